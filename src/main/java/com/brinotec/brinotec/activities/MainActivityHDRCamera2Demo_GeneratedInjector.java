/*
 * Declares the one method a component calls to fill the demo activity's injected fields.
 */
package com.brinotec.brinotec.activities;

public interface MainActivityHDRCamera2Demo_GeneratedInjector {
  void injectMainActivityHDRCamera2Demo(MainActivityHDRCamera2Demo mainActivityHDRCamera2Demo);
}
