/*
 * Serializable contact details with four optional string fields; each field missing from the input
 * decodes to null.
 */
package com.brinotec.brinotec.api.v4.models

import kotlinx.serialization.Serializable

@Serializable
class BusinessCard(
  val email: String? = null,
  val phoneNumber: String? = null,
  val pictureUrl: String? = null,
  val websiteUrl: String? = null
)
