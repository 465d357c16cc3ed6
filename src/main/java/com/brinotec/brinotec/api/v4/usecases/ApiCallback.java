package com.brinotec.brinotec.api.v4.usecases;

/**
 * An interface for a callback that gets used by API use cases.
 */
public interface ApiCallback {
    void onCompleted();

    /**
     * Receives a message describing why the use case failed.
     */
    void onError(String errorMessage);
}
