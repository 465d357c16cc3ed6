/*
 * Runs a phone-number update through the injected use case and exposes its progress as observable
 * task state. updatePhoneNumber marks the task loading and hands the number to the use case with a
 * callback, which then posts a completed, cancelled or error outcome into the same live data that
 * getUpdatePhoneTask returns.
 */
package com.brinotec.brinotec.viewmodels;

import android.content.Context;

import com.brinotec.brinotec.api.v4.usecases.UpdateUserUseCase;
import com.brinotec.brinotec.framework.api.TaskCallback;
import com.brinotec.brinotec.framework.managers.NodalConnectivityManager;
import com.brinotec.brinotec.framework.pojo.TaskResult;
import com.brinotec.brinotec.framework.utils.TaskResultLiveData;

import javax.inject.Inject;

public class UserUpdateViewModel  extends BaseNetworkViewModel{

    private final Context context;

    /**
     * One task object serves every call, so a new request overwrites the previous outcome.
     */
    private TaskResultLiveData<Void> updatePhoneTask = new TaskResultLiveData<>();
    private final UpdateUserUseCase updateUserUseCase;
    @Inject
    public UserUpdateViewModel(Context context, NodalConnectivityManager connectivityManager, UpdateUserUseCase updateUserUseCase){
        super(connectivityManager);
        this.context = context;

        this.updateUserUseCase = updateUserUseCase;
    }

    public void updatePhoneNumber(String nationalNumber) {
        // Loading is set before the request starts, so observers see it ahead of any posted
        // outcome.
        updatePhoneTask.set(TaskResult.State.LOADING);

        this.updateUserUseCase.updatePhoneNumber(nationalNumber, new TaskCallback<Void>() {

            @Override
            public void onCompleted(Void data) {
                updatePhoneTask.post(TaskResult.State.COMPLETED, data);
            }

            @Override
            public void onCancelled(String info) {
                updatePhoneTask.post(TaskResult.State.CANCELLED, info);
            }

            @Override
            public void onError(String errorMessage, Throwable throwable) {
                // Only the message reaches observers; the throwable is not forwarded.
                updatePhoneTask.post(TaskResult.State.ERROR, errorMessage);
            }
        });

    }

    public TaskResultLiveData<Void> getUpdatePhoneTask() {
        return updatePhoneTask;
    }
}
