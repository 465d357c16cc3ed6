/*
 * Serializable holder of three optional color strings; any field absent from the input stays null.
 */
package com.brinotec.brinotec.api.v4.models

import kotlinx.serialization.Serializable

@Serializable
class BrandingProfile(
  val mainColor: String? = null,
  val textColor: String? = null,
  val backgroundColor: String? = null
)
