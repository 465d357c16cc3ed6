/*
 * Holds one photo's metadata as a Serializable MediaItem: location, web ID, tag, tour membership,
 * type and upload state. equals and hashCode depend on the title alone, while realEquals from
 * DiffUtilEquality also compares processStatus and purchased. The numeric timestamp has no field
 * of its own; getTimestamp parses id, so id must hold a decimal long before that call.
 */
package com.brinotec.brinotec.database.entities;

import com.brinotec.brinotec.adapters.DiffUtilEquality;
import com.brinotec.brinotec.framework.pojo.MediaItem;

import java.io.File;
import java.io.Serializable;
import java.util.Objects;
import java.util.UUID;

public class PhotoEntity implements MediaItem, Serializable, DiffUtilEquality {


    private String title = "";
    /**
     * A fresh random UUID per instance unless setPhotoUUID overwrites it.
     */
    private String photoUUID = UUID.randomUUID().toString();
    /**
     * Also the source of getTimestamp, which parses it as a long.
     */
    private String id = "";
    private double latitude = 0d;
    private double longitude = 0d;
    private int webID = 0;
    private String tag = "";
    private String tourTitle = "";
    /**
     * Plain int defaulting to 0, with no range enforced here.
     */
    private int type = 0;
    /**
     * Starts at "unuploaded" and is one of the fields realEquals compares.
     */
    private String processStatus = "unuploaded";
    private int uploadCount = 0;
    private long uploadedTimestamp = 0;
    /**
     * No initializer, so false by default; compared in realEquals.
     */
    private boolean purchased;
    /**
     * Null until setPreviewImageFile is called; not part of equals or hashCode.
     */
    private File previewImageFile;
    private boolean isMotorizedWideAngle = false;

    public PhotoEntity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getWebID() {
        return webID;
    }

    public void setWebID(int webID) {
        this.webID = webID;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String getTourTitle() {
        return tourTitle;
    }

    @Override
    public MediaType getMediaType() {
        return MediaType.PHOTO;
    }

    public void setTourTitle(String tourTitle) {
        this.tourTitle = tourTitle;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUploadCount(int uploadCounter) {
        this.uploadCount = uploadCounter;
    }

    /**
     * Adds one to uploadCount; setUploadCount replaces the value outright.
     */
    public void incrementUploadCount() {
        this.uploadCount++;
    }

    public int getUploadCount() {
        return uploadCount;
    }

    public void setUploadedTimestamp(long uploadedTimestamp) {
        this.uploadedTimestamp = uploadedTimestamp;
    }

    @Override
    public void setPreviewImageFile(File previewImageFile) {
        this.previewImageFile = previewImageFile;
    }

    @Override
    public File getPreviewImageFile() {
        return previewImageFile;
    }

    @Override
    public long getTimestamp() {
        // Long.parseLong(id): id "12345" gives 12345L, while the initial empty id or any
        // non-numeric text throws NumberFormatException.
        return Long.parseLong(id);
    }

    @Override
    public long getUploadedTimestamp() {
        return uploadedTimestamp;
    }

    @Override
    public String getProcessStatus() {
        return processStatus;
    }

    @Override
    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PhotoEntity photo = (PhotoEntity) o;
        // Equal whenever the titles match, regardless of status, purchase flag or UUID.
        return photo.getTitle().equals(this.getTitle());
    }

    public void setPhotoUUID(String photoUUID) {
        this.photoUUID = photoUUID;
    }

    public String getPhotoUUID() {
        return photoUUID;
    }

    public void setMotorizedWideAngle(boolean motorizedWideAngle) {
        isMotorizedWideAngle = motorizedWideAngle;
    }

    public boolean isMotorizedWideAngle() {
        return isMotorizedWideAngle;
    }

    @Override
    public int hashCode() {
        // Objects.hash(title) equals 31 + title.hashCode(), or 31 for a null title, consistent
        // with the title-only equals.
        return Objects.hash(title);
    }


    @Override
    public boolean realEquals(Object toCompare) {
        if (this == toCompare) return true;
        if (toCompare == null || getClass() != toCompare.getClass()) return false;
        PhotoEntity photo = (PhotoEntity) toCompare;
        // Adds processStatus and purchased to the title check, so a change in purchase or process
        // state makes realEquals false while equals stays true.
        return photo.getTitle().equals(this.getTitle()) && this.getProcessStatus().equals(photo.getProcessStatus()) && this.isPurchased() == photo.isPurchased();
    }


}
