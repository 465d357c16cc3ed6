/*
 * Carries one required, non-null VideoProjectSequenceId under the key "videoSceneId" between
 * navigation and the destination fragment. fromBundle and fromSavedStateHandle validate the id and
 * read it into the private map. getVideoSceneId reads it back, and toBundle and toSavedStateHandle
 * write it out again, choosing parcelable or serializable storage from the id's type. Builder
 * copies an existing instance or starts from an id and produces new instances, so the outer class
 * itself offers no setter. Equality, hashing and the string form depend only on that one entry.
 */
package com.brinotec.brinotec.features.videoeditor.ui.scene;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentVideoSceneDetailArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; every reader casts the stored value back to
   * VideoProjectSequenceId, so only that type may be put under "videoSceneId".
   */
  private final HashMap arguments = new HashMap();

  private FragmentVideoSceneDetailArgs() {
  }

  /**
   * Copies the entries rather than keeping the given map, so later changes to a Builder's map do
   * not reach an instance already built.
   */
  private FragmentVideoSceneDetailArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the id from navigation arguments; a missing key or a null value throws
   * IllegalArgumentException instead of yielding an instance without an id.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentVideoSceneDetailArgs fromBundle(@NonNull Bundle bundle) {
    FragmentVideoSceneDetailArgs __result = new FragmentVideoSceneDetailArgs();
    // Set before reading so the bundle unparcels the custom id class with this app's class loader.
    bundle.setClassLoader(FragmentVideoSceneDetailArgs.class.getClassLoader());
    if (bundle.containsKey("videoSceneId")) {
      // Both checks test the class, not the value, so the branch is fixed for the type; if
      // VideoProjectSequenceId were neither Parcelable nor Serializable, every call would throw
      // UnsupportedOperationException even with the key present.
      if (Parcelable.class.isAssignableFrom(VideoProjectSequenceId.class) || Serializable.class.isAssignableFrom(VideoProjectSequenceId.class)) {
        VideoProjectSequenceId videoSceneId = (VideoProjectSequenceId) bundle.get("videoSceneId");
        if (videoSceneId == null) {
          throw new IllegalArgumentException("Argument \"videoSceneId\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("videoSceneId", videoSceneId);
      } else {
        throw new UnsupportedOperationException(VideoProjectSequenceId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"videoSceneId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same presence and null rules as fromBundle, but reads from a SavedStateHandle and
   * casts the value without the Parcelable or Serializable test.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentVideoSceneDetailArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FragmentVideoSceneDetailArgs __result = new FragmentVideoSceneDetailArgs();
    if (savedStateHandle.contains("videoSceneId")) {
      VideoProjectSequenceId videoSceneId = (VideoProjectSequenceId) savedStateHandle.get("videoSceneId");
      if (videoSceneId == null) {
        throw new IllegalArgumentException("Argument \"videoSceneId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("videoSceneId", videoSceneId);
    } else {
      throw new IllegalArgumentException("Required argument \"videoSceneId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Never null for instances made by the factory methods or Builder, since each of them rejects a
   * null id.
   */
  @NonNull
  public VideoProjectSequenceId getVideoSceneId() {
    return (VideoProjectSequenceId) arguments.get("videoSceneId");
  }

  /**
   * Writes the id with putParcelable when the class is Parcelable, else with putSerializable; a
   * null value would also take the first branch, because Parcelable.class.cast(null) returns null.
   * A map without the key yields an empty bundle.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("videoSceneId")) {
      VideoProjectSequenceId videoSceneId = (VideoProjectSequenceId) arguments.get("videoSceneId");
      if (Parcelable.class.isAssignableFrom(VideoProjectSequenceId.class) || videoSceneId == null) {
        __result.putParcelable("videoSceneId", Parcelable.class.cast(videoSceneId));
      } else if (Serializable.class.isAssignableFrom(VideoProjectSequenceId.class)) {
        __result.putSerializable("videoSceneId", Serializable.class.cast(videoSceneId));
      } else {
        throw new UnsupportedOperationException(VideoProjectSequenceId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Mirrors toBundle but stores into a new SavedStateHandle, so the result can be read back by
   * fromSavedStateHandle.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("videoSceneId")) {
      VideoProjectSequenceId videoSceneId = (VideoProjectSequenceId) arguments.get("videoSceneId");
      if (Parcelable.class.isAssignableFrom(VideoProjectSequenceId.class) || videoSceneId == null) {
        __result.set("videoSceneId", Parcelable.class.cast(videoSceneId));
      } else if (Serializable.class.isAssignableFrom(VideoProjectSequenceId.class)) {
        __result.set("videoSceneId", Serializable.class.cast(videoSceneId));
      } else {
        throw new UnsupportedOperationException(VideoProjectSequenceId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Two instances are equal only when both hold or both lack the key and their ids compare equal
   * by the id's own equals.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FragmentVideoSceneDetailArgs that = (FragmentVideoSceneDetailArgs) object;
    if (arguments.containsKey("videoSceneId") != that.arguments.containsKey("videoSceneId")) {
      return false;
    }
    if (getVideoSceneId() != null ? !getVideoSceneId().equals(that.getVideoSceneId()) : that.getVideoSceneId() != null) {
      return false;
    }
    return true;
  }

  /**
   * Starts at 1 and folds in the id's hash with factor 31; for example, an id with hash 7 gives 31
   * * 1 + 7 = 38, and a null id gives 31.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getVideoSceneId() != null ? getVideoSceneId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FragmentVideoSceneDetailArgs{"
        + "videoSceneId=" + getVideoSceneId()
        + "}";
  }

  /**
   * Mutable counterpart used to create or alter arguments; each build() call returns a new
   * instance holding a copy of the current map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of another instance's entries, so setting values here leaves the original
     * unchanged.
     */
    public Builder(@NonNull FragmentVideoSceneDetailArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull VideoProjectSequenceId videoSceneId) {
      if (videoSceneId == null) {
        throw new IllegalArgumentException("Argument \"videoSceneId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoSceneId", videoSceneId);
    }

    @NonNull
    public FragmentVideoSceneDetailArgs build() {
      FragmentVideoSceneDetailArgs result = new FragmentVideoSceneDetailArgs(arguments);
      return result;
    }

    /**
     * Replaces the id and returns this Builder so calls can be chained before build().
     */
    @NonNull
    public Builder setVideoSceneId(@NonNull VideoProjectSequenceId videoSceneId) {
      if (videoSceneId == null) {
        throw new IllegalArgumentException("Argument \"videoSceneId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoSceneId", videoSceneId);
      return this;
    }

    @NonNull
    public VideoProjectSequenceId getVideoSceneId() {
      return (VideoProjectSequenceId) arguments.get("videoSceneId");
    }
  }
}
