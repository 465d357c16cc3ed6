/*
 * Callbacks passed to capture and delete requests for completion, new files, status checks and
 * errors.
 */
package com.brinotec.brinotec.features.theta.network;

public interface HttpEventListener {
    void onCompleted();

    void onObjectChanged(String latestFileUrl);

    void onCheckStatus(boolean isCapturingBracket);

    void onError(String errorMsg);

}
