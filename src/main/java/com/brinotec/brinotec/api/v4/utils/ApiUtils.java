package com.brinotec.brinotec.api.v4.utils;

import android.content.Context;
import android.util.Log;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.api.v4.usecases.ApiCallback;
import com.brinotec.brinotec.framework.api.TaskCallback;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Utilities class used by the various API use cases
 */
public class ApiUtils {
    private static final String TAG = "ApiUtils";

    private final Context context;
    private final UserPreferences userPreferences;

    @Inject
    public ApiUtils(Context context, UserPreferences userPreferences) {
        this.context = context;
        this.userPreferences = userPreferences;
    }

    /**
     * Retrieves the generic message displayed in case the API calls fail for an unknown reason
     *
     * @return A generic error description string
     */
    public String getUnknownErrorMessage() {
        // The support email is filled into the string resource when this is called, so the message
        // follows the current preference value.
        return context.getString(R.string.unknown_error, userPreferences.getSupportEmail());
    }

    /**
     * Calls the callback's onError function with the correct message according to the throwable
     *
     * @param t the throwable class to process
     * @param callback the callback to execute the onError method for
     */
    public void handleFailure(Throwable t, TaskCallback<?> callback) {
        // Every failure is logged, network ones included, before the callback sees it.
        Log.e(TAG, "Api request error", t);
        // Only IOException and its subclasses get the network message. Every other throwable,
        // runtime exceptions included, gets the generic message.
        if (t instanceof IOException) {
            callback.onError(context.getString(R.string.network_error), t);
        } else {
            callback.onError(getUnknownErrorMessage(), t);
        }
    }

    /**
     * Calls the callback's onError function with the correct message according to the throwable
     *
     * @param t the throwable class to process
     * @param callback the callback to execute the onError method for
     */
    public void handleFailure(Throwable t, ApiCallback callback) {
        // This overload passes only the message. The throwable is logged above but not forwarded,
        // unlike the TaskCallback overload.
        Log.e(TAG, "Api request error", t);
        if (t instanceof IOException) {
            callback.onError(context.getString(R.string.network_error));
        } else {
            handleUnknownFailure(callback);
        }
    }

    /**
     * Calls the callback's onError function with the generic unknown error message
     *
     * @param callback the callback to execute the onError method for
     */
    public void handleUnknownFailure(ApiCallback callback) {
        callback.onError(getUnknownErrorMessage());
    }
}
