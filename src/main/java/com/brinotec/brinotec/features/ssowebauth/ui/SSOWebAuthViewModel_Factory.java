/*
 * Builds SSOWebAuthViewModel objects from an SSO partner given on each call; the factory holds no
 * state, so create hands out one shared instance.
 */
package com.brinotec.brinotec.features.ssowebauth.ui;

import com.brinotec.brinotec.features.ssowebauth.data.SSOPartner;

public final class SSOWebAuthViewModel_Factory {
  public SSOWebAuthViewModel_Factory() {
  }

  public SSOWebAuthViewModel get(SSOPartner partner) {
    return newInstance(partner);
  }

  public static SSOWebAuthViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SSOWebAuthViewModel newInstance(SSOPartner partner) {
    return new SSOWebAuthViewModel(partner);
  }

  /**
   * Lazy holder: INSTANCE is created when create first touches this class.
   */
  private static final class InstanceHolder {
    static final SSOWebAuthViewModel_Factory INSTANCE = new SSOWebAuthViewModel_Factory();
  }
}
