/*
 * Declares the hook that injects dependencies into DialogPreferencesFragment.
 */
package com.brinotec.brinotec.dialogs;

public interface DialogPreferencesFragment_GeneratedInjector {
  void injectDialogPreferencesFragment(DialogPreferencesFragment dialogPreferencesFragment);
}
