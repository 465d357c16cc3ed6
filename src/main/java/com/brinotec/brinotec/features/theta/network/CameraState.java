/*
 * Holds one snapshot of camera status: battery level and state, a status string, the last file URI
 * and the capture status. The battery-state and capture-status setters take raw strings and map
 * them onto the nested enums, so callers pass text in and read enums back.
 */
package com.brinotec.brinotec.features.theta.network;

public class CameraState {

    private double batteryLevel;
    private String cameraStatus;
    private BatteryState batteryState;
    private String lastFileUri;
    private CaptureStatus captureStatus;


    public double getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(double batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public String getCameraStatus() {
        return cameraStatus;
    }

    public void setCameraStatus(String cameraStatus) {
        this.cameraStatus = cameraStatus;
    }

    public BatteryState getBatteryState() {
        return batteryState;
    }

    public void setLastFileUri(String lastFileUri) {
        this.lastFileUri = lastFileUri;
    }

    public String getLastFileUri() {
        return lastFileUri;
    }

    /**
     * Only the exact, case-sensitive strings "charging" and "charged" get their own states, and
     * any other text becomes DISCONNECTED. A null string throws NullPointerException from the
     * switch.
     */
    public void setBatteryState(String batteryState) {
        switch (batteryState) {
            case "charging":
                this.batteryState = BatteryState.CHARGING;
                break;
            case "charged":
                this.batteryState = BatteryState.CHARGED;
                break;
            default:
                this.batteryState = BatteryState.DISCONNECTED;
                break;
        }
    }


    /**
     * Only "idle" maps to IDLE and every other string maps to SHOOTING. Null throws
     * NullPointerException because equals is called on the argument.
     */
    public void setCaptureStatus(String captureStatus) {
        if(captureStatus.equals("idle")) {
            this.captureStatus = CaptureStatus.IDLE;
        } else {
            this.captureStatus = CaptureStatus.SHOOTING;
        }
    }

    public CaptureStatus getCaptureStatus() {
        return captureStatus;
    }

    public enum BatteryState {
        CHARGING, CHARGED, DISCONNECTED
    }

    public enum CaptureStatus {
        SHOOTING, IDLE
    }

}
