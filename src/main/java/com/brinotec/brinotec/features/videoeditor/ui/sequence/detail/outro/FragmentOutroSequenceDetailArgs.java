/*
 * Holds the one required navigation argument of the outro sequence detail screen: a
 * VideoProjectSequenceId stored under the key "sequenceId". The receiving side builds an instance
 * with fromBundle or fromSavedStateHandle, and the sending side uses Builder. Each of these paths
 * rejects a missing or null id, so every instance carries a non-null id. toBundle and
 * toSavedStateHandle write the id back under the same key, so that key string must stay identical
 * across all of these methods. equals, hashCode and toString all read the value through
 * getSequenceId.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.outro;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentOutroSequenceDetailArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Every way of creating an instance fills "sequenceId"
   * before the instance is handed out, so getSequenceId finds the key.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private FragmentOutroSequenceDetailArgs() {
  }

  @SuppressWarnings("unchecked")
  private FragmentOutroSequenceDetailArgs(HashMap argumentsMap) {
    // Copies the builder's map so that later setter calls on the builder leave this instance
    // unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentOutroSequenceDetailArgs fromBundle(@NonNull Bundle bundle) {
    FragmentOutroSequenceDetailArgs __result = new FragmentOutroSequenceDetailArgs();
    // The class loader is set before reading so that the bundle can unmarshal the app's own id
    // class rather than failing with the framework's default loader.
    bundle.setClassLoader(FragmentOutroSequenceDetailArgs.class.getClassLoader());
    if (bundle.containsKey("sequenceId")) {
      // The check looks at the class itself, so it gives the same result on every call. If the id
      // type were neither Parcelable nor Serializable, the read would end in
      // UnsupportedOperationException even with the key present.
      if (Parcelable.class.isAssignableFrom(VideoProjectSequenceId.class) || Serializable.class.isAssignableFrom(VideoProjectSequenceId.class)) {
        VideoProjectSequenceId sequenceId = (VideoProjectSequenceId) bundle.get("sequenceId");
        // A key that is present with a null value is rejected just like a missing key, which keeps
        // the non-null promise of getSequenceId.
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
  public static FragmentOutroSequenceDetailArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FragmentOutroSequenceDetailArgs __result = new FragmentOutroSequenceDetailArgs();
    // Unlike fromBundle, this path sets no class loader and makes no type check. The stored value
    // is cast on assignment, so a value of another type fails there with ClassCastException.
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
    return (VideoProjectSequenceId) arguments.get("sequenceId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("sequenceId")) {
      VideoProjectSequenceId sequenceId = (VideoProjectSequenceId) arguments.get("sequenceId");
      // Chooses the Bundle writer from the id's declared type: Parcelable first, then
      // Serializable. The key is left out of the bundle only when the map lacks it.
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
      // Same type choice as toBundle, but the value goes through SavedStateHandle.set under the
      // same key that fromSavedStateHandle reads.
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
    FragmentOutroSequenceDetailArgs that = (FragmentOutroSequenceDetailArgs) object;
    // Key presence is compared first. The values are then compared with equals, and two nulls
    // count as equal.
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
    // Example: an id whose hashCode is 5 gives 31 * 1 + 5 = 36, while a null id gives 31.
    result = 31 * result + (getSequenceId() != null ? getSequenceId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FragmentOutroSequenceDetailArgs{"
        + "sequenceId=" + getSequenceId()
        + "}";
  }

  /**
   * Used on the sending side. Both constructors leave "sequenceId" filled, so build() cannot
   * produce an instance without an id.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull VideoProjectSequenceId sequenceId) {
      if (sequenceId == null) {
        throw new IllegalArgumentException("Argument \"sequenceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sequenceId", sequenceId);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FragmentOutroSequenceDetailArgs original) {
      // Copies the original's map, so setter calls here never alter the original instance.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public FragmentOutroSequenceDetailArgs build() {
      // Each build passes the current map to the private constructor, which copies it. Instances
      // built earlier therefore keep their own id when the builder changes afterward.
      FragmentOutroSequenceDetailArgs result = new FragmentOutroSequenceDetailArgs(arguments);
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
