/*
 * Receives download progress as a total size and amounts of data received.
 */
package com.brinotec.brinotec.features.theta.network;

public interface HttpDownloadListener {

    void onTotalSize(long totalSize);

    void onDataReceived(int dataReceived);

}
