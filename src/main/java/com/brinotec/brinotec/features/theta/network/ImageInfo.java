package com.brinotec.brinotec.features.theta.network;

/**
 * One entry of the camera's file list. The file format uses the PTP object format codes.
 */
public class ImageInfo {

    public static final int FILE_FORMAT_CODE_EXIF_JPEG = 0x3801;
    public static final int FILE_FORMAT_CODE_EXIF_MPEG = 0x300B;

    private String fileName;
    private String fileId;
    private long fileSize;
    private String captureDate;
    private int width;
    private int height;
    private int fileFormat;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getCaptureDate() {
        return captureDate;
    }

    public void setCaptureDate(String captureDate) {
        this.captureDate = captureDate;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getFileFormat() {
        return fileFormat;
    }

    public void setFileFormat(int fileFormat) {
        this.fileFormat = fileFormat;
    }
}
