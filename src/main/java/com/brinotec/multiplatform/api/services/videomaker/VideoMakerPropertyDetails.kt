/*
 * Holds optional price, bedroom, living-area and location values for a video, and reports as empty
 * only when all four are null.
 */
package com.brinotec.multiplatform.api.services.videomaker

data class VideoMakerPropertyDetails(
    val price               : Int?  = null,
    val numberOfBedrooms    : Int?  = null,
    val livingArea          : Int?  = null,
    val location            : String? = null
) {
    /**
     * TRUE if all of the fields are null
     */
    internal val isEmpty: Boolean get()
        = listOfNotNull(price, numberOfBedrooms, livingArea, location).isEmpty()
}
