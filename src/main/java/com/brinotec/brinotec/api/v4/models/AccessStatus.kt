/*
 * Lists access states, each paired with the string used for it when serialized;
 * AccessStatusSerializer converts through these strings.
 */
package com.brinotec.brinotec.api.v4.models

import kotlinx.serialization.Serializable

@Serializable(with = AccessStatusSerializer::class)
enum class AccessStatus(val value: String) {
  BLOCKED("blocked"),
  EXCEEDING("exceeding"),
  SUSPENDED("suspended"),
  READ_ONLY("read_only"),
  FULL("full"),
  EXCEEDING_PROPERTIES("exceeding_properties");

  /**
   * Matching is exact and case-sensitive, so "FULL" also falls back to READ_ONLY.
   */
  companion object {
    // Unknown values fall back to READ_ONLY
    @JvmStatic
    fun fromValue(value: String) = AccessStatus.entries.find { it.value == value }
      ?: AccessStatus.READ_ONLY
  }
}
