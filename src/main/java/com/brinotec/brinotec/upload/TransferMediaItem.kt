/*
 * Carries one upload transfer's media item, URL and tour UUID; equality and hashing use only
 * transferId.
 */
package com.brinotec.brinotec.upload

import com.brinotec.brinotec.framework.pojo.MediaItem

class TransferMediaItem(
    val mediaItem: MediaItem,
    val transferId: Int,
    val uploadUrl: String,
    val tourUUID: String,
) {
    override fun equals(other: Any?): Boolean = other is TransferMediaItem && transferId == other.transferId

    override fun hashCode(): Int = transferId
}
