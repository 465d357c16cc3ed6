/*
 * Adapts CaptureLoggerImpl_Factory to the CaptureLoggerImpl.Factory interface by forwarding each
 * create(captureType) call to the delegate's get, so callers supply only the capture type.
 */
package com.brinotec.brinotec.features.capture.common;

import com.brinotec.brinotec.features.capture.common.domain.CaptureType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CaptureLoggerImpl_Factory_Impl implements CaptureLoggerImpl.Factory {
  private final CaptureLoggerImpl_Factory delegateFactory;

  CaptureLoggerImpl_Factory_Impl(CaptureLoggerImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CaptureLoggerImpl create(CaptureType captureType) {
    return delegateFactory.get(captureType);
  }

  public static Provider<CaptureLoggerImpl.Factory> create(
      CaptureLoggerImpl_Factory delegateFactory) {
    // InstanceFactory makes the returned provider give back this same adapter on every request,
    // while each create call on the adapter still builds a new logger.
    return InstanceFactory.create(new CaptureLoggerImpl_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CaptureLoggerImpl.Factory> createFactoryProvider(
      CaptureLoggerImpl_Factory delegateFactory) {
    // Same as create, except that the result is typed as Dagger's own provider interface.
    return InstanceFactory.create(new CaptureLoggerImpl_Factory_Impl(delegateFactory));
  }
}
