/*
 * Wraps a NodalConnectivityManager for view models that need network state: the constructor builds
 * one InternetConnectionLiveData from that manager for observers, and isNetworkAvailable asks the
 * manager directly for a one-off check.
 */
package com.brinotec.brinotec.viewmodels;

import androidx.lifecycle.ViewModel;

import com.brinotec.brinotec.framework.managers.NodalConnectivityManager;

class BaseNetworkViewModel extends ViewModel {
    private static final String TAG = BaseNetworkViewModel.class.getSimpleName();
    private final NodalConnectivityManager nodalConnectivityManager;
    private final NodalConnectivityManager.InternetConnectionLiveData observableInternetConnected;

    public BaseNetworkViewModel(NodalConnectivityManager nodalConnectivityManager) {
        this.nodalConnectivityManager = nodalConnectivityManager;
        // Created once here, so every caller of getObservableInternetConnected shares the same
        // observable instance.
        observableInternetConnected = new NodalConnectivityManager.InternetConnectionLiveData(nodalConnectivityManager);
    }

    public NodalConnectivityManager.InternetConnectionLiveData getObservableInternetConnected() {
        return observableInternetConnected;
    }

    public boolean isNetworkAvailable() {
        return nodalConnectivityManager.isNetworkAvailable();
    }
}
