/*
 * Describes a connected camera and derives per-model limits from its model name. setModel is the
 * one place that fills the model type, maximum resolution, minimum shutter value and ISO table, so
 * it must run before ISO approximation. The approximation methods snap a requested ISO or shutter
 * speed to the nearest entry of an ascending table. They scan from the smallest value and stop
 * once the distance grows.
 */
package com.brinotec.brinotec.features.theta.network;

import android.util.Pair;

import java.util.List;

public class DeviceInfo {

    //For ISO
    private static final int[] SUPPORTED_ISO_THETA_Z1_PLUS = {80, 100, 125, 160, 200, 250, 320, 400, 500, 640, 800, 1000, 1250, 1600, 2000, 2500, 3200, 4000, 5000, 6400};
    /**
     * All ISO and shutter tables must stay in ascending order, because getClosestValueInArray
     * stops at the first entry that is no closer than the one before it.
     */
    private static final int[] SUPPORTED_ISO_THETA_V_AND_SC2 = {64, 80, 100, 125, 160, 200, 250, 320, 400, 500, 640, 800, 1000, 1250, 1600, 2000, 2500, 3200};
    private static final int[] SUPPORTED_ISO_THETA_S_AND_SC = {100, 125, 160, 200, 250, 320, 400, 500, 640, 800, 1000, 1250, 1600};

    //For Shutter Speed
    private static final double[] SHUTTER_SPEED_SUPPORTED_VALUES = {4.0e-5, 5.0e-5, 6.25e-5, 8.0e-5, 1.0e-4, 1.25e-4, 1.5625e-4,
            2.0e-4, 2.5e-4, 3.125e-4, 4.0e-4, 5.0e-4, 6.25e-4, 8.0e-4, 1.0e-3,
            1.25e-3, 1.5625e-3, 2.0e-3, 2.5e-3, 3.125e-3, 4.0e-3, 5.0e-3, 6.25e-3, 8.0e-3, 1.0e-2,
            1.25e-2, 1.666666e-2, 2.0e-2, 2.5e-2, 3.333333e-2, 4.0e-2, 5.0e-2, 6.666666e-2, 7.692307e-2,
            0.1, 0.125, 0.16666666, 0.2, 0.25, 0.33333333, 0.4, 0.5, 0.625, 0.76923076, 1.0,
            1.3, 1.6, 2.0, 2.5, 3.2, 4.0, 5.0, 6.0, 8.0, 10.0, 13.0, 15.0, 20.0, 25.0, 30.0, 60.0};
    private static final double MIN_SHUTTER_SPEED_THETA_V_PLUS = 4.0e-5;
    private static final double MIN_SHUTTER_SPEED_THETA_SC = 1.25e-4;
    private static final double MIN_SHUTTER_SPEED_THETA_S = 1.5625e-4;


    public static enum ModelType {THETA_S, THETA_SC, THETA_V, THETA_Z1, THETA_SC2, UNKNOWN}

    private String mModel = "";
    private String mDeviceVersion = "";
    private String mSerialNumber = "";

    /**
     * Defaults to 5376 by 2688, and only the Z1 branch of setModel replaces it.
     */
    private Pair<Integer,Integer> deviceMaxResolution = new Pair<Integer, Integer>(5376,2688);

    private List<Integer> supportedApiVersions;
    /**
     * Stays 0.0 until setModel matches a known model name.
     */
    private double minimumShutterSpeed;
    /**
     * Stays null until setModel matches a known model, so getApproximateIsoToSupportedValue needs
     * a recognized model first.
     */
    private int[] currentSupportedIsoValues;

    private ModelType modelType;

    public String getModel() {
        return mModel;
    }

    /**
     * Matching is exact and case-sensitive. The default branch only sets UNKNOWN, so resolution,
     * shutter minimum and ISO table keep whatever an earlier call or the field initializers left.
     * A null name throws NullPointerException from the switch.
     */
    public void setModel(String mModel) {
        this.mModel = mModel;
        switch(mModel){

            case "RICOH THETA Z1":
                modelType = ModelType.THETA_Z1;
                deviceMaxResolution = new Pair<Integer, Integer>(6720,3360);
                minimumShutterSpeed = 40000.0;
                currentSupportedIsoValues = SUPPORTED_ISO_THETA_Z1_PLUS;
                break;

            case "RICOH THETA V":
                modelType = ModelType.THETA_V;
                minimumShutterSpeed = 40000.0;
                currentSupportedIsoValues = SUPPORTED_ISO_THETA_V_AND_SC2;
                break;

            case "RICOH THETA SC2":
                modelType = ModelType.THETA_SC2;
                minimumShutterSpeed = 40000.0;
                currentSupportedIsoValues = SUPPORTED_ISO_THETA_V_AND_SC2;
                break;

            case "RICOH THETA S":
                modelType = ModelType.THETA_S;
                minimumShutterSpeed = 156250.0;
                currentSupportedIsoValues = SUPPORTED_ISO_THETA_S_AND_SC;
                break;

            case "RICOH THETA SC":
                modelType = ModelType.THETA_SC;
                minimumShutterSpeed = 125000.0;
                currentSupportedIsoValues = SUPPORTED_ISO_THETA_S_AND_SC;
                break;

            default:
                modelType = ModelType.UNKNOWN;
                break;
        }

    }

    public double getMinimumShutterSpeed() {
        return minimumShutterSpeed;
    }

    public ModelType getModelType() {
        return modelType;
    }

    public String getSerialNumber() {
        return mSerialNumber;
    }

    public void setSerialNumber(String mSerialNumber) {
        this.mSerialNumber = mSerialNumber;
    }

    public String getDeviceVersion() {
        return mDeviceVersion;
    }

    public void setDeviceVersion(String mDeviceVersion) {
        this.mDeviceVersion = mDeviceVersion;
    }

    public Pair<Integer, Integer> getMaximumResolution() {
        return deviceMaxResolution;
    }

    /**
     * For the Z1 table and iso 700, the distances fall from 620 at 80 down to 60 at 640, then rise
     * to 100 at 800, so 640 is returned.
     */
    public int getApproximateIsoToSupportedValue(int iso){

        return getClosestValueInArray(currentSupportedIsoValues,iso);
    }

    public double getApproximateShutterSpeedToSupportedValue(double shutterSpeed){
        return getClosestValueInArray(SHUTTER_SPEED_SUPPORTED_VALUES,shutterSpeed);
    }

    public void setSupportedApiVersions(List<Integer> supportedApiVersions){
        this.supportedApiVersions = supportedApiVersions;
    }

    public List<Integer> getSupportedApiVersions(){
        return supportedApiVersions;
    }

    /**
     * Takes the first entry as the best guess and walks forward while each entry is strictly
     * closer. On a tie or a larger distance it returns at once. For 0.3 the distances run 0.05 at
     * 0.25, about 0.033 at 0.33333333, then 0.1 at 0.4, so 0.33333333 is returned. An empty array
     * throws ArrayIndexOutOfBoundsException.
     */
    private double getClosestValueInArray(double[] array, double target){
        double closestValue = array[0];
        double min_diff =  Math.abs(target - closestValue);
        int i = 1;
        while(i < array.length){
            double diff = Math.abs(target - array[i]);
            if (diff < min_diff){
                min_diff = diff;
                closestValue = array[i];
            }else{
                return closestValue;
            }
            i++;
        }
        return closestValue;
    }

    /**
     * Runs the same scan for ints, and ties go to the smaller value because only a strictly
     * smaller distance moves the guess forward. So iso 90 on the Z1 table returns 80, not 100.
     */
    private int getClosestValueInArray(int[] array, int target){
        int closestValue = array[0];
        int min_diff =  Math.abs(target - closestValue);
        int i = 1;
        while(i < array.length){
            int diff = Math.abs(target - array[i]);
            if (diff < min_diff){
                min_diff = diff;
                closestValue = array[i];
            }else{
                return closestValue;
            }
            i++;
        }
        return closestValue;
    }

}
