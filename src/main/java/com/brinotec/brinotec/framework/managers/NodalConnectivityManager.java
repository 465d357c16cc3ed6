/*
 * Tracks whether the device has an internet connection and reacts when that state changes. The
 * constructor reads the starting state, then registers this object with the system connectivity
 * service. From then on, onAvailable and onLost update the shared networkAvailable flag and notify
 * every registered NodalConnectionListener. A network returning while a user is logged in also
 * reloads the user and starts background sync. A lost network cancels all uploads.
 * InternetConnectionLiveData adapts the listener callbacks into a LiveData<Boolean> that is
 * subscribed only while it has active observers.
 */
package com.brinotec.brinotec.framework.managers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.util.Log;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.brinotec.brinotec.NodalAppContainer;
import com.brinotec.brinotec.api.v4.usecases.AuthCallback;
import com.brinotec.brinotec.api.v4.usecases.GetUserUseCase;
import com.brinotec.brinotec.framework.BackgrounsSynchroManager;
import com.brinotec.brinotec.framework.NetworkManager;
import com.brinotec.brinotec.upload.UploadService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NodalConnectivityManager extends ConnectivityManager.NetworkCallback {
    private static String TAG = NodalConnectivityManager.class.getSimpleName();

    private Context context;
    /**
     * Cached connection state; onAvailable reads its previous value before overwriting it, so only
     * a false-to-true change triggers the re-login work.
     */
    private boolean networkAvailable;
    private ConnectivityManager connectivityManager;
    private UserPreferences userPreferences;
    private UserManager userManager;
    /**
     * Copy-on-write so that onAvailable and onLost can loop over listeners while observers add or
     * remove themselves from other threads.
     */
    private List<NodalConnectionListener> connectionListeners;
    private final GetUserUseCase getUserUseCase;

    @Inject
    public NodalConnectivityManager(Context context, UserManager userManager, UserPreferences userPreferences, GetUserUseCase getUserUseCase) {
        this.context = context;
        this.getUserUseCase = getUserUseCase;
        // Starting value comes from a one-off check, because the callbacks only report later
        // changes.
        this.networkAvailable = NetworkManager.isConnected(context);
        this.userManager = userManager;
        this.userPreferences = userPreferences;
        this.connectionListeners = new CopyOnWriteArrayList<>();
        // Must run last: once registered, the system may call onAvailable, which needs every field
        // above already set.
        init();
    }

    public static NodalConnectivityManager getInstance(Context context) {
        return NodalAppContainer.getInstance(context).getNodalConnectivityManager();
    }

    public ConnectivityManager getConnectivityManager() {
        return connectivityManager;
    }

    private void init() {
        // If the service is missing, no callback is registered and networkAvailable keeps its
        // starting value for the life of this object.
        if ((connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)) != null) {
            // On API 24+ this follows the default network. Older versions instead listen to any
            // network that offers internet capability.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager.registerDefaultNetworkCallback(this);
            } else {
                NetworkRequest request = new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
                connectivityManager.registerNetworkCallback(request, this);
            }
        }
    }

    @Override
    public void onAvailable(@NonNull Network network) {
        // Example: the flag is false and the user is logged in, so the user is fetched and sync
        // starts. A second onAvailable while the flag is already true skips this block and only
        // notifies listeners again.
        if (!networkAvailable && userPreferences.isUserLoggedIn()) {
            Log.i(TAG, "NetworkCallback: Available logging in user and checking files to upload");
            getUserUseCase.getUserInformation(new AuthCallback() {
                @Override
                public void onCompleted() {
                    // Transfers start only after the user information loads successfully.
                    // Unauthorized and error results start nothing.
                    userManager.autoTransfer();
                }

                @Override
                public void onUnauthorized() {
                }

                @Override
                public void onError(String message) {
                    Log.e(TAG, "Error fetching user information");
                }
            });
            BackgrounsSynchroManager.startBackgroundSynchro(context);
        }
        // Set after the check above, so that the check sees the state before this callback.
        networkAvailable = true;
        for (NodalConnectionListener connectionListener : connectionListeners) {
            connectionListener.onInternetConnected();
        }
    }

    @Override
    public void onLost(@NonNull Network network) {
        networkAvailable = false;
        Log.i(TAG, "Connection lost");
        // Uploads in progress are cancelled on every loss, whatever the previous state was.
        UploadService.cancelAllUploads(context);
        for (NodalConnectionListener connectionListener : connectionListeners) {
            connectionListener.onInternetDisconnected();
        }
    }

    public boolean isNetworkAvailable() {
        return networkAvailable;
    }

    public void addConnectionListener(NodalConnectionListener connectionListener) {
        // Skips duplicates so a listener is not notified twice per event.
        if (!connectionListeners.contains(connectionListener)) {
            connectionListeners.add(connectionListener);
        }
    }

    public void removeConnectionListener(NodalConnectionListener connectionListener) {
        connectionListeners.remove(connectionListener);
    }

    public interface NodalConnectionListener {
        void onInternetConnected();

        void onInternetDisconnected();
    }

    public static class InternetConnectionLiveData extends LiveData<Boolean> implements NodalConnectionListener {
        private final NodalConnectivityManager nodalConnectivityManager;

        public InternetConnectionLiveData(NodalConnectivityManager nodalConnectivityManager) {
            this.nodalConnectivityManager = nodalConnectivityManager;
        }

        @CallSuper
        @Override
        protected void onActive() {
            super.onActive();
            // Posts the current state before subscribing, so a new observer gets a value without
            // waiting for the next change.
            postValue(nodalConnectivityManager.isNetworkAvailable());
            nodalConnectivityManager.addConnectionListener(this);
        }

        @Override
        protected void onInactive() {
            super.onInactive();
            // Unsubscribing while there are no observers keeps the manager from holding this
            // LiveData.
            nodalConnectivityManager.removeConnectionListener(this);
        }

        @Override
        public void onInternetConnected() {
            postValue(true);
        }

        @Override
        public void onInternetDisconnected() {
            postValue(false);
        }

        public boolean isInternetConnected() {
            // postValue delivers on the main thread later, so until the first value arrives
            // getValue is null and this returns false.
            return getValue() != null && getValue();
        }
    }
}
