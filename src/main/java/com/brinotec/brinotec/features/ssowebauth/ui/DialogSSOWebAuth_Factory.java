/*
 * Builds DialogSSOWebAuth objects whose activity comes from a provider, while the SSO partner and
 * the result callback are supplied on each call. It does not implement Factory, since get needs
 * those call-time arguments; DialogSSOWebAuth_Factory_Impl wraps it to expose the
 * DialogSSOWebAuth.Factory interface.
 */
package com.brinotec.brinotec.features.ssowebauth.ui;

import androidx.activity.ComponentActivity;

import com.brinotec.brinotec.api.v4.utils.CResult;
import com.brinotec.brinotec.features.ssowebauth.data.SSOPartner;

import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogSSOWebAuth_Factory {
  private final Provider<ComponentActivity> activityProvider;

  public DialogSSOWebAuth_Factory(Provider<ComponentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * The callback takes a CResult of String and returns Unit; it is passed on unchanged, together
   * with the partner, to the dialog constructor.
   */
  public DialogSSOWebAuth get(SSOPartner partner,
      Function1<? super CResult<String>, Unit> authCallback) {
    return newInstance(activityProvider.get(), partner, authCallback);
  }

  public static DialogSSOWebAuth_Factory create(
      javax.inject.Provider<ComponentActivity> activityProvider) {
    return new DialogSSOWebAuth_Factory(Providers.asDaggerProvider(activityProvider));
  }

  public static DialogSSOWebAuth_Factory create(Provider<ComponentActivity> activityProvider) {
    return new DialogSSOWebAuth_Factory(activityProvider);
  }

  public static DialogSSOWebAuth newInstance(ComponentActivity activity, SSOPartner partner,
      Function1<? super CResult<String>, Unit> authCallback) {
    return new DialogSSOWebAuth(activity, partner, authCallback);
  }
}
