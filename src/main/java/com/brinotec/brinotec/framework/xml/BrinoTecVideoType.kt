package com.brinotec.brinotec.framework.xml

class BrinoTecVideoType(
    val appInfo: AppInfoType,
    val phoneInfo: PhoneInfoType,
    val login: LoginType,
    val tour: IdType,
    val videoId: IdType,
    val videoOutput: OutputType,
    val videoOutputProd: OutputType,
) : XmlSerializable {
    /**
     * Child elements are written in this order, so reordering these calls reorders the
     * BrinoTecVideo document.
     */
    override fun write(serializer: XmlSerializer) = serializer.tag("BrinoTecVideo") {
        write(appInfo)
        write(phoneInfo)
        write(login)
        tag("Tour", tour)
        tag("VideoId", videoId)
        tag("VideoOutput", videoOutput)
        tag("VideoOutputProd", videoOutputProd)
    }
}
