package com.brinotec.brinotec.features.theta;

import com.brinotec.brinotec.features.theta.model.CameraOption;
import com.brinotec.brinotec.features.theta.network.CameraState;
import com.brinotec.brinotec.features.theta.network.DeviceInfo;

/**
 * Camera link, live preview and camera state events of a ThetaManager. ThetaManager posts them
 * on the main thread.
 */
public interface ThetaEventListener {

    void onCameraConnected(DeviceInfo deviceInfo);

    void onCameraDisconnected();

    void onLivePreviewStarted();

    void onCameraOptionsReceived(CameraOption cameraOption);

    void onCameraStateReceived(CameraState cameraState);
}
