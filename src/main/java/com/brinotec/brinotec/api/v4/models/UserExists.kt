/*
 * Serializable wrapper holding one boolean, encoded under the key userExists.
 */
package com.brinotec.brinotec.api.v4.models

import kotlinx.serialization.Serializable

@Serializable
class UserExists(val userExists: Boolean)
