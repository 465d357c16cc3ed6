package com.brinotec.brinotec.api.v4.usecases;

/**
 * An interface for a callback that gets used by authentication use cases.
 */
public interface AuthCallback extends ApiCallback {
    /**
     * GetUserUseCase calls this, not onCompleted, when the user is blocked.
     */
    void onUnauthorized();
}
