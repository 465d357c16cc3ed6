/*
 * Carries two arguments for the scene loading destination: a required, non-null PhotoId under
 * "photoId" and a VideoProjectSequenceId under "templateSequenceId", whose key must be present but
 * whose value may be null. fromBundle and fromSavedStateHandle check both keys in that order and
 * fill the private map, and the getters read it. toBundle and toSavedStateHandle write both
 * entries back out. Builder takes both ids together or copies an instance, and build() snapshots
 * its map into a new instance. Equality, hashing and toString cover both entries.
 */
package com.brinotec.brinotec.features.videoeditor.ui.scene;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.brinotec.brinotec.core.PhotoId;
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentVideoSceneLoadingArgs implements NavArgs {
  /**
   * Keyed by argument name; the templateSequenceId entry may hold null, so the key can be present
   * even when get returns null.
   */
  private final HashMap arguments = new HashMap();

  private FragmentVideoSceneLoadingArgs() {
  }

  /**
   * Copies the given map so the Builder can keep changing its own map after build().
   */
  private FragmentVideoSceneLoadingArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads photoId first, so a bundle missing both keys reports photoId. photoId must be present
   * and non-null; templateSequenceId must be present, but a null value is accepted and stored as
   * is.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentVideoSceneLoadingArgs fromBundle(@NonNull Bundle bundle) {
    FragmentVideoSceneLoadingArgs __result = new FragmentVideoSceneLoadingArgs();
    // Lets the bundle unparcel PhotoId and VideoProjectSequenceId with this app's class loader.
    bundle.setClassLoader(FragmentVideoSceneLoadingArgs.class.getClassLoader());
    if (bundle.containsKey("photoId")) {
      // This is a type-level test: if PhotoId were neither Parcelable nor Serializable, every call
      // would throw UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(PhotoId.class) || Serializable.class.isAssignableFrom(PhotoId.class)) {
        PhotoId photoId = (PhotoId) bundle.get("photoId");
        if (photoId == null) {
          throw new IllegalArgumentException("Argument \"photoId\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("photoId", photoId);
      } else {
        throw new UnsupportedOperationException(PhotoId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"photoId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("templateSequenceId")) {
      if (Parcelable.class.isAssignableFrom(VideoProjectSequenceId.class) || Serializable.class.isAssignableFrom(VideoProjectSequenceId.class)) {
        // Unlike photoId, there is no null check here, because the template id is nullable; a key
        // mapped to null yields an instance whose getTemplateSequenceId returns null.
        VideoProjectSequenceId templateSequenceId = (VideoProjectSequenceId) bundle.get("templateSequenceId");
        __result.arguments.put("templateSequenceId", templateSequenceId);
      } else {
        throw new UnsupportedOperationException(VideoProjectSequenceId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The key itself is still required: a caller with no template must put the key with a null
      // value, as toBundle does, rather than omit it.
      throw new IllegalArgumentException("Required argument \"templateSequenceId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same order and rules as fromBundle, reading from a SavedStateHandle; contains
   * checks only the key, so a stored null template passes while an absent one throws.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentVideoSceneLoadingArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FragmentVideoSceneLoadingArgs __result = new FragmentVideoSceneLoadingArgs();
    if (savedStateHandle.contains("photoId")) {
      PhotoId photoId = (PhotoId) savedStateHandle.get("photoId");
      if (photoId == null) {
        throw new IllegalArgumentException("Argument \"photoId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("photoId", photoId);
    } else {
      throw new IllegalArgumentException("Required argument \"photoId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("templateSequenceId")) {
      VideoProjectSequenceId templateSequenceId = (VideoProjectSequenceId) savedStateHandle.get("templateSequenceId");
      __result.arguments.put("templateSequenceId", templateSequenceId);
    } else {
      throw new IllegalArgumentException("Required argument \"templateSequenceId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Non-null for instances from the factory methods and Builder, each of which rejects a null
   * photo id.
   */
  @NonNull
  public PhotoId getPhotoId() {
    return (PhotoId) arguments.get("photoId");
  }

  /**
   * Returns null when the entry holds null; every creation path stores this key, so an instance
   * never lacks it.
   */
  @Nullable
  public VideoProjectSequenceId getTemplateSequenceId() {
    return (VideoProjectSequenceId) arguments.get("templateSequenceId");
  }

  /**
   * Writes each present entry as parcelable if its type is Parcelable, otherwise as serializable.
   * A null template takes the putParcelable branch through the null test, and
   * Parcelable.class.cast(null) returns null, so the key is kept with a null value and fromBundle
   * accepts it on the way back.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("photoId")) {
      PhotoId photoId = (PhotoId) arguments.get("photoId");
      if (Parcelable.class.isAssignableFrom(PhotoId.class) || photoId == null) {
        __result.putParcelable("photoId", Parcelable.class.cast(photoId));
      } else if (Serializable.class.isAssignableFrom(PhotoId.class)) {
        __result.putSerializable("photoId", Serializable.class.cast(photoId));
      } else {
        throw new UnsupportedOperationException(PhotoId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("templateSequenceId")) {
      VideoProjectSequenceId templateSequenceId = (VideoProjectSequenceId) arguments.get("templateSequenceId");
      if (Parcelable.class.isAssignableFrom(VideoProjectSequenceId.class) || templateSequenceId == null) {
        __result.putParcelable("templateSequenceId", Parcelable.class.cast(templateSequenceId));
      } else if (Serializable.class.isAssignableFrom(VideoProjectSequenceId.class)) {
        __result.putSerializable("templateSequenceId", Serializable.class.cast(templateSequenceId));
      } else {
        throw new UnsupportedOperationException(VideoProjectSequenceId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Makes the same per-entry choice as toBundle but stores into a new SavedStateHandle; a null
   * template is set as a null value under its key, which fromSavedStateHandle then accepts.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("photoId")) {
      PhotoId photoId = (PhotoId) arguments.get("photoId");
      if (Parcelable.class.isAssignableFrom(PhotoId.class) || photoId == null) {
        __result.set("photoId", Parcelable.class.cast(photoId));
      } else if (Serializable.class.isAssignableFrom(PhotoId.class)) {
        __result.set("photoId", Serializable.class.cast(photoId));
      } else {
        throw new UnsupportedOperationException(PhotoId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("templateSequenceId")) {
      VideoProjectSequenceId templateSequenceId = (VideoProjectSequenceId) arguments.get("templateSequenceId");
      if (Parcelable.class.isAssignableFrom(VideoProjectSequenceId.class) || templateSequenceId == null) {
        __result.set("templateSequenceId", Parcelable.class.cast(templateSequenceId));
      } else if (Serializable.class.isAssignableFrom(VideoProjectSequenceId.class)) {
        __result.set("templateSequenceId", Serializable.class.cast(templateSequenceId));
      } else {
        throw new UnsupportedOperationException(VideoProjectSequenceId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Compares key presence and then value for each entry in turn; two instances whose templates are
   * both null are equal if their photo ids are equal.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FragmentVideoSceneLoadingArgs that = (FragmentVideoSceneLoadingArgs) object;
    if (arguments.containsKey("photoId") != that.arguments.containsKey("photoId")) {
      return false;
    }
    if (getPhotoId() != null ? !getPhotoId().equals(that.getPhotoId()) : that.getPhotoId() != null) {
      return false;
    }
    if (arguments.containsKey("templateSequenceId") != that.arguments.containsKey("templateSequenceId")) {
      return false;
    }
    if (getTemplateSequenceId() != null ? !getTemplateSequenceId().equals(that.getTemplateSequenceId()) : that.getTemplateSequenceId() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds both hashes in order with factor 31, counting null as 0; for example, photo hash 5 and a
   * null template give (31 * 1 + 5) * 31 + 0 = 1116.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getPhotoId() != null ? getPhotoId().hashCode() : 0);
    result = 31 * result + (getTemplateSequenceId() != null ? getTemplateSequenceId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FragmentVideoSceneLoadingArgs{"
        + "photoId=" + getPhotoId()
        + ", templateSequenceId=" + getTemplateSequenceId()
        + "}";
  }

  /**
   * Mutable form used to create or change arguments; build() copies the map into a new instance,
   * so later setters do not affect instances already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull FragmentVideoSceneLoadingArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes both ids at once because fromBundle requires both keys; only photoId is null-checked,
     * while a null template is still stored under its key.
     */
    public Builder(@NonNull PhotoId photoId, @Nullable VideoProjectSequenceId templateSequenceId) {
      if (photoId == null) {
        throw new IllegalArgumentException("Argument \"photoId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("photoId", photoId);
      this.arguments.put("templateSequenceId", templateSequenceId);
    }

    @NonNull
    public FragmentVideoSceneLoadingArgs build() {
      FragmentVideoSceneLoadingArgs result = new FragmentVideoSceneLoadingArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPhotoId(@NonNull PhotoId photoId) {
      if (photoId == null) {
        throw new IllegalArgumentException("Argument \"photoId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("photoId", photoId);
      return this;
    }

    /**
     * Accepts null and still stores the key, keeping the entry present for toBundle and equals.
     */
    @NonNull
    public Builder setTemplateSequenceId(@Nullable VideoProjectSequenceId templateSequenceId) {
      this.arguments.put("templateSequenceId", templateSequenceId);
      return this;
    }

    @NonNull
    public PhotoId getPhotoId() {
      return (PhotoId) arguments.get("photoId");
    }

    @Nullable
    public VideoProjectSequenceId getTemplateSequenceId() {
      return (VideoProjectSequenceId) arguments.get("templateSequenceId");
    }
  }
}
