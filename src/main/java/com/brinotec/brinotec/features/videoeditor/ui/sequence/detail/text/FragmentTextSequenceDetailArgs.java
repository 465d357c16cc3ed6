/*
 * Carries the single required navigation argument, a VideoProjectSequenceId under the key
 * "sequenceId", between untyped Android containers and typed code. fromBundle and
 * fromSavedStateHandle read and check the value, Builder creates an instance or edits a copy, and
 * toBundle and toSavedStateHandle write the value back under the same key. Every path goes through
 * a private map, so the key string must match in all methods.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.text;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentTextSequenceDetailArgs implements NavArgs {
  /**
   * Only "sequenceId" is ever put here, and the class has no public method that changes it after
   * construction.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two from* factories, which fill the map themselves after their checks pass.
   */
  private FragmentTextSequenceDetailArgs() {
  }

  private FragmentTextSequenceDetailArgs(HashMap argumentsMap) {
    // Copies the Builder's entries into this instance's own map, so calling setSequenceId on the
    // Builder after build() leaves an already built instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static FragmentTextSequenceDetailArgs fromBundle(@NonNull Bundle bundle) {
    FragmentTextSequenceDetailArgs __result = new FragmentTextSequenceDetailArgs();
    // The bundle needs a class loader that can find VideoProjectSequenceId before a Parcelable
    // value can be read back from it.
    bundle.setClassLoader(FragmentTextSequenceDetailArgs.class.getClassLoader());
    // A missing key, a null value, or a type that is neither Parcelable nor Serializable all
    // throw, so a returned instance always holds a non-null sequenceId.
    if (bundle.containsKey("sequenceId")) {
      if (Parcelable.class.isAssignableFrom(VideoProjectSequenceId.class) || Serializable.class.isAssignableFrom(VideoProjectSequenceId.class)) {
        VideoProjectSequenceId sequenceId = (VideoProjectSequenceId) bundle.get("sequenceId");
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
  public static FragmentTextSequenceDetailArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FragmentTextSequenceDetailArgs __result = new FragmentTextSequenceDetailArgs();
    // Applies the same presence and null checks as fromBundle, but with no class loader step and
    // no Parcelable or Serializable test.
    if (savedStateHandle.contains("sequenceId")) {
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
    // Cast from the raw map; the result is non-null for any instance from the factories or a
    // Builder, because each of them rejects null.
    return (VideoProjectSequenceId) arguments.get("sequenceId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("sequenceId")) {
      VideoProjectSequenceId sequenceId = (VideoProjectSequenceId) arguments.get("sequenceId");
      // Parcelable is tried first and wins if the type is both; a null value also takes this
      // branch and is stored as a null Parcelable, and the key is left out only when the map lacks
      // it.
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
      if (Parcelable.class.isAssignableFrom(VideoProjectSequenceId.class) || sequenceId == null) {
        // Uses the same branch order as toBundle, so both containers get the value under the same
        // key.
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
  public boolean equals(@Nullable Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    FragmentTextSequenceDetailArgs that = (FragmentTextSequenceDetailArgs) object;
    // Two instances are equal only if both have the key or both lack it, and their sequenceId
    // values then compare equal by equals.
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
    // The hash depends only on sequenceId, so equal instances hash alike; a value hash of 5 gives
    // 31 * 1 + 5 = 36.
    result = 31 * result + (getSequenceId() != null ? getSequenceId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FragmentTextSequenceDetailArgs{"
        + "sequenceId=" + getSequenceId()
        + "}";
  }

  /**
   * Mutable helper that builds new args or edits a copy of existing ones; build() takes a copy of
   * its current entries.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(FragmentTextSequenceDetailArgs original) {
      // Shallow copy: the map is new, but the VideoProjectSequenceId object is shared with the
      // original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull VideoProjectSequenceId sequenceId) {
      // The @NonNull annotation is not enforced at run time, so this explicit check is what
      // rejects null.
      if (sequenceId == null) {
        throw new IllegalArgumentException("Argument \"sequenceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sequenceId", sequenceId);
    }

    @NonNull
    public FragmentTextSequenceDetailArgs build() {
      return new FragmentTextSequenceDetailArgs(this.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setSequenceId(@NonNull VideoProjectSequenceId sequenceId) {
      if (sequenceId == null) {
        throw new IllegalArgumentException("Argument \"sequenceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sequenceId", sequenceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VideoProjectSequenceId getSequenceId() {
      return (VideoProjectSequenceId) arguments.get("sequenceId");
    }
  }
}
