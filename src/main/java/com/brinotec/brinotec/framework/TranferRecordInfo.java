/*
 * Holds the details of one transfer record: the tour and record identifiers, the web tour ID, the
 * zip file, the panorama type, the capture device, a media item and a progress value. Callers
 * create it with the no-argument constructor, fill it through setters and read the values back
 * through getters. String fields start empty rather than null, while the zip file, capture device
 * and media item stay null until set.
 */
package com.brinotec.brinotec.framework;

import com.brinotec.brinotec.framework.pojo.MediaItem;

import java.io.File;

public class TranferRecordInfo
{
    /**
     * Tells which kind of device made the capture; the field holding it stays null until
     * setCaptureDevice is called.
     */
    public enum CaptureDevice
    {
        PHONE,
        THETA
    }

    /**
     * Values meant for the panorama type; setPanoType accepts any string, so these values are not
     * enforced.
     */
    public static final String PANO_TYPE_HDR = "HDR";
    public static final String PANO_TYPE_AEB = "AEB";

    public static final String ZIP_TYPE_PHOTO = "PHOTO";
    public static final String ZIP_TYPE_VIDEO = "VIDEO";
    public static final String ZIP_TYPE_PANO = "PANO";
    public static final String ZIP_TYPE_PHOTOUWA = "PHOTOUWA";

    private String tourID = "";
    private String tourTitle = "";
    private String recordID = "";
    private String zipType = "";
    private String webTourID = "";

    private String panoType = "";
    private File zipFile = null;
    private int awsTransferId;

    /**
     * Volatile so that a progress value written by one thread is seen by another thread reading
     * it; single reads and writes are atomic, but a read-then-set increment is not.
     */
    private volatile int transferProgress = 0;

    private CaptureDevice captureDevice;

    private MediaItem mediaItem;

    public int getTransferProgress()
    {
        return transferProgress;
    }

    /**
     * Stores the value as given, with no range check.
     */
    public void setTransferProgress(int transferProgress)
    {
        this.transferProgress = transferProgress;
    }

    public TranferRecordInfo()
    {}

//---------------------------------------------------------------------------------------------------------------------
    public String getPanoType()
    {
        return panoType;
    }

//---------------------------------------------------------------------------------------------------------------------
    public void setPanoType(String sPanoType)
    {
        this.panoType = sPanoType;
    }

//---------------------------------------------------------------------------------------------------------------------
    public String getTourTitle()
    {
        return tourTitle;
    }

//---------------------------------------------------------------------------------------------------------------------
    public void setTourTitle(String tourTitle)
    {
        this.tourTitle = tourTitle;
    }

//---------------------------------------------------------------------------------------------------------------------
    public String getTourID()
    {
        return tourID;
    }

//---------------------------------------------------------------------------------------------------------------------
    public void setTourID(String tourID)
    {
        this.tourID = tourID;
    }

//---------------------------------------------------------------------------------------------------------------------
    public String getRecordID()
    {
        return recordID;
    }

//---------------------------------------------------------------------------------------------------------------------
    public void setRecordID(String recordID)
    {
        this.recordID = recordID;
    }

//---------------------------------------------------------------------------------------------------------------------
    public String getWebTourID()
    {
        return webTourID;
    }

//---------------------------------------------------------------------------------------------------------------------
    public void setWebTourID(String panoID)
    {
        this.webTourID = panoID;
    }

//---------------------------------------------------------------------------------------------------------------------
    public File getZipFile()
    {
        return zipFile;
    }

//---------------------------------------------------------------------------------------------------------------------
    public void setZipFile(File zipFile)
    {
        this.zipFile = zipFile;
    }


    public void setCaptureDevice(CaptureDevice captureDevice)
    {
        this.captureDevice = captureDevice;
    }

    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    /**
     * Returns null until setMediaItem has been called.
     */
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    public CaptureDevice getCaptureDevice() {
        return captureDevice;
    }
}
