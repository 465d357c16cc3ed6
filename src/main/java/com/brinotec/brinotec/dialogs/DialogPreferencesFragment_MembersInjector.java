/*
 * Implements Dagger member injection for DialogPreferencesFragment. The stored provider, not a
 * built dialog, is written into the fragment's dialogPreferencesFactory field, so the fragment can
 * get a DialogPreferences instance whenever it needs one.
 */
package com.brinotec.brinotec.dialogs;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DialogPreferencesFragment_MembersInjector implements MembersInjector<DialogPreferencesFragment> {
  private final Provider<DialogPreferences> dialogPreferencesFactoryProvider;

  public DialogPreferencesFragment_MembersInjector(
      Provider<DialogPreferences> dialogPreferencesFactoryProvider) {
    this.dialogPreferencesFactoryProvider = dialogPreferencesFactoryProvider;
  }

  public static MembersInjector<DialogPreferencesFragment> create(
      Provider<DialogPreferences> dialogPreferencesFactoryProvider) {
    return new DialogPreferencesFragment_MembersInjector(dialogPreferencesFactoryProvider);
  }

  // This overload accepts a javax.inject provider and wraps it in a Dagger provider, so both
  // creation paths store the same type.
  public static MembersInjector<DialogPreferencesFragment> create(
      javax.inject.Provider<DialogPreferences> dialogPreferencesFactoryProvider) {
    return new DialogPreferencesFragment_MembersInjector(Providers.asDaggerProvider(dialogPreferencesFactoryProvider));
  }

  @Override
  public void injectMembers(DialogPreferencesFragment instance) {
    injectDialogPreferencesFactory(instance, dialogPreferencesFactoryProvider);
  }

  // Assigns the field directly, so the field must be visible from this package.
  public static void injectDialogPreferencesFactory(DialogPreferencesFragment instance,
      javax.inject.Provider<DialogPreferences> dialogPreferencesFactory) {
    instance.dialogPreferencesFactory = dialogPreferencesFactory;
  }
}
