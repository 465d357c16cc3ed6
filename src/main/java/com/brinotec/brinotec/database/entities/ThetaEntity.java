/*
 * Holds the camera details recorded for one panorama: the pano and tour titles it belongs to, plus
 * model, oscApiVersion and firmwareVersion. All of them are set only in the constructor and
 * exposed through getters.
 */
package com.brinotec.brinotec.database.entities;

public class ThetaEntity {

    private String panoTitle;
    private String tourTitle;
    private String model;
    private String oscApiVersion;
    private String firmwareVersion;

    /**
     * Stores each argument as given, with no null or format checks.
     */
    public ThetaEntity(String panoTitle, String tourTitle, String model, String oscApiVersion, String firmwareVersion) {
        this.panoTitle = panoTitle;
        this.tourTitle = tourTitle;
        this.model = model;
        this.oscApiVersion = oscApiVersion;
        this.firmwareVersion = firmwareVersion;
    }

    public String getPanoTitle() {
        return panoTitle;
    }

    public String getTourTitle() {
        return tourTitle;
    }

    public String getModel() {
        return model;
    }

    public String getOscApiVersion() {
        return oscApiVersion;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }
}
