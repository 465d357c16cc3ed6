/*
 * Holds the navigation arguments of the intro sequence detail screen: one required, non-null
 * VideoProjectSequenceId under the key "sequenceId". fromBundle and fromSavedStateHandle read and
 * check that value into a raw HashMap, and toBundle and toSavedStateHandle write it back out.
 * Builder keeps its own map, and build() copies that map into a new instance. equals and hashCode
 * compare only the sequence id.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.intro;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentIntroSequenceDetailArgs implements NavArgs {
  /**
   * Keyed by argument name; "sequenceId" is the only key read or written.
   */
  private final HashMap arguments = new HashMap();

  private FragmentIntroSequenceDetailArgs() {
  }

  @SuppressWarnings("unchecked")
  private FragmentIntroSequenceDetailArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later Builder changes do not reach an instance that is already
    // built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentIntroSequenceDetailArgs fromBundle(@NonNull Bundle bundle) {
    FragmentIntroSequenceDetailArgs __result = new FragmentIntroSequenceDetailArgs();
    // Without the app's class loader the Bundle may fail to unmarshal a custom Parcelable such as
    // VideoProjectSequenceId and throw ClassNotFoundException.
    bundle.setClassLoader(FragmentIntroSequenceDetailArgs.class.getClassLoader());
    if (bundle.containsKey("sequenceId")) {
      VideoProjectSequenceId sequenceId;
      // This tests the class and not the value, so it gives the same answer on every call; a type
      // that is neither Parcelable nor Serializable makes every read throw.
      if (Parcelable.class.isAssignableFrom(VideoProjectSequenceId.class) || Serializable.class.isAssignableFrom(VideoProjectSequenceId.class)) {
        sequenceId = (VideoProjectSequenceId) bundle.get("sequenceId");
      } else {
        throw new UnsupportedOperationException(VideoProjectSequenceId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected just like a missing key.
      if (sequenceId == null) {
        throw new IllegalArgumentException("Argument \"sequenceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sequenceId", sequenceId);
    } else {
      // There is no default value, so a bundle without the key cannot produce an instance.
      throw new IllegalArgumentException("Required argument \"sequenceId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentIntroSequenceDetailArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FragmentIntroSequenceDetailArgs __result = new FragmentIntroSequenceDetailArgs();
    if (savedStateHandle.contains("sequenceId")) {
      VideoProjectSequenceId sequenceId;
      // Unlike fromBundle there is no class-loader or type check here; a value of another type
      // fails at this cast with ClassCastException.
      sequenceId = (VideoProjectSequenceId) savedStateHandle.get("sequenceId");
      if (sequenceId == null) {
        throw new IllegalArgumentException("Argument \"sequenceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sequenceId", sequenceId);
    } else {
      throw new IllegalArgumentException("Required argument \"sequenceId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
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
      // Parcelable wins over Serializable when both apply, and a null value also goes to
      // putParcelable, because casting null always succeeds.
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
      // Same type choice as in toBundle, so both outputs store the id the same way.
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FragmentIntroSequenceDetailArgs that = (FragmentIntroSequenceDetailArgs) object;
    // Comparing key presence first separates a missing key from a key that is present but maps to
    // null.
    if (arguments.containsKey("sequenceId") != that.arguments.containsKey("sequenceId")) {
      return false;
    }
    // Null-safe comparison: two ids are equal when both are null or when equals says so.
    if (getSequenceId() != null ? !getSequenceId().equals(that.getSequenceId()) : that.getSequenceId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and mixes in the id's hash; an id with hash 5 gives 31 * 1 + 5 = 36, and a null
    // id gives 31.
    result = 31 * result + (getSequenceId() != null ? getSequenceId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FragmentIntroSequenceDetailArgs{"
        + "sequenceId=" + getSequenceId()
        + "}";
  }

  /**
   * Mutable way to make or change an instance; each Builder owns its own map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull FragmentIntroSequenceDetailArgs original) {
      // Copies the original's entries, so setting values here never changes the original instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull VideoProjectSequenceId sequenceId) {
      // The @NonNull annotation is not enforced at runtime, so a null passed from Java is caught
      // here.
      if (sequenceId == null) {
        throw new IllegalArgumentException("Argument \"sequenceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sequenceId", sequenceId);
    }

    @NonNull
    public FragmentIntroSequenceDetailArgs build() {
      // Since the constructor copies the map, the builder can be changed and built again without
      // affecting earlier results.
      FragmentIntroSequenceDetailArgs result = new FragmentIntroSequenceDetailArgs(arguments);
      return result;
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
