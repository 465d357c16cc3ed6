/*
 * Carries upload and download progress, and upload state changes, from transfer code to one
 * Activity through broadcasts limited to this app. The static send methods build an Intent on a
 * single action with a type code and extras. register attaches this receiver to the activity.
 * onReceive decodes the type and hands the extras to a TransferListener on the main thread.
 * unregister detaches the receiver from that same activity.
 */
package com.brinotec.brinotec.receivers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.IntDef;

import com.brinotec.brinotec.upload.UploadSpeed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TransferReceiver extends BroadcastReceiver {

  private Activity parentActivity;
  private TransferListener transferListener;
  private Handler mainHandler;

  public TransferReceiver(Activity parentActivity, TransferListener transferListener) {
    this.parentActivity = parentActivity;
    this.transferListener = transferListener;
    // A handler on the main looper, so listener callbacks run on the main thread.
    mainHandler = new Handler(Looper.getMainLooper());
  }

  @Override public void onReceive(Context context, Intent intent) {
    // Missing extras fall back to 0 or null. A state broadcast carries no progress, speed or
    // remaining text, and a download broadcast carries no speed, but each case reads only what its
    // sender wrote.
    int transferType = intent.getIntExtra(EXTRA_TRANSFER_TYPE, 0);
    int totalProgress = intent.getIntExtra(EXTRA_TOTAL_PROGRESS, 0);
    int transferState = intent.getIntExtra(EXTRA_TRANSFER_STATE, 0);
    UploadSpeed uploadSpeed = (UploadSpeed) intent.getSerializableExtra(EXTRA_TRANSFER_SPEED);
    String remainingText = intent.getStringExtra(EXTRA_REMAINING_TIME);

    // Type 0, which comes from an intent without the type extra, matches no case and is ignored,
    // as is any unknown code.
    switch (transferType) {
      case TRANSFER_TYPE_UPLOAD_STATE:
        mainHandler.post(() -> transferListener.onUploadStateChanged(transferState));
        break;
      case TRANSFER_TYPE_UPLOAD:
        mainHandler.post(() -> transferListener.onUploadProgressChanged(remainingText, totalProgress, uploadSpeed));
        break;
      case TRANSFER_TYPE_DOWNLOAD:
        mainHandler.post(() -> transferListener.onDownloadProgressChanged(remainingText, totalProgress));
        break;
    }
  }

  public static void sendUploadProgressBroadcast(Context context, String remainingText, int totalProgressPercent, UploadSpeed uploadSpeed) {
    Intent intent = new Intent(INTENT_ACTION);
    intent.putExtra(EXTRA_REMAINING_TIME, remainingText);
    intent.putExtra(EXTRA_TOTAL_PROGRESS, totalProgressPercent);
    intent.putExtra(EXTRA_TRANSFER_TYPE, TRANSFER_TYPE_UPLOAD);
    intent.putExtra(EXTRA_TRANSFER_SPEED, uploadSpeed);
    // Restricts delivery to this app's own package so other apps do not receive the progress.
    intent.setPackage(context.getPackageName());
    context.sendBroadcast(intent);
  }

  public static void sendDownloadProgressBroadcast(Context context, String remainingText, int totalProgressPercent) {
    Intent intent = new Intent(INTENT_ACTION);
    intent.putExtra(EXTRA_REMAINING_TIME, remainingText);
    intent.putExtra(EXTRA_TOTAL_PROGRESS, totalProgressPercent);
    intent.putExtra(EXTRA_TRANSFER_TYPE, TRANSFER_TYPE_DOWNLOAD);
    intent.setPackage(context.getPackageName());
    context.sendBroadcast(intent);
  }

  public static void sendUploadStateChanged(Context context, int state) {
    Intent intent = new Intent(INTENT_ACTION);
    intent.putExtra(EXTRA_TRANSFER_TYPE, TRANSFER_TYPE_UPLOAD_STATE);
    intent.putExtra(EXTRA_TRANSFER_STATE, state);
    intent.setPackage(context.getPackageName());
    context.sendBroadcast(intent);
  }

  public void register() {
    IntentFilter intentFilter = new IntentFilter(INTENT_ACTION);
    // The flag overload of registerReceiver exists from API 33, where RECEIVER_NOT_EXPORTED stops
    // other apps from sending to this receiver. Older versions use the plain form.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      parentActivity.registerReceiver(this, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    } else {
      parentActivity.registerReceiver(this, intentFilter);
    }
  }

  public void unregister() {
    // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
    // call must follow register.
    parentActivity.unregisterReceiver(this);
  }

  private static final String INTENT_ACTION = "com.brinotec.action.transfer";
  private static final String EXTRA_TOTAL_PROGRESS = "total_progress";
  private static final String EXTRA_TRANSFER_TYPE = "transfer_type";
  private static final String EXTRA_TRANSFER_STATE = "transfer_state";
  private static final String EXTRA_TRANSFER_SPEED = "transfer_speed";
  private static final String EXTRA_REMAINING_TIME = "remaining_time";
  private static final int TRANSFER_TYPE_UPLOAD = 1;
  private static final int TRANSFER_TYPE_DOWNLOAD = 2;
  private static final int TRANSFER_TYPE_UPLOAD_STATE = 3;

  /**
   * This source-only IntDef marks the three state codes for lint and is not enforced at run time.
   * sendUploadStateChanged and the listener take a plain int.
   */
  @Retention(RetentionPolicy.SOURCE)
  @IntDef({ TRANSFER_STATE_STARTED, TRANSFER_STATE_COMPLETED, TRANSFER_STATE_WAITING_NETWORK })
  public @interface TransferState {}

  public static final int TRANSFER_STATE_STARTED = 1;
  public static final int TRANSFER_STATE_COMPLETED = 2;
  public static final int TRANSFER_STATE_WAITING_NETWORK = 3;

  public interface TransferListener {

    void onUploadProgressChanged(String remainingText, int totalProgressPercent, UploadSpeed uploadSpeed);

    void onDownloadProgressChanged(String remainingText, int totalProgressPercent);

    void onUploadStateChanged(int state);
  }
}
