package com.brinotec.multiplatform.api.services.videomaker

/**
 * Contact details for a video.
 *
 * @param name The name of the person or business.
 * @param email The email address of the person or business.
 * @param phone The phone number of the person or business.
 * @param website The website of the person or business.
 */
data class VideoMakerContactDetails(
    val name: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val website: String? = null,
) {
    /**
     * Returns true if all the fields are null.
     */
    internal fun isEmpty(): Boolean {
        // Empty strings count as present. Only details with all four fields null are empty.
        return listOfNotNull(name, email, phone, website).isEmpty()
    }
}
