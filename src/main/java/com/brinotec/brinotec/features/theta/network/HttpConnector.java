/*
 * Routes camera requests to one of two protocol clients, HttpConnectorV2 and HttpConnectorV2P1,
 * both built for the same address. The shared currentApiVersion field decides the route. It starts
 * at v2P1, getDeviceInfo resets it from the camera's supported API list, and getImage sets it to
 * whichever client managed the download. Calling getDeviceInfo first therefore fixes the route for
 * later calls, while most methods just test the field and delegate.
 */
package com.brinotec.brinotec.features.theta.network;

import com.brinotec.brinotec.features.theta.model.CameraOption;
import com.brinotec.brinotec.features.theta.model.ImageSize;

import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class HttpConnector {

    public static String EXPOSURE_PROGRAM = "exposureProgram";
    public static String CAPTURE_MODE = "captureMode";
    public static String SHUTTER_SPEED = "shutterSpeed";

    /**
     * JSON strings giving preview size and frame rate, meant for setPreviewFormat, which sends
     * them only while the route is v2P1.
     */
    public static final String PREVIEW_HQ = "{\"width\": 1024, \"height\": 512, \"framerate\": 30}";
    public static final String PREVIEW_LQ = "{\"width\": 640, \"height\": 320, \"framerate\": 30}";

    private static final String TAG = "HttpConnector";

    public static final int TIMOUT_VERY_LONG = 30 * 1000;

    public static final int TIMOUT_LONG = 10 * 1000;

    public static final int TIMOUT_SHORT = 5 * 1000;
    public static final int DEVICE_INFO_TIMEOUT = 5 * 1000;

    private HttpConnectorV2 httpConnectorV2;
    private HttpConnectorV2P1 httpConnectorV2P1;

    /**
     * Source retention means the annotation is dropped at compile time. It only marks
     * setPreviewFormat's parameter for readers and tools and lists no allowed values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PreviewFormat {

    }

    public enum ShootResult {
        SUCCESS,
        FAIL_CAMERA_DISCONNECTED,
        FAIL_STORE_FULL,
        FAIL_DEVICE_BUSY
    }

    /**
     * Routing state read by nearly every method and written only by the constructor,
     * resetApiVersion, getDeviceInfo and getImage.
     */
    private OSCApiVersion currentApiVersion;

    public enum OSCApiVersion {
        v2,
        v2P1
    }


    /**
     * Creates both clients up front, so switching routes later needs no new client objects.
     */
    public HttpConnector(String ipAddress) {
        this.httpConnectorV2 = new HttpConnectorV2(ipAddress);
        this.httpConnectorV2P1 = new HttpConnectorV2P1(ipAddress);
        currentApiVersion = OSCApiVersion.v2P1;
    }

    /**
     * Puts the route back to v2P1, the same starting point the constructor uses, until
     * getDeviceInfo or getImage changes it.
     */
    public void resetApiVersion(){
        currentApiVersion = OSCApiVersion.v2P1;
    }

    /**
     * Any exception from either client is printed and swallowed, so a failed stream request
     * returns null rather than throwing.
     */
    public InputStream getLivePreview() {
        try {
            if(currentApiVersion == OSCApiVersion.v2P1) { //Init with API 2.1
                return httpConnectorV2P1.getLivePreview();
            } else if(currentApiVersion == OSCApiVersion.v2) {
                return httpConnectorV2.getLivePreview();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public StorageInfo getStorageInfo() {
        if (currentApiVersion == OSCApiVersion.v2P1) { //Init with API 2.1
            return httpConnectorV2P1.getStorageInfo();
        }
        return httpConnectorV2.getStorageInfo();
    }

    public CameraState getCameraState() {
        if (currentApiVersion == OSCApiVersion.v2P1) { //Init with API 2.1
            return httpConnectorV2P1.getState();
        }
        return httpConnectorV2.getState();
    }

    /**
     * Asks the client on the current route, then shares the result with both clients before
     * choosing a new route. Needs a non-null DeviceInfo whose supported version list is non-null.
     */
    public DeviceInfo getDeviceInfo() {

        DeviceInfo deviceInfo;

        if (currentApiVersion == OSCApiVersion.v2P1) { //Init with API 2.1
            deviceInfo = httpConnectorV2P1.getDeviceInfo();
        }else {
            deviceInfo = httpConnectorV2.getDeviceInfo();
        }

        // Both clients receive the info, so whichever one is picked below already holds it.
        httpConnectorV2.setFetchedDeviceInfo(deviceInfo);
        httpConnectorV2P1.setFetchedDeviceInfo(deviceInfo);

        List<Integer> supportedApiversions = deviceInfo.getSupportedApiVersions();

        // Any list containing 1 selects v2, whether or not 2 is present. A list with only 2
        // selects v2P1, and a list with neither leaves the route unchanged. For example, [1, 2]
        // gives v2 and [2] gives v2P1.
        if(supportedApiversions.contains(1) && supportedApiversions.contains(2)) {
            currentApiVersion = OSCApiVersion.v2;
        } else if(supportedApiversions.contains(1) && !supportedApiversions.contains(2)) {
            currentApiVersion = OSCApiVersion.v2;
        } else if(supportedApiversions.contains(2) && !supportedApiversions.contains(1)) {
            currentApiVersion = OSCApiVersion.v2P1;
        }

        return deviceInfo;
    }

    public ArrayList<ImageInfo> getList() {
        if (currentApiVersion == OSCApiVersion.v2P1) { //Init with API 2.1
            return httpConnectorV2P1.getList();
        }
        return httpConnectorV2.getList();
    }

    public ImageData getThumb(String originalUrl) {
        if (currentApiVersion == OSCApiVersion.v2P1) { //Init with API 2.1
            return httpConnectorV2P1.getThumb(originalUrl);
        }
        return httpConnectorV2.getThumb(originalUrl);
    }

    public ShootResult takePicture(HttpEventListener listener) {
        if (currentApiVersion == OSCApiVersion.v2P1) { //Init with API 2.1
            return httpConnectorV2P1.takePicture(listener);
        }
        return httpConnectorV2.takePicture(listener);
    }

    public ShootResult startCapture(HttpEventListener listener, List<Double> customExposureValues) {
        if(currentApiVersion == OSCApiVersion.v2P1) { //Init with API 2.1
            return httpConnectorV2P1.startCapture(listener, customExposureValues);
        }
        return httpConnectorV2.startCapture(listener, customExposureValues);
    }

    public ShootResult startCaptureWithExposureCompensation(HttpEventListener listener, double[] evCompensations) {
        if(currentApiVersion == OSCApiVersion.v2P1) { //Init with API 2.1
            return httpConnectorV2P1.startCaptureWithEVCompensation(listener, evCompensations);
        }
        return httpConnectorV2.startCaptureWithEVCompensation(listener, evCompensations);
    }

    public ShootResult startCaptureWithSingleHDR(HttpEventListener listener) {
        if(currentApiVersion == OSCApiVersion.v2P1) { //Init with API 2.1
            return httpConnectorV2P1.startCaptureWithSingleHDR(listener);
        }
        return httpConnectorV2.startCaptureWithSingleHDR(listener);
    }

    /**
     * Always stops the V2 client's capture timer tasks, whatever the current route.
     */
    public void stopRunningCaptureListeners() {
        httpConnectorV2.stopAnyRunningCaptureTimerTasks();
    }

    public ImageMetadata getImageMetadata(String originalUrl) {
        if( currentApiVersion == OSCApiVersion.v2P1 ) { //Init with API 2.1
            return httpConnectorV2P1.getImageMetadata(originalUrl);
        }
        return httpConnectorV2.getImageMetadata(originalUrl);
    }

    public void setAutoCaptureMode() {
        if( currentApiVersion == OSCApiVersion.v2P1 ) { //Init with API 2.1
            httpConnectorV2P1.setAutoShootMode();
        } else {
            httpConnectorV2.setAutoShootMode();
        }
    }

    public void setCustomCameraOption(String optionName, Object optionValue) {
        if( currentApiVersion == OSCApiVersion.v2P1 ) { //Init with API 2.1
            httpConnectorV2P1.setCameraOptions(optionName, optionValue);
        } else {
            httpConnectorV2.setCameraOptions(optionName, optionValue);
        }
    }

    /**
     * Ignores the current route: tries the v2P1 client first and, on any exception, the v2 client,
     * then records whichever succeeded as the new route. If both throw, only the second exception
     * is printed, null is returned and the route stays as it was.
     */
    public ImageData getImage(String fileUrl, HttpDownloadListener listener) {
        ImageData imageData = null;
        try {
            imageData = httpConnectorV2P1.getImage(fileUrl, listener);
            currentApiVersion = OSCApiVersion.v2P1; //API was success for getting image, set apiVersion.
        } catch (Exception e) {
            try {
                imageData = httpConnectorV2.getImage(fileUrl, listener);
                currentApiVersion = OSCApiVersion.v2; //API was success for getting image, set apiVersion.
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        }
        return imageData;
    }

    /**
     * The v2P1 client takes the whole list in one call, while the v2 client gets one call per URL.
     * An empty list under v2 makes no calls.
     */
    public void deleteFile(List<String> fileUrls, HttpEventListener listener) {
        if (currentApiVersion == OSCApiVersion.v2P1) { //Init with API 2.1
            httpConnectorV2P1.deleteFile(fileUrls, listener);
            return;
        }
        for (String fileUrl : fileUrls) { //If v2
            httpConnectorV2.deleteFile(fileUrl, listener);
        }
    }

    public void setImageSize(ImageSize imageSize) {
        if (currentApiVersion == OSCApiVersion.v2P1) { //Init with API 2.1
            httpConnectorV2P1.setImageSize(imageSize);
            return;
        }
        httpConnectorV2.setImageSize(imageSize);
    }

    public ImageSize getImageSize() {
        if (currentApiVersion == OSCApiVersion.v2P1) { //Init with API 2.1
            return httpConnectorV2P1.getImageSize();
        }
        return httpConnectorV2.getImageSize();
    }

    public void setStillImageMode() {
        if (currentApiVersion == OSCApiVersion.v2P1) { //Init with API 2.1
            httpConnectorV2P1.setStillImageMode();
            return;
        }
        httpConnectorV2.setStillImageMode();
    }

    /**
     * Both routes answer with their getShutterSpeedOptions result.
     */
    public CameraOption getCameraOptions() {
        if (currentApiVersion == OSCApiVersion.v2P1) { //Init with API 2.1
            return httpConnectorV2P1.getShutterSpeedOptions();
        }
        return httpConnectorV2.getShutterSpeedOptions();
    }

    /**
     * Does nothing while the route is v2.
     */
    public void setPreviewFormat(@PreviewFormat String format){
        if(currentApiVersion == OSCApiVersion.v2P1) { //Init with API 2.1
            httpConnectorV2P1.setPreviewSize(format);
        }
    }

    /**
     * Only the v2 client is asked to update its session, so under v2P1 the call does nothing.
     */
    public void updateSession(){
        if(currentApiVersion == OSCApiVersion.v2) { //Init with API 2.0
            httpConnectorV2.updateCurrentSession();
        }
    }

    public void endSession(){

        if(currentApiVersion == OSCApiVersion.v2P1) { //Init with API 2.1
            httpConnectorV2P1.endSession();
            return;
        }
        httpConnectorV2.endSession();


    }

    public OSCApiVersion getCurrentApiVersion(){
        return currentApiVersion;
    }
}
