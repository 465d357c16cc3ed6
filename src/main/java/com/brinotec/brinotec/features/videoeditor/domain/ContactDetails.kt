package com.brinotec.brinotec.features.videoeditor.domain

/***
 * Contact information: name, phone, email, and website when available.
 */
data class ContactDetails(
    val name: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val website: String? = null
)
