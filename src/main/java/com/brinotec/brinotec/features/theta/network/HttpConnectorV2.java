/*
 * Talks to a networked camera at one IP address by posting JSON commands to its /osc endpoints.
 * Each method opens a fresh instrumented connection through createHttpConnection and parses the
 * reply through InputStreamToString. A session id from connect is cached in mSessionId and reused
 * by many commands until endSession clears it. Shooting settings build up in the shared
 * cameraOptions object and reach the camera only when setImageCaptureMode sends the whole object,
 * which takePicture does before every shot; the startCapture variants change those options per
 * shot and restore the automatic program afterwards. setImageSize with IMAGE_SIZE_MAX and
 * getImageMetadata read the device info cached by getDeviceInfo, and startCapture reads the
 * metadata cached by getImageMetadata.
 */
package com.brinotec.brinotec.features.theta.network;

import android.util.Pair;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;
import com.brinotec.brinotec.features.theta.model.CameraOption;
import com.brinotec.brinotec.features.theta.model.ImageSize;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HttpConnectorV2 {

    /**
     * Options that setImageCaptureMode sends as a whole in the options of camera.setOptions.
     * setCameraOptions adds keys and the capture methods remove some directly, so whatever the
     * object holds at send time is what the camera receives.
     */
    private final JSONObject cameraOptions;
    private final String mIpAddress;
    /**
     * Cached by connect and reused while non-null; endSession sets it back to null so that the
     * next connect opens a new session.
     */
    private String mSessionId = null;
    /**
     * Paging cursor shared by getList and getListInternal; null means the last page has been read
     * or paging has not started.
     */
    private String mContinuationToken = null;
    /**
     * State fingerprint taken by getState and compared by isUpdate to detect that a running delete
     * has finished; reset to null once a delete completes.
     */
    private String mFingerPrint = null;
    /**
     * Daemon timer that drives DeletedTimerTask for a delete still in progress; deleteFile cancels
     * any earlier one before it creates a new one, so at most one is kept.
     */
    private Timer mCheckStatusTimer = null;
    /**
     * Set through setFetchedDeviceInfo; setImageSize with IMAGE_SIZE_MAX and getImageMetadata
     * dereference it, so getDeviceInfo has to succeed before either is used.
     */
    private DeviceInfo fetchedDeviceInfo;
    /**
     * Last metadata cached by getImageMetadata; startCapture takes its ISO for every bracketed
     * shot and falls back to 200 while it is null.
     */
    private ImageMetadata fetchedConditionsMetadata;

    private static final String TAG = HttpConnectorV2.class.getSimpleName();
    /**
     * Interval for capture-status polling in takePicture and for the delete timer; a capture that
     * takes 2 s gets at most about 40 checks, fewer once request time is added.
     */
    private static final long CHECK_STATUS_PERIOD_MS = 50;

    /**
     * Constructor for HttpConnectorV2
     *
     * @param ipAddress IP address of the device
     */
    public HttpConnectorV2(final String ipAddress) {
        mIpAddress = ipAddress;
        cameraOptions = new JSONObject();
        // exposureProgram 2 is the value that setAutoShootMode and the bracket methods restore,
        // while startCapture switches to 1 for its manual shutter and ISO shots.
        setCameraOptions("exposureProgram", 2);
    }

    /**
     * Edits only the local object, and nothing reaches the camera until setImageCaptureMode sends
     * it. A put on an existing key replaces its value; a JSONException, for example from a
     * non-finite Double, is printed and the option is left unchanged.
     */
    public void setCameraOptions(String newCameraOption, Object option) {
        try {
            cameraOptions.put(newCameraOption, option);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the cached session when there is one, otherwise asks for a new one with
     * camera.startSession. It returns null on an error state or a failed request; most callers
     * assign the result to mSessionId, so a null leads the next call to try again.
     */
    private String connect() {
        if (mSessionId != null) {
            return mSessionId;
        }
        HttpURLConnection urlConnection = createHttpConnection("POST", "/osc/commands/execute");
        // Ten-second connect and read limits bound how long an unreachable camera can block the
        // caller here.
        urlConnection.setConnectTimeout(10 * 1000);
        urlConnection.setReadTimeout(10 * 1000);
        final JSONObject json = new JSONObject();
        InputStream is = null;
        String sessionId = null;
        try {
            json.put("name", "camera.startSession");
            // The body is written before connect; getInputStream below is what waits for the
            // reply, and it throws on an HTTP error status.
            OutputStream outputStream = urlConnection.getOutputStream();
            outputStream.write(json.toString().getBytes());
            urlConnection.connect();
            outputStream.close();
            is = urlConnection.getInputStream();
            String response = InputStreamToString(is);
            final JSONObject jsonObject = new JSONObject(response);
            final String state = jsonObject.getString("state");
            // A done reply carries results.sessionId; an error state, whatever its code, leaves
            // sessionId null.
            if (state.equals("done")) {
                final JSONObject results = jsonObject.getJSONObject("results");
                sessionId = results.getString("sessionId");
            } else if (state.equals("error")) {
                final JSONObject error = jsonObject.getJSONObject("error");
                final String code = error.getString("code");
                if (code.equals("invalidSessionId")) {
                    // nothing is done for an invalid session, null is returned
                }
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sessionId;
    }

    /**
     * Reads remaining pictures, remaining bytes and total bytes in one camera.getOptions call. On
     * a failure or a state other than done, the StorageInfo is returned just as it was
     * constructed, with none of the setters applied.
     */
    public StorageInfo getStorageInfo() {
        mSessionId = connect();
        HttpURLConnection urlConnection = createHttpConnection("POST", "/osc/commands/execute");
        final JSONObject json = new JSONObject();
        InputStream is = null;
        StorageInfo mStorageInfo = new StorageInfo();
        try {
            json.put("name", "camera.getOptions");

            final JSONObject parameters = new JSONObject();
            parameters.put("sessionId", mSessionId);

            final JSONArray optionNames = new JSONArray();
            optionNames.put("remainingPictures");
            optionNames.put("remainingSpace");
            optionNames.put("totalSpace");

            parameters.put("optionNames", optionNames);
            json.put("parameters", parameters);

            OutputStream outputStream = urlConnection.getOutputStream();
            outputStream.write(json.toString().getBytes());
            urlConnection.connect();
            outputStream.close();
            is = urlConnection.getInputStream();
            String response = InputStreamToString(is);
            final JSONObject jsonObject = new JSONObject(response);
            final String state = jsonObject.getString("state");
            if (state.equals("done")) {
                final JSONObject results = jsonObject.getJSONObject("results");
                final JSONObject options = results.getJSONObject("options");

                // remainingPictures is read as an int, and the two space values as longs so that
                // byte counts above the int range fit.
                mStorageInfo.setFreeSpaceInImages(options.getInt("remainingPictures"));
                mStorageInfo.setFreeSpaceInBytes(options.getLong("remainingSpace"));
                mStorageInfo.setMaxCapacity(options.getLong("totalSpace"));
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return mStorageInfo;
    }

    /**
     * Reads /osc/info with a GET, which needs no session and uses five-second limits. Every
     * exception is caught, so a missing key returns a partly filled DeviceInfo, and the cache is
     * set through setFetchedDeviceInfo only after every field and the apiLevel list have parsed.
     */
    public DeviceInfo getDeviceInfo() {

        HttpURLConnection urlConnection = createHttpConnection("GET", "/osc/info");
        urlConnection.setReadTimeout(5000);
        urlConnection.setConnectTimeout(5000);
        DeviceInfo mDeviceInfo = new DeviceInfo();

        InputStream is = null;
        try {
            urlConnection.connect();
            is = urlConnection.getInputStream();
            String response = InputStreamToString(is);
            JSONObject jsonObject = new JSONObject(response);
            mDeviceInfo.setModel(jsonObject.getString("model"));
            mDeviceInfo.setDeviceVersion(jsonObject.getString("firmwareVersion"));
            mDeviceInfo.setSerialNumber(jsonObject.getString("serialNumber"));
            // apiLevel is copied element by element, so a reply of [1,2] becomes a two-element
            // list.
            final JSONArray supportedVersions = jsonObject.getJSONArray("apiLevel");
            List<Integer> apiVersions = new ArrayList<>();
            for (int i = 0; i < supportedVersions.length(); i++) {
                apiVersions.add(supportedVersions.getInt(i));
            }
            mDeviceInfo.setSupportedApiVersions(apiVersions);
            setFetchedDeviceInfo(mDeviceInfo);
            LogInstrumentation.i(TAG, response);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return mDeviceInfo;
    }

    /**
     * Sets the cache that setImageSize and getImageMetadata read; getDeviceInfo calls it after a
     * full parse.
     */
    public void setFetchedDeviceInfo(DeviceInfo fetchedDeviceInfo) {
        this.fetchedDeviceInfo = fetchedDeviceInfo;
    }

    /**
     * Fetches at most three pages of ten entries, so one call returns up to 30 items, and stops
     * early once a page comes back without a continuation token. A token still set after the third
     * page carries over, so the next getList resumes from there and not from the first entry.
     */
    public ArrayList<ImageInfo> getList() {
        final ArrayList<ImageInfo> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            final List<ImageInfo> tempList = getListInternal(10, mContinuationToken);
            list.addAll(tempList);
            // getListInternal updates the field as a side effect, so it is checked after each page
            // instead of being returned.
            if (mContinuationToken == null) {
                // finish
                break;
            }
        }
        return list;
    }

    /**
     * Lists files with camera._listAll, sent without a session id. The token argument is sent only
     * when non-null; the token in a done reply replaces mContinuationToken, or nulls it when
     * absent. A failed request leaves the field unchanged and returns whatever entries were added
     * before the failure.
     */
    private ArrayList<ImageInfo> getListInternal(final int entryCount, final String continuationToken) {
        HttpURLConnection urlConnection = createHttpConnection("POST", "/osc/commands/execute");
        final JSONObject json = new JSONObject();
        final ArrayList<ImageInfo> list = new ArrayList<>();
        InputStream is = null;
        try {
            json.put("name", "camera._listAll");

            final JSONObject parameters = new JSONObject();
            parameters.put("entryCount", entryCount);
            if (continuationToken != null) {
                parameters.put("continuationToken", continuationToken);
            }
            json.put("parameters", parameters);

            OutputStream outputStream = urlConnection.getOutputStream();
            outputStream.write(json.toString().getBytes());
            urlConnection.connect();
            outputStream.close();
            is = urlConnection.getInputStream();
            String response = InputStreamToString(is);
            final JSONObject jsonObject = new JSONObject(response);
            final String state = jsonObject.getString("state");
            if (state.equals("done")) {
                final JSONObject results = jsonObject.getJSONObject("results");
                final JSONArray entries = results.getJSONArray("entries");
                final int length = entries.length();

                // A missing continuationToken key throws here, and that is how the last page is
                // detected.
                try {
                    this.mContinuationToken = results.getString("continuationToken");
                } catch (JSONException ignored) {
                    this.mContinuationToken = null;
                }
                for (int i = 0; i < length; i++) {
                    final JSONObject entry = entries.getJSONObject(i);
                    ImageInfo mImageInfo = new ImageInfo();
                    mImageInfo.setFileName(entry.getString("name"));
                    mImageInfo.setFileId(entry.getString("uri"));
                    // size is read as text and turned into a long with Long.parseLong.
                    mImageInfo.setFileSize(Long.parseLong(entry.getString("size")));
                    mImageInfo.setCaptureDate(entry.getString("dateTimeZone"));
                    mImageInfo.setWidth(entry.getInt("width"));
                    mImageInfo.setHeight(entry.getInt("height"));
                    // Entries with recordTime are marked with the MPEG format code and all others
                    // with the JPEG code; only whether getInt succeeds matters, and its value is
                    // not used.
                    try {
                        entry.getInt("recordTime");
                        mImageInfo.setFileFormat(ImageInfo.FILE_FORMAT_CODE_EXIF_MPEG);
                    } catch (JSONException ignored) {
                        mImageInfo.setFileFormat(ImageInfo.FILE_FORMAT_CODE_EXIF_JPEG);
                    }
                    list.add(mImageInfo);
                }
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return list;
    }

    /**
     * Downloads the thumbnail variant of one file through camera.getImage with _type thumb,
     * without a session id. The body is binary, so it is copied in chunks of up to 2048 bytes and
     * not decoded as text; on failure the returned ImageData has neither raw data nor file id set.
     */
    public ImageData getThumb(final String fileId) {
        HttpURLConnection urlConnection = createHttpConnection("POST", "/osc/commands/execute");
        final JSONObject json = new JSONObject();
        InputStream is = null;
        final ImageData data = new ImageData();
        try {
            json.put("name", "camera.getImage");

            final JSONObject parameters = new JSONObject();
            parameters.put("fileUri", fileId);
            parameters.put("_type", "thumb");

            json.put("parameters", parameters);

            OutputStream outputStream = urlConnection.getOutputStream();
            outputStream.write(json.toString().getBytes());
            urlConnection.connect();
            outputStream.close();
            is = urlConnection.getInputStream();

            ByteArrayOutputStream outputStreamB = new ByteArrayOutputStream();
            int len;
            byte[] buf = new byte[2048];
            // The loop ends when read returns -1 at end of stream; a 5000-byte thumbnail could
            // arrive as chunks of 2048, 2048 and 904 bytes.
            while ((len = is.read(buf)) >= 0) {
                outputStreamB.write(buf, 0, len);
            }
            data.setRawData(outputStreamB.toByteArray());
            data.setFileId(fileId);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return data;
    }

    /**
     * No session or rejected options return FAIL_CAMERA_DISCONNECTED, and the listener hears
     * onError. Every other failure path returns FAIL_DEVICE_BUSY: an I/O or JSON error, or a state
     * other than "inProgress" or "done". The startCapture loops retry only on that value.
     */
    public HttpConnector.ShootResult takePicture(HttpEventListener mHttpEventListener) {
        HttpConnector.ShootResult result = HttpConnector.ShootResult.FAIL_DEVICE_BUSY;
        mSessionId = connect();
        if (mSessionId == null) {
            mHttpEventListener.onError("cannot get to start session");
            return HttpConnector.ShootResult.FAIL_CAMERA_DISCONNECTED;
        }
        // The full cameraOptions object is sent before every shot, so anything changed with
        // setCameraOptions takes effect at this point.
        final String errorMessage = setImageCaptureMode(mSessionId);
        if (errorMessage != null) {
            mHttpEventListener.onError(errorMessage);
            return HttpConnector.ShootResult.FAIL_CAMERA_DISCONNECTED;
        }
        HttpURLConnection urlConnection = createHttpConnection("POST", "/osc/commands/execute");
        final JSONObject json = new JSONObject();
        InputStream is = null;
        try {
            json.put("name", "camera.takePicture");

            final JSONObject parameters = new JSONObject();
            parameters.put("sessionId", mSessionId);

            json.put("parameters", parameters);
            OutputStream outputStream = urlConnection.getOutputStream();
            outputStream.write(json.toString().getBytes());
            urlConnection.connect();
            outputStream.close();
            is = urlConnection.getInputStream();
            String response = InputStreamToString(is);
            final JSONObject jsonObject = new JSONObject(response);
            final String state = jsonObject.getString("state");
            // The command id is read for every reply, so a reply without an id lands in the catch
            // and counts as busy even when its state is done.
            final String commandId = jsonObject.getString("id");
            // Status is polled until a reply carries a fileUri or reports a failure, 50 ms apart,
            // and the calling thread blocks throughout. The loop has no attempt limit, and an
            // interrupt is swallowed so polling goes on.
            if (state.equals("inProgress")) {
                // The first two status checks run back to back, and each later one follows a 50 ms
                // sleep.
                String fileUri = checkCaptureStatus(commandId);
                while (fileUri == null) {
                    fileUri = checkCaptureStatus(commandId);
                    try {
                        Thread.sleep(CHECK_STATUS_PERIOD_MS);
                    } catch (InterruptedException e) {
                        // it's ok
                    }
                }
                // An empty string from checkCaptureStatus takes this branch, so a failed capture
                // ends as busy without any onError call.
                if (fileUri.isEmpty()) {
                    return result;
                }
                // The listener hears onObjectChanged with the new file's URI and then onCompleted,
                // the same order as in the done branch.
                mHttpEventListener.onObjectChanged(fileUri);
                mHttpEventListener.onCompleted();
                result = HttpConnector.ShootResult.SUCCESS;
            } else if (state.equals("done")) {
                // A done reply means the capture finished within this request and the URI is
                // already in it, so no polling takes place.
                final JSONObject results = jsonObject.getJSONObject("results");
                final String fileUri = results.getString("fileUri");
                mHttpEventListener.onObjectChanged(fileUri);
                mHttpEventListener.onCompleted();
                result = HttpConnector.ShootResult.SUCCESS;
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            result = HttpConnector.ShootResult.FAIL_DEVICE_BUSY;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Cancels and drops the delete-status timer, and does nothing when none is running.
     */
    public void stopAnyRunningCaptureTimerTasks() {
        if (mCheckStatusTimer != null) {
            mCheckStatusTimer.cancel();
            mCheckStatusTimer = null;
        }
    }

    /**
     * Takes one shot per entry in shutterSpeeds under manual exposure and returns only the last
     * shot's result; an empty list returns SUCCESS without shooting. Afterwards the program is set
     * back to 2 and shutterSpeed and iso are removed, and this runs whatever the shots returned.
     */
    public HttpConnector.ShootResult startCapture(HttpEventListener listener, List<Double> shutterSpeeds) {
        HttpConnector.ShootResult result = HttpConnector.ShootResult.SUCCESS;
        for (Double exposureTime : shutterSpeeds) {
            // These options are only sent when takePicture pushes cameraOptions; for [0.5, 1.0]
            // the camera gets shutterSpeed 0.5 before the first shot and 1.0 before the second.
            setCameraOptions("exposureProgram", 1);
            setCameraOptions("shutterSpeed", exposureTime);
            if (fetchedConditionsMetadata != null) {
                // The ISO stored by getImageMetadata, which passed it through
                // fetchedDeviceInfo.getApproximateIsoToSupportedValue.
                setCameraOptions("iso",fetchedConditionsMetadata.getIsoSpeedRatings());
            } else {
                setCameraOptions("iso", 200);
            }
            result = takePicture(listener);
            // Each shot is retried every 300 ms for as long as takePicture reports busy. A session
            // or option failure is not busy, so it ends the retries after one onError.
            while (result == HttpConnector.ShootResult.FAIL_DEVICE_BUSY) {
                // For busy, busy, SUCCESS, takePicture runs three times: the second call follows
                // at once, and a 300 ms sleep comes after each retry, the successful one included.
                result = takePicture(listener);
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    // it's ok
                }
            }
        }
        // The restored options are sent with whatever mSessionId the last takePicture left.
        setCameraOptions("exposureProgram", 2);
        cameraOptions.remove("shutterSpeed");
        cameraOptions.remove("iso");
        setImageCaptureMode(mSessionId);
        return result;
    }

    /**
     * Takes one shot per exposure compensation value under program 2 and returns the last shot's
     * result, or SUCCESS for an empty array. The cleanup removes shutterSpeed and iso but not
     * exposureCompensation, so the last value stays in cameraOptions and goes out with later sends
     * until setAutoShootMode sets it to 0 and removes it.
     */
    public HttpConnector.ShootResult startCaptureWithEVCompensation(HttpEventListener listener, double[] evCompensationValues) {
        HttpConnector.ShootResult result = HttpConnector.ShootResult.SUCCESS;
        for (double evCompensationValue : evCompensationValues) {
            setCameraOptions("exposureProgram", 2);
            setCameraOptions("exposureCompensation", evCompensationValue);
            result = takePicture(listener);
            // Same busy loop as startCapture: the first retry follows at once and each retry is
            // followed by a 300 ms sleep.
            while (result == HttpConnector.ShootResult.FAIL_DEVICE_BUSY) {
                result = takePicture(listener);
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    // it's ok
                }
            }
        }
        setCameraOptions("exposureProgram", 2);
        cameraOptions.remove("shutterSpeed");
        cameraOptions.remove("iso");
        setImageCaptureMode(mSessionId);
        return result;
    }

    /**
     * Takes a single shot with the _filter option set to hdr, retrying while busy, then resets
     * through setAutoShootMode, which also removes _filter from cameraOptions.
     */
    public HttpConnector.ShootResult startCaptureWithSingleHDR(HttpEventListener listener) {
        HttpConnector.ShootResult result;
        setCameraOptions("exposureProgram", 2);
        setCameraOptions("_filter", "hdr");
        result = takePicture(listener);
        while (result == HttpConnector.ShootResult.FAIL_DEVICE_BUSY) {
            result = takePicture(listener);
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                // it's ok
            }
        }
        setAutoShootMode();
        return result;
    }

    /**
     * Sends exposureCompensation once as 0 so that the camera's compensation goes back to zero,
     * then removes it and _filter locally so later sends omit them. Any exception is logged, and
     * the removals after the failing step are then skipped.
     */
    public void setAutoShootMode() {
        try {
            setCameraOptions("exposureProgram", 2);
            cameraOptions.remove("shutterSpeed");
            cameraOptions.remove("iso");
            setCameraOptions("exposureCompensation",0);
            setImageCaptureMode(mSessionId);
            cameraOptions.remove("exposureCompensation");
            cameraOptions.remove("_filter");
        } catch (Exception e) {
            LogInstrumentation.e(TAG,"Error setting auto shoot mode");
        }
    }

    /**
     * Returns the fileUri only once the command is "done". It returns null while the command is
     * still running and an empty string on an error state or any failure; takePicture keeps
     * polling only on null.
     */
    private String checkCaptureStatus(final String commandId) {
        // Status is asked for by command id on /osc/commands/status, not by session.
        HttpURLConnection urlConnection = createHttpConnection("POST", "/osc/commands/status");
        final JSONObject json = new JSONObject();
        String fileUri = null;
        InputStream is = null;
        try {
            json.put("id", commandId);

            OutputStream outputStream = urlConnection.getOutputStream();
            outputStream.write(json.toString().getBytes());
            urlConnection.connect();
            outputStream.close();
            is = urlConnection.getInputStream();
            String response = InputStreamToString(is);
            final JSONObject jsonObject = new JSONObject(response);
            final String state = jsonObject.getString("state");
            if (state.equals("done")) {
                final JSONObject results = jsonObject.getJSONObject("results");
                // A done reply without fileUri throws and is caught below, which also gives an
                // empty string.
                fileUri = results.getString("fileUri");
            } else if (state.equals("error")) {
                fileUri = "";
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            fileUri = "";
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return fileUri;
    }

    /**
     * Downloads the full-size file through camera.getImage with _type full, reports progress to
     * the listener, then reads the camera pose from the image's XMP. The read limit is 30 s
     * against 10 s for connecting. Every exception is caught, so a failure in XMP parsing still
     * returns the raw bytes but leaves pitch and roll unset.
     */
    public ImageData getImage(final String fileId, final HttpDownloadListener mHttpDownloadListener) {
        HttpURLConnection urlConnection = createHttpConnection("POST", "/osc/commands/execute");
        urlConnection.setConnectTimeout(10 * 1000);
        urlConnection.setReadTimeout(30 * 1000);
        final JSONObject json = new JSONObject();
        InputStream is = null;
        ImageData data = new ImageData();
        try {
            json.put("name", "camera.getImage");

            final JSONObject parameters = new JSONObject();
            parameters.put("fileUri", fileId);
            parameters.put("_type", "full");

            json.put("parameters", parameters);
            OutputStream outputStream = urlConnection.getOutputStream();
            outputStream.write(json.toString().getBytes());
            urlConnection.connect();
            outputStream.close();

            // onTotalSize gets the Content-Length, or -1 when the reply gives none, before any
            // data is read.
            mHttpDownloadListener.onTotalSize(urlConnection.getContentLengthLong());
            is = urlConnection.getInputStream();
            ByteArrayOutputStream outputStreamB = new ByteArrayOutputStream();
            int len;
            byte[] buf = new byte[2048];
            while ((len = is.read(buf)) >= 0) {
                outputStreamB.write(buf, 0, len);
                // Progress is reported per chunk, so a listener sums the len values; for a
                // 10000-byte body the sum reaches 10000 when the loop ends.
                mHttpDownloadListener.onDataReceived(len);
            }

            byte[] imageBytes = outputStreamB.toByteArray();
            data.setRawData(imageBytes);
            // Pitch and roll come from XMP metadata in the downloaded bytes; unlike getThumb, no
            // file id is stored on this ImageData.
            XMP xmpData = new XMP(imageBytes);
            data.setPitch(xmpData.getPosePitchDegrees());
            data.setRoll(xmpData.getPoseRollDegrees());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return data;
    }

    /**
     * Starts the live preview and returns the connection's input stream still open, so the caller
     * owns it and has to close it to end the stream. The error string from setImageCaptureMode is
     * not used here, so the preview request is sent even when that push fails. On an I/O failure
     * the camera's error message is logged from the error stream and the IOException is rethrown.
     */
    public InputStream getLivePreview() throws IOException, JSONException {
        mSessionId = connect();
        setImageCaptureMode(mSessionId);
        HttpURLConnection urlConnection = createHttpConnection("POST", "/osc/commands/execute");
        final JSONObject json = new JSONObject();
        try {
            json.put("name", "camera._getLivePreview");
            final JSONObject parameters = new JSONObject();
            parameters.put("sessionId", mSessionId);
            json.put("parameters", parameters);
            OutputStream os = urlConnection.getOutputStream();
            os.write(json.toString().getBytes());
            urlConnection.connect();
            os.close();
            return urlConnection.getInputStream();
        } catch (IOException e) {
            e.printStackTrace();
            // getErrorStream holds the body of an HTTP error reply and is null when there is none,
            // such as when the connection itself failed.
            InputStream errorInputStream = urlConnection.getErrorStream();
            try {
                if (errorInputStream != null) {
                    String errorResponse = InputStreamToString(errorInputStream);
                    JSONObject jsonErrorObject = new JSONObject(errorResponse);
                    String errorMessage = jsonErrorObject.getJSONObject("error").getString("message");
                    LogInstrumentation.e(TAG, "Error getting live preview : " + errorMessage);
                }
            } catch (IOException | JSONException er) {
                er.printStackTrace();
            } finally {
                if (errorInputStream != null) {
                    try {
                        errorInputStream.close();
                    } catch (IOException er) {
                        er.printStackTrace();
                    }
                }
            }
            // The IOException caught above is rethrown and not any parsing error from the error
            // body, so callers see the transport failure.
            throw e;
        } catch (JSONException je) {
            je.printStackTrace();
            throw je;
        }
    }

    /**
     * Deletes one file with camera.delete, whose parameters hold only fileUri. cameraOptions is
     * sent first, and an error from that ends the call through onError. A done reply notifies the
     * listener at once; an inProgress reply hands completion to DeletedTimerTask on a daemon
     * Timer, so the listener is then called from the timer thread. Other states and failures
     * return without any callback.
     */
    public void deleteFile(final String fileId, HttpEventListener mHttpEventListener) {
        mSessionId = connect();
        final String errorMessage = setImageCaptureMode(mSessionId);
        if (errorMessage != null) {
            mHttpEventListener.onError(errorMessage);
            return;
        }
        HttpURLConnection urlConnection = createHttpConnection("POST", "/osc/commands/execute");
        final JSONObject json = new JSONObject();
        InputStream is = null;
        try {
            json.put("name", "camera.delete");

            final JSONObject parameters = new JSONObject();
            parameters.put("fileUri", fileId);

            json.put("parameters", parameters);
            OutputStream outputStream = urlConnection.getOutputStream();
            outputStream.write(json.toString().getBytes());
            urlConnection.connect();
            outputStream.close();
            is = urlConnection.getInputStream();
            String response = InputStreamToString(is);
            final JSONObject jsonObject = new JSONObject(response);
            final String state = jsonObject.getString("state");
            if (state.equals("inProgress")) {
                // getState stores the current fingerprint in mFingerPrint as the baseline isUpdate
                // compares against, so it has to run before the timer starts; its CameraState is
                // discarded.
                getState();
                // Any earlier delete timer is cancelled so that only one task works on the shared
                // fingerprint.
                stopAnyRunningCaptureTimerTasks();
                mCheckStatusTimer = new Timer(true);
                DeletedTimerTask checkStatusTask = new DeletedTimerTask(mHttpEventListener);
                checkStatusTask.setDeletedFileId(fileId);
                // The first check comes after 50 ms and then every 50 ms, until the task sees a
                // fingerprint change and cancels itself.
                mCheckStatusTimer.schedule(checkStatusTask, CHECK_STATUS_PERIOD_MS, CHECK_STATUS_PERIOD_MS);
            } else if (state.equals("done")) {
                mHttpEventListener.onObjectChanged(fileId);
                mHttpEventListener.onCompleted();
                // A null fingerprint makes isUpdate return false until getState stores a new one.
                mFingerPrint = null;
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Maps the enum to pixel dimensions and sends them as a jpeg fileFormat through
     * camera.setOptions, after sending cameraOptions. The reply is read but its content is not
     * checked, so a rejection shows up only as a printed exception for an HTTP error.
     */
    public void setImageSize(final ImageSize size) {
        int width = 0;
        int height = 0;
        switch (size) {
            case IMAGE_SIZE_2048x1024:
                width = 2048;
                height = 1024;
                break;
            case IMAGE_SIZE_5376x2688:
                width = 5376;
                height = 2688;
                break;
            case IMAGE_SIZE_6720x3360:
                width = 6720;
                height = 3360;
                break;
            case IMAGE_SIZE_MAX:
                // Needs the DeviceInfo cached by getDeviceInfo, and this runs outside the try, so
                // nothing thrown here is caught.
                Pair<Integer, Integer> maxCapacity = fetchedDeviceInfo.getMaximumResolution();
                width = maxCapacity.first;
                height = maxCapacity.second;
                break;
        }
        mSessionId = connect();
        setImageCaptureMode(mSessionId);
        HttpURLConnection urlConnection = createHttpConnection("POST", "/osc/commands/execute");
        final JSONObject json = new JSONObject();
        InputStream is = null;
        try {
            json.put("name", "camera.setOptions");

            final JSONObject parameters = new JSONObject();
            parameters.put("sessionId", mSessionId);

            final JSONObject options = new JSONObject();
            final JSONObject fileFormat = new JSONObject();
            // For IMAGE_SIZE_5376x2688 the option becomes fileFormat with type jpeg, width 5376
            // and height 2688.
            fileFormat.put("type", "jpeg");
            fileFormat.put("width", width);
            fileFormat.put("height", height);
            options.put("fileFormat", fileFormat);

            parameters.put("options", options);
            json.put("parameters", parameters);

            OutputStream outputStream = urlConnection.getOutputStream();
            outputStream.write(json.toString().getBytes());
            urlConnection.connect();
            outputStream.close();
            is = urlConnection.getInputStream();
            // Reading the body waits for the camera to answer before the stream is closed.
            InputStreamToString(is);  // dummy
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sends previewFormat through camera.setOptions, with previewOption given as the text of a
     * JSON object; unlike setImageSize, no sessionId goes into the parameters. Text that is not a
     * JSON object throws JSONException, which is printed, and nothing is sent.
     */
    public void setPreviewSize(final String previewOption) {
        mSessionId = connect();
        setImageCaptureMode(mSessionId);
        HttpURLConnection urlConnection = createHttpConnection("POST", "/osc/commands/execute");
        final JSONObject json = new JSONObject();
        InputStream is = null;
        try {
            json.put("name", "camera.setOptions");

            final JSONObject parameters = new JSONObject();
            final JSONObject options = new JSONObject();
            options.put("previewFormat", new JSONObject(previewOption));
            parameters.put("options", options);
            json.put("parameters", parameters);

            OutputStream outputStream = urlConnection.getOutputStream();
            outputStream.write(json.toString().getBytes());
            urlConnection.connect();
            outputStream.close();
            is = urlConnection.getInputStream();
            InputStreamToString(is);  // dummy
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sends cameraOptions first, then reads fileFormat with camera.getOptions and maps its width
     * back to an ImageSize.
     */
    public ImageSize getImageSize() {
        mSessionId = connect();
        setImageCaptureMode(mSessionId);
        HttpURLConnection urlConnection = createHttpConnection("POST", "/osc/commands/execute");
        final JSONObject json = new JSONObject();
        InputStream is = null;
        ImageSize imageSize = null;
        try {
            json.put("name", "camera.getOptions");

            final JSONObject parameters = new JSONObject();
            parameters.put("sessionId", mSessionId);

            final JSONArray optionNames = new JSONArray();
            optionNames.put("fileFormat");

            parameters.put("optionNames", optionNames);
            json.put("parameters", parameters);

            OutputStream outputStream = urlConnection.getOutputStream();
            outputStream.write(json.toString().getBytes());
            urlConnection.connect();
            outputStream.close();
            is = urlConnection.getInputStream();
            String response = InputStreamToString(is);
            final JSONObject jsonObject = new JSONObject(response);
            final String state = jsonObject.getString("state");
            if (state.equals("done")) {
                final JSONObject results = jsonObject.getJSONObject("results");
                final JSONObject fileFormat = results.getJSONObject("options").getJSONObject("fileFormat");
                // Only the width is compared. Every width other than 2048 and 6720 is reported as
                // IMAGE_SIZE_5376x2688. Returns null on failure or on a state other than "done".
                final int width = fileFormat.getInt("width");
                // A size set through IMAGE_SIZE_MAX reads back as one of the three fixed sizes,
                // never as IMAGE_SIZE_MAX.
                imageSize = width == 2048 ? ImageSize.IMAGE_SIZE_2048x1024 : width == 6720 ? ImageSize.IMAGE_SIZE_6720x3360 : ImageSize.IMAGE_SIZE_5376x2688;
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return imageSize;
    }

    /**
     * Fetches EXIF for one file with camera.getMetadata and caches the result in
     * fetchedConditionsMetadata for startCapture. ISO and exposure time go through
     * fetchedDeviceInfo's approximation methods, so getDeviceInfo must have succeeded first.
     * Returns null on failure or on a state other than done, and then the earlier cached metadata
     * stays in place.
     */
    public ImageMetadata getImageMetadata(final String fileId) {
        mSessionId = connect();
        HttpURLConnection urlConnection = createHttpConnection("POST", "/osc/commands/execute");
        final JSONObject json = new JSONObject();
        InputStream is = null;
        try {
            json.put("name", "camera.getMetadata");

            final JSONObject parameters = new JSONObject();
            parameters.put("fileUri", fileId);

            json.put("parameters", parameters);

            OutputStream outputStream = urlConnection.getOutputStream();
            outputStream.write(json.toString().getBytes());
            urlConnection.connect();
            outputStream.close();
            is = urlConnection.getInputStream();
            String response = InputStreamToString(is);
            final JSONObject jsonObject = new JSONObject(response);
            final String state = jsonObject.getString("state");
            if (state.equals("done")) {
                LogInstrumentation.i(TAG, "ImageData received : " + response);
                final JSONObject results = jsonObject.getJSONObject("results");
                final JSONObject exifData = results.getJSONObject("exif");
                // All four EXIF keys must be present; a missing one throws JSONException and the
                // method returns null.
                double exposureTime = exifData.getDouble("ExposureTime");
                double fNumber = exifData.getDouble("FNumber");
                double apertureValue = exifData.getDouble("ApertureValue");
                int isoSpeedRatings = exifData.getInt("ISOSpeedRatings");
                fetchedConditionsMetadata = new ImageMetadata.Builder()
                        .apertureValue(apertureValue)
                        .isoSpeedRatings(fetchedDeviceInfo.getApproximateIsoToSupportedValue(isoSpeedRatings))
                        .fNumber(fNumber)
                        .exposureTime(fetchedDeviceInfo.getApproximateShutterSpeedToSupportedValue(exposureTime))
                        .build();
                // Returning inside the try still runs the finally block, so the stream is closed.
                return fetchedConditionsMetadata;
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Refreshes the cached session with camera.updateSession and does nothing without one. The
     * reply is only logged, and mSessionId is kept even when the camera rejects the update.
     */
    public void updateCurrentSession() {
        if (mSessionId != null) {
            HttpURLConnection urlConnection = createHttpConnection("POST", "/osc/commands/execute");
            final JSONObject json = new JSONObject();
            InputStream is = null;
            try {
                json.put("name", "camera.updateSession");
                final JSONObject parameters = new JSONObject();
                parameters.put("sessionId", mSessionId);
                json.put("parameters", parameters);
                OutputStream outputStream = urlConnection.getOutputStream();
                outputStream.write(json.toString().getBytes());
                urlConnection.connect();
                outputStream.close();
                is = urlConnection.getInputStream();
                String response = InputStreamToString(is);
                final JSONObject jsonObject = new JSONObject(response);
                String state = jsonObject.getString("state");
                if (state.equals("done")) {
                    LogInstrumentation.i(TAG, "Session updated " + response);
                }
            } catch (Exception e) {
                LogInstrumentation.i(TAG, "Error updating current session", e);
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Closes the cached session with camera.closeSession, then cancels any delete timer, which
     * happens even when no session is cached.
     */
    public void endSession() {
        if (mSessionId != null) {
            HttpURLConnection urlConnection = createHttpConnection("POST", "/osc/commands/execute");
            final JSONObject json = new JSONObject();
            InputStream is = null;
            try {
                json.put("name", "camera.closeSession");
                final JSONObject parameters = new JSONObject();
                parameters.put("sessionId", mSessionId);
                json.put("parameters", parameters);
                // The id is cleared before the request goes out, so even a failed close leaves the
                // next connect to start a new session.
                mSessionId = null;
                OutputStream outputStream = urlConnection.getOutputStream();
                outputStream.write(json.toString().getBytes());
                urlConnection.connect();
                outputStream.close();
                is = urlConnection.getInputStream();
                String inputStreamToString = InputStreamToString(is);
                JSONObject jsonObject = new JSONObject(inputStreamToString);
                String state = jsonObject.getString("state");
                if (state.equals("done")) {
                    LogInstrumentation.i(TAG, "Session ended " + inputStreamToString);
                }
            } catch (Exception e) {
                LogInstrumentation.i(TAG, "Error ending current session", e);
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (mCheckStatusTimer != null) {
            mCheckStatusTimer.cancel();
            mCheckStatusTimer = null;
        }
    }

    /**
     * Reads shutter speed, ISO, colour temperature, latest exposure delay time and capture mode in
     * one camera.getOptions call and returns them as a CameraOption; exposureCompensation is
     * requested but not copied into the result. Returns null on a state other than done or on any
     * exception, a missing key included.
     */
    public CameraOption getShutterSpeedOptions() {
        mSessionId = connect();
        // Sending cameraOptions first means the values read back include any options just set
        // locally.
        setImageCaptureMode(mSessionId);
        HttpURLConnection urlConnection = createHttpConnection("POST", "/osc/commands/execute");
        urlConnection.setConnectTimeout(10 * 1000);
        urlConnection.setReadTimeout(10 * 1000);
        final JSONObject json = new JSONObject();
        InputStream is = null;
        try {
            json.put("name", "camera.getOptions");

            final JSONObject parameters = new JSONObject();
            parameters.put("sessionId", mSessionId);

            final JSONArray optionNames = new JSONArray();
            optionNames.put("shutterSpeed");
            optionNames.put("iso");
            optionNames.put("_colorTemperature");
            optionNames.put("exposureCompensation");
            optionNames.put("_latestEnabledExposureDelayTime");
            optionNames.put("captureMode");

            parameters.put("optionNames", optionNames);
            json.put("parameters", parameters);

            OutputStream outputStream = urlConnection.getOutputStream();
            outputStream.write(json.toString().getBytes());
            urlConnection.connect();
            outputStream.close();
            is = urlConnection.getInputStream();
            String response = InputStreamToString(is);
            final JSONObject jsonObject = new JSONObject(response);
            final String state = jsonObject.getString("state");
            LogInstrumentation.i(TAG, "Shutter speed options : " + response);
            if (state.equals("done")) {
                final JSONObject results = jsonObject.getJSONObject("results");
                final JSONObject options = results.getJSONObject("options");
                double shutterSpeed = options.getDouble("shutterSpeed");
                double lastEnabledExposureTime = options.getDouble("_latestEnabledExposureDelayTime");
                String shootMode = options.getString("captureMode");
                return new CameraOption.Builder()
                        .shutterSpeed(shutterSpeed)
                        .iso(options.getInt("iso"))
                        .colorTemperature(options.getInt("_colorTemperature"))
                        .lastEnabledExposureTime(lastEnabledExposureTime)
                        .shootMode(shootMode)
                        .build();
            }
        } catch (Exception e) {
            LogInstrumentation.i(TAG, "Error getting shutterspeed options", e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Adds captureMode image, sends it, and removes it again whether or not the send worked, so
     * later sends leave it out. The id from connect is used but not stored in mSessionId.
     */
    public void setStillImageMode() {
        try {
            setCameraOptions("captureMode", "image");
            setImageCaptureMode(connect());
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Couldn't set shoot mode to still image");
        }
        cameraOptions.remove("captureMode");
    }

    /**
     * Sends the whole cameraOptions object with camera.setOptions and returns null on success or
     * an error message otherwise. An error state gives the reply's error.message; on an HTTP error
     * status the error body's message replaces the exception text, which stays only when that body
     * is missing or unreadable. Every non-null result is also logged.
     */
    private String setImageCaptureMode(String sessionId) {
        String errorMessage = null;
        HttpURLConnection urlConnection = createHttpConnection("POST", "/osc/commands/execute");
        urlConnection.setConnectTimeout(10 * 1000);
        urlConnection.setReadTimeout(10 * 1000);
        final JSONObject json = new JSONObject();
        InputStream is = null;
        try {
            json.put("name", "camera.setOptions");

            final JSONObject parameters = new JSONObject();
            parameters.put("sessionId", sessionId);
            // cameraOptions is put by reference, so its contents when toString runs below are what
            // get sent.
            parameters.put("options", cameraOptions);

            json.put("parameters", parameters);
            LogInstrumentation.i(TAG, "Setting camera options : " + json);
            OutputStream outputStream = urlConnection.getOutputStream();
            outputStream.write(json.toString().getBytes());
            urlConnection.connect();
            outputStream.close();
            is = urlConnection.getInputStream();
            String response = InputStreamToString(is);
            final JSONObject jsonObject = new JSONObject(response);
            final String state = jsonObject.getString("state");
            if (state.equals("error")) {
                errorMessage = jsonObject.getJSONObject("error").getString("message");
            }
        } catch (IOException e) {
            // The exception text is set first so that a message exists even when the error body
            // can't be read.
            errorMessage = e.toString();
            InputStream errorInputStream = urlConnection.getErrorStream();
            try {
                if (errorInputStream != null) {
                    String errorResponse = InputStreamToString(errorInputStream);
                    JSONObject jsonErrorObject = new JSONObject(errorResponse);
                    errorMessage = jsonErrorObject.getJSONObject("error").getString("message");

                }
            } catch (Exception er) {
                er.printStackTrace();
            } finally {
                if (errorInputStream != null) {
                    try {
                        errorInputStream.close();
                    } catch (IOException er) {
                        // Do nothing
                    }

                }
            }
        } catch (JSONException e) {
            errorMessage = e.toString();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // Do nothing
                }
            }
        }

        if (errorMessage != null) {
            LogInstrumentation.e(TAG, "Error setting capture mode options: " + errorMessage);
        }
        return errorMessage;
    }

    /**
     * Posts to /osc/state with no body and returns battery level, battery state and latest file
     * URI. It also stores the fingerprint in mFingerPrint for isUpdate and DeletedTimerTask. The
     * fingerprint is read first, so it is stored even when a later key is missing, and the fields
     * after that key stay unset.
     */
    public CameraState getState() {
        HttpURLConnection urlConnection = createHttpConnection("POST", "/osc/state");
        InputStream is = null;
        final CameraState mCameraState = new CameraState();
        try {
            urlConnection.connect();
            is = urlConnection.getInputStream();
            String response = InputStreamToString(is);
            final JSONObject jsonObject = new JSONObject(response);
            mFingerPrint = jsonObject.getString("fingerprint");
            final JSONObject state = jsonObject.getJSONObject("state");
            final String uri = state.getString("_latestFileUri");
            final String batteryState = state.getString("_batteryState");
            mCameraState.setBatteryLevel(state.getDouble("batteryLevel"));
            mCameraState.setBatteryState(batteryState);
            mCameraState.setLastFileUri(uri);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return mCameraState;
    }

    /**
     * Asks /osc/checkForUpdates whether the state changed since mFingerPrint. Returns true only
     * when the returned fingerprint differs, and then stores it so the next call compares against
     * the new one. Without a stored fingerprint no request is made; that case and any failure
     * return false.
     */
    private boolean isUpdate() {
        boolean isUpdate = false;
        if (mFingerPrint != null) {
            HttpURLConnection urlConnection = createHttpConnection("POST", "/osc/checkForUpdates");
            final JSONObject json = new JSONObject();
            InputStream is = null;
            try {
                json.put("stateFingerprint", mFingerPrint);
                OutputStream outputStream = urlConnection.getOutputStream();
                outputStream.write(json.toString().getBytes());
                urlConnection.connect();
                outputStream.close();
                is = urlConnection.getInputStream();
                String response = InputStreamToString(is);
                final JSONObject jsonObject = new JSONObject(response);
                String fingerPrint = jsonObject.getString("stateFingerprint");
                if (!fingerPrint.equals(mFingerPrint)) {
                    isUpdate = true;
                    mFingerPrint = fingerPrint;
                }
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return isUpdate;
    }

    /**
     * Builds a plain http URL from the stored address and an absolute path such as /osc/info.
     */
    private String createUrl(final String path) {
        return "http://" + mIpAddress + path;
    }

    /**
     * Opens the connection through the New Relic and Firebase Performance wrappers and sets JSON
     * content-type and accept headers. Only POST sets the method and enables output; any other
     * string leaves the default GET. Returns null when the URL or connection can't be created.
     */
    private HttpURLConnection createHttpConnection(final String requestMethod, final String path) {
        HttpURLConnection urlConnection = null;
        try {
            URL mUrl = new URL(createUrl(path));
            urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(URLConnectionInstrumentation.openConnection(mUrl.openConnection()));
            urlConnection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.setDoInput(true);
            if (requestMethod.equals("POST")) {
                urlConnection.setRequestMethod(requestMethod);
                urlConnection.setDoOutput(true);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return urlConnection;
    }

    /**
     * Reads the whole stream as UTF-8 and joins the lines without separators, which keeps JSON
     * intact but drops line breaks. Closing the reader also closes the given stream, so the close
     * in each caller's finally acts on a stream already closed.
     */
    private String InputStreamToString(final InputStream is) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line);
        }
        reader.close();
        return sb.toString();
    }

    /**
     * Timer task for a delete in progress: each run checks the state fingerprint, and on the first
     * change it finishes the delete on the timer thread.
     */
    private class DeletedTimerTask extends TimerTask {
        private String mDeletedFileId = null;
        private HttpEventListener mHttpEventListener;

        public DeletedTimerTask(HttpEventListener _mHttpEventListener) {
            mHttpEventListener = _mHttpEventListener;
        }

        public void setDeletedFileId(final String _mDeletedFileId) {
            mDeletedFileId = _mDeletedFileId;
        }

        @Override
        public void run() {
            // isUpdate both tests and moves mFingerPrint forward, and the listener hears every
            // tick's result through onCheckStatus.
            final boolean result = isUpdate();
            mHttpEventListener.onCheckStatus(result);
            if (result) {
                // Cancelling the task stops its further runs; the Timer itself is cancelled only
                // by stopAnyRunningCaptureTimerTasks or endSession.
                cancel();
                // getState stores a fresh fingerprint before it is cleared below, and its
                // CameraState is discarded.
                getState();
                mHttpEventListener.onObjectChanged(mDeletedFileId);
                mHttpEventListener.onCompleted();
                mFingerPrint = null;
            }
        }
    }

}
