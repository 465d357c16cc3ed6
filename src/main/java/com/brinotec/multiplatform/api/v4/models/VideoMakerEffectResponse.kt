/*
 * Describes one video effect as a type, a name and free-form params metadata, serialized through
 * MetadataSerializer.
 */
package com.brinotec.multiplatform.api.v4.models

import com.brinotec.multiplatform.api.v4.common.Metadata
import com.brinotec.multiplatform.api.v4.common.MetadataKey
import com.brinotec.multiplatform.api.v4.common.MetadataSerializer
import kotlinx.serialization.Serializable

@Serializable
data class VideoMakerEffectResponse(
    val type: String,
    val name: String,
    @Serializable(MetadataSerializer::class)
    val params: Metadata
) {
    companion object {
        /**
         * Long-typed metadata keys named from and to, held on the companion rather than on each
         * instance.
         */
        val from = MetadataKey<Long>("from")
        val to = MetadataKey<Long>("to")
    }
}
