/*
 * Wraps the camera's JSON command API over plain HTTP: each call opens a fresh connection through
 * createHttpConnection, usually posts a command to /osc/commands/execute, reads the whole reply
 * with InputStreamToString and maps the JSON into model objects such as StorageInfo, ImageInfo,
 * ImageData or CameraState. Capture settings build up in the shared cameraOptions map through
 * setCameraOptions, and setImageCaptureMode pushes the whole map to the camera; many methods call
 * it first, so every command also resends all pending options. getDeviceInfo stores
 * fetchedDeviceInfo, which takePicture, the capture methods, setImageSize(MAX), getImageMetadata
 * and getShutterSpeedOptions read, so it has to succeed first. getImageMetadata stores
 * fetchedConditionsMetadata, which startCapture then uses for ISO and aperture. Most failures are
 * only printed, and the method returns a default, partly filled or null result.
 */
package com.brinotec.brinotec.features.theta.network;

import android.util.Pair;

import androidx.exifinterface.media.ExifInterface;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.brinotec.brinotec.features.theta.model.CameraOption;
import com.brinotec.brinotec.features.theta.model.ImageSize;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves one camera address and keeps its option map and its last fetched device data
 * between calls; nothing in it is synchronized, so concurrent calls share and change the same
 * state.
 */
class HttpConnectorV2P1 {

    private final String mIpAddress;
    private static final String TAG = "HttpConnectorV2P1";
    /**
     * setImageCaptureMode sends the entire map each time, so any key left here is sent again on
     * every later push; that is why setAutoShootMode and setStillImageMode remove keys after using
     * them.
     */
    private final JSONObject cameraOptions; //a common JSONObject to store/update modified camera options
    /**
     * Null until getImageMetadata parses some EXIF values; startCapture falls back to ISO 200 and
     * sends no aperture while it is null.
     */
    private ImageMetadata fetchedConditionsMetadata;
    /**
     * Set only after getDeviceInfo has parsed every field, or through setFetchedDeviceInfo;
     * takePicture, startCapture, setImageSize(MAX) and the metadata and shutter speed reads call
     * it without a null check.
     */
    private DeviceInfo fetchedDeviceInfo;

    /**
     * Only the local map is seeded here; nothing reaches the camera until the first
     * setImageCaptureMode call. The exposureProgram value is the same one setAutoShootMode
     * restores.
     */
    public HttpConnectorV2P1(String ipAddress) {
        mIpAddress = ipAddress;
        cameraOptions = new JSONObject();
        setCameraOptions("exposureProgram", 2);
    }

    /**
     * Adds or replaces one key in the shared map without contacting the camera. org.json rejects
     * NaN or infinite numbers with a JSONException, which is only printed, so the key is then left
     * unchanged.
     */
    public void setCameraOptions(String cameraOption, Object paramValue){
        try {
            cameraOptions.put(cameraOption,paramValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks camera.getOptions for three storage options in one request. When the state is not done,
     * or any step fails, the StorageInfo comes back with whatever fields were set before the
     * failure, or none.
     */
    public StorageInfo getStorageInfo() {
        HttpURLConnection httpURLConnection = createHttpConnection("POST","/osc/commands/execute");
        JSONObject cmdJsonObject = new JSONObject();
        StorageInfo storageInfo = new StorageInfo();
        InputStream inputStream = null;
        try {
            cmdJsonObject.put("name", "camera.getOptions");
            JSONObject paramsJsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            jsonArray.put("remainingPictures");
            jsonArray.put("remainingSpace");
            jsonArray.put("totalSpace");
            paramsJsonObject.put("optionNames", jsonArray);
            cmdJsonObject.put("parameters", paramsJsonObject);
            // make a POST request
            OutputStream outputStream = httpURLConnection.getOutputStream();
            outputStream.write(cmdJsonObject.toString().getBytes());
            // getOutputStream has already opened the connection, so this connect has no further
            // effect. The reply is read by getInputStream, which throws an IOException for an HTTP
            // error status and lands in the catch.
            httpURLConnection.connect();
            outputStream.close();
            inputStream = httpURLConnection.getInputStream();
            String response = InputStreamToString(inputStream);
            JSONObject jsonObject = new JSONObject(response);
            // getInt and getLong throw when a key is missing, so the setters run in order up to
            // the first missing option and the rest keep their defaults.
            if (jsonObject.getString("state").equals("done")) {
                JSONObject resultsObject = jsonObject.getJSONObject("results");
                JSONObject optionsObject = resultsObject.getJSONObject("options");
                storageInfo.setFreeSpaceInImages(optionsObject.getInt("remainingPictures"));
                storageInfo.setFreeSpaceInBytes(optionsObject.getLong("remainingSpace"));
                storageInfo.setMaxCapacity(optionsObject.getLong("totalSpace"));
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return storageInfo;
    }

    /**
     * Fetches the device info from the camera and stores it as the fetched device info.
     */
    public DeviceInfo getDeviceInfo() {
        // Uses GET, because createHttpConnection sets a request method only for POST. The 5 s
        // limits cover both connecting and each read of the /osc/info reply.
        HttpURLConnection httpURLConnection = createHttpConnection("GET", "/osc/info");
        httpURLConnection.setReadTimeout(5000);
        httpURLConnection.setConnectTimeout(5000);
        DeviceInfo devInfo = new DeviceInfo();
        InputStream inputStream = null;
        try {
            httpURLConnection.connect();
            inputStream = httpURLConnection.getInputStream();
            String responseInfo = InputStreamToString(inputStream);
            JSONObject jsonObj = new JSONObject(responseInfo);
            devInfo.setModel(jsonObj.getString("model"));
            devInfo.setDeviceVersion(jsonObj.getString("firmwareVersion"));
            devInfo.setSerialNumber(jsonObj.getString("serialNumber"));
            // Each apiLevel entry is read as an int in array order; a non-numeric entry throws,
            // and the device info is then neither completed nor stored.
            JSONArray apiArray = jsonObj.getJSONArray("apiLevel");
            List<Integer> apiList = new ArrayList<>();
            for (int ii = 0; ii < apiArray.length(); ii++) {
                apiList.add(apiArray.getInt(ii));
            }
            devInfo.setSupportedApiVersions(apiList);
            // This is reached only after every field above has parsed. On any exception the partly
            // filled devInfo is still returned, but the earlier fetchedDeviceInfo is kept.
            setFetchedDeviceInfo(devInfo);
            LogInstrumentation.i(TAG, responseInfo);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return devInfo;
    }

    /**
     * Replaces the device info that the capture, size and metadata methods read. Passing null
     * makes their later dereferences fail.
     */
    public void setFetchedDeviceInfo(DeviceInfo devInfo){
        this.fetchedDeviceInfo = devInfo;
    }

    /**
     * Pages through the file list ten entries at a time, for at most three pages, so at most 30
     * files come back. With 23 files the pages start at 0, 10 and 20 and return 10, 10 and 3; the
     * short page ends the loop with 23 entries. With 35 files the result stops at 30.
     */
    public ArrayList<ImageInfo> getList() {
        int maxAttempts = 3;
        int entryCount = 10;
        ArrayList<ImageInfo> choppedFilesList;
        ArrayList<ImageInfo> imageList = new ArrayList<>();
        while (maxAttempts > 0) {
            // The next start position is the count collected so far, so pages neither overlap nor
            // skip entries as long as every page before was full.
            choppedFilesList = getListInternal(entryCount, imageList.size());
            imageList.addAll(choppedFilesList);
            // If we get fewer entries than requested, the list is complete and we break
            if (choppedFilesList.size() < entryCount) {
                break;
            }
            maxAttempts--;
        }
        return imageList;
    }

    /**
     * Builds a camera.listFiles command for one page. entryCount and startPosition come straight
     * from getList, and fileType all asks for every kind of file.
     */
    private ArrayList<ImageInfo> getListInternal(int entryCount, int startPosition) {
        HttpURLConnection httpURLConnection = createHttpConnection("POST", "/osc/commands/execute");
        JSONObject cmdJsonObject = new JSONObject();
        InputStream responseInputStream = null;
        ArrayList<ImageInfo> imageList = new ArrayList<>();
        try {
            cmdJsonObject.put("name", "camera.listFiles");
            JSONObject paramsJsonObject = new JSONObject();
            paramsJsonObject.put("entryCount", entryCount);
            paramsJsonObject.put("fileType", "all");
            paramsJsonObject.put("maxThumbSize", 0);
            paramsJsonObject.put("startPosition", startPosition);
            cmdJsonObject.put("parameters", paramsJsonObject);

            // make a POST request
            OutputStream outputStream = httpURLConnection.getOutputStream();
            outputStream.write(cmdJsonObject.toString().getBytes());
            httpURLConnection.connect();
            outputStream.close();
            responseInputStream = httpURLConnection.getInputStream();
            String response = InputStreamToString(responseInputStream);
            JSONObject responseJsonObject = new JSONObject(response);

            // pick up the file entries from the response JSON
            if (responseJsonObject.getString("state").equals("done")) {
                // The returned list is the same one filled here, so if an entry fails to parse,
                // the entries before it are still returned. getList then sees a short page and
                // stops.
                JSONObject resultsObject = responseJsonObject.getJSONObject("results");
                JSONArray entriesArray = resultsObject.getJSONArray("entries");
                for (int ii = 0, len = entriesArray.length(); ii < len; ii++) {
                    JSONObject entryObject = entriesArray.getJSONObject(ii);
                    ImageInfo imageInfo =  new ImageInfo();
                    imageInfo.setFileName(entryObject.getString("name"));
                    // The file id stored for each entry is its full fileUrl, which getThumb,
                    // getImage and getImageMetadata later take as a URL.
                    imageInfo.setFileId(entryObject.getString("fileUrl"));
                    // The size is read as a string and then parsed to a long; org.json turns a
                    // numeric value into its decimal text, so a plain integer size parses.
                    imageInfo.setFileSize(Long.parseLong(entryObject.getString("size")));
                    imageInfo.setWidth(entryObject.getInt("width"));
                    imageInfo.setHeight(entryObject.getInt("height"));
                    // only videos carry a record time
                    try {
                        // The value itself is unused. Any JSONException from this read, whether
                        // the key is missing or the value is not numeric, selects the JPEG format
                        // instead.
                        entryObject.getInt("_recordTime");
                        imageInfo.setFileFormat(ImageInfo.FILE_FORMAT_CODE_EXIF_MPEG);
                    } catch (JSONException ex){
                        imageInfo.setFileFormat(ImageInfo.FILE_FORMAT_CODE_EXIF_JPEG);
                    }
                    imageList.add(imageInfo);
                }
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        } finally {
            if (responseInputStream != null) {
                try {
                    responseInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return imageList;
    }

    /**
     * Downloads the thumbnail by appending "?type=thumb" to the given file URL, so the URL is
     * expected to carry no query of its own.
     */
    public ImageData getThumb(String fileUrl) {
        HttpURLConnection httpURLConnection = null;
        ImageData imageData = new ImageData();
        try {
            // A malformed URL or a failed openConnection only prints here and leaves the
            // connection null for the next step.
            URL url = new URL(fileUrl + "?type=thumb");
            httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setConnectTimeout(10_000);
            httpURLConnection.setReadTimeout(5_000);
        } catch (IOException e) {
            e.printStackTrace();
        }
        InputStream inputStream = null;
        byte[] buffer = null;
        try {
            httpURLConnection.connect();
            inputStream = httpURLConnection.getInputStream();
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            buffer = new byte[2048];
            int len = 0;
            // read returns -1 at the end of the stream. With a 2048-byte buffer it returns at
            // least one byte otherwise, so a 5000-byte thumbnail is collected in at least three
            // chunks.
            while ((len = inputStream.read(buffer)) >= 0) {
                bout.write(buffer, 0, len);
            }
            buffer = bout.toByteArray();
            // The raw data and file id are set only after the whole body has been read. On any
            // read failure the returned ImageData has neither.
            imageData.setRawData(buffer);
            imageData.setFileId(fileUrl);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return imageData;
    }

    /**
     * Pushes the stored options, waits where needed, sends camera.takePicture, and reports the
     * captured file through callBack.onObjectChanged and then onCompleted. FAIL_DEVICE_BUSY is
     * returned for anything not clearly finished or failed, and callers retry on it.
     */
    public HttpConnector.ShootResult takePicture(final HttpEventListener callBack) {
        HttpConnector.ShootResult result = HttpConnector.ShootResult.FAIL_DEVICE_BUSY;
        // Sets shooting properties if any
        String error = setImageCaptureMode();
        // Only the THETA_SC2 model gets a fixed one second pause between pushing options and
        // shooting; an interrupt just logs and shoots at once.
        if(this.fetchedDeviceInfo.getModelType() == DeviceInfo.ModelType.THETA_SC2) {
            try {
                Thread.sleep(TimeUnit.SECONDS.toMillis(1));
            } catch (InterruptedException e) {
                LogInstrumentation.e(TAG, "Error setting delay before shooting on SC2", e);
            }
        }
        // Additional check to make sure that the shutter speed is set on the camera before shooting
        try {
            // getDouble throws when no shutterSpeed is stored, as in auto mode after
            // setAutoShootMode removes it. The catch below then skips the wait. A null from
            // getShutterSpeedOptions also lands in that catch and ends the wait. A failed push
            // skips the wait, since the camera keeps its old value; the error is reported below.
            if (error == null && cameraOptions.getDouble(HttpConnector.SHUTTER_SPEED) != 0) {
                // This local variable hides the field of the same name, so in the loop condition
                // the camera's reported value is on the left and the stored JSON value is reached
                // through this.cameraOptions.
                CameraOption cameraOptions = getShutterSpeedOptions();
                // The comparison is exact double equality, after getShutterSpeedOptions has passed
                // the camera value through the device's approximation. The loop has no attempt
                // limit, and each poll also pushes all options again, because
                // getShutterSpeedOptions calls setImageCaptureMode.
                while (cameraOptions.getShutterSpeed() != this.cameraOptions.getDouble(HttpConnector.SHUTTER_SPEED)) {
                    Thread.sleep(100);
                    cameraOptions = getShutterSpeedOptions();
                    LogInstrumentation.i(TAG, "Shutter speed value not yet set on the device, waiting for device to apply shutter speed...");
                }
            }
        } catch (Exception ex) {
            LogInstrumentation.i(TAG, "Error verifying shutter speed before shoot");
        }
        // The error from pushing options is checked only after the delays above. The result is
        // FAIL_CAMERA_DISCONNECTED, so the capture loops, which retry only on busy, stop.
        if (error != null) {
            callBack.onError(error);
            return HttpConnector.ShootResult.FAIL_CAMERA_DISCONNECTED;
        }
        // start taking the picture
        HttpURLConnection httpURLConnection = createHttpConnection("POST", "/osc/commands/execute");
        InputStream inputStream = null;
        JSONObject cmdJsonObject = new JSONObject();
        try {
            cmdJsonObject.put("name", "camera.takePicture");
            OutputStream outputStream = httpURLConnection.getOutputStream();
            outputStream.write(cmdJsonObject.toString().getBytes());
            httpURLConnection.connect();
            outputStream.close();
            inputStream = httpURLConnection.getInputStream();
            String response = InputStreamToString(inputStream);
            JSONObject jsonObject = new JSONObject(response);
            // pick up camera status & id for getting the stored URL from response JSON
            String stateValue = jsonObject.getString("state");
            // A response without an id throws here, even when the state is done, and the method
            // then returns FAIL_DEVICE_BUSY, so the capture loops shoot again.
            String id = jsonObject.getString("id");
            LogInstrumentation.i(TAG, "Captured image response = " + response);
            // if the image can be obtained without waiting for storage, notify the onObjectChanged of callBack
            if (stateValue.equals("inProgress")) {
                // When the status is inProgress, there is no URL of the captured image, need to query the info containing the URL
                String captureId = checkCaptureStatus(id);
                // checkCaptureStatus returns null while the capture is still running and an empty
                // string when it failed or the status request fails; polling continues only on
                // null. The first repeat comes immediately, and later ones wait 200 ms each.
                while (captureId == null) {
                    // Each poll is a separate /osc/commands/status request with 30 s limits, so a
                    // camera that stops answering is caught by an IOException, and the loop then
                    // ends with an empty string.
                    captureId = checkCaptureStatus(id);
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException ignored) { }

                }
                // The result still holds its initial FAIL_DEVICE_BUSY here, so a failed capture
                // makes the capture loops take the whole picture again. The finally block still
                // closes the stream on this return.
                if (captureId.isEmpty()) {
                    return result;
                }
                // onObjectChanged always comes before onCompleted, and both are called only when a
                // file location is known.
                callBack.onObjectChanged(captureId);
                callBack.onCompleted();
                result = HttpConnector.ShootResult.SUCCESS;
            } else if (stateValue.equals("done")) {
                JSONObject results = jsonObject.getJSONObject("results");
                callBack.onObjectChanged(results.getString("fileUri"));
                callBack.onCompleted();
                result = HttpConnector.ShootResult.SUCCESS;
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            // Parse and I/O failures are treated like a busy camera, so the retry loops in the
            // capture methods repeat them.
            result = HttpConnector.ShootResult.FAIL_DEVICE_BUSY;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Takes one picture per listed shutter speed, each with its own shutter speed and ISO set in
     * the option map, and pushes the options before each shot inside takePicture. A result other
     * than busy moves on to the next speed.
     */
    public HttpConnector.ShootResult startCapture(HttpEventListener callBack, List<Double> shutterSpeedList) {
        HttpConnector.ShootResult result = HttpConnector.ShootResult.SUCCESS;
        for (Double shutterSpeed : shutterSpeedList) {
            double duration = shutterSpeed;
            // These keys are only staged in the map; takePicture sends them, and setAutoShootMode
            // at the end removes shutterSpeed and iso again.
            setCameraOptions("exposureProgram", 1);
            setCameraOptions("shutterSpeed", shutterSpeed);
            // The ISO comes from the last metadata fetched by getImageMetadata when there is one,
            // or is 200 otherwise. It is set again for every speed, so a metadata fetch during the
            // loop affects the later shots.
            if(this.fetchedConditionsMetadata != null){
                setCameraOptions("iso", this.fetchedConditionsMetadata.getIsoSpeedRatings());
            } else {
                setCameraOptions("iso", 200);
            }
            // The aperture is set only on THETA_Z1 and only when metadata exists; on other models
            // any aperture key already in the map stays as it is.
            if (this.fetchedDeviceInfo.getModelType() == DeviceInfo.ModelType.THETA_Z1) {
                if(this.fetchedConditionsMetadata!=null) {
                    setCameraOptions("aperture", this.fetchedConditionsMetadata.getfNumber());
                }
            }
            result = takePicture(callBack);
            // This retries while the camera reports busy, with no attempt limit. The first
            // retry is immediate, and later ones wait 300 ms each. Only the last shot's result is
            // returned. An empty list returns SUCCESS without shooting, but the options are still
            // reset to auto.
            while (result == HttpConnector.ShootResult.FAIL_DEVICE_BUSY) {
                result = takePicture(callBack);
                try {
                    Thread.sleep(300);
                } catch (InterruptedException ignored) { }
            }
        }
        // Runs after the loop even for an empty list, so the map is always reset to automatic
        // before returning.
        setAutoShootMode();
        return result;
    }
    /**
     * Shoots once per exposure compensation value, keeping the same exposure program, and retries
     * busy results without a limit, as startCapture does. An empty array sends nothing before the
     * reset and returns SUCCESS.
     */
    public HttpConnector.ShootResult startCaptureWithEVCompensation(HttpEventListener callBack, double[] exposureCompensationValues) {
        HttpConnector.ShootResult result = HttpConnector.ShootResult.SUCCESS;
        for (double exposureCompensationValue : exposureCompensationValues) {
            setCameraOptions("exposureProgram", 2);
            setCameraOptions("exposureCompensation", exposureCompensationValue);
            result = takePicture(callBack);
            // The first retry is immediate and each later one waits 300 ms. Only the last value's
            // result is returned, and an earlier failure that is not busy is overwritten.
            while (result == HttpConnector.ShootResult.FAIL_DEVICE_BUSY) {
                result = takePicture(callBack);
                try {
                    Thread.sleep(300);
                } catch (InterruptedException ignored) { }

            }
        }
        setAutoShootMode();
        return result;
    }

    /**
     * Takes a single picture with the hdr filter staged in the option map, retrying busy results
     * with the same timing as the other capture methods.
     */
    public HttpConnector.ShootResult startCaptureWithSingleHDR(HttpEventListener callBack) {
        setCameraOptions("exposureProgram", 2);
        setCameraOptions("_filter", "hdr");
        HttpConnector.ShootResult result = takePicture(callBack);
        while (result == HttpConnector.ShootResult.FAIL_DEVICE_BUSY) {
            result = takePicture(callBack);
            try {
                Thread.sleep(300);
            } catch (InterruptedException ignored) { }

        }
        // The reset also removes _filter from the map, so later pushes no longer send the hdr
        // filter.
        setAutoShootMode();
        return result;
    }

    /**
     * Restores the automatic option set. shutterSpeed and iso are removed before the push so it
     * does not resend them. exposureCompensation 0 is pushed once and then dropped from the map.
     */
    public void setAutoShootMode(){
        try {
            setCameraOptions("exposureProgram", 2);
            if (cameraOptions.has("shutterSpeed")) {
                cameraOptions.remove("shutterSpeed");
            }
            if (cameraOptions.has("iso")) {
                cameraOptions.remove("iso");
            }
            setCameraOptions("exposureCompensation", 0);
            // The error string returned here is ignored; setImageCaptureMode reports failures by
            // its return value and a log line, not by throwing, so the catch below rarely runs.
            setImageCaptureMode();
            if (cameraOptions.has("exposureCompensation")) {
                cameraOptions.remove("exposureCompensation");
            }
            if (cameraOptions.has("_filter")) {
                cameraOptions.remove("_filter");
            }
        } catch (Exception ex) {
            LogInstrumentation.i(TAG, "Error setting auto shoot mode");
        }
    }

    /**
     * Pushes captureMode image once and then drops it from the map, so later pushes no longer
     * carry it. A push failure is not reported to the caller.
     */
    public void setStillImageMode() {
        try {
            setCameraOptions("captureMode", "image");
            setImageCaptureMode();
        } catch (Exception ex) {
            LogInstrumentation.e(TAG, "Couldn't set shoot mode to still image");
        }
        // This removal is outside the try, so it happens even if the push threw.
        if (cameraOptions.has("captureMode")) {
            cameraOptions.remove("captureMode");
        }
    }

    // Pick up a URL of the captured image from the camera.status response
    private String checkCaptureStatus(String id) {
        // Status queries use their own 30 s limits, longer than the other requests. The id is the
        // one returned by camera.takePicture.
        HttpURLConnection httpURLConnection = createHttpConnection("POST", "/osc/commands/status");
        httpURLConnection.setConnectTimeout(30_000);
        httpURLConnection.setReadTimeout(30_000);
        JSONObject cmdJsonObject = new JSONObject();
        InputStream inputStream = null;
        String fileUrl = null;
        try {
            cmdJsonObject.put("id", id);
            // make a POST request
            OutputStream outputStream = httpURLConnection.getOutputStream();
            outputStream.write(cmdJsonObject.toString().getBytes());
            httpURLConnection.connect();
            outputStream.close();
            inputStream = httpURLConnection.getInputStream();
            String response = InputStreamToString(inputStream);
            JSONObject jsonObject = new JSONObject(response);
            // get File URL from the response JSON
            if (jsonObject.getString("state").equals("done")) {
                JSONObject results = jsonObject.getJSONObject("results");
                fileUrl = results.getString("fileUrl");
            } else if (jsonObject.getString("state").equals("error")) {
                fileUrl = "";
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            fileUrl = "";
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Returns null until the state is done, and an empty string on an error state or failure.
        return fileUrl;
    }

    /**
     * Only building the URL or opening the connection can throw to the caller; connect, read and
     * XMP failures are printed, and a partly filled ImageData is returned.
     */
    public ImageData getImage(String storageUrl, HttpDownloadListener callback) throws Exception {
        URL imgUrl = new URL(storageUrl);
        HttpURLConnection httpURLConnection = (HttpURLConnection) imgUrl.openConnection();
        httpURLConnection.setConnectTimeout(10_000);
        httpURLConnection.setReadTimeout(5_000);
        InputStream inputStream = null;
        ImageData imageData = new ImageData();
        try {
            httpURLConnection.connect();
            // getContentLengthLong returns -1 when the reply has no known length, and the listener
            // gets that value as it is.
            callback.onTotalSize(httpURLConnection.getContentLengthLong());
            inputStream = httpURLConnection.getInputStream();
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            byte[] buffer = new byte[2048];
            int len = 0;
            while ((len = inputStream.read(buffer)) >= 0) {
                bout.write(buffer, 0, len);
                // The listener gets each chunk's byte count, at most 2048, not a running total;
                // adding them up gives the bytes received so far.
                callback.onDataReceived(len);
            }
            buffer = bout.toByteArray();
            imageData.setRawData(buffer);
            // Pitch and roll are read from the downloaded bytes after the raw data is stored, so
            // an XMP parse failure still returns the image bytes without a pose.
            XMP xmp = new XMP(buffer);
            imageData.setPitch(xmp.getPosePitchDegrees());
            imageData.setRoll(xmp.getPoseRollDegrees());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return imageData;
    }

    /**
     * Get live preview data (motion JPEG). Returns preview data by open HTTP connection for getLivePreview API.
     *
     *
     * @return InputStream for image data. if an error occurred, return null.
     * @throws JSONException when the error response could not be parsed.
     */
    public InputStream getLivePreview() throws JSONException {
        // The stored options are pushed before the preview starts, and any error from that push is
        // ignored.
        setImageCaptureMode();
        HttpURLConnection httpURLConnection
                = createHttpConnection("POST", "/osc/commands/execute");
        InputStream inputStream = null;
        httpURLConnection.setReadTimeout(10_000);
        httpURLConnection.setConnectTimeout(10_000);

        JSONObject cmdJson = new JSONObject();
        try {
            cmdJson.put("name", "camera.getLivePreview");
            // make a POST request.
            OutputStream os = httpURLConnection.getOutputStream();
            os.write(cmdJson.toString().getBytes());
            httpURLConnection.connect();
            os.close();
            // On success the stream is returned still open on its live connection; the caller
            // reads the motion JPEG from it and must close it.
            inputStream = httpURLConnection.getInputStream();
        } catch (Exception e) {
            e.printStackTrace();
            // The error body is read only to parse its message, which is then discarded. A body
            // that is not valid JSON throws a JSONException to the caller, after the finally block
            // has closed the stream.
            inputStream = httpURLConnection.getErrorStream();
            if (inputStream != null) {
                try {
                    String msg = InputStreamToString(inputStream);
                    new JSONObject(msg)
                            .getJSONObject("error")
                            .getString("message");
                } catch (IOException e1) {
                    e1.printStackTrace();
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
                // After an HTTP error the method returns null. When there is no error body,
                // inputStream is already null from getErrorStream.
                inputStream = null;
            }
        }

        return inputStream;
    }

    /**
     * Sends one camera.delete command for all the given URLs; the reply is only logged, and no
     * success or error state is read from it.
     */
    public void deleteFile(List<String> infoList, HttpEventListener listener) {
        HttpURLConnection httpURLConnection = createHttpConnection("POST", "/osc/commands/execute");
        InputStream inputStream = null;
        JSONObject cmdJsonObject = new JSONObject();
        try {
            cmdJsonObject.put("name", "camera.delete");
            JSONObject paramsJsonObject = new JSONObject();
            // The list is wrapped in a new JSONArray, so each element is sent as a string in list
            // order.
            paramsJsonObject.put("fileUrls", new JSONArray(infoList));
            cmdJsonObject.put("parameters", paramsJsonObject);
            // make a POST request
            OutputStream outputStream = httpURLConnection.getOutputStream();
            outputStream.write(cmdJsonObject.toString().getBytes());
            httpURLConnection.connect();
            outputStream.close();
            inputStream = httpURLConnection.getInputStream();
            String response = InputStreamToString(inputStream);
            LogInstrumentation.i(TAG, response);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Turns the enum into a width and height pair and sends it as a jpeg fileFormat option.
     * IMAGE_SIZE_MAX takes both values from the device's maximum resolution, so fetchedDeviceInfo
     * must be set.
     */
    public void setImageSize(ImageSize imageSize) {
        int height = 0;
        int width = 0;
        switch (imageSize) {
            case IMAGE_SIZE_6720x3360:
                width = 6720;
                height = 3360;
                break;
            case IMAGE_SIZE_5376x2688:
                width = 5376;
                height = 2688;
                break;
            case IMAGE_SIZE_2048x1024:
                width = 2048;
                height = 1024;
                break;
            case IMAGE_SIZE_MAX:
                Pair<Integer, Integer> configuredMaximumResolutionResolution = this.fetchedDeviceInfo.getMaximumResolution();
                width = configuredMaximumResolutionResolution.first;
                height = configuredMaximumResolutionResolution.second;
        }

        // The stored options go out in a separate request before the size command, and its error
        // is ignored.
        setImageCaptureMode();
        HttpURLConnection httpURLConnection = createHttpConnection("POST", "/osc/commands/execute");
        InputStream inputStream = null;
        JSONObject cmdJsonObject = new JSONObject();
        try {
            cmdJsonObject.put("name", "camera.setOptions");
            JSONObject paramsJsonObject = new JSONObject();
            JSONObject optionsJsonObject = new JSONObject();
            JSONObject fileFormatJSONObject = new JSONObject();
            fileFormatJSONObject.put("type","jpeg");
            fileFormatJSONObject.put("width", width);
            fileFormatJSONObject.put("height", height);
            optionsJsonObject.put("fileFormat",fileFormatJSONObject);
            paramsJsonObject.put("options", optionsJsonObject);
            cmdJsonObject.put("parameters", paramsJsonObject);

            // make a POST request
            OutputStream outputStream = httpURLConnection.getOutputStream();
            outputStream.write(cmdJsonObject.toString().getBytes());
            httpURLConnection.connect();
            outputStream.close();
            inputStream = httpURLConnection.getInputStream();
            // The reply is read fully but not checked, so a size the camera rejects goes unnoticed
            // by the caller.
            InputStreamToString(inputStream);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The size argument must be JSON object text; if it does not parse, the JSONException is
     * thrown before the request body is written, so nothing is sent.
     */
    public void setPreviewSize(String size) {
        setImageCaptureMode();
        HttpURLConnection httpURLConnection = createHttpConnection("POST", "/osc/commands/execute");
        InputStream inputStream = null;
        JSONObject cmdJsonObject = new JSONObject();
        try {
            cmdJsonObject.put("name", "camera.setOptions");
            JSONObject paramsJsonObject = new JSONObject();
            JSONObject optionsJsonObject = new JSONObject();

            optionsJsonObject.put("previewFormat", new JSONObject(size));

            paramsJsonObject.put("options", optionsJsonObject);
            cmdJsonObject.put("parameters", paramsJsonObject);

            // make a POST request
            OutputStream outputStream = httpURLConnection.getOutputStream();
            outputStream.write(cmdJsonObject.toString().getBytes());
            httpURLConnection.connect();
            outputStream.close();
            inputStream = httpURLConnection.getInputStream();
            String response = InputStreamToString(inputStream);
            LogInstrumentation.i(TAG, response);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Pushes the stored options and then reads back only the fileFormat option; the result is
     * mapped by width alone.
     */
    public ImageSize getImageSize(){
        setImageCaptureMode();
        HttpURLConnection httpURLConnection = createHttpConnection("POST", "/osc/commands/execute");
        InputStream inputStream = null;
        JSONObject cmdJsonObject = new JSONObject();
        ImageSize imageSize = null;
        try {
            cmdJsonObject.put("name", "camera.getOptions");
            JSONObject paramsJsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            jsonArray.put("fileFormat");
            paramsJsonObject.put("optionNames",jsonArray);
            cmdJsonObject.put("parameters", paramsJsonObject);

            // make a POST request
            OutputStream outputStream = httpURLConnection.getOutputStream();
            outputStream.write(cmdJsonObject.toString().getBytes());
            httpURLConnection.connect();
            outputStream.close();
            inputStream = httpURLConnection.getInputStream();
            String response = InputStreamToString(inputStream);
            JSONObject jsonObject = new JSONObject(response);
            // pick up the file format from the response JSON
            if (jsonObject.getString("state").equals("done")) {
                JSONObject resultsObject = jsonObject.getJSONObject("results");
                JSONObject optionsObject = resultsObject.getJSONObject("options");
                JSONObject fileFormatObject = optionsObject.getJSONObject("fileFormat");
                // A width of 2048 maps to the small size and 6720 to IMAGE_SIZE_6720x3360. Every
                // other width maps to IMAGE_SIZE_5376x2688. Returns null on error or when the
                // state is not done.
                if(fileFormatObject.getInt("width")==2048){
                    imageSize = ImageSize.IMAGE_SIZE_2048x1024;
                }  else if(fileFormatObject.getInt("width")==6720){
                    imageSize = ImageSize.IMAGE_SIZE_6720x3360;
                }  else {
                    imageSize = ImageSize.IMAGE_SIZE_5376x2688;
                }
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return imageSize;
    }

    /**
     * Fetches EXIF values with camera._getMetadata, maps ISO and exposure time to the nearest
     * values fetchedDeviceInfo supports, and stores the result in fetchedConditionsMetadata.
     * Returns null when the state is not done or the request fails.
     */
    public ImageMetadata getImageMetadata(String fileUrl) {
        HttpURLConnection httpURLConnection = createHttpConnection("POST", "/osc/commands/execute");
        InputStream inputStream = null;
        JSONObject cmdJsonObject = new JSONObject();
        try {
            cmdJsonObject.put("name", "camera._getMetadata");
            JSONObject paramsJsonObject = new JSONObject();
            paramsJsonObject.put("fileUrl", fileUrl);
            cmdJsonObject.put("parameters", paramsJsonObject);
            // make a POST request
            OutputStream outputStream = httpURLConnection.getOutputStream();
            outputStream.write(cmdJsonObject.toString().getBytes());
            httpURLConnection.connect();
            outputStream.close();
            inputStream = httpURLConnection.getInputStream();
            String response = InputStreamToString(inputStream);
            JSONObject jsonObject = new JSONObject(response);
            // A state other than done returns null right away; the finally block still closes the
            // stream.
            if (jsonObject.getString("state").equals("done")) {
                System.out.println(TAG + ":ImageData received : " + response);
            } else {
                return null;
            }
            try {
                JSONObject exifObject = jsonObject
                        .getJSONObject("results")
                        .getJSONObject("exif");
                // All four EXIF keys must be present and numeric; if any is missing, the method
                // switches to the fallback below and downloads the full image.
                double exposureTime = exifObject.getDouble("ExposureTime");
                double fnumber = exifObject.getDouble("FNumber");
                double apertureValue = exifObject.getDouble("ApertureValue");
                int isoSpeedRatings = exifObject.getInt("PhotographicSensitivity");
                fetchedConditionsMetadata =
                        new ImageMetadata.Builder()
                                .apertureValue(apertureValue)
                                .isoSpeedRatings(fetchedDeviceInfo.getApproximateIsoToSupportedValue(isoSpeedRatings))
                                .fNumber(fnumber)
                                .exposureTime(fetchedDeviceInfo.getApproximateShutterSpeedToSupportedValue(exposureTime)).build();

            } catch (JSONException e) {
                // fall back to reading the EXIF data from the downloaded image
                LogInstrumentation.e(TAG, "Error getting image metadata downloading image", e);
                try {
                    // The listener does nothing, so the whole image is downloaded without progress
                    // reports before its EXIF header is read.
                    ImageData image = getImage(fileUrl, new HttpDownloadListener() {
                        @Override
                        public void onTotalSize(long totalSize) {

                        }

                        @Override
                        public void onDataReceived(int size) {

                        }});
                    InputStream is = new ByteArrayInputStream(image.getRawData());
                    ExifInterface exifInterface = new ExifInterface(is);
                    // Missing tags read as 0 here rather than failing, so the fallback can produce
                    // metadata with zero exposure, aperture or ISO.
                    double exposureTime = exifInterface.getAttributeDouble("ExposureTime", 0);
                    double apertureValue = exifInterface.getAttributeDouble("ApertureValue", 0);
                    double fnumber = exifInterface.getAttributeDouble("FNumber", 0);
                    int iso = exifInterface.getAttributeInt("PhotographicSensitivity", 0);

                    LogInstrumentation.i(TAG, "Exposure time extracted from exif" + " " + exposureTime + " " + apertureValue + " " + fnumber  + " " + iso);

                    try {
                        // Both the ISO and the exposure time are passed through the device's
                        // approximation before they are stored, as in the main path.
                        fetchedConditionsMetadata =
                                new ImageMetadata.Builder()
                                        .apertureValue(apertureValue)
                                        .isoSpeedRatings(fetchedDeviceInfo.getApproximateIsoToSupportedValue(iso))
                                        .fNumber(fnumber)
                                        .exposureTime(fetchedDeviceInfo.getApproximateShutterSpeedToSupportedValue(exposureTime)).build();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            // The field is returned, not a local value, so when both the main path and the
            // fallback fail, the caller gets the metadata stored by an earlier call, or null if
            // there was none.
            return fetchedConditionsMetadata;
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Pushes the stored options and then reads back the shutter speed, colour temperature,
     * exposure delay and capture mode. Returns null when the state is not done or any requested
     * key is missing, since every exception is caught.
     */
    public CameraOption getShutterSpeedOptions(){
        setImageCaptureMode();
        HttpURLConnection httpURLConnection = createHttpConnection("POST", "/osc/commands/execute");
        InputStream inputStream = null;
        JSONObject cmdJsonObject = new JSONObject();
        CameraOption shutterSpeedOption = null;
        try {
            cmdJsonObject.put("name", "camera.getOptions");
            JSONObject paramsJsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            jsonArray.put("shutterSpeed");
            jsonArray.put("exposureProgram");
            jsonArray.put("_colorTemperature");
            jsonArray.put("_latestEnabledExposureDelayTime");
            jsonArray.put("captureMode");
            paramsJsonObject.put("optionNames", jsonArray);
            cmdJsonObject.put("parameters", paramsJsonObject);

            // make a POST request
            OutputStream outputStream = httpURLConnection.getOutputStream();
            outputStream.write(cmdJsonObject.toString().getBytes());
            httpURLConnection.connect();
            outputStream.close();
            inputStream = httpURLConnection.getInputStream();
            String response = InputStreamToString(inputStream);
            JSONObject jsonObject = new JSONObject(response);
            String state = jsonObject.getString("state");
            LogInstrumentation.i(TAG, "Shutter speed options : " + response);
            // pick up the requested options from the response JSON
            if (state.equals("done")) {
                JSONObject resultsObject = jsonObject.getJSONObject("results");
                JSONObject optionsObject = resultsObject.getJSONObject("options");
                // The raw shutter speed is passed through the device's approximation before it is
                // stored, and takePicture compares that value with the stored option.
                double shutterSpeed = optionsObject.getDouble("shutterSpeed");
                double exposureDelay = optionsObject.getDouble("_latestEnabledExposureDelayTime");
                // The delay arrives in seconds and is turned into nanoseconds through float
                // arithmetic. For example 0.5 becomes 0.5f × 1.0e9f = 500000000 ns. The cast
                // truncates toward zero.
                long delayInNs = (long) (BigDecimal.valueOf(exposureDelay).floatValue()*1.0e9f);
                String shootMode = optionsObject.getString("captureMode");
                shutterSpeedOption = new CameraOption.Builder().shutterSpeed(fetchedDeviceInfo.getApproximateShutterSpeedToSupportedValue(shutterSpeed)).colorTemperature(optionsObject.getInt("_colorTemperature")).lastEnabledExposureTime(delayInNs).shootMode(shootMode).build();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return  shutterSpeedOption;
    }


    /**
     * Sends the stored camera options to the camera.
     * @return the error message, or null on success
     */
    private String setImageCaptureMode() {
        // Sends the whole cameraOptions map as one camera.setOptions command; keys not in the map
        // are not sent.
        HttpURLConnection httpURLConnection
                = createHttpConnection("POST", "/osc/commands/execute");
        InputStream inputStream = null;
        String processedError = null;
        JSONObject cmdJson = new JSONObject();
        try {
            cmdJson.put("name", "camera.setOptions");
            JSONObject paramsJsonObject = new JSONObject();
            paramsJsonObject.put("options", this.cameraOptions);
            cmdJson.put("parameters", paramsJsonObject);
            // make a POST request
            LogInstrumentation.i(TAG, "Setting options " + cmdJson);
            OutputStream os = httpURLConnection.getOutputStream();
            os.write(cmdJson.toString().getBytes());
            httpURLConnection.connect();
            os.close();
            inputStream = httpURLConnection.getInputStream();
            String msg = InputStreamToString(inputStream);
            JSONObject jsonObject = new JSONObject(msg);
            String state = jsonObject.getString("state");
            // A reply whose state is error gives the camera's own message. A reply with no state
            // key throws a JSONException and is reported as that exception's text.
            if(state.equals("error")){
                processedError = jsonObject.getJSONObject("error").getString("message");
            }
        } catch (IOException e) {
            // The exception text is kept as the error first; it is replaced only when the HTTP
            // error body parses and holds error.message.
            processedError = e.toString();
            // getInputStream throws for HTTP error statuses, so the camera's error JSON, if there
            // is any, is read from the error stream instead.
            inputStream = httpURLConnection.getErrorStream();
            if (inputStream != null) {
                String msg;
                try {
                    msg = InputStreamToString(inputStream);
                    processedError = new JSONObject(msg)
                            .getJSONObject("error")
                            .getString("message");
                } catch (Exception e1) {
                    // keep the IOException text as the error
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e1) {
                        }
                    }
                }
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
            // A JSONException can come from building the command, for example a non-finite number
            // in the map, or from parsing the reply; both are returned as the exception's text.
            processedError = jsonException.toString();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e1) {
                }
            }
        }
        if(processedError!=null) {
            LogInstrumentation.i(TAG, "Setting capture mode error " + processedError);
        }
        return processedError;
    }

    /**
     * get camera status
     */
    public CameraState getState() {
        // Posts to /osc/state with no body; setDoOutput is set by createHttpConnection, but
        // nothing is written.
        HttpURLConnection httpURLConnection = createHttpConnection("POST", "/osc/state");
        InputStream inputStream = null;
        CameraState cameraState = new CameraState();
        try {
            httpURLConnection.connect();
            inputStream = httpURLConnection.getInputStream();
            String response = InputStreamToString(inputStream);
            JSONObject jsonObject = new JSONObject(response);
            jsonObject = jsonObject.getJSONObject("state");
            // All four values are read before any setter runs, so one missing key leaves every
            // field of the returned CameraState unset rather than half filled.
            String lastFile = jsonObject.getString("_latestFileUrl");
            String batteryState = jsonObject.getString("_batteryState");
            double batteryLevel = jsonObject.getDouble("batteryLevel");
            String _captureStatus = jsonObject.getString("_captureStatus");

            cameraState.setBatteryLevel(batteryLevel);
            cameraState.setBatteryState(batteryState);
            cameraState.setLastFileUri(lastFile);
            cameraState.setCaptureStatus(_captureStatus);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return cameraState;
    }

    /**
     * Ends the session on the camera; nothing to do for this API version.
     */
    public void endSession(){
    }


    /**
     * Generate the URL
     */
    private String createUrl(String path) {
        // Joins the address and the path with no separator, so every path passed in starts with a
        // slash.
        return "http://" + mIpAddress + path;
    }

    /**
     * Configuration of HttpUrlConnection
     */
    private HttpURLConnection createHttpConnection(String method, String path) {
        // Returns an unconnected connection with JSON headers; opening a connection does not
        // contact the camera. A malformed URL or an open failure is printed and returns null.
        HttpURLConnection httpURLConnection = null;
        try {
            URL url = new URL(createUrl(path));
            httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            httpURLConnection.setRequestProperty("Accept", "application/json");
            httpURLConnection.setDoInput(true);
            // Only "POST" sets the method and enables output. Any other string leaves the default
            // GET, which is how getDeviceInfo makes its request.
            if (method.equals("POST")) {
                httpURLConnection.setRequestMethod(method);
                httpURLConnection.setDoOutput(true);
            }
        } catch (IOException e) {
            e.printStackTrace();

        }
        return httpURLConnection;
    }

    /**
     * Change InputStream to String
     */
    private String InputStreamToString(InputStream stream) throws IOException {
        // Reads the stream as UTF-8 in chunks of up to 8192 chars until read returns -1, so a
        // 20000-char body takes at least three reads.
        final int bufferSize = 1024 * 8;
        final char[] buffer = new char[bufferSize];
        final StringBuilder out = new StringBuilder();
        // The try-with-resources closes the reader and with it the stream, so the close calls in
        // the callers' finally blocks run on a stream that is already closed.
        try (Reader in = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            for (;;) {
                int rsz = in.read(buffer, 0, buffer.length);
                if (rsz < 0)
                    break;
                out.append(buffer, 0, rsz);
            }
        }
        return out.toString();
    }
}
