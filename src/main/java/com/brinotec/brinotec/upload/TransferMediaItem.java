/*
 * Wraps a MediaItem so it can carry upload details: a transfer id, an upload URL and a tour UUID.
 * Every MediaItem method forwards to the wrapped item, including the two setters, which change
 * that item directly. Equality and hashing depend only on the transfer id.
 */
package com.brinotec.brinotec.upload;

import com.brinotec.brinotec.framework.pojo.MediaItem;

import java.io.File;
import java.util.Objects;

/**
 * This class wraps a MediaItem with additional information about the upload process
 * such as the transfer id, the upload URL and the UUID of the tour
 */

class TransferMediaItem implements MediaItem {
    /**
     * Shared delegate: status or preview changes made through this wrapper are also seen by anyone
     * holding the wrapped item.
     */
    final MediaItem mediaItem;
    final int transferId;
    final String uploadUrl;
    /**
     * Package-private final field with no getter, so same-package code reads it directly.
     */
    final String tourUUID;

    public TransferMediaItem(MediaItem mediaItem, int transferId, String uploadUrl, String tourUUID) {
        this.mediaItem = mediaItem;
        this.transferId = transferId;
        this.uploadUrl = uploadUrl;
        this.tourUUID = tourUUID;
    }

    @Override
    public String getTitle() {
        return mediaItem.getTitle();
    }

    @Override
    public String getTourTitle() {
        return mediaItem.getTourTitle();
    }

    @Override
    public MediaType getMediaType() {
        return mediaItem.getMediaType();
    }

    @Override
    public File getPreviewImageFile() {
        return mediaItem.getPreviewImageFile();
    }

    @Override
    public void setPreviewImageFile(File file) {
        mediaItem.setPreviewImageFile(file);
    }

    @Override
    public long getTimestamp() {
        return mediaItem.getTimestamp();
    }

    @Override
    public long getUploadedTimestamp() {
        return mediaItem.getUploadedTimestamp();
    }

    @Override
    public String getProcessStatus() {
        return mediaItem.getProcessStatus();
    }

    @Override
    public void setProcessStatus(String status) {
        // Writes through to the wrapped item rather than keeping a separate status for this
        // transfer.
        mediaItem.setProcessStatus(status);
    }

    @Override
    public double getLatitude() {
        return mediaItem.getLatitude();
    }

    @Override
    public double getLongitude() {
        return mediaItem.getLongitude();
    }

    public int getTransferId() {
        return transferId;
    }

    public MediaItem getMediaItem() {
        return mediaItem;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TransferMediaItem that = (TransferMediaItem) o;
        // Only the id counts: two wrappers with transfer id 7 are equal even if their media items
        // or URLs differ.
        return transferId == that.transferId;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field equals compares, so equal wrappers share a hash code in
        // sets and maps.
        return Objects.hash(transferId);
    }

}
