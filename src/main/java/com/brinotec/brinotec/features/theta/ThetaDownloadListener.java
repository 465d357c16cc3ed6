package com.brinotec.brinotec.features.theta;

import com.brinotec.brinotec.features.theta.network.ImageData;

/**
 * Progress and result of ThetaManager.downloadImage, posted on the main thread for each file.
 */
public interface ThetaDownloadListener {

    void onProgessChanged(String fileId, int percentage);

    void onImageDownloaded(ImageData imageData);

    void onError(String fileId);
}
