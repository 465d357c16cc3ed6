/*
 * Declares the entry point Dagger uses to inject the members of a DialogAddTourFragment.
 */
package com.brinotec.brinotec.dialogs;

public interface DialogAddTourFragment_GeneratedInjector {
  void injectDialogAddTourFragment(DialogAddTourFragment dialogAddTourFragment);
}
