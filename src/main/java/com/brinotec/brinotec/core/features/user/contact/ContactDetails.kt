/*
 * Optional contact fields, each null unless a value is supplied.
 */
package com.brinotec.brinotec.core.features.user.contact

data class ContactDetails(
    val name: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val website: String? = null
)
