/*
 * Holds one required navigation argument, a non-null Uri stored under the key "videoUri", and
 * converts it to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle
 * throw IllegalArgumentException when the key is absent or maps to null, so every instance they
 * return carries a Uri. toBundle and toSavedStateHandle store the value under the same key, so
 * reading it back yields an equal instance. The nested Builder makes an instance from a Uri or
 * copies an existing one, and build passes its map to the private constructor, which copies it.
 */
package com.brinotec.brinotec.features.videoeditor.ui.picker.video;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentVideoPickerPreviewArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; only "videoUri" is ever stored, and each read casts its value
   * to Uri.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private FragmentVideoPickerPreviewArgs() {
  }

  @SuppressWarnings("unchecked")
  private FragmentVideoPickerPreviewArgs(HashMap argumentsMap) {
    // Copies the entries so that the new instance does not share the builder's map and later
    // setVideoUri calls leave it unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FragmentVideoPickerPreviewArgs fromBundle(@NonNull Bundle bundle) {
    FragmentVideoPickerPreviewArgs __result = new FragmentVideoPickerPreviewArgs();
    // The class loader is set before any read so that Parcelable values are unparcelled with this
    // app's classes.
    bundle.setClassLoader(FragmentVideoPickerPreviewArgs.class.getClassLoader());
    if (bundle.containsKey("videoUri")) {
      Uri videoUri;
      // Uri implements Parcelable, so the value is read here; the else only covers a type that is
      // neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(Uri.class) || Serializable.class.isAssignableFrom(Uri.class)) {
        videoUri = (Uri) bundle.get("videoUri");
      } else {
        throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key holding null fails the same way as a missing key, keeping getVideoUri
      // non-null.
      if (videoUri == null) {
        throw new IllegalArgumentException("Argument \"videoUri\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("videoUri", videoUri);
    } else {
      throw new IllegalArgumentException("Required argument \"videoUri\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static FragmentVideoPickerPreviewArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FragmentVideoPickerPreviewArgs __result = new FragmentVideoPickerPreviewArgs();
    // Same checks as fromBundle; SavedStateHandle returns stored objects directly, so no class
    // loader or type test is needed.
    if (savedStateHandle.contains("videoUri")) {
      Uri videoUri;
      videoUri = savedStateHandle.get("videoUri");
      if (videoUri == null) {
        throw new IllegalArgumentException("Argument \"videoUri\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("videoUri", videoUri);
    } else {
      throw new IllegalArgumentException("Required argument \"videoUri\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public Uri getVideoUri() {
    // Null only for an instance lacking the key; all factory and Builder paths put it.
    return (Uri) arguments.get("videoUri");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // With no key stored, an empty bundle is returned.
    if (arguments.containsKey("videoUri")) {
      Uri videoUri = (Uri) arguments.get("videoUri");
      // Since Uri is Parcelable, the value goes in through putParcelable under the key fromBundle
      // expects.
      if (Parcelable.class.isAssignableFrom(Uri.class) || videoUri == null) {
        __result.putParcelable("videoUri", (Parcelable) Parcelable.class.cast(videoUri));
      } else if (Serializable.class.isAssignableFrom(Uri.class)) {
        __result.putSerializable("videoUri", (Serializable) Serializable.class.cast(videoUri));
      } else {
        throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle so that fromSavedStateHandle can read the handle back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("videoUri")) {
      Uri videoUri = (Uri) arguments.get("videoUri");
      if (Parcelable.class.isAssignableFrom(Uri.class) || videoUri == null) {
        __result.set("videoUri", (Parcelable) Parcelable.class.cast(videoUri));
      } else if (Serializable.class.isAssignableFrom(Uri.class)) {
        __result.set("videoUri", (Serializable) Serializable.class.cast(videoUri));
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
    FragmentVideoPickerPreviewArgs that = (FragmentVideoPickerPreviewArgs) object;
    // Equal only when both have or both lack the key and their Uris are equal or both null.
    if (arguments.containsKey("videoUri") != that.arguments.containsKey("videoUri")) {
      return false;
    }
    if (getVideoUri() != null ? !getVideoUri().equals(that.getVideoUri()) : that.getVideoUri() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a Uri hash of 7 gives 31 * 1 + 7 = 38, consistent with equals.
    result = 31 * result + (getVideoUri() != null ? getVideoUri().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "FragmentVideoPickerPreviewArgs{"
        + "videoUri=" + getVideoUri()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FragmentVideoPickerPreviewArgs original) {
      // Works on a copy of the original's map, so the original is never altered through this
      // builder.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Null is rejected, so instances built from this constructor always hold a Uri.
     */
    public Builder(@Nullable Uri videoUri) {
      if (videoUri == null) {
        throw new IllegalArgumentException("Argument \"videoUri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoUri", videoUri);
    }

    @NonNull
    public FragmentVideoPickerPreviewArgs build() {
      // The constructor copies the map, so this builder can keep being changed and reused.
      FragmentVideoPickerPreviewArgs result = new FragmentVideoPickerPreviewArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setVideoUri(@NonNull Uri videoUri) {
      if (videoUri == null) {
        throw new IllegalArgumentException("Argument \"videoUri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoUri", videoUri);
      // Returning this allows chained setter calls.
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Uri getVideoUri() {
      return (Uri) arguments.get("videoUri");
    }
  }
}
