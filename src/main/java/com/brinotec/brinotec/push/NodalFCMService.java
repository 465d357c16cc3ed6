/*
 * Connects Firebase Cloud Messaging to Intercom push and to the app's UserManager. On creation it
 * fetches the current token and sends it to Intercom. Each refreshed token goes to both
 * UserManager and Intercom. Incoming messages are passed to Intercom only when Intercom recognises
 * their data, and this service ignores other payloads.
 */
package com.brinotec.brinotec.push;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.brinotec.brinotec.framework.managers.UserManager;

import dagger.hilt.InstallIn;
import dagger.hilt.android.EarlyEntryPoint;
import dagger.hilt.android.EarlyEntryPoints;
import dagger.hilt.components.SingletonComponent;

import io.intercom.android.sdk.push.IntercomPushClient;

import java.util.Map;

public class NodalFCMService extends FirebaseMessagingService {

  private static final String TAG = NodalFCMService.class.getSimpleName();

  private final IntercomPushClient intercomPushClient = new IntercomPushClient();

  @Override public void onCreate() {
    super.onCreate();
    // The token fetch is asynchronous, and a failed task is dropped without logging, which leaves
    // Intercom with whatever token it had.
    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
      if (task.isSuccessful()) {
        Log.i(TAG, "Sending FCM token to intercom");
        intercomPushClient.sendTokenToIntercom(getApplication(), task.getResult());
      }
    });
  }

  @Override public void onNewToken(String newFCMToken) {
    super.onNewToken(newFCMToken);
    Log.i(TAG, "New FCM token received");
    getUserManager().pushFCMToken(newFCMToken);
    intercomPushClient.sendTokenToIntercom(getApplication(), newFCMToken);
  }

  @Override public void onMessageReceived(RemoteMessage remoteMessage) {
    super.onMessageReceived(remoteMessage);
    Map<String, String> data = remoteMessage.getData();
    if (intercomPushClient.isIntercomPush(data)) {
      intercomPushClient.handlePush(getApplication(), data);
    }
  }

  private UserManager getUserManager() {
    // Looks the UserManager up through a Hilt early entry point on the application context on each
    // call, instead of injecting it into this service.
    UserManagerEarlyEntryPoint userManagerEarlyEntryPoint =
            EarlyEntryPoints.get(getApplicationContext(), UserManagerEarlyEntryPoint.class);
    return userManagerEarlyEntryPoint.userManager();
  }

  @EarlyEntryPoint
  @InstallIn(SingletonComponent.class)
  public interface UserManagerEarlyEntryPoint {
    UserManager userManager();
  }
}
