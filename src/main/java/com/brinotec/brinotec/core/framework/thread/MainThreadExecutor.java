package com.brinotec.brinotec.core.framework.thread;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for main thread executor.
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface MainThreadExecutor {
}
