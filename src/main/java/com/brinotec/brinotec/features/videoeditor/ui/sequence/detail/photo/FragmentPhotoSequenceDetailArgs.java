/*
 * Carries the photo sequence detail screen's one required navigation argument, a
 * VideoProjectSequenceId kept under the key "sequenceId". fromBundle and fromSavedStateHandle read
 * it on arrival, and Builder assembles it before navigating. Each of these paths fails when the id
 * is absent or null, so a finished instance never lacks its id. toBundle and toSavedStateHandle
 * write the id out again under the identical key, and equals, hashCode and toString all go through
 * getSequenceId.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentPhotoSequenceDetailArgs implements NavArgs {
  /**
   * Argument name to value. Each creation path in this class puts "sequenceId" here before the
   * instance is returned.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private FragmentPhotoSequenceDetailArgs() {
  }

  @SuppressWarnings("unchecked")
  private FragmentPhotoSequenceDetailArgs(HashMap argumentsMap) {
    // Copies the builder's map, so changes made to the builder after build() do not reach this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentPhotoSequenceDetailArgs fromBundle(@NonNull Bundle bundle) {
    FragmentPhotoSequenceDetailArgs __result = new FragmentPhotoSequenceDetailArgs();
    // Setting the class loader first lets the bundle find the app's id class when it unmarshals
    // the stored value.
    bundle.setClassLoader(FragmentPhotoSequenceDetailArgs.class.getClassLoader());
    if (bundle.containsKey("sequenceId")) {
      // This check depends only on the class, so it behaves the same on every call. An id type
      // that is neither Parcelable nor Serializable leads to UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(VideoProjectSequenceId.class) || Serializable.class.isAssignableFrom(VideoProjectSequenceId.class)) {
        VideoProjectSequenceId sequenceId = (VideoProjectSequenceId) bundle.get("sequenceId");
        // A present but null value is treated as an error, just like an absent key.
        if (sequenceId == null) {
          throw new IllegalArgumentException("Argument \"sequenceId\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("sequenceId", sequenceId);
      } else {
        throw new UnsupportedOperationException(VideoProjectSequenceId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"sequenceId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentPhotoSequenceDetailArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FragmentPhotoSequenceDetailArgs __result = new FragmentPhotoSequenceDetailArgs();
    if (savedStateHandle.contains("sequenceId")) {
      // No class loader or type check is applied here. The unchecked value is cast on assignment,
      // so a stored value of another type throws ClassCastException.
      VideoProjectSequenceId sequenceId = savedStateHandle.get("sequenceId");
      if (sequenceId == null) {
        throw new IllegalArgumentException("Argument \"sequenceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sequenceId", sequenceId);
    } else {
      throw new IllegalArgumentException("Required argument \"sequenceId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public VideoProjectSequenceId getSequenceId() {
    return (VideoProjectSequenceId) arguments.get("sequenceId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("sequenceId")) {
      VideoProjectSequenceId sequenceId = (VideoProjectSequenceId) arguments.get("sequenceId");
      // Chooses putParcelable when the id type is Parcelable and otherwise putSerializable. If the
      // map has no key, the returned bundle is empty.
      if (Parcelable.class.isAssignableFrom(VideoProjectSequenceId.class) || sequenceId == null) {
        __result.putParcelable("sequenceId", (Parcelable) Parcelable.class.cast(sequenceId));
      } else if (Serializable.class.isAssignableFrom(VideoProjectSequenceId.class)) {
        __result.putSerializable("sequenceId", (Serializable) Serializable.class.cast(sequenceId));
      } else {
        throw new UnsupportedOperationException(VideoProjectSequenceId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("sequenceId")) {
      VideoProjectSequenceId sequenceId = (VideoProjectSequenceId) arguments.get("sequenceId");
      // Mirrors toBundle's type choice, storing through SavedStateHandle.set under the key that
      // fromSavedStateHandle expects.
      if (Parcelable.class.isAssignableFrom(VideoProjectSequenceId.class) || sequenceId == null) {
        __result.set("sequenceId", (Parcelable) Parcelable.class.cast(sequenceId));
      } else if (Serializable.class.isAssignableFrom(VideoProjectSequenceId.class)) {
        __result.set("sequenceId", (Serializable) Serializable.class.cast(sequenceId));
      } else {
        throw new UnsupportedOperationException(VideoProjectSequenceId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FragmentPhotoSequenceDetailArgs that = (FragmentPhotoSequenceDetailArgs) object;
    // Two instances differ when only one holds the key. Otherwise the ids are compared with
    // equals, treating two nulls as equal.
    if (arguments.containsKey("sequenceId") != that.arguments.containsKey("sequenceId")) {
      return false;
    }
    if (getSequenceId() != null ? !getSequenceId().equals(that.getSequenceId()) : that.getSequenceId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: an id hashing to 7 yields 31 * 1 + 7 = 38, and a null id yields 31.
    result = 31 * result + (getSequenceId() != null ? getSequenceId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FragmentPhotoSequenceDetailArgs{"
        + "sequenceId=" + getSequenceId()
        + "}";
  }

  /**
   * Assembles arguments before navigation. Either constructor leaves "sequenceId" set, so every
   * build() result has an id.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FragmentPhotoSequenceDetailArgs original) {
      // Copies the original's arguments, so edits on this builder leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull VideoProjectSequenceId sequenceId) {
      if (sequenceId == null) {
        throw new IllegalArgumentException("Argument \"sequenceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sequenceId", sequenceId);
    }

    @NonNull
    public FragmentPhotoSequenceDetailArgs build() {
      // The private constructor copies the map, so each built instance is independent of later
      // builder changes.
      FragmentPhotoSequenceDetailArgs result = new FragmentPhotoSequenceDetailArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSequenceId(@NonNull VideoProjectSequenceId sequenceId) {
      if (sequenceId == null) {
        throw new IllegalArgumentException("Argument \"sequenceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sequenceId", sequenceId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public VideoProjectSequenceId getSequenceId() {
      return (VideoProjectSequenceId) arguments.get("sequenceId");
    }
  }
}
