/*
 * Declares the method that receives a DialogSynchroFragment for member injection.
 */
package com.brinotec.brinotec.dialogs;

public interface DialogSynchroFragment_GeneratedInjector {
  void injectDialogSynchroFragment(DialogSynchroFragment dialogSynchroFragment);
}
