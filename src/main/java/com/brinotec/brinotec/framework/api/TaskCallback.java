package com.brinotec.brinotec.framework.api;

import com.brinotec.brinotec.core.framework.TextResource;

/**
 * Callback for status/result responses, returns the actual Object the demands, or an error.
 * Subclasses must implement {@link #onCompleted(Object)}, called only if the task completes successfully,
 * and may override {@link  #onError(TextResource, Throwable)}, called when the task fails.
 *
 * @param <T> The object type we are handling the response
 */
@Deprecated
public abstract class TaskCallback<T> {

    /**
     * This method will be called if the task has been completed successful
     * @param responseContent of the callback, may depends on the callback
     */
    public abstract void onCompleted(T responseContent);

    /**
     * Called if the task has been cancelled during his execution
     * @param stringFormatId the text to be giving to the user indicating was the reason
     */
    public void onCancelled(TextResource stringFormatId) {}

    /**
     * Called if, during execution of the task, something went wrong, an exception has thrown
     * @param stringFormatId the text to be giving to the user indicating was the reason
     * @param exp the exception thrown during the execution of the task
     */
    public void onError(TextResource stringFormatId, Throwable exp) {

    }

    /**
     * Called after completion when the callback provides additional data.
     *
     * @param extraParams the additional data, if any
     */
    public void onExtraDataAfterCompleted(Object... extraParams) {

    }

    /**
     * Overload for failures with no prepared text. The exception's message becomes the text, or
     * "Error" when getMessage() returns null. It is final, so subclasses customise failures only
     * through onError(TextResource, Throwable).
     */
    public final void onError(Throwable exp) {
        String expMessage = exp.getMessage();
        if (expMessage == null) {
            expMessage = "Error";
        }

        onError(TextResource.fromText(expMessage), exp);
    }

}
