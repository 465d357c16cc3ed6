/*
 * Declares one method that takes a MainActivityCamera360 so its dependencies can be injected.
 */
package com.brinotec.brinotec.activities;

public interface MainActivityCamera360_GeneratedInjector {
  void injectMainActivityCamera360(MainActivityCamera360 mainActivityCamera360);
}
