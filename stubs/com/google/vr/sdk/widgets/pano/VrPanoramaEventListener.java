// Stand-in for the Google VR SDK panorama widget's VrPanoramaEventListener
// (com.google.vr:sdk-panowidget), which no registry serves.
package com.google.vr.sdk.widgets.pano;

public class VrPanoramaEventListener {

    public void onLoadSuccess() {
    }

    public void onLoadError(String errorMessage) {
    }
}
