/*
 * Holds the state of one photo that a capture flow reads and writes: file and thumbnail names,
 * exposure and ISO values kept as strings and floats, HDR and bracketing flags, blur and autofocus
 * results, and orientation angles. Each field is reached only through its own getter and setter.
 * None of these do validation or check one field against another, so callers keep the fields
 * consistent. It implements Serializable so instances can be serialized whole, and the no-argument
 * constructor sets the defaults every new instance starts from.
 */
package com.brinotec.brinotec.framework;

import java.io.Serializable;

public class PhotoObj implements Serializable {
    private String fileName, thumbFileName;
    /**
     * These three strings, and photoIdentifier, are not set in the constructor, so they start as
     * null, while the two file names start as empty strings.
     */
    private String iso, exifShutterSpeed, exifISO;
    private boolean hdrOn, referenceBracket, selected;
    private String photoIdentifier;
    /**
     * exposure is set to 0 both here and in the constructor, and exposureTime also starts at 0.
     */
    private float exposure = 0, exposureTime;
    /**
     * status starts at 0 and blurDetectionResult at -1 when set by the constructor.
     */
    private int status, blurDetectionResult ; //Statut Photo
    private int resolution = 0;
    private boolean AfSuccess ;
    private boolean mIsLastBracketedPhoto;
    private int id;
    /**
     * azimmuthAngle, pitchAngle and rollAngle start at -1 but azimuth starts at 0; the two azimuth
     * fields are separate values with separate accessors.
     */
    private int azimmuthAngle, pitchAngle, rollAngle, azimuth;
    private boolean afOn;

    /**
     * AfSuccess starts true while afOn starts false, so a fresh instance reports autofocus success
     * with autofocus off.
     */
    public PhotoObj() {
        this.fileName = "";
        this.thumbFileName = "";
        this.hdrOn = false;
        this.exposure = 0;
        this.referenceBracket = false;
        this.selected = false;
        this.status = 0;
        this.blurDetectionResult = -1;
        this.exposureTime = 0;
        this.resolution = 0;
        this.AfSuccess = true;
        this.mIsLastBracketedPhoto = false;
        this.id = 0;
        this.azimmuthAngle = -1;
        this.pitchAngle = -1;
        this.rollAngle = -1;
        this.azimuth = 0;
        this.afOn = false;
    }

    public String getFileName() {
        return fileName;
    }

    public String getThumbFileName() {
        return thumbFileName;
    }

    public void setFileName(String mFileName) {
        fileName = mFileName;
    }

    public void setThumbFileName(String thumbFile) {
        thumbFileName = thumbFile;
    }

    public String getIso() {
        return iso;
    }

    public void setIso(String iso) {
        this.iso = iso;
    }

    public String getExifShutterSpeed() {
        return exifShutterSpeed;
    }

    public void setExifShutterSpeed(String exifShutterSpeed) {
        this.exifShutterSpeed = exifShutterSpeed;
    }

    public String getExifISO() {
        return exifISO;
    }

    public void setExifISO(String exifISO) {
        this.exifISO = exifISO;
    }

    public boolean isReferenceBracket() {
        return referenceBracket;
    }

    public void setReferenceBracket(boolean referenceBracket) {
        this.referenceBracket = referenceBracket;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getPhotoIdentifier() {
        return photoIdentifier;
    }

    public void setPhotoIdentifier(String photoIdentifier) {
        this.photoIdentifier = photoIdentifier;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getBlurDetectionResult() {
        return blurDetectionResult;
    }

    public void setBlurDetectionResult(int blurDetectionResult) {
        this.blurDetectionResult = blurDetectionResult;
    }

    public float getExposureTime() {
        return exposureTime;
    }

    public void setExposureTime(float exposureTime) {
        this.exposureTime = exposureTime;
    }

    /**
     * Read together with getAfOn, since this is true by default even when no autofocus ran.
     */
    public boolean getAfSuccess() {
        return AfSuccess;
    }

    public void setAfSuccess(boolean afSuccess) {
        AfSuccess = afSuccess;
    }

    /**
     * Returns azimmuthAngle, not azimuth; getAzimuth below reads the other field.
     */
    public int getAzimuthAngle() {
        return azimmuthAngle;
    }

    public void setAzimuthAngle(int azmimuthAngle) {
        this.azimmuthAngle = azmimuthAngle;
    }

    public int getPitchAngle() {
        return pitchAngle;
    }

    public void setPitchAngle(int pitchAngle) {
        this.pitchAngle = pitchAngle;
    }

    public int getRollAngle() {
        return rollAngle;
    }

    public void setRollAngle(int rollAngle) {
        this.rollAngle = rollAngle;
    }

    public int getAzimuth() {
        return azimuth;
    }

    public void setAzimuth(int azimuth) {
        this.azimuth = azimuth;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean getHdrOn() {
        return hdrOn;
    }

    public void setHdrOn(boolean hdrOn) {
        this.hdrOn = hdrOn;
    }

    public int getResolution() {
        return resolution;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    /**
     * Marks whether this photo ended a bracketed series; false unless set here.
     */
    public void setIsLastBracketedPhoto(boolean bLastBracket) {
        mIsLastBracketedPhoto = bLastBracket;
    }

    public boolean getIsLastBracketedPhoto() {
        return mIsLastBracketedPhoto;
    }

    public float getExposure() {
        return exposure;
    }

    public void setExposure(float exposure) {
        this.exposure = exposure;
    }

    public boolean getAfOn() {
        return afOn;
    }

    public void setAfOn(boolean afOn) {
        this.afOn = afOn;
    }
}
