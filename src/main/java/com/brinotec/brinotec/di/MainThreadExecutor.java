/*
 * Qualifier that separates the main-thread Executor binding from other Executor bindings; it is
 * retained at runtime.
 */
package com.brinotec.brinotec.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface MainThreadExecutor {}
