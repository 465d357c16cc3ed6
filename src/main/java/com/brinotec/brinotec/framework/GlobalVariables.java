package com.brinotec.brinotec.framework;

/**
 * A static class to manage global objects / properties usable all along the application runtime.
 */
public class GlobalVariables {
    /**
     * All fields are process-wide statics. They return to these initial values whenever the
     * process restarts.
     */
    public static FastRotator mFastRotatorManager = null;

    private static boolean mAWSMobileServiceCreated = false;
    private static SensorManagerAPI mSensorManagerAPI = null;
    /**
     * Starts true, so the lens check alert applies until it is set to false.
     */
    private static boolean mAlertUserToCheckLens = true;
    private static boolean alignNodalArmDialogShowed = false;

    /**
     * true if a new HDR360 photoset has been created.
     */
    public static boolean mNewHDRphotoHasBeenTaken = false;

    /**
     * true if a new Pano360 has been created.
     */
    public static boolean mNewPanoHasBeenRegister = false;

    /**
     * true once the synchronization has been done.
     */
    public static boolean mSynchroHasBeenDone = false;

    /**
     * The private constructor prevents instantiation, since all state is static.
     */
    private GlobalVariables(){}

    public static boolean ismAWSMobileServiceCreated() {
        return mAWSMobileServiceCreated;
    }

    public static void setmAWSMobileServiceCreated(boolean mAWSMobileServiceCreated) {
        GlobalVariables.mAWSMobileServiceCreated = mAWSMobileServiceCreated;
    }

    public static SensorManagerAPI getSensorManagerAPI() {
        return mSensorManagerAPI;
    }

    public static void setSensorManagerAPI(SensorManagerAPI mSensorManagerAPI) {
        GlobalVariables.mSensorManagerAPI = mSensorManagerAPI;
    }

    public static boolean getAlertUserToCheckLens() {
        return mAlertUserToCheckLens;
    }

    public static void setAlertUserToCheckLens(boolean mAlertUserToCheckLens) {
        GlobalVariables.mAlertUserToCheckLens = mAlertUserToCheckLens;
    }

    public static boolean isAlignNodalArmDialogShowed() {
        return alignNodalArmDialogShowed;
    }

    public static void setAlignNodalArmDialogShowed(boolean alignNodalArmDialogShowed) {
        GlobalVariables.alignNodalArmDialogShowed = alignNodalArmDialogShowed;
    }
}
