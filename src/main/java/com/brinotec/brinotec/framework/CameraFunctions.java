/*
 * Probes the device cameras and stores what they support as default shared preferences, then
 * answers later questions from those stored values. Setup methods such as setupCameraAPIV2,
 * setupAEBMode, setupEVCompensationMode, checkIfWideAngleLensAvailable and the
 * setDefaultResolution family open a camera or read Camera2 characteristics and write flags,
 * camera ids and chosen sizes. The matching getters read the same keys back and return a default
 * (false, 0, "0", "-1" or "photo") until the setup that writes them has run. GetPictureRatio and
 * GetPictureSizeInMegaPixels are the shared helpers that every size picker uses to filter and
 * label candidate sizes.
 */
package com.brinotec.brinotec.framework;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaRecorder;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Range;
import android.util.Size;

import com.brinotec.brinotec.features.capture.camera.camerax.lens.WideAngleLensBlackList;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class CameraFunctions {

    /**
     * Walks the Camera2 id list and returns the first id whose lens faces the back. If no camera
     * matches, or the manager cannot be queried, it returns "0".
     */
    public static String getMainCameraId(Context context){
        String main_camera_id = String.valueOf(0);

        try {
            CameraManager manager= (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);

            for (String id : manager.getCameraIdList()) {
                // Each camera is tried on its own, so a camera whose characteristics throw is
                // skipped and the scan goes on to the next id.
                try {
                    // LENS_FACING comes back boxed; a null there throws when unboxed for the
                    // comparison, and that exception lands in the inner catch.
                    CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                    //if camera pointing to BACK
                    if (characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK){
                        return id;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        catch (Exception e){
            e.printStackTrace();
        }

        return main_camera_id;
    }

    /**
     * Labels a width/height pair as "i:j". It first looks for an exact match, then falls back to
     * rounding, and returns "" when neither step fits.
     */
    public static String GetPictureRatio(int PictureWidth, int PictureHeight){

        {
            // The loop tries every i from 1 to 19 with j from 1 to i and returns the first exact
            // double match. For example, 4000x3000 gives 4000.0/3000 == 4.0/3, so the result is
            // "4:3", and 1920x1080 matches at i=16, j=9. Because j never exceeds i, a portrait
            // ratio below 1 never matches here.
            double Ratio = (double)PictureWidth/PictureHeight;

            for (int i = 1; i < 20; i++) {
                for (int j = 1; j <= i; j++) {
                    if (Double.compare(Ratio, (double) i / j) == 0) {
                        return String.valueOf(i) + ":" + String.valueOf(j);
                    }
                }
            }
        }
        // Math.round(1.77f) is 2 and Math.round(1.33f) is 1. Any ratio from 1.5 up to just under
        // 2.5 therefore yields "16:9", and one from 0.5 up to just under 1.5 yields "4:3". For
        // example, 1920x1088 (30:17) fails the exact loop because 30 is over 19, then rounds to 2
        // and becomes "16:9".
        if (Math.round(1.77f) == Math.round((float)PictureWidth/PictureHeight)){
            return "16:9";
        }
        else if (Math.round(1.33f) == Math.round((float)PictureWidth/PictureHeight)){
            return "4:3";
        }
        else if (Math.round(1.66f) == Math.round((float)PictureWidth/PictureHeight)){
            return "5:3";
        }
        else {
            // Ratios below 0.5 or from 2.5 up, and a zero height (which makes the quotient
            // infinite), end up here.
            return "";
        }
    }


    /**
     * Divides the pixel count by 1048576 and rounds up. For example, 4000x3000 is 12,000,000 /
     * 1,048,576 = 11.44, which gives 12. The product is computed in int before the float cast.
     */
    public static int GetPictureSizeInMegaPixels(int PictureWidth, int PictureHeight){
        return (int) Math.ceil(((float) (PictureWidth * PictureHeight))/(1024*1024));
    }


    /**
     * Depends only on the flag that setupCameraAPIV2 writes, so it is false until that probe has
     * stored "1".
     */
    public static boolean canUseCamera2API(Context context){
        return isFullAEBAPI2Supported(context);

    }
    public static int getExpectedPanoArchiveFileCount (Context context){
        // Returns 41 when Camera2 is usable and either the device is whitelisted with the advanced
        // camera version "auto", or the version is forced to "camera_v2". Every other combination
        // returns 25.
        if ((canUseCamera2API(context) && isDeviceInWhiteListForAPI2(context) && UserPreferences.getInstance(context).getAdvancedCameraVersion().equals("auto")) || (canUseCamera2API(context) && UserPreferences.getInstance(context).getAdvancedCameraVersion().equals("camera_v2"))) {
            return 41;
        }
        else {
            return 25;
        }

    }

    /**
     * True only when setupAEBMode stored "1" and DeviceFunctions.isSamsung() also holds. Before
     * the probe runs, the default "0" makes it false.
     */
    public static boolean isFullAEBAPIV1Supported(Context context){
        return (PreferenceManager
                .getDefaultSharedPreferences(context)
                .getString("mode_supported_aeb_v3", "0")
                .contentEquals("1") && DeviceFunctions.isSamsung());
    }


    /**
     * Reports camera "0"'s sensor exposure-time range as "min-max" in nanoseconds, the unit of
     * SENSOR_INFO_EXPOSURE_TIME_RANGE.
     */
    public static String getExposureTimeRangeCameraAPI2(Context context){
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        // A missing camera service or an access failure yields "ERROR", while an absent range
        // falls through to "".
        if (manager == null) {
            return "ERROR";
        }

        try {
            CameraCharacteristics characteristics = manager.getCameraCharacteristics("0");
            final Range<Long> range = characteristics.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE);
            if (range != null) {
                final long max_time = range.getUpper();
                final long min_time = range.getLower();

                return min_time+"-"+max_time;
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
            return "ERROR";
        }

        return "";
    }

    /**
     * Collects every JPEG output size of the given camera, high-resolution sizes first, then
     * standard ones. It sorts them largest area first and returns List.toString of the Size
     * values; it returns "" when the manager or the stream map is missing, or when access fails.
     */
    public static String getPictureSizeListCameraAPI2 (Context context, String Id){
        List<Size> sizes = null;

        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (manager == null) {
            return "";
        }
        try {
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(Id);
            StreamConfigurationMap configs = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (configs == null) {
                return "";
            }

            // High-resolution sizes are copied into a growable ArrayList so the standard sizes can
            // be appended. Duplicates between the two sets are kept.
            if (configs.getHighResolutionOutputSizes(ImageFormat.JPEG) != null) {
                sizes = new ArrayList<>(Arrays.asList(configs.getHighResolutionOutputSizes(ImageFormat.JPEG)));
            }
            if (sizes != null) {
                sizes.addAll(Arrays.asList(configs.getOutputSizes(ImageFormat.JPEG)));
            } else {
                // Without high-resolution sizes the fixed-size Arrays.asList view is used; it is
                // only sorted afterwards, which that view allows.
                sizes = Arrays.asList(configs.getOutputSizes(ImageFormat.JPEG));
            }

            // Comparing by descending pixel area puts, for example, 4000x3000 (12,000,000) ahead
            // of 1920x1080 (2,073,600).
            Collections.sort(sizes, (size, t1) -> t1.getWidth() * t1.getHeight() - size.getWidth() * size.getHeight());

            return sizes.toString();
        } catch (CameraAccessException e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * Returns camera "0"'s exposure-compensation range as "lower-upper" in compensation steps, or
     * "ERROR" on an access failure.
     */
    public static String getExposureCompensationRangeCameraAPI2(Context context){
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (manager == null) {
            return "";
        }

        try {

            CameraCharacteristics characteristics = manager.getCameraCharacteristics("0");
            Range range = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
            // requireNonNull turns a missing range into a NullPointerException, which the
            // CameraAccessException catch below does not handle.
            return Objects.requireNonNull(range).getLower() + "-" + range.getUpper();
        } catch (CameraAccessException e) {
            e.printStackTrace();
            return "ERROR";
        }
    }

    /**
     * Returns camera "0"'s sensitivity (ISO) range as "min-max". It returns "" when the service or
     * range is absent and "ERROR" on an access failure.
     */
    public static String getISORangeCameraAPI2(Context context){
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (manager == null) {
            return "";
        }

        try {
            CameraCharacteristics characteristics = manager.getCameraCharacteristics("0");
            final Range<Integer> range = characteristics.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
            if (range != null) {
                final int max_iso = range.getUpper();
                final int min_iso = range.getLower();

                return min_iso+"-"+max_iso;
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
            return "ERROR";
        }

        return "";
    }

    /**
     * Reads the flag that setupCameraAPIV2 writes; the default "0" keeps it false until that probe
     * stores "1".
     */
    public static boolean isFullAEBAPI2Supported(Context context){
       return (PreferenceManager
                .getDefaultSharedPreferences(context)
                .getString("mode_supported_aeb_api2_v9", "0")
                .contentEquals("1"));
    }

    /**
     * The default here is "1", so EV compensation counts as supported until
     * setupEVCompensationMode has stored "0".
     */
    public static boolean isAEBSupported(Context context){
      return (PreferenceManager
                .getDefaultSharedPreferences(context)
                .getString("mode_supported_ev_compensation", "1")
                .contentEquals("1"));
    }

    /**
     * Requires three things: the stored detection flag from checkIfWideAngleLensAvailable, a
     * device that is not matched by DeviceFunctions.isHuaweiP40Pro, and a device that
     * WideAngleLensBlackList does not list for the current build data.
     */
    public static boolean isWideAngleLensDetected(Context context){
       return (PreferenceManager.getDefaultSharedPreferences(context).
               getBoolean("is_native_wide_angle_lens_available", false) && !DeviceFunctions.isHuaweiP40Pro()) && !WideAngleLensBlackList.fromBuildData().isBlackListed();
   }

    /**
     * "-1" marks "no lens id stored". In that case the device fallback is used, and it also
     * returns "-1".
     */
    public static String getWideAngleLensCameraID(Context context){

        String id =  PreferenceManager.getDefaultSharedPreferences(context).
                getString("native_wide_angle_lens_camera_id", "-1");

        if (id.equals("-1")){
         //no wide angle lens id stored, so we use the device-specific fallback
            return getFallbackWideAngleLensForDevice();

        }
        else {
            return id;
        }

    }
    /**
     * The reference is the first listed focal length of camera "0". If that camera lists none, the
     * reference stays 0 and no other camera can come in below it.
     */
    static boolean checkIfWideAngleLensAvailable(Context context){
        //any camera which is not front facing, but has a lower focal length than the standard one, is the wide angle lens
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (manager == null) {
            return false;
        }

        CameraCharacteristics characteristics = null;
        float focal_length = 0f;
        try {
            characteristics = manager.getCameraCharacteristics("0");
            float[] maxFocus = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
            if (maxFocus != null)
            {
                focal_length = maxFocus[0];
            }

        }
        catch (CameraAccessException e){
            e.printStackTrace();
            return false;
        }

        try {

            // Logs the number of camera ids to standard output.
            System.out.println("CAMERA LIST "+ manager.getCameraIdList().length);

            for (String cameraid : manager.getCameraIdList()) {
                characteristics = manager.getCameraCharacteristics(cameraid);
                Integer faceDirection = characteristics.get(CameraCharacteristics.LENS_FACING);
                // A camera with no LENS_FACING value counts as non-front and is checked as a
                // candidate.
                if (faceDirection != null && faceDirection == CameraCharacteristics.LENS_FACING_FRONT) {
                } else {
                    float[] maxFocus = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
                    if (maxFocus != null) {
                        // The first non-front camera other than "0" whose first focal length is
                        // below the reference wins. For example, camera "0" at 4.7 and camera "2"
                        // at 2.2 stores id "2" with the flag true.
                        if (maxFocus[0] < focal_length && !cameraid.contentEquals("0")){

                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                            editor.putBoolean("is_native_wide_angle_lens_available", true);
                            editor.putString("native_wide_angle_lens_camera_id", cameraid);
                            editor.apply();
                            return true;

                        }

                    }
                }
            }

            // Reached only after the whole list has been scanned without a match. It resets both
            // keys, so an earlier detection is cleared.
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.putBoolean("is_native_wide_angle_lens_available", false);
            editor.putString("native_wide_angle_lens_camera_id", "-1");
            editor.apply();



        } catch (CameraAccessException e) {
            // If the scan throws, neither key is rewritten and any earlier stored result stays in
            // place.
            e.printStackTrace();
        }

        return false;




    }
    /**
     * The uppercased manufacturer and model strings are discarded, so this always returns "-1".
     */
    static String getFallbackWideAngleLensForDevice (){
        Build.MANUFACTURER.toUpperCase();
        Build.MODEL.toUpperCase();
        return "-1";

    }
    /**
     * Returns the id of the first front-facing camera, or "" when there is none, the manager is
     * missing, or access fails.
     */
    public static String getCameraAPI2LensFacingID (Context context){
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (manager == null) {
            return "";
        }

        try {

            System.out.println("CAMERA LIST "+ manager.getCameraIdList().length);

            for (String cameraid : manager.getCameraIdList()){
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraid);
                Integer faceDirection = characteristics.get(CameraCharacteristics.LENS_FACING);
                if(faceDirection != null) {
                    if (faceDirection == CameraCharacteristics.LENS_FACING_FRONT) {
                        return cameraid;
                        }
                    }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }

        return "";
    }



    /**
     * This getter and the ones after it read back the sizes and flags that the
     * setDefaultResolution methods store. Widths, heights and sizes read 0, and flags read false,
     * until the matching setter has picked a size.
     */
    public static boolean isDefaultResolutionPhotoFormatSet(Context context){
       return (PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("camera_resolution_photo_format_set_v2", false));
    }
    public static int getDefaultResolutionWidthPhotoFormat(Context context){
        return (PreferenceManager.getDefaultSharedPreferences(context)
                .getInt("camera_resolution_photo_format_width", 0));

    }
	public static int getDefaultResolutionWideAngleWidthPhotoFormat(Context context){
        return (PreferenceManager.getDefaultSharedPreferences(context)
                .getInt("camera_resolution_wide_angle_photo_format_width", 0));

    }
	public static boolean isDefaultResolutionWideAnglePhotoFormatSet(Context context){
        return (PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("camera_resolution_wide_angle_photo_format_set", false));
    }
	public static boolean isDefaultResolutionWideAngleVideoFormatSet(Context context){
        return (PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("camera_resolution_wide_angle_video_format_set", false));
    }

    public static int getDefaultResolutionHeightPhotoFormat(Context context){
        return (PreferenceManager.getDefaultSharedPreferences(context)
                .getInt("camera_resolution_photo_format_height", 0));
    }
	public static int getDefaultResolutionWideAngleHeightPhotoFormat(Context context){
        return (PreferenceManager.getDefaultSharedPreferences(context)
                .getInt("camera_resolution_wide_angle_photo_format_height", 0));
    }

    public static boolean isDefaultResolutionVideoFormatSet(Context context){
        return (PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("camera_resolution_video_format_set", false));
    }
    public static int getDefaultResolutionWidthVideoFormat(Context context){
        return (PreferenceManager.getDefaultSharedPreferences(context)
                .getInt("camera_resolution_video_format_width", 0));

    }
	public static int getDefaultResolutionWideAngleWidthVideoFormat(Context context){
        return (PreferenceManager.getDefaultSharedPreferences(context)
                .getInt("camera_resolution_wide_angle_video_format_width", 0));

    }
    public static int getDefaultResolutionHeightVideoFormat(Context context){
        return (PreferenceManager.getDefaultSharedPreferences(context)
                .getInt("camera_resolution_video_format_height", 0));
    }
	public static int getDefaultResolutionWideAngleHeightVideoFormat(Context context){
        return (PreferenceManager.getDefaultSharedPreferences(context)
                .getInt("camera_resolution_wide_angle_video_format_height", 0));
    }
	
	/**
	 * Delegates to UserPreferences; the whitelist itself is kept there.
	 */
	public static boolean isDeviceInWhiteListForAPI2(Context context){
        return UserPreferences.getInstance(context).isDeviceInCamera2Whitelist();
    }

	
    /**
     * Holds "photo" or "video", as written by the photo and video resolution setters when the
     * largest legacy size already has the wanted ratio. It reads "photo" until one of them writes
     * it.
     */
    public static String getDefaultResolutionFormat (Context context){
        return (PreferenceManager.getDefaultSharedPreferences(context).
                getString("camera_resolution_default_format", "photo"));
    }
	
    /**
     * Holds the megapixel count (via GetPictureSizeInMegaPixels) of the stored photo size, or 0
     * before one is chosen.
     */
    public static int getDefaultResolutionPhotoSize (Context context){
        return PreferenceManager.getDefaultSharedPreferences(context).
                getInt("camera_resolution_photo_format_size", 0);
    }

    public static int getDefaultResolutionVideoSize (Context context){
        return PreferenceManager.getDefaultSharedPreferences(context).
                getInt("camera_resolution_video_format_size", 0);
    }
	public static int getDefaultResolutionWideAnglePhotoSize (Context context){
        return PreferenceManager.getDefaultSharedPreferences(context).
                getInt("camera_resolution_wide_angle_photo_format_size", 0);
    }
	public static int getDefaultResolutionWideAngleVideoSize (Context context){
        return PreferenceManager.getDefaultSharedPreferences(context).
                getInt("camera_resolution_wide_angle_video_format_size", 0);
    }

    /**
     * Uses the legacy Camera API on camera 0 to pick the default photo size. The camera is
     * released on every return path after a successful open.
     */
    static void setDefaultResolutionPhotoFormat(Context context){

        int index = 0;
        Camera cam = null;
        try  {
            cam = Camera.open(0);
        }
        catch(Exception e){
            e.printStackTrace();
        }
        if (cam == null)
            return;

        Camera.Parameters parameters=null;
        try {
            parameters = cam.getParameters();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        if (parameters == null)
        {
            cam.release();
            return;
        }

        List<Camera.Size> SampleList = parameters.getSupportedPictureSizes();
        if (SampleList == null)
        {
            cam.release();
            return;
        }
        // Sorting puts the largest picture sizes first, so the first qualifying size in each loop
        // is the largest one.
        Collections.sort(SampleList,(size, t1) -> t1.width * t1.height - size.width * size.height);

        //prefer the largest 4:3 size of at most 20 megapixels
        for (Camera.Size a : SampleList){

            // Only sizes that GetPictureRatio labels "4:3" qualify, which includes rounded ratios
            // from 0.5 up to just under 1.5.
            if (GetPictureRatio(a.width, a.height).contentEquals("4:3")) {
                int megapixels = GetPictureSizeInMegaPixels(a.width, a.height);

                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                // Sizes above 20 megapixels are skipped. For example, 6000x4500 rounds up to 26 MP
                // and is skipped, while 5000x3750 gives 17.88, rounds up to 18 and is stored. A
                // skipped 4:3 size leaves index unchanged because continue bypasses index++.
                if (megapixels > 20 ){
                    if (index == 0)
                        editor.putString("camera_resolution_default_format", "photo");
                    editor.apply();
                    continue;
                }

                // Stores width, height, the set flag and the megapixel count together in one
                // apply, then releases the camera.
                editor.putInt("camera_resolution_photo_format_width", a.width);
                editor.putInt("camera_resolution_photo_format_height", a.height);
                editor.putBoolean("camera_resolution_photo_format_set_v2", true);
                //megapixelcount
                editor.putInt("camera_resolution_photo_format_size", megapixels);

                editor.apply();
                cam.release();
                return;
            }
            index++;

        }

        //but if we couldn't find one of at most 20 megapixels, we default to the largest 4:3 size
        for (Camera.Size a : SampleList){

            // Reached only when every 4:3 size is above 20 MP; the largest 4:3 size is taken
            // regardless of its megapixels.
            if (GetPictureRatio(a.width, a.height).contentEquals("4:3")) {
                int megapixels = GetPictureSizeInMegaPixels(a.width, a.height);

                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();

                editor.putInt("camera_resolution_photo_format_width", a.width);
                editor.putInt("camera_resolution_photo_format_height", a.height);
                editor.putBoolean("camera_resolution_photo_format_set_v2", true);
                //megapixelcount
                editor.putInt("camera_resolution_photo_format_size", megapixels);
                // index carries over from the first loop, where it counted the non-4:3 sizes, so
                // here it is 0 only if no such size was seen.
                if (index == 0)
                    editor.putString("camera_resolution_default_format", "photo");
                editor.apply();
                cam.release();
                return;
            }
            index++;

        }
        // With no 4:3 size at all, nothing is stored and the set flag stays false.
        cam.release();


    }
    /**
     * Picks the clip video size for the first id in the Camera2 list. It takes the largest
     * MediaRecorder output size that is labelled "16:9" and is exactly 1920 wide.
     */
    static void setDefaultResolutionClipVideoFormat(Context context){

        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (manager == null) {
            return;
        }

        String cameraId;
        try {

            // Assumes the id list is non-empty; only CameraAccessException is caught around this
            // lookup.
            cameraId = manager.getCameraIdList()[0];

        } catch (CameraAccessException e) {
            e.printStackTrace();
            return;
        }

        CameraCharacteristics characteristics;
        try {
            characteristics = manager.getCameraCharacteristics(cameraId);

        } catch (CameraAccessException e) {
            e.printStackTrace();
            return;
        }

        StreamConfigurationMap configs = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (configs == null) {
            return;
        }

        List<Size> sizes;

        // Sizes come from the MediaRecorder output class rather than a JPEG format, and the
        // fixed-size list view can still be sorted.
        sizes = Arrays.asList(configs.getOutputSizes(MediaRecorder.class));

        Collections.sort(sizes, (size, t1) -> t1.getWidth() * t1.getHeight() - size.getWidth() * size.getHeight());

        for (Size a : sizes){

            // For example, 1920x1080 qualifies; 3840x2160 is 16:9 but is passed over because its
            // width is not 1920. If no size matches, no key is written.
            if (GetPictureRatio(a.getWidth(), a.getHeight()).contentEquals("16:9")) {

                if (a.getWidth() == 1920) {

                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();

                    editor.putInt("camera_resolution_video_clip_format_width", a.getWidth());
                    editor.putInt("camera_resolution_video_clip_format_height", a.getHeight());
                    editor.putBoolean("camera_resolution_video_clip_format_set", true);
                    editor.apply();
                    return;
                }
            }
        }


    }

    /**
     * Same selection as the clip setter, but for the first front-facing camera, stored under the
     * selfie keys.
     */
    static void setDefaultResolutionSelfieClipVideoFormat(Context context){


        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (manager == null) {
            return;
        }

        String cameraId = "";
        try {

            System.out.println("CAMERA LIST "+ manager.getCameraIdList().length);

            for (String cameraid : manager.getCameraIdList()){
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraid);
                Integer faceDirection = characteristics.get(CameraCharacteristics.LENS_FACING);
                // The first front camera in list order is used; later front cameras are ignored.
                if (faceDirection != null && faceDirection == CameraCharacteristics.LENS_FACING_FRONT)
                {
                    cameraId = cameraid;
                    break;
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
            return;
        }

        // Without a front camera, nothing is stored and the selfie set flag stays false.
        if (cameraId.isEmpty()){
            return;
        }

        CameraCharacteristics characteristics;
        try {
            characteristics = manager.getCameraCharacteristics(cameraId);

        } catch (CameraAccessException e) {
            e.printStackTrace();
            return;
        }

        StreamConfigurationMap configs = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (configs == null) {
            return;
        }

        List<Size> sizes;

        sizes = Arrays.asList(configs.getOutputSizes(MediaRecorder.class));

        Collections.sort(sizes, (size, t1) -> t1.getWidth() * t1.getHeight() - size.getWidth() * size.getHeight());

        for (Size a : sizes){

            if (GetPictureRatio(a.getWidth(), a.getHeight()).contentEquals("16:9")) {

                if (a.getWidth() == 1920) {

                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();

                    editor.putInt("camera_resolution_selfie_video_clip_format_width", a.getWidth());
                    editor.putInt("camera_resolution_selfie_video_clip_format_height", a.getHeight());
                    editor.putBoolean("camera_resolution_selfie_video_clip_format_set", true);
                    editor.apply();
                    return;
                }
            }
        }


    }
    public static boolean isDefaultResolutionSelfieClipVideoFormatSet(Context context){
        return (PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("camera_resolution_selfie_video_clip_format_set", false));
    }
    public static boolean isDefaultResolutionClipVideoFormatSet(Context context){
        return (PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("camera_resolution_video_clip_format_set", false));
    }
	
	/**
	 * Picks the largest 4:3 JPEG size, high-resolution sizes included, for the wide-angle camera
	 * id. Unlike the legacy photo setter, it applies no megapixel cap.
	 */
	static void setDefaultResolutionWideAnglePhotoFormat(Context context) {

		CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
		if (manager == null) {
			return;
		}

		// The id comes from stored preferences, or "-1" when no wide-angle lens was recorded.
		String cameraId = getWideAngleLensCameraID(context);

		CameraCharacteristics characteristics;
		try {

			characteristics = manager.getCameraCharacteristics(cameraId);

		} catch (CameraAccessException e) {
			e.printStackTrace();
			return;
		}

		StreamConfigurationMap configs = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
		if (configs == null) {
			return;
		}

		List<Size> sizes = null;
		// High-resolution sizes go into a growable list; standard sizes are appended or, if there
		// are no high-resolution sizes, used directly.
		if (configs.getHighResolutionOutputSizes(ImageFormat.JPEG) != null) {
			sizes = new ArrayList<Size>(Arrays.asList(configs.getHighResolutionOutputSizes(ImageFormat.JPEG)));
		}
		if (configs.getOutputSizes(ImageFormat.JPEG) != null) {
			if (sizes != null) {
				sizes.addAll(Arrays.asList(configs.getOutputSizes(ImageFormat.JPEG)));
			} else {
				sizes = Arrays.asList(configs.getOutputSizes(ImageFormat.JPEG));
			}
		}

		// Both size queries returned null, so there is nothing to choose from.
		if (sizes == null) {
			return; // nothing to do
		}

		Collections.sort(sizes, (lhs, rhs) -> rhs.getWidth() * rhs.getHeight() - lhs.getWidth() * lhs.getHeight());

		//go through all sizes (already ordered by # pixels) to see if we find a 4:3 option
		for (Size a : sizes) {

			// The first 4:3 size in descending-area order wins, and its megapixel count is stored
			// alongside the width and height.
			if (GetPictureRatio(a.getWidth(), a.getHeight()).contentEquals("4:3")) {

				int megapixels = GetPictureSizeInMegaPixels(a.getWidth(), a.getHeight());

				SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();

				editor.putInt("camera_resolution_wide_angle_photo_format_width", a.getWidth());
				editor.putInt("camera_resolution_wide_angle_photo_format_height", a.getHeight());
				editor.putBoolean("camera_resolution_wide_angle_photo_format_set", true);
				//megapixelcount
				editor.putInt("camera_resolution_wide_angle_photo_format_size", megapixels);

				editor.apply();
				return;
			}

		}
	}
	
	/**
	 * Picks the wide-angle video size from the same JPEG size lists, taking the largest size
	 * labelled "16:9" with no width restriction. This differs from the clip setters, which require
	 * width 1920.
	 */
	static void setDefaultResolutionWideAngleVideoFormat(Context context) {

		CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
		if (manager == null) {
			return;
		}

		String cameraId = getWideAngleLensCameraID(context);

		CameraCharacteristics characteristics;
		try {

			characteristics = manager.getCameraCharacteristics(cameraId);

		} catch (CameraAccessException e) {
			e.printStackTrace();
			return;
		}

		StreamConfigurationMap configs = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
		if (configs == null) {
			return;
		}

		List<Size> sizes = null;
		if (configs.getHighResolutionOutputSizes(ImageFormat.JPEG) != null) {
			sizes = new ArrayList<Size>(Arrays.asList(configs.getHighResolutionOutputSizes(ImageFormat.JPEG)));
		}
		if (configs.getOutputSizes(ImageFormat.JPEG) != null) {
			if (sizes != null) {
				sizes.addAll(Arrays.asList(configs.getOutputSizes(ImageFormat.JPEG)));
			} else {
				sizes = Arrays.asList(configs.getOutputSizes(ImageFormat.JPEG));
			}
		}

		if (sizes == null) {
			return; // nothing to do
		}
		Collections.sort(sizes, (lhs, rhs) -> rhs.getWidth() * rhs.getHeight() - lhs.getWidth() * lhs.getHeight());
		for (Size a : sizes) {

			// For example, with 4000x2250 and 1920x1080 both present, 4000x2250 is stored because
			// it sorts first.
			if (GetPictureRatio(a.getWidth(), a.getHeight()).contentEquals("16:9")) {

				int megapixels = GetPictureSizeInMegaPixels(a.getWidth(), a.getHeight());

				SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();

				editor.putInt("camera_resolution_wide_angle_video_format_width", a.getWidth());
				editor.putInt("camera_resolution_wide_angle_video_format_height", a.getHeight());
				editor.putBoolean("camera_resolution_wide_angle_video_format_set", true);
				//megapixelcount
				editor.putInt("camera_resolution_wide_angle_video_format_size", megapixels);
				editor.apply();
				return;
			}
		}


	}

	
    /**
     * Chooses the default video size from the legacy camera 0's supported picture sizes. It takes
     * the largest size labelled "16:9".
     */
    static void setDefaultResolutionVideoFormat(Context context){

        int index = 0;
        Camera cam = null;
        try  {
            cam = Camera.open(0);
        }
        catch(Exception e){
            e.printStackTrace();
        }
        if (cam == null)
            return;

        Camera.Parameters parameters=null;
        try {
            parameters = cam.getParameters();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        if (parameters == null)
        {
            cam.release();
            return;
        }

        // These are picture sizes, not preview or video sizes, so the stored "video" size is a
        // still-capture resolution from the legacy API.
        List<Camera.Size> SampleList = parameters.getSupportedPictureSizes();
        if (SampleList == null)
        {
            cam.release();
            return;
        }
        Collections.sort(SampleList,(size, t1) -> t1.width * t1.height - size.width * size.height);

        for (Camera.Size a : SampleList){

            if (GetPictureRatio(a.width, a.height).contentEquals("16:9")) {

                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                editor.putInt("camera_resolution_video_format_width", a.width);
                editor.putInt("camera_resolution_video_format_height", a.height);
                editor.putBoolean("camera_resolution_video_format_set", true);
                //megapixelcount
                editor.putInt("camera_resolution_video_format_size", GetPictureSizeInMegaPixels(a.width, a.height));
                // index counts the non-16:9 sizes skipped so far. It is 0 only when the largest
                // picture size is itself 16:9, and only then is the default format switched to
                // "video".
                if (index == 0)
                    editor.putString("camera_resolution_default_format", "video");
                editor.apply();
                cam.release();
                return;


            }
            index++;
        }
        cam.release();


    }


    /**
     * Writes "1" or "0" to the key that isFullAEBAPI2Supported reads, based on camera "0". On a
     * lookup failure it returns early without writing, so an earlier stored value stays.
     */
    static void setupCameraAPIV2 (Context context){
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (manager == null) {
            return;
        }

        CameraCharacteristics characteristics;

        try {
            String cameraId = "0";
            characteristics = manager.getCameraCharacteristics(cameraId);

        } catch (CameraAccessException | RuntimeException e) {
            e.printStackTrace();
            return;
        }

        // Objects.equals copes with a missing hardware-level value by treating it as not FULL.
        final boolean isFull = Objects.equals(characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL),
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);


        // Either a manual exposure-time range or a FULL hardware level is enough to store "1".
        if (isManualExposureTimeSupported(context) || isFull){

            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.putString("mode_supported_aeb_api2_v9", "1");
            editor.apply();
        }
        else {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.putString("mode_supported_aeb_api2_v9", "0");
            editor.apply();
        }



    }

    /**
     * True when camera "0" reports an exposure-time range whose upper bound is positive. Every
     * failure path returns false.
     */
    private static boolean isManualExposureTimeSupported(Context context) {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (manager == null) {
            return false;
        }

        CameraCharacteristics characteristics;
        try {
            String cameraId = "0";
            characteristics = manager.getCameraCharacteristics(cameraId);
        } catch (CameraAccessException | RuntimeException e) {
            e.printStackTrace();
            return false;
        }

        try {
            final Range<Long> range = characteristics.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE);
            if (range != null && range.getUpper() > 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }


    /**
     * Probes the legacy camera 0 for the "min-exposure-time" and "exposure-time" parameters and
     * writes "1" or "0" to the key that isFullAEBAPIV1Supported reads.
     */
    static void setupAEBMode(Context context){


        Camera cam = null;
        try  {
            cam = Camera.open(0);
        }
        catch(Exception e){
            e.printStackTrace();
        }
        // If the camera cannot be opened, nothing is written and the key keeps its previous value,
        // or the default "0".
        if (cam == null)
            return;

        Camera.Parameters parameters=null;
        try {
            parameters = cam.getParameters();
        }
        catch (RuntimeException e){
            e.printStackTrace();
            cam.release();
            return;
        }
        if (parameters == null)
        {
            cam.release();
            return;
        }

        String mode = "exposure-time";
        String newmode = "min-exposure-time";
        float exposuretime;

        try {
            // An absent "min-exposure-time" value makes Float.parseFloat throw a
            // NullPointerException, which leads to the "0" branch.
            exposuretime = Float.parseFloat(parameters.get(newmode));

            // The minimum is truncated to int, and the camera must accept it through
            // setParameters; any rejection also lands in the "0" branch.
            parameters.set(mode, (int) exposuretime);
            cam.setParameters(parameters);
            cam.release();
        }
        catch (Exception e){
            e.printStackTrace();

            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.putString("mode_supported_aeb_v3", "0");
            editor.apply();
            cam.release();
            return;


        }

        // Reached only after setParameters succeeded; the camera was already released inside the
        // try.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("mode_supported_aeb_v3", "1");
        editor.apply();
    }

    /**
     * Writes "1" or "0" to the key that isAEBSupported reads, based on legacy camera 0's
     * exposure-compensation limits.
     */
    static void setupEVCompensationMode  (Context context){
        Camera cam = null;
        try  {
            cam = Camera.open(0);
        }
        catch(Exception e){
            e.printStackTrace();
        }
        if (cam == null)
            return;

        Camera.Parameters parameters=null;
        try {
            parameters = cam.getParameters();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        if (parameters == null)
        {
            cam.release();
            return;
        }

        try {
            int mincompensation = parameters.getMinExposureCompensation();
            int maxcompensation = parameters.getMaxExposureCompensation();

            // Equal minimum and maximum, for example both 0, means the camera has no compensation
            // range, so "0" is stored.
            if (mincompensation == maxcompensation){
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                editor.putString("mode_supported_ev_compensation", "0");
                editor.apply();
                cam.release();
                return;
            }

            // This changes only the local Parameters object; no setParameters call follows.
            parameters.setExposureCompensation(mincompensation);
            cam.release();

        }
        catch (Exception e){
            e.printStackTrace();

            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.putString("mode_supported_ev_compensation", "0");
            editor.apply();
            cam.release();
            return;

        }

        // A differing minimum and maximum, for example -4 and 4, stores "1".
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("mode_supported_ev_compensation", "1");
        editor.apply();

    }

	/**
	 * Reads from the separate "picture_size" preferences file, not the default one, and returns 85
	 * until "jpegquality" has been written.
	 */
	public static int getNativeJpegQuality(Context context) {
        return context.getSharedPreferences("picture_size", 0).getInt("jpegquality", 85);
    }


    /**
     * Uses the "mode_resolution_v11" index to pick an entry from the stored picture-size list. It
     * reports HDR when that entry's text contains "HDR".
     */
    public static boolean isHDRSupported (Context context){
        int mode = Integer.parseInt(Objects.requireNonNull(PreferenceManager.getDefaultSharedPreferences(context).getString("mode_resolution_v11", "0")));
        ArrayList<String> picturelist = GlobalFunctions.getStringArrayPref(context, "picture_size", "picture_size_list") ;
        if (picturelist == null || picturelist.isEmpty()) {
            return false;
        }
        // The stored index must fall within the list; an index at or past its size throws
        // IndexOutOfBoundsException.
        String option = picturelist.get(mode);
        return option.contains("HDR");
    }


    /**
     * Resolves the chosen picture size from the stored list entry. It returns null when the list
     * is missing or empty.
     */
    public static Point GetPictureSizeFromPreference(Context context){

        int mode;

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        // "mode_resolution" takes precedence whenever it exists; otherwise "mode_resolution_v11"
        // supplies the index, which defaults to "0".
        if (!preferences.contains("mode_resolution")){
            mode = Integer.parseInt(Objects.requireNonNull(preferences.getString("mode_resolution_v11", "0")));
        }
        else {
            mode = Integer.parseInt(Objects.requireNonNull(preferences.getString("mode_resolution", "0")));
        }
        Point result = null;
        ArrayList<String> picturelist = GlobalFunctions.getStringArrayPref(context, "picture_size", "picture_size_list") ;

        if (picturelist == null || picturelist.isEmpty()){
            return result;
        }

        String option = picturelist.get(mode);
        result = new Point();
        // Takes the text that starts two characters after the first "M" and ends at the first "(".
        // For example, "12MP4000X3000(4:3)" yields "4000X3000".
        String resolution = option.substring(option.indexOf("M")+2, option.indexOf("("));
        // The part before the uppercase "X" becomes y and the part after it becomes x, so the
        // example gives y=4000 and x=3000. Both parts must be plain digits for parseInt.
        result.y = Integer.parseInt(resolution.substring(0, resolution.indexOf("X")));
        result.x = Integer.parseInt(resolution.substring(resolution.indexOf("X")+1));

        return result;

    }






    /**
     * Uses the same index choice and list as GetPictureSizeFromPreference, but returns the leading
     * number of the entry. It returns 0 when the list is missing or empty.
     */
    public static int GetPictureResFromPreference(Context context){
        int mode;

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        if (!preferences.contains("mode_resolution")){
            mode = Integer.parseInt(Objects.requireNonNull(preferences.getString("mode_resolution_v11", "0")));
        }
        else {
            mode = Integer.parseInt(Objects.requireNonNull(preferences.getString("mode_resolution", "0")));
        }

        int result = 0;
        ArrayList<String> picturelist = GlobalFunctions.getStringArrayPref(context, "picture_size", "picture_size_list") ;
        if (picturelist == null || picturelist.isEmpty()) {
            return result;
        }

        String option = picturelist.get(mode);
        // Everything before the first "M" must be digits only. For example, "12MP4000X3000(4:3)"
        // gives 12.
        String MP = option.substring(0, option.indexOf("M"));
        result = Integer.parseInt(MP);

        return result;


    }




}
