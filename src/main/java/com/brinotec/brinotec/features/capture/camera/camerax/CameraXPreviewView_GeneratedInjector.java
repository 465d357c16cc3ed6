/*
 * Declares one method that takes a CameraXPreviewView and fills in its injected dependencies.
 */
package com.brinotec.brinotec.features.capture.camera.camerax;

public interface CameraXPreviewView_GeneratedInjector {
  void injectCameraXPreviewView(CameraXPreviewView cameraXPreviewView);
}
