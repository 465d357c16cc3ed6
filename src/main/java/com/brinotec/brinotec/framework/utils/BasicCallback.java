/*
 * Callback contract that delivers a task's result, or the exception that ended it.
 */
package com.brinotec.brinotec.framework.utils;

public abstract class BasicCallback<T> {
    public abstract void onCompleted(T result);

    public abstract void onError(Throwable e);
}
