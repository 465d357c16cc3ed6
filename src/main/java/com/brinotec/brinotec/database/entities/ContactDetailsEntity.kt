package com.brinotec.brinotec.database.entities

/**
 * @property name name of the contact
 * @property email null when there is no email associated with it
 * @property phone null when there is no phone associated with it
 */
data class ContactDetailsEntity(
    val name: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val website: String? = null
)
