/*
 * Holds one panorama's metadata as a Serializable MediaItem: location, web identifiers, tour
 * membership, capture flags and upload state. equals and hashCode depend on the title alone, while
 * realEquals from DiffUtilEquality also compares processStatus. getShareLink prefers
 * publicAccessUrl and falls back to a link built from webToken. canBeViewedOnWeb combines that
 * link with a "rendered" status.
 */
package com.brinotec.brinotec.database.entities;

import com.brinotec.brinotec.adapters.DiffUtilEquality;
import com.brinotec.brinotec.framework.pojo.MediaItem;

import java.io.File;
import java.io.Serializable;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

public class PanoEntity implements Serializable, MediaItem, DiffUtilEquality {

    private static final long serialVersionUID = 1L;
    /**
     * A fresh random UUID per instance unless setPanoUUID overwrites it.
     */
    private String panoUUID = UUID.randomUUID().toString();
    private String name = "";
    private String title = "";
    /**
     * Kept as a string but read by getTimestamp as a long, so it must hold decimal digits before
     * that call.
     */
    private String timeStamp = "";
    private double latitude = 0d;
    private double longitude = 0d;
    private int webID = 0;
    private String webToken = "";
    private String webPreviewUrl = "";
    private String tourTitle = "";
    private boolean isAEB = false;
    /**
     * Starts at "unuploaded"; canBeViewedOnWeb looks for "rendered", and realEquals compares this
     * field.
     */
    private String processStatus = "unuploaded";
    /**
     * Changed by setUploadCount, or by one per incrementUploadCount call.
     */
    private int uploadCount = 0;
    private long uploadedTimestamp = 0;
    private boolean theta = false;
    private int brackets = 0;
    /**
     * No initializer, so Java's default false applies.
     */
    private boolean uwa;
    private boolean purchased = false;
    /**
     * Null until set; when non-empty it takes precedence over webToken in getShareLink.
     */
    private String publicAccessUrl = null;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Not set by the constructor and not part of identity; stays null until setPreviewImageFile is
     * called.
     */
    private File previewImageFile;

    public PanoEntity() {
    }

    public void setTheta(boolean isTheta) {
        this.theta = isTheta;
    }

    public boolean isTheta() {
        return theta;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(final String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getWebToken() {
        return webToken;
    }

    public void setWebToken(String webToken) {
        this.webToken = webToken;
    }

    public String getWebPreviewUrl() {
        return webPreviewUrl;
    }

    public void setWebPreviewUrl(String webPreviewUrl) {
        this.webPreviewUrl = webPreviewUrl;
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

    @Override
    public String getTourTitle() {
        return tourTitle;
    }

    @Override
    public MediaType getMediaType() {
        return MediaType.PANO;
    }

    public void setTourTitle(String tourTitle) {
        this.tourTitle = tourTitle;
    }

    public boolean isAEB() {
        return isAEB;
    }

    public void setAEB(boolean AEB) {
        isAEB = AEB;
    }

    public void setUploadCount(int uploadCounter) {
        this.uploadCount = uploadCounter;
    }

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
        // Long.parseLong on timeStamp: "12345" gives 12345L, while the initial empty string or any
        // non-numeric text throws NumberFormatException.
        return Long.parseLong(timeStamp);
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

    public int getBrackets() {
        return brackets;
    }

    public void setBrackets(int brackets) {
        this.brackets = brackets;
    }

    public boolean isUwa() {
        return uwa;
    }

    public void setUwa(boolean uwa) {
        this.uwa = uwa;
    }
    

    public String getPublicAccessUrl() {
        return publicAccessUrl;
    }

    public void setPublicAccessUrl(String publicAccessUrl) {
        this.publicAccessUrl = publicAccessUrl;
    }

    public String getPanoUUID() {
        return panoUUID;
    }

    public void setPanoUUID(String panoUUID) {
        this.panoUUID = panoUUID;
    }

    /**
     * Chooses publicAccessUrl when non-empty, else a fixed base URL followed by webToken, else
     * null; StringUtils.isNotEmpty counts both null and "" as empty. Example: publicAccessUrl null
     * and webToken "abc" yields the base plus "abc", and both empty yields null.
     */
    public String getShareLink() {
        if (StringUtils.isNotEmpty(publicAccessUrl))
            return publicAccessUrl;
        return StringUtils.isNotEmpty(webToken) ? "https://www.panorama-share.example/" + webToken : null;
    }

    public boolean canBeViewedOnWeb()
    {
        // True only when processStatus is exactly "rendered" and getShareLink returns non-null;
        // StringUtils.equals also accepts a null status, which simply gives false.
        return (StringUtils.equals(processStatus, "rendered") && getShareLink() != null);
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
        PanoEntity pano = (PanoEntity) o;
        // Identity is the title alone, so two panos with the same title but different status or
        // UUID are equal.
        return pano.getTitle().equals(this.getTitle());
    }

    @Override
    public int hashCode() {
        // Hashes the title only, matching equals; a null title hashes to 0.
        return title == null ? 0 : title.hashCode();
    }

    @Override
    public boolean realEquals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PanoEntity pano = (PanoEntity) o;
        // Same title check as equals plus processStatus, so a status change makes two equal
        // objects differ here.
        return pano.getTitle().equals(this.getTitle()) && this.getProcessStatus().equals(pano.getProcessStatus());
    }
}
