/*
 * Holds the two navigation arguments for the photo-sequence loading screen in one key-to-value
 * map: a photo id that may not be null and a template sequence id that may be null. Instances come
 * from a Bundle or a SavedStateHandle through the static readers fromBundle and
 * fromSavedStateHandle, or from the nested Builder. They go back out through toBundle and
 * toSavedStateHandle, always under the keys "photoId" and "templateSequenceId". Each reader throws
 * if either key is missing or if the photo id is null, and the Builder also fills both keys, so
 * every instance holds both entries.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.brinotec.brinotec.core.PhotoId;
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentPhotoSequenceLoadingArgs implements NavArgs {
  /**
   * Raw map from argument name to value; each getter casts the value back to its type. It is only
   * filled by the constructors and by the static readers before they return, so an instance does
   * not change once handed out.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance for the static readers to fill; being private, instances can only be obtained
   * through fromBundle, fromSavedStateHandle or the Builder.
   */
  @SuppressWarnings("unchecked")
  private FragmentPhotoSequenceLoadingArgs() {
  }

  /**
   * Copies the Builder's entries instead of sharing its map, so later setter calls on that Builder
   * don't change instances already built.
   */
  @SuppressWarnings("unchecked")
  private FragmentPhotoSequenceLoadingArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static FragmentPhotoSequenceLoadingArgs fromBundle(Bundle bundle) {
    FragmentPhotoSequenceLoadingArgs __result = new FragmentPhotoSequenceLoadingArgs();
    // Sets the class loader before any read, so the Bundle can resolve the app's own PhotoId and
    // VideoProjectSequenceId classes when it unparcels their values.
    bundle.setClassLoader(FragmentPhotoSequenceLoadingArgs.class.getClassLoader());
    if (bundle.containsKey("photoId")) {
      // The check is on the class, not on the value, so it gives the same answer on every call; if
      // PhotoId implemented neither interface, every read of a present key would throw
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(PhotoId.class) || Serializable.class.isAssignableFrom(PhotoId.class)) {
        // Bundle.get returns the stored object however it was put, and the cast here turns a value
        // of another type into a ClassCastException.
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
        // Unlike photoId, a present key mapped to null is accepted and stored, so
        // getTemplateSequenceId can return null; only an absent key throws.
        VideoProjectSequenceId templateSequenceId = (VideoProjectSequenceId) bundle.get("templateSequenceId");
        __result.arguments.put("templateSequenceId", templateSequenceId);
      } else {
        throw new UnsupportedOperationException(VideoProjectSequenceId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"templateSequenceId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same rules as fromBundle but without a class loader or an interface check. For example, a
   * handle with photoId set and templateSequenceId mapped to null gives args whose template id is
   * null, while a handle lacking the templateSequenceId key throws.
   */
  @SuppressWarnings("unchecked")
  public static FragmentPhotoSequenceLoadingArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    FragmentPhotoSequenceLoadingArgs __result = new FragmentPhotoSequenceLoadingArgs();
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

  @SuppressWarnings("unchecked")
  public PhotoId getPhotoId() {
    return (PhotoId) arguments.get("photoId");
  }

  /**
   * May return null, because both readers, the Builder constructor and setTemplateSequenceId all
   * accept a null template id.
   */
  @SuppressWarnings("unchecked")
  public VideoProjectSequenceId getTemplateSequenceId() {
    return (VideoProjectSequenceId) arguments.get("templateSequenceId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("photoId")) {
      PhotoId photoId = (PhotoId) arguments.get("photoId");
      // A null value always takes the putParcelable branch, since null casts to any type. A
      // non-null value goes to putParcelable or putSerializable, depending on which interface
      // PhotoId implements.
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

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Uses the same keys and the same null handling as toBundle, so fromSavedStateHandle on the
    // result gives back args equal to this one.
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FragmentPhotoSequenceLoadingArgs that = (FragmentPhotoSequenceLoadingArgs) object;
    // Key presence is compared before the values, so an absent key and a key mapped to null count
    // as different here, while hashCode gives 0 for both.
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

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the two ids with multiplier 31, counting null as 0; for example, hashes 5 and 7 give
    // 31*(31*1+5)+7 = 1123.
    result = 31 * result + (getPhotoId() != null ? getPhotoId().hashCode() : 0);
    result = 31 * result + (getTemplateSequenceId() != null ? getTemplateSequenceId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FragmentPhotoSequenceLoadingArgs{"
        + "photoId=" + getPhotoId()
        + ", templateSequenceId=" + getTemplateSequenceId()
        + "}";
  }

  /**
   * Mutable way to build args in code. It applies the readers' non-null rule to photoId but puts
   * no check on the template id.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(PhotoId photoId,
        VideoProjectSequenceId templateSequenceId) {
      if (photoId == null) {
        throw new IllegalArgumentException("Argument \"photoId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("photoId", photoId);
      this.arguments.put("templateSequenceId", templateSequenceId);
    }

    @SuppressWarnings("unchecked")
    public Builder(FragmentPhotoSequenceLoadingArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public FragmentPhotoSequenceLoadingArgs build() {
      // Each build copies the current map through the private constructor, so one Builder can
      // produce several independent instances.
      FragmentPhotoSequenceLoadingArgs result = new FragmentPhotoSequenceLoadingArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setPhotoId(PhotoId photoId) {
      if (photoId == null) {
        throw new IllegalArgumentException("Argument \"photoId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("photoId", photoId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setTemplateSequenceId(VideoProjectSequenceId templateSequenceId) {
      this.arguments.put("templateSequenceId", templateSequenceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public PhotoId getPhotoId() {
      return (PhotoId) arguments.get("photoId");
    }

    @SuppressWarnings("unchecked")
    public VideoProjectSequenceId getTemplateSequenceId() {
      return (VideoProjectSequenceId) arguments.get("templateSequenceId");
    }
  }
}
