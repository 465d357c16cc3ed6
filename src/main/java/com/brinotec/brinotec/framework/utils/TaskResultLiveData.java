package com.brinotec.brinotec.framework.utils;

import androidx.lifecycle.MutableLiveData;

import com.brinotec.brinotec.framework.pojo.TaskResult;

/**
 * {@link MutableLiveData} that wraps the given state and data in a {@link TaskResult} before posting or setting the value
 * @param <T> Type of the result data
 */
public class TaskResultLiveData<T> extends MutableLiveData<TaskResult<T>> {

    /**
     * The post overloads may be called from any thread and deliver on the main thread. Several
     * posts before delivery can merge, so observers see only the last one.
     */
    public void post(TaskResult.State state, T object) {
        postValue(new TaskResult<>(state, object));
    }

    public void post(TaskResult.State state) {
        postValue(new TaskResult<>(state));
    }

    /**
     * With T = String, calls with a String argument match both this overload and post(state, T),
     * and do not compile.
     */
    public void post(TaskResult.State state, String message) {
        postValue(new TaskResult<>(state, message));
    }

    /**
     * The set overloads must be called on the main thread.
     */
    public void set(TaskResult.State state, T object) {
        setValue((new TaskResult<>(state, object)));
    }

    public void set(TaskResult.State state) {
        setValue(new TaskResult<>(state));
    }

    public void set(TaskResult.State state, String message) {
        setValue(new TaskResult<>(state, message));
    }
}
