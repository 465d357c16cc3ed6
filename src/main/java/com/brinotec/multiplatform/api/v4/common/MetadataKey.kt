/*
 * A string key whose type parameter picks the matching Metadata accessor overload.
 */
package com.brinotec.multiplatform.api.v4.common

data class MetadataKey<T>(val key: String) {
  override fun toString(): String = key
}
