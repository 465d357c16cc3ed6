/*
 * Holds one required navigation argument, a non-null Uri stored under the key "photoUri", and
 * converts it to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle
 * throw IllegalArgumentException when the key is missing or maps to null, so every instance they
 * return has a Uri. toBundle and toSavedStateHandle write the value back under the same key, so a
 * round trip gives an equal instance. The nested Builder creates an instance from a Uri or copies
 * an existing one, and build hands over its map, which the private constructor copies.
 */
package com.brinotec.brinotec.features.videoeditor.ui.picker.photo;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentPhotoPickerPreviewArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "photoUri" is the only key used, and every read casts its
   * value back to Uri.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private FragmentPhotoPickerPreviewArgs() {
  }

  @SuppressWarnings("unchecked")
  private FragmentPhotoPickerPreviewArgs(HashMap argumentsMap) {
    // Copies the entries rather than keeping the caller's map, so later Builder.setPhotoUri calls
    // do not change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FragmentPhotoPickerPreviewArgs fromBundle(@NonNull Bundle bundle) {
    FragmentPhotoPickerPreviewArgs __result = new FragmentPhotoPickerPreviewArgs();
    // Sets the class loader first so that Parcelable values in the bundle are unparcelled with
    // this app's classes.
    bundle.setClassLoader(FragmentPhotoPickerPreviewArgs.class.getClassLoader());
    if (bundle.containsKey("photoUri")) {
      Uri photoUri;
      // Uri implements Parcelable, so this branch reads the value; the else only guards a type
      // that is neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(Uri.class) || Serializable.class.isAssignableFrom(Uri.class)) {
        photoUri = (Uri) bundle.get("photoUri");
      } else {
        throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected just like a missing key, which keeps
      // getPhotoUri non-null.
      if (photoUri == null) {
        throw new IllegalArgumentException("Argument \"photoUri\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("photoUri", photoUri);
    } else {
      throw new IllegalArgumentException("Required argument \"photoUri\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static FragmentPhotoPickerPreviewArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FragmentPhotoPickerPreviewArgs __result = new FragmentPhotoPickerPreviewArgs();
    // Same rules as fromBundle, but SavedStateHandle holds objects directly, so no class loader or
    // type check is needed.
    if (savedStateHandle.contains("photoUri")) {
      Uri photoUri;
      photoUri = savedStateHandle.get("photoUri");
      if (photoUri == null) {
        throw new IllegalArgumentException("Argument \"photoUri\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("photoUri", photoUri);
    } else {
      throw new IllegalArgumentException("Required argument \"photoUri\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public Uri getPhotoUri() {
    // Returns null only for an instance without the key; every factory and Builder path puts it.
    return (Uri) arguments.get("photoUri");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Without the key the returned bundle is empty.
    if (arguments.containsKey("photoUri")) {
      Uri photoUri = (Uri) arguments.get("photoUri");
      // Uri is Parcelable, so putParcelable is used, under the same key fromBundle reads.
      if (Parcelable.class.isAssignableFrom(Uri.class) || photoUri == null) {
        __result.putParcelable("photoUri", (Parcelable) Parcelable.class.cast(photoUri));
      } else if (Serializable.class.isAssignableFrom(Uri.class)) {
        __result.putSerializable("photoUri", (Serializable) Serializable.class.cast(photoUri));
      } else {
        throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle so that fromSavedStateHandle can read the result back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("photoUri")) {
      Uri photoUri = (Uri) arguments.get("photoUri");
      if (Parcelable.class.isAssignableFrom(Uri.class) || photoUri == null) {
        __result.set("photoUri", (Parcelable) Parcelable.class.cast(photoUri));
      } else if (Serializable.class.isAssignableFrom(Uri.class)) {
        __result.set("photoUri", (Serializable) Serializable.class.cast(photoUri));
      } else {
        throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FragmentPhotoPickerPreviewArgs that = (FragmentPhotoPickerPreviewArgs) object;
    // Two instances match only if both have the key or both lack it, and then if their Uris are
    // equal or both null.
    if (arguments.containsKey("photoUri") != that.arguments.containsKey("photoUri")) {
      return false;
    }
    if (getPhotoUri() != null ? !getPhotoUri().equals(that.getPhotoUri()) : that.getPhotoUri() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a Uri whose hashCode is 5 gives 31 * 1 + 5 = 36, so equal arguments always give
    // equal hashes.
    result = 31 * result + (getPhotoUri() != null ? getPhotoUri().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "FragmentPhotoPickerPreviewArgs{"
        + "photoUri=" + getPhotoUri()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FragmentPhotoPickerPreviewArgs original) {
      // Copies the original's map, so changes made through this builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Rejecting null here means every instance built from this constructor carries a non-null Uri.
     */
    public Builder(@Nullable Uri photoUri) {
      if (photoUri == null) {
        throw new IllegalArgumentException("Argument \"photoUri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("photoUri", photoUri);
    }

    @NonNull
    public FragmentPhotoPickerPreviewArgs build() {
      // Passes the builder's map; the constructor copies it, so the builder can be reused after
      // build.
      FragmentPhotoPickerPreviewArgs result = new FragmentPhotoPickerPreviewArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPhotoUri(@NonNull Uri photoUri) {
      if (photoUri == null) {
        throw new IllegalArgumentException("Argument \"photoUri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("photoUri", photoUri);
      // Returns this so that setter calls can be chained before build.
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Uri getPhotoUri() {
      return (Uri) arguments.get("photoUri");
    }
  }
}
