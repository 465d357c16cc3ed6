package com.brinotec.brinotec.framework.xml

import java.io.IOException

class BrinoTecPhotoHdrType(
    val appInfo: AppInfoType,
    val phoneInfo: PhoneInfoType,
    val login: LoginType,

    val tour: IdType,
    val photoId: IdType,

    val scenario: ScenarioType,
    val lens: LensType,
    val gps: GpsType?,

    val aeb: AebType,
    val bracketing: BracketingType,
    val brackets: BracketsType,

    val hdrOutput: OutputType,
    val hdrOutputProd: OutputType
) : XmlSerializable {

    @Throws(IOException::class)
    override fun write(serializer: XmlSerializer) {
        // Child elements are written in this fixed order, so reordering these calls changes the
        // document layout.
        serializer.startTag("BrinoTecPhotoHDR")

        write(serializer, appInfo)
        write(serializer, phoneInfo)
        write(serializer, login)

        // IdType and OutputType take their element names here, so one type yields both Tour and
        // PhotoID, or both HDR outputs.
        tag(serializer, "Tour", tour)
        tag(serializer, "PhotoID", photoId)

        write(serializer, scenario)
        write(serializer, lens)
        // With no position, the GPS element is left out.
        gps?.let { write(serializer, it) }

        write(serializer, aeb)
        write(serializer, bracketing)
        write(serializer, brackets)

        tag(serializer, "HDROutput", hdrOutput)
        tag(serializer, "HDROutputProd", hdrOutputProd)

        serializer.endTag("BrinoTecPhotoHDR")
    }
}
