package com.brinotec.brinotec.features.theta.network;

/**
 * An image downloaded from the camera: its bytes, the camera's file id and, when the XMP could be
 * read, the pose pitch and roll in degrees.
 */
public class ImageData {

    private byte[] rawData;
    private String fileId;
    private double pitch;
    private double roll;

    public byte[] getRawData() {
        return rawData;
    }

    public void setRawData(byte[] rawData) {
        this.rawData = rawData;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public double getPitch() {
        return pitch;
    }

    public void setPitch(double pitch) {
        this.pitch = pitch;
    }

    public double getRoll() {
        return roll;
    }

    public void setRoll(double roll) {
        this.roll = roll;
    }
}
