/*
 * Carries the single required navigation argument of the video sequence detail screen, a
 * VideoProjectSequenceId stored under the key "sequenceId". Instances come from a Bundle, a
 * SavedStateHandle or the Builder, and convert back to either form under the same key. Every entry
 * point rejects a missing or null id, so any instance holds a non-null id.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.video;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentVideoSequenceDetailArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; values are read back with unchecked casts, so anything stored
   * under "sequenceId" must be a VideoProjectSequenceId.
   */
  private final HashMap arguments = new HashMap();

  private FragmentVideoSequenceDetailArgs() {
  }

  /**
   * Copies the builder's entries into this instance's own map, so later setSequenceId calls on the
   * same Builder do not change an instance already built.
   */
  private FragmentVideoSequenceDetailArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static FragmentVideoSequenceDetailArgs fromBundle(Bundle bundle) {
    FragmentVideoSequenceDetailArgs __result = new FragmentVideoSequenceDetailArgs();
    // Sets the class loader before any read so the bundle can unmarshal the app's
    // VideoProjectSequenceId; the default loader may not find that class.
    bundle.setClassLoader(FragmentVideoSequenceDetailArgs.class.getClassLoader());
    if (bundle.containsKey("sequenceId")) {
      VideoProjectSequenceId sequenceId;
      // The check is on the declared class, not on the value: if the type were neither Parcelable
      // nor Serializable, every bundle containing the key would fail here.
      if (Parcelable.class.isAssignableFrom(VideoProjectSequenceId.class)
          || Serializable.class.isAssignableFrom(VideoProjectSequenceId.class)) {
        sequenceId = (VideoProjectSequenceId) bundle.get("sequenceId");
      } else {
        throw new UnsupportedOperationException(VideoProjectSequenceId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but maps to null fails as well, with a different message from the
      // missing-key case below.
      if (sequenceId == null) {
        throw new IllegalArgumentException("Argument \"sequenceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sequenceId", sequenceId);
    } else {
      throw new IllegalArgumentException("Required argument \"sequenceId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public static FragmentVideoSequenceDetailArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    FragmentVideoSequenceDetailArgs __result = new FragmentVideoSequenceDetailArgs();
    if (savedStateHandle.contains("sequenceId")) {
      VideoProjectSequenceId sequenceId;
      // SavedStateHandle.get is unchecked, so a value of another type under this key surfaces as a
      // ClassCastException at this assignment.
      sequenceId = savedStateHandle.get("sequenceId");
      if (sequenceId == null) {
        throw new IllegalArgumentException("Argument \"sequenceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sequenceId", sequenceId);
    } else {
      throw new IllegalArgumentException("Required argument \"sequenceId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public VideoProjectSequenceId getSequenceId() {
    return (VideoProjectSequenceId) arguments.get("sequenceId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("sequenceId")) {
      VideoProjectSequenceId sequenceId = (VideoProjectSequenceId) arguments.get("sequenceId");
      // Parcelable wins when the type implements both interfaces, so the value is written with
      // putParcelable; fromBundle reads either form through bundle.get.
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
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("sequenceId")) {
      VideoProjectSequenceId sequenceId = (VideoProjectSequenceId) arguments.get("sequenceId");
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
    FragmentVideoSequenceDetailArgs that = (FragmentVideoSequenceDetailArgs) object;
    // Presence of the key is compared first, then the ids by equals, so two instances are equal
    // exactly when their ids are equal or both absent.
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
    // Starts from 1, so an id whose hashCode is 5 gives 31 * 1 + 5 = 36, and no id gives 31.
    result = 31 * result + (getSequenceId() != null ? getSequenceId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FragmentVideoSequenceDetailArgs{"
        + "sequenceId=" + getSequenceId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's map, so edits through this Builder leave the
     * original untouched.
     */
    public Builder(FragmentVideoSequenceDetailArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(VideoProjectSequenceId sequenceId) {
      if (sequenceId == null) {
        throw new IllegalArgumentException("Argument \"sequenceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sequenceId", sequenceId);
    }

    public Builder setSequenceId(VideoProjectSequenceId sequenceId) {
      if (sequenceId == null) {
        throw new IllegalArgumentException("Argument \"sequenceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sequenceId", sequenceId);
      return this;
    }

    public FragmentVideoSequenceDetailArgs build() {
      FragmentVideoSequenceDetailArgs result = new FragmentVideoSequenceDetailArgs(arguments);
      return result;
    }

    public VideoProjectSequenceId getSequenceId() {
      return (VideoProjectSequenceId) arguments.get("sequenceId");
    }
  }
}
