/*
 * Connects the app to a 360° camera over Wi-Fi and drives it over HTTP: it connects, keeps the
 * session alive, starts live preview and bracketed captures, computes shutter-speed brackets from
 * a test shot, and downloads, shows and deletes images. A network LiveData observer registered in
 * init triggers connection checks, and finish tears everything down, so init must come before and
 * finish after use. Camera calls run as tasks on the IO executor through one TaskTracker. Every
 * result goes back to the caller through uiHandler, so listeners always run on the main thread.
 * The class is its own ThetaEventListener: it first updates state such as connectedToCamera, then
 * forwards to the listener given to init.
 */
package com.brinotec.brinotec.features.theta;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Range;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.brinotec.brinotec.core.framework.TextResource;
import com.brinotec.brinotec.core.framework.network.NetworkAvailabilityChecker;
import com.brinotec.brinotec.features.theta.model.CameraOption;
import com.brinotec.brinotec.features.theta.model.ImageSize;
import com.brinotec.brinotec.features.theta.model.ThetaLogData;
import com.brinotec.brinotec.features.theta.network.CameraState;
import com.brinotec.brinotec.features.theta.network.DeviceInfo;
import com.brinotec.brinotec.features.theta.network.HttpConnector;
import com.brinotec.brinotec.features.theta.network.HttpDownloadListener;
import com.brinotec.brinotec.features.theta.network.HttpEventListener;
import com.brinotec.brinotec.features.theta.network.ImageData;
import com.brinotec.brinotec.features.theta.network.ImageMetadata;
import com.brinotec.brinotec.features.theta.view.MJpegInputStream;
import com.brinotec.brinotec.features.theta.view.MJpegView;
import com.brinotec.brinotec.framework.api.TaskCallback;
import com.brinotec.brinotec.framework.managers.UserPreferences;
import com.brinotec.brinotec.framework.utils.ExecutorFactory;
import com.brinotec.brinotec.framework.utils.TaskTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ThetaManager implements ThetaEventListener {

    private static final String IP_ADDRESS = "192.168.1.1";

    private static final String TAG = "ThetaManager";
    /**
     * Delay between session keep-alive calls, 60 000 ms.
     */
    private static final long SESSION_UPDATE_INTERVAL = TimeUnit.SECONDS.toMillis(60);
    /**
     * Exposure-compensation steps in EV sent with a compensation capture: two stops under,
     * metered, two stops over.
     */
    private static double[] evCompensationBrackets = new double[]{-2,0,2};
    public static final int RESULT_WIFI_PANEL = 1;

    /**
     * Single HTTP client for the camera; every network call goes through it, and all of them
     * except stopRunningCaptureListeners and resetApiVersion run off the main thread.
     */
    private HttpConnector cameraBridge;

    private final FragmentActivity activity;
    private final TaskTracker taskTracker;
    /**
     * Bound to the main looper; used to move listener callbacks onto the UI thread and to schedule
     * the session keep-alive and preview retries.
     */
    private final Handler uiHandler;

    private WifiManager wifiManager;

    /**
     * Starts as a listener that does nothing, so callbacks before init or after a late disconnect
     * find no null; init replaces it.
     */
    private ThetaEventListener thetaEventListener;
    private final LiveData<Boolean> networkAvailabilityLiveData;
    /**
     * Runs on the main thread when network availability changes. Wi-Fi must also be enabled before
     * a connection probe runs; any other state is treated as a lost camera.
     */
    private final Observer<Boolean> networkAvailabilityObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean isNetworkAvailable) {
            if (isNetworkAvailable && wifiManager.isWifiEnabled()) {
                checkConnection();
            } else {
                onCameraDisconnected();
            }
        }
    };
    /**
     * Handles of the last submitted capture, test capture and download tasks; starting a new one
     * of the same kind cancels the previous one first.
     */
    private Future currentlyRunningCaptureFuture;
    private Future currentlyRunningTestCaptureFuture;
    private Future currentlyRunningImageDownload;
    private MJpegView livePreviewMJpegView;
    /**
     * Set while a connection probe is queued or running, so repeated network events start only one
     * probe; it is cleared when the probe ends and when tasks are cancelled in bulk.
     */
    private boolean checkingConnection;
    private boolean connectedToCamera;
    private boolean livePreviewRunning;
    /**
     * Set on connect and cleared on disconnect; bracket snapping and getLogEventData depend on it.
     */
    private DeviceInfo fetchedDeviceInfo;

    private UserPreferences userPreferences;

    private NetworkAvailabilityChecker networkAvailabilityChecker;

    /**
     * Lower bound for computed bracket speeds, taken from the device info on each connect; it is
     * compared with nanosecond values in generateShutterSpeedBrackets.
     */
    private double minimumShutterSpeed;

    /**
     * Upper bound for computed shutter speeds, in nanoseconds
     */
    private final double maximumShutterSpeed = 200000000 * 2.5;

    /**
     * Re-posts itself after each run, forming a 60-second chain on the main thread; every run
     * submits an updateSession call to the IO executor. startSessionUpdate starts the chain and
     * stopSessionUpdate breaks it.
     */
    private final Runnable currentSessionAliveRunnable = new Runnable() {
        @Override
        public void run() {
            taskTracker.submit(() -> cameraBridge.updateSession());
            uiHandler.postDelayed(this, SESSION_UPDATE_INTERVAL);
        }
    };

    @Inject
    public ThetaManager(FragmentActivity activity,
                        ExecutorFactory executorFactory,
                        NetworkAvailabilityChecker networkAvailabilityChecker,
                        UserPreferences userPreferences) {
        this.activity = activity;
        taskTracker = new TaskTracker(executorFactory.getIOExecutor());
        uiHandler = new Handler(Looper.getMainLooper());
        // The setting is read for each manager, so a camera stand-in started later is reached too.
        cameraBridge = new HttpConnector(System.getProperty("brinotec.theta.address", IP_ADDRESS));
        this.networkAvailabilityChecker = networkAvailabilityChecker;
        this.userPreferences = userPreferences;
        thetaEventListener = new ThetaEventListener() {
            @Override
            public void onCameraConnected(DeviceInfo deviceInfo) {

            }

            @Override
            public void onCameraDisconnected() {

            }

            @Override
            public void onLivePreviewStarted() {

            }

            @Override
            public void onCameraOptionsReceived(CameraOption cameraOption) {

            }

            @Override
            public void onCameraStateReceived(CameraState cameraState) {

            }
        };
        wifiManager =
                (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Turns the checker's Flow into LiveData so it can be observed with observeForever, with
        // no lifecycle owner.
        networkAvailabilityLiveData =
                FlowLiveDataConversions.asLiveData(networkAvailabilityChecker.isNetworkAvailableFlow());
    }

    /**
     * Must be called before any events are wanted. Registering the observer delivers the current
     * network state, which can start the first connection check at once.
     */
    public void init(ThetaEventListener thetaEventListener) {
        this.thetaEventListener = thetaEventListener;
        networkAvailabilityLiveData.observeForever(networkAvailabilityObserver);
    }

    /**
     * Order matters: the preview is stopped and the observer removed before tasks are cancelled,
     * so no new probe starts during teardown. The endSession task is submitted after cancelAll, so
     * it is not among the cancelled tasks.
     */
    public void finish() {
        stopLivePreview();
        if (livePreviewMJpegView != null) {
            livePreviewMJpegView.clearLastSavedFrameBitmap();
        }
        networkAvailabilityLiveData.removeObserver(networkAvailabilityObserver);
        taskTracker.cancelAll(true);
        checkingConnection = false;
        cameraBridge.stopRunningCaptureListeners();
        stopSessionUpdate();
        endSession();
    }

    public void stopLivePreview() {
        if (livePreviewMJpegView != null) {
            livePreviewMJpegView.stopPlay();
        }
        livePreviewRunning = false;
    }


    /**
     * Probes the camera on the IO executor. A device info with a non-empty model counts as
     * connected. The camera is then set up, the SSID is saved, listeners are told, and the options
     * are fetched. An empty model or any exception is handled as a disconnect.
     */
    public void checkConnection() {
        if (!checkingConnection) {
            checkingConnection = true;
            taskTracker.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        String connectedSSID = wifiManager.getConnectionInfo().getSSID();
                        DeviceInfo deviceInfo = cameraBridge.getDeviceInfo();
                        if (!deviceInfo.getModel().isEmpty()) {
                            cameraBridge.setAutoCaptureMode();
                            cameraBridge.setImageSize(ImageSize.IMAGE_SIZE_MAX);
                            minimumShutterSpeed = deviceInfo.getMinimumShutterSpeed();
                            //Remember this camera as last connected
                            userPreferences.setLastConnectedWifiCameraSSID(connectedSSID);
                            // Live preview stream of 1024×512 pixels at 30 frames per second.
                            cameraBridge.setPreviewFormat("{\"width\": 1024, \"height\": 512, \"framerate\": 30}");
                            // Notifying here also starts the session keep-alive. The still-image
                            // mode and option fetch that follow run only after the connected state
                            // is set.
                            onCameraConnected(deviceInfo);
                            cameraBridge.setStillImageMode();
                            getCameraOptions();
                        } else {
                            throw new Exception("Empty device model");
                        }
                    } catch (Exception e) {
                        LogInstrumentation.e(TAG, "Couldn't get connection: ", e);
                        onCameraDisconnected();
                    } finally {
                        checkingConnection = false;
                    }
                }
            });
        }
    }

    /**
     * The given listener is wrapped so its callbacks reach the main thread. Errors while starting
     * are only logged, and the listener gets no onError for them.
     */
    public void startCapture(HttpEventListener httpEventListener, List<Double> shutterSpeeds) {
        if (currentlyRunningCaptureFuture != null) {
            currentlyRunningCaptureFuture.cancel(true);
        }
        currentlyRunningCaptureFuture = taskTracker.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // Listeners from an earlier capture are stopped first, so their events don't
                    // mix with this capture's events.
                    cameraBridge.stopRunningCaptureListeners();
                    cameraBridge.startCapture(generateUIHandlerEventListener(httpEventListener), shutterSpeeds);
                } catch (Exception e) {
                    LogInstrumentation.e(TAG, "Error starting capture for shutter speeds", e);
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same flow as startCapture, but the camera brackets by exposure compensation using
     * evCompensationBrackets rather than explicit shutter speeds.
     */
    public void startCaptureWithCompensation(HttpEventListener httpEventListener) {
        if (currentlyRunningCaptureFuture != null) {
            currentlyRunningCaptureFuture.cancel(true);
        }
        currentlyRunningCaptureFuture = taskTracker.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    cameraBridge.stopRunningCaptureListeners();
                    cameraBridge.startCaptureWithExposureCompensation(generateUIHandlerEventListener(httpEventListener), evCompensationBrackets);
                } catch (Exception e) {
                    LogInstrumentation.e(TAG, "Error starting capture for compensation brackets", e);
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same flow as startCapture, with a single HDR shot and no bracket list.
     */
    public void startCaptureWithSingleHDR(HttpEventListener httpEventListener) {
        if (currentlyRunningCaptureFuture != null) {
            currentlyRunningCaptureFuture.cancel(true);
        }
        currentlyRunningCaptureFuture = taskTracker.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    cameraBridge.stopRunningCaptureListeners();
                    cameraBridge.startCaptureWithSingleHDR(generateUIHandlerEventListener(httpEventListener));
                } catch (Exception e) {
                    LogInstrumentation.e(TAG, "Error starting capture for single hdr", e);
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Takes one auto-exposed shot. From its metadata it derives the shutter-speed brackets, then a
     * display list led by the measured exposure. The brackets go to onCompleted and the display
     * strings to onExtraDataAfterCompleted, both on the main thread.
     */
    public void takeTestCapture(TaskCallback<List<Double>> shutterSpeedBracketGenerationCallback,
                                HttpEventListener httpEventListener) {
        if (currentlyRunningTestCaptureFuture != null) {
            currentlyRunningTestCaptureFuture.cancel(true);
        }
        // Uses its own future, separate from currentlyRunningCaptureFuture, so a test capture and
        // a real capture don't cancel each other.
        currentlyRunningTestCaptureFuture = taskTracker.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    cameraBridge.stopRunningCaptureListeners();
                    cameraBridge.setAutoCaptureMode();
                    cameraBridge.takePicture(new HttpEventListener() {
                        String lastCapturedFileId = null;

                        @Override
                        public void onObjectChanged(String latestCapturedFileId) {
                            // Every file-change event is forwarded, but the brackets are computed
                            // only once for each new file id.
                            uiHandler.post(() -> httpEventListener.onObjectChanged(latestCapturedFileId));
                            if (!latestCapturedFileId.equals(lastCapturedFileId)) {
                                try {
                                    lastCapturedFileId = latestCapturedFileId;
                                    ImageMetadata imageMetadata = cameraBridge.getImageMetadata(latestCapturedFileId);
                                    List<Double> shutterSpeedBrackets = generateShutterSpeedBrackets(imageMetadata);

                                    uiHandler.post(() ->
                                            shutterSpeedBracketGenerationCallback.onCompleted(shutterSpeedBrackets));

                                    ArrayList<Double> allTestCaptureBracketSpeeds =
                                            new ArrayList<>(shutterSpeedBrackets);
                                    // The measured exposure goes at index 0, so the display list
                                    // reads as measured speed first, then the brackets. For
                                    // example, exposure 0.01 with brackets [0.00125, 0.005, 0.02,
                                    // 0.08] gives 1/100, 1/800, 1/200, 1/50, 1/13.
                                    allTestCaptureBracketSpeeds.add(0, imageMetadata.getExposureTime());
                                    ArrayList<String> theoriticalShutterSpeeds =
                                            generateTheoriticalShutterSpeeds(allTestCaptureBracketSpeeds);
                                    uiHandler.post(() ->
                                            shutterSpeedBracketGenerationCallback.onExtraDataAfterCompleted(theoriticalShutterSpeeds));
                                } catch (Exception e) {
                                    LogInstrumentation.e(TAG, "Error saving test capture on file receive", e);
                                    uiHandler.post(() -> shutterSpeedBracketGenerationCallback.onError(
                                            TextResource.fromText("Error saving test capture on file receive"), e));
                                }
                            }
                        }

                        @Override
                        public void onCheckStatus(boolean newStatus) {
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(String errorMessage) {
                            uiHandler.post(() -> shutterSpeedBracketGenerationCallback.onError(
                                    TextResource.fromText(errorMessage), new Exception(errorMessage)));
                        }
                    });
                } catch (Exception e) {
                    LogInstrumentation.e(TAG, "Error starting capture for shutter speeds", e);
                    uiHandler.post(() -> shutterSpeedBracketGenerationCallback.onError(e));
                }
            }
        });
    }

    /**
     * Fetches the camera state on the IO executor and hands it to the listener on the main thread;
     * failures are only logged.
     */
    public void requestCameraState() {
        taskTracker.submit(() -> {
            try {
                onCameraStateReceived(cameraBridge.getCameraState());
            } catch (Exception e) {
                LogInstrumentation.e(TAG, "error requesting camera state", e);
            }
        });
    }

    /**
     * cancelAll also interrupts any pending connection probe, so checkingConnection is reset here;
     * otherwise the next checkConnection would be ignored.
     */
    public void stopRunningCaptures() {
        if (currentlyRunningCaptureFuture != null) {
            currentlyRunningCaptureFuture.cancel(true);
        }
        if (currentlyRunningTestCaptureFuture != null) {
            currentlyRunningTestCaptureFuture.cancel(true);
        }
        cameraBridge.stopRunningCaptureListeners();
        taskTracker.cancelAll(true);
        checkingConnection = false;
    }

    /**
     * Downloads the files one after another in one task. The first failure reports that file id
     * and stops the loop, so the remaining ids are not downloaded or reported.
     */
    public void downloadImage(List<String> fileIds, ThetaDownloadListener thetaDownloadListener) {
        if (currentlyRunningImageDownload != null) {
            currentlyRunningImageDownload.cancel(true);
        }
        currentlyRunningImageDownload = taskTracker.submit(new Runnable() {
            @Override
            public void run() {
                for (String fileId : fileIds) {
                    try {
                        HttpDownloadListener httpDownloadListener = new HttpDownloadListener() {
                            // totalSize comes from onTotalSize, and downloadedSize adds up the
                            // chunk sizes; both belong to this one file's listener.
                            long totalSize;
                            long downloadedSize;

                            @Override
                            public void onDataReceived(int size) {
                                downloadedSize += size;
                                int progressPercent =
                                        Math.round(downloadedSize * 100.0f / totalSize);
                                LogInstrumentation.i(TAG, "Downloading image, data receeived = " + progressPercent);
                                // Progress is posted only on multiples of 5 percent to limit UI
                                // traffic. With totalSize 1000, 250 bytes gives 25 and is posted,
                                // while 260 gives 26 and is not.
                                if (progressPercent % 5 == 0) {
                                    uiHandler.post(() -> thetaDownloadListener.onProgessChanged(fileId, progressPercent));
                                }
                            }

                            @Override
                            public void onTotalSize(long totalSize) {
                                this.totalSize = totalSize;

                            }
                        };
                        ImageData imageData = cameraBridge.getImage(fileId, httpDownloadListener);
                        // The file id is set here on the downloaded data.
                        imageData.setFileId(fileId);
                        uiHandler.post(() -> thetaDownloadListener.onImageDownloaded(imageData));
                    } catch (Exception e) {
                        LogInstrumentation.e(TAG, "Error downloading image with id = " + fileId, e);
                        uiHandler.post(() -> thetaDownloadListener.onError(fileId));
                        break;
                    }
                }
            }
        });
    }

    /**
     * Fetches and decodes the thumbnail on the IO executor, then hands the bitmap to Glide on the
     * main thread. Failures at either step are only logged, and the view is left unchanged.
     */
    public void loadImageThumbnail(ImageView imageView, String fileId) {
        taskTracker.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    ImageData thumbnailData = cameraBridge.getThumb(fileId);
                    Bitmap imageBitmap =
                            BitmapFactoryInstrumentation.decodeByteArray(thumbnailData.getRawData(), 0, thumbnailData.getRawData().length);
                    uiHandler.post(() -> {
                        try {
                            Glide.with(activity).load(imageBitmap).into(imageView);
                        } catch (Exception e) {
                            LogInstrumentation.e(TAG, "Error loading preview still bitmap", e);
                        }
                    });
                } catch (Exception e) {
                    LogInstrumentation.e(TAG, "Error loading thumbnail", e);
                }
            }
        });
    }

    /**
     * The callback may be null. It gets onCompleted once deleteFile returns without throwing, and
     * onError on any exception.
     */
    public void deleteImage(List<String> fileIds, TaskCallback<Void> imagesDeletedCallback) {
        taskTracker.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpEventListener httpEventListener = new HttpEventListener() {
                        @Override
                        public void onObjectChanged(String latestCapturedFileId) {
                            LogInstrumentation.i(TAG, "File deleted " + latestCapturedFileId);
                        }

                        @Override
                        public void onCheckStatus(boolean newStatus) {

                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(String errorMessage) {

                        }
                    };
                    cameraBridge.deleteFile(fileIds, httpEventListener);
                    if (imagesDeletedCallback != null) {
                        uiHandler.post(() -> imagesDeletedCallback.onCompleted(null));
                    }
                } catch (Exception e) {
                    LogInstrumentation.e(TAG, "Error deleting images from theta");
                    if (imagesDeletedCallback != null) {
                        uiHandler.post(() -> imagesDeletedCallback.onError(e));
                    }
                }
            }
        });
    }

    public boolean isConnectedToCamera() {
        return connectedToCamera;
    }

    public boolean isLivePreviewRunning() {
        return livePreviewRunning;
    }

    /**
     * Wraps a listener so each of its four callbacks is posted to the main thread rather than run
     * on the network thread that raised it.
     */
    private HttpEventListener generateUIHandlerEventListener(HttpEventListener httpEventListener) {
        return new HttpEventListener() {
            @Override
            public void onCheckStatus(boolean newStatus) {
                uiHandler.post(() -> httpEventListener.onCheckStatus(newStatus));
            }

            @Override
            public void onObjectChanged(String latestCapturedFileId) {
                uiHandler.post(() -> httpEventListener.onObjectChanged(latestCapturedFileId));
            }

            @Override
            public void onCompleted() {
                uiHandler.post(() -> httpEventListener.onCompleted());
            }

            @Override
            public void onError(String errorMessage) {
                uiHandler.post(() -> httpEventListener.onError(errorMessage));
            }
        };
    }

    /**
     * Runs on the IO executor. Any preview already playing is stopped, and the view is recorded so
     * finish and stopPreview can reach it. The first frame is read before the stream goes to the
     * view. If that read fails, the stream is closed and the whole start is retried after 2000 ms
     * through the main handler, with no limit on retries.
     */
    public void startLivePreview(MJpegView mJpegView) {
        taskTracker.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    stopLivePreview();
                    livePreviewMJpegView = mJpegView;
                    MJpegInputStream stream = new MJpegInputStream(cameraBridge.getLivePreview());
                    try {
                        stream.readMJpegFrame();
                        uiHandler.post(() -> mJpegView.setSource(stream));
                        onLivePreviewStarted();
                    } catch (Exception e) {
                        stream.close();
                        uiHandler.postDelayed(() -> startLivePreview(mJpegView), 2000);
                        LogInstrumentation.e(TAG, "Couldn't read first frame");
                    }

                } catch (Exception e) {
                    LogInstrumentation.e(TAG, "Couldn't get live preview input stream", e);
                }
            }
        });
    }

    /**
     * A null options result is dropped without notifying the listener.
     */
    public void getCameraOptions() {
        taskTracker.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    CameraOption cameraOptions = cameraBridge.getCameraOptions();
                    if (cameraOptions != null) {
                        onCameraOptionsReceived(cameraOptions);
                    }
                } catch (Exception e) {
                    LogInstrumentation.e(TAG, "Error getting shutter speed options", e);
                }
            }
        });
    }

    /**
     * Removes the callbacks first, so calling this on repeated connects keeps a single keep-alive
     * chain rather than stacking them.
     */
    private void startSessionUpdate() {
        uiHandler.removeCallbacks(currentSessionAliveRunnable);
        uiHandler.postDelayed(currentSessionAliveRunnable, SESSION_UPDATE_INTERVAL);
    }

    /**
     * The camera-side session close runs in the background, and its failure is ignored. The
     * keep-alive chain is stopped right away on the calling thread.
     */
    private void endSession() {
        taskTracker.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    cameraBridge.endSession();
                } catch (Exception e) {
                    //Does not matter to us if this call fails
                }
            }
        });
        stopSessionUpdate();
    }

    private void stopSessionUpdate() {
        uiHandler.removeCallbacks(currentSessionAliveRunnable);
    }

    /**
     * State is set before the listener is posted, so isConnectedToCamera is already true when the
     * listener runs.
     */
    @Override
    public void onCameraConnected(DeviceInfo deviceInfo) {
        connectedToCamera = true;
        fetchedDeviceInfo = deviceInfo;
        uiHandler.post(() -> thetaEventListener.onCameraConnected(deviceInfo));
        startSessionUpdate();
    }

    /**
     * Can be called from the IO executor (a failed probe) or the main thread (the network
     * observer). It clears the connection state, resets the client's API version, and stops the
     * preview and keep-alive before ending the session.
     */
    @Override
    public void onCameraDisconnected() {
        connectedToCamera = false;
        fetchedDeviceInfo = null;
        uiHandler.post(thetaEventListener::onCameraDisconnected);
        cameraBridge.resetApiVersion();
        stopLivePreview();
        stopSessionUpdate();
        endSession();
    }

    @Override
    public void onLivePreviewStarted() {
        livePreviewRunning = true;
        uiHandler.post(() -> thetaEventListener.onLivePreviewStarted());
    }

    @Override
    public void onCameraOptionsReceived(CameraOption cameraOption) {
        uiHandler.post(() -> thetaEventListener.onCameraOptionsReceived(cameraOption));
    }

    @Override
    public void onCameraStateReceived(CameraState cameraState) {
        uiHandler.post(() -> thetaEventListener.onCameraStateReceived(cameraState));
    }

    /**
     * Returns null until a camera has connected, and again after a disconnect, because it needs
     * the fetched device info.
     */
    public ThetaLogData getLogEventData() {
        if (fetchedDeviceInfo != null) {
            return new ThetaLogData.Factory(fetchedDeviceInfo,
                    userPreferences.getThetaBracketingMode(),
                    cameraBridge.getCurrentApiVersion()).create();
        } else {
            return null;
        }
    }

    private void setSoundOptions() {
        int soundValue = userPreferences.isSilentMode() ? 0 : 100;
        cameraBridge.setCustomCameraOption("_shutterVolume", soundValue);
    }

    /**
     * Works out shutter speeds for two and four stops either side of the test shot, using EV =
     * log2(N²/t). Example with f/2 and t = 0.01 s: EV = log2(400) ≈ 8.64, giving 0.00125 s and
     * 0.005 s (darker) and 0.02 s and 0.08 s (brighter). The result is sorted and each value is
     * snapped to a camera-supported speed, so fetchedDeviceInfo must be set.
     */
    private List<Double> generateShutterSpeedBrackets(ImageMetadata imageMetadata) {
        ArrayList<Double> calculatedSpeeds = new ArrayList<>();
        ArrayList<Double> shutterSpeedsAfterSupportCheck = new ArrayList<>();

        double fNumber = imageMetadata.getfNumber();
        Range<Double> validRange = new Range<>(minimumShutterSpeed, maximumShutterSpeed);
        double lastEnabledNonOverexposedShutterSpeedDenominator = 1 / imageMetadata.getExposureTime();
        LogInstrumentation.i(TAG, "Last enabled exposure denominator : " + lastEnabledNonOverexposedShutterSpeedDenominator);
        //EV = log2((f^2)/t)
        double currentEV = ((Math.log(Math.pow(fNumber, 2) / (1 / lastEnabledNonOverexposedShutterSpeedDenominator)))) / (Math.log(2));
        //Create 2stop darker brackets
        for (int i = 3; i > 0; i = i - 2) {
            // i takes the values 3 and then 1; these exponents sit 3 and 1 EV above the measured
            // one. The value is computed in nanoseconds and clamped up to minimumShutterSpeed. It
            // is stored in seconds, and duplicates from clamping are skipped.
            double evBracketShutterSpeed = 1 / ((Math.exp(Math.log(2) * (i + currentEV))) / (Math.pow(fNumber, 2))) * 1000000000;
            if (evBracketShutterSpeed < validRange.getLower()) {
                evBracketShutterSpeed = validRange.getLower();
            }
            if (!calculatedSpeeds.contains((evBracketShutterSpeed) / 1000000000)) {
                calculatedSpeeds.add((evBracketShutterSpeed) / 1000000000);
            }
        }

        //Create 2stop brighter brackets
        for (int i = 1; i < 5; i = i + 2) {
            // i takes the values 1 and then 3. Once an exposure would go past 0.5 s
            // (maximumShutterSpeed), the maximum itself is added in seconds and the loop stops.
            // With f/2 and t = 0.125 s, EV = 5, giving 0.25 s and then 1 s, so 0.5 s is added
            // instead of 1 s.
            double potentialEvBracketShutterSpeed;
            double evMinusStops = currentEV - i;
            //Brackets past the maximum shutter speed are not computed, so finish
            if (evMinusStops < 0 && !calculatedSpeeds.contains(maximumShutterSpeed)) {
                //Add the maximum only, in case it is not computed yet
                calculatedSpeeds.add((maximumShutterSpeed) / 1000000000);
                break;
            }
            potentialEvBracketShutterSpeed = 1 / ((Math.exp(Math.log(2) * (evMinusStops))) / (Math.pow(fNumber, 2))) * 1000000000;
            if (potentialEvBracketShutterSpeed > maximumShutterSpeed &&
                    !calculatedSpeeds.contains(maximumShutterSpeed)) {
                //Add the maximum only, in case it is not computed yet
                calculatedSpeeds.add((maximumShutterSpeed) / 1000000000);
                break;
            }
            calculatedSpeeds.add((potentialEvBracketShutterSpeed) / 1000000000);
        }
        // Sorting puts the speeds shortest first before they are snapped to supported values.
        Collections.sort(calculatedSpeeds);
        for (double rawShutterSpeed : calculatedSpeeds) {
            shutterSpeedsAfterSupportCheck.add(fetchedDeviceInfo.getApproximateShutterSpeedToSupportedValue(rawShutterSpeed));
            LogInstrumentation.i(TAG, "Computed raw shutter speed : " + rawShutterSpeed);
        }
        return shutterSpeedsAfterSupportCheck;
    }

    /**
     * Formats each exposure in seconds as a "1/n" string, with n the rounded reciprocal. For
     * example, 0.08 s gives "1/13" and 0.5 s gives "1/2".
     */
    private ArrayList<String> generateTheoriticalShutterSpeeds(List<Double> generatedShutterSpeeds) {
        ArrayList<String> values = new ArrayList<>();
        for (double shutterSpeed : generatedShutterSpeeds) {
            values.add("1/" + (Math.round(1 / shutterSpeed)));
        }
        return values;
    }
}
