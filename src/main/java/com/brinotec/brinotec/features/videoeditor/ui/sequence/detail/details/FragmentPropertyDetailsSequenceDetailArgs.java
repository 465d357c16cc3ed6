/*
 * Carries the one required navigation argument for the sequence detail properties fragment, a
 * VideoProjectSequenceId stored under the key "sequenceId". An instance comes from fromBundle,
 * fromSavedStateHandle or Builder.build, and each of these puts the id into the private arguments
 * map. toBundle and toSavedStateHandle write the id back out. The id is written as a Parcelable
 * when its class is Parcelable and as a Serializable otherwise. Every creation path rejects a
 * missing or null id, so each instance holds a non-null one.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentPropertyDetailsSequenceDetailArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, and "sequenceId" is the only key used. It is filled once at
   * construction and never changed afterwards.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static factories, which fill the map themselves after construction.
   */
  private FragmentPropertyDetailsSequenceDetailArgs() {
  }

  @SuppressWarnings("unchecked")
  private FragmentPropertyDetailsSequenceDetailArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentPropertyDetailsSequenceDetailArgs fromBundle(@NonNull Bundle bundle) {
    FragmentPropertyDetailsSequenceDetailArgs __result = new FragmentPropertyDetailsSequenceDetailArgs();
    // Sets the class loader so the bundle resolves the id class through this app's loader when it
    // unparcels the stored value.
    bundle.setClassLoader(FragmentPropertyDetailsSequenceDetailArgs.class.getClassLoader());
    if (bundle.containsKey("sequenceId")) {
      // Tests the id class, not the value, so the result is the same for every bundle.
      if (Parcelable.class.isAssignableFrom(VideoProjectSequenceId.class) || Serializable.class.isAssignableFrom(VideoProjectSequenceId.class)) {
        // A key that is present but holds null still gets here and is rejected by the null check
        // below.
        VideoProjectSequenceId sequenceId = (VideoProjectSequenceId) bundle.get("sequenceId");
        if (sequenceId == null) {
          throw new IllegalArgumentException("Argument \"sequenceId\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("sequenceId", sequenceId);
      } else {
        throw new UnsupportedOperationException(VideoProjectSequenceId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // There is no default value, so a bundle without the key always fails here.
      throw new IllegalArgumentException("Required argument \"sequenceId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentPropertyDetailsSequenceDetailArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FragmentPropertyDetailsSequenceDetailArgs __result = new FragmentPropertyDetailsSequenceDetailArgs();
    // Follows the same rules as fromBundle but skips the class loader step and the
    // Parcelable/Serializable test. The cast alone throws ClassCastException if the stored value
    // has another type.
    if (savedStateHandle.contains("sequenceId")) {
      VideoProjectSequenceId sequenceId = (VideoProjectSequenceId) savedStateHandle.get("sequenceId");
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
    // Non-null for any instance made by this class's factories or Builder, since each of them
    // rejects a missing or null id.
    return (VideoProjectSequenceId) arguments.get("sequenceId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("sequenceId")) {
      VideoProjectSequenceId sequenceId = (VideoProjectSequenceId) arguments.get("sequenceId");
      // Parcelable is checked first. A null id also takes this branch, where
      // Parcelable.class.cast(null) yields null and the bundle stores a null entry.
      if (Parcelable.class.isAssignableFrom(VideoProjectSequenceId.class) || sequenceId == null) {
        __result.putParcelable("sequenceId", Parcelable.class.cast(sequenceId));
      } else if (Serializable.class.isAssignableFrom(VideoProjectSequenceId.class)) {
        __result.putSerializable("sequenceId", Serializable.class.cast(sequenceId));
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
      // Uses the same branch order as toBundle but writes into a fresh SavedStateHandle.
      if (Parcelable.class.isAssignableFrom(VideoProjectSequenceId.class) || sequenceId == null) {
        __result.set("sequenceId", Parcelable.class.cast(sequenceId));
      } else if (Serializable.class.isAssignableFrom(VideoProjectSequenceId.class)) {
        __result.set("sequenceId", Serializable.class.cast(sequenceId));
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
    FragmentPropertyDetailsSequenceDetailArgs that = (FragmentPropertyDetailsSequenceDetailArgs) object;
    // Key presence is compared first, so an instance that has the key never equals one that lacks
    // it.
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
    // Hashes the single argument. For example, an id hashing to 5 gives 31 * 1 + 5 = 36, and a
    // null id gives 31.
    result = 31 * result + (getSequenceId() != null ? getSequenceId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FragmentPropertyDetailsSequenceDetailArgs{"
        + "sequenceId=" + getSequenceId()
        + "}";
  }

  public static final class Builder {
    /**
     * Holds the pending arguments until build copies them into a new instance.
     */
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull VideoProjectSequenceId sequenceId) {
      if (sequenceId == null) {
        throw new IllegalArgumentException("Argument \"sequenceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sequenceId", sequenceId);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FragmentPropertyDetailsSequenceDetailArgs original) {
      // Starts from an existing instance's entries, so setSequenceId can change the id before
      // rebuilding.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public FragmentPropertyDetailsSequenceDetailArgs build() {
      // Each call returns a new instance with its own copy of the map, so the builder can be
      // reused afterwards.
      FragmentPropertyDetailsSequenceDetailArgs result = new FragmentPropertyDetailsSequenceDetailArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSequenceId(@NonNull VideoProjectSequenceId sequenceId) {
      if (sequenceId == null) {
        throw new IllegalArgumentException("Argument \"sequenceId\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier id and returns this so that calls can be chained.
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
