/*
 * Declares the hook through which an ActivitySearch receives its injected dependencies.
 */
package com.brinotec.brinotec.features.search.ui;

public interface ActivitySearch_GeneratedInjector {
  void injectActivitySearch(ActivitySearch activitySearch);
}
