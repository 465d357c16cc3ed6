/*
 * Assembles the full photo metadata document: the root BrinoTecPhotoHDR element delegates to each
 * section's own serializer in a fixed order, so the section order in the output is set here.
 */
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
        serializer.startTag("BrinoTecPhotoHDR")

        serializer.write(appInfo)
        serializer.write(phoneInfo)
        serializer.write(login)

        // IdType takes its element name from the caller, so one type yields both Tour and PhotoID.
        serializer.tag("Tour", tour)
        serializer.tag("PhotoID", photoId)

        serializer.write(scenario)
        serializer.write(lens)
        // The GPS element is omitted entirely when gps is null.
        gps?.let { serializer.write(it) }

        serializer.write(aeb)
        serializer.write(bracketing)
        serializer.write(brackets)

        serializer.tag("HDROutput", hdrOutput)
        serializer.tag("HDROutputProd", hdrOutputProd)

        serializer.endTag("BrinoTecPhotoHDR")
    }
}
