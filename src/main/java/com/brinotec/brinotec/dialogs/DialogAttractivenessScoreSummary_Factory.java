/*
 * Builds DialogAttractivenessScoreSummary from a provided ComponentActivity plus two call-time
 * values: MediaItemCounts and a Kotlin Function1 callback that takes a CaptureDestination and
 * returns Unit. get fetches the activity from its provider on every call. newInstance passes all
 * three values straight to the constructor. The javax.inject create overload wraps its provider
 * with Providers.asDaggerProvider before building the same factory.
 */
package com.brinotec.brinotec.dialogs;

import androidx.activity.ComponentActivity;

import com.brinotec.brinotec.core.features.capture.CaptureDestination;
import com.brinotec.brinotec.framework.pojo.MediaItemCounts;

import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogAttractivenessScoreSummary_Factory {
  private final Provider<ComponentActivity> activityProvider;

  public DialogAttractivenessScoreSummary_Factory(Provider<ComponentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * The wildcard ? super CaptureDestination also accepts a callback written for a supertype of
   * CaptureDestination.
   */
  public DialogAttractivenessScoreSummary get(MediaItemCounts counts,
      Function1<? super CaptureDestination, Unit> onCaptureRequested) {
    return newInstance(activityProvider.get(), counts, onCaptureRequested);
  }

  public static DialogAttractivenessScoreSummary_Factory create(
      javax.inject.Provider<ComponentActivity> activityProvider) {
    return new DialogAttractivenessScoreSummary_Factory(Providers.asDaggerProvider(activityProvider));
  }

  public static DialogAttractivenessScoreSummary_Factory create(
      Provider<ComponentActivity> activityProvider) {
    return new DialogAttractivenessScoreSummary_Factory(activityProvider);
  }

  public static DialogAttractivenessScoreSummary newInstance(ComponentActivity activity,
      MediaItemCounts counts,
      Function1<? super CaptureDestination, Unit> onCaptureRequested) {
    return new DialogAttractivenessScoreSummary(activity, counts, onCaptureRequested);
  }
}
