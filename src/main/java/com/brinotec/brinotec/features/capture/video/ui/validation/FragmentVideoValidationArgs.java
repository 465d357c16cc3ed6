/*
 * Carries the two required navigation arguments of the video validation screen, a TourId and a
 * VideoFile, in a map under the keys "tourId" and "videoFile". Values come in through fromBundle,
 * fromSavedStateHandle or the nested Builder. Each of these rejects a missing or null value with
 * IllegalArgumentException. Values go out through the typed getters, or through toBundle and
 * toSavedStateHandle, which write them back under the same keys. Both sides must use the same key
 * strings, or a round trip loses the value. equals, hashCode and toString read only through the
 * getters.
 */
package com.brinotec.brinotec.features.capture.video.ui.validation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.brinotec.brinotec.core.TourId;
import com.brinotec.brinotec.features.capture.video.domain.VideoFile;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentVideoValidationArgs implements NavArgs {
  /**
   * Raw map from argument key to value. The private no-argument constructor leaves it empty until
   * a factory method fills it, while fromBundle, fromSavedStateHandle and Builder.build hold both
   * keys with non-null values.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private FragmentVideoValidationArgs() {
  }

  /**
   * putAll copies the entries, so later puts on a Builder's map do not change an instance already
   * built from it; the TourId and VideoFile objects themselves are shared.
   */
  @SuppressWarnings("unchecked")
  private FragmentVideoValidationArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads tourId before videoFile, so when both are missing the exception names tourId. The
   * Parcelable-or-Serializable check looks at the declared class, not at the stored value; a
   * stored value of another type fails the cast with ClassCastException.
   */
  @SuppressWarnings("unchecked")
  public static FragmentVideoValidationArgs fromBundle(Bundle bundle) {
    FragmentVideoValidationArgs __result = new FragmentVideoValidationArgs();
    // Bundle unmarshals custom Parcelable and Serializable values with its class loader, so it is
    // pointed at this app's loader before any get; otherwise reading a TourId or VideoFile could
    // fail to find the class.
    bundle.setClassLoader(FragmentVideoValidationArgs.class.getClassLoader());
    if (bundle.containsKey("tourId")) {
      TourId tourId;
      if (Parcelable.class.isAssignableFrom(TourId.class) || Serializable.class.isAssignableFrom(TourId.class)) {
        tourId = (TourId) bundle.get("tourId");
      } else {
        throw new UnsupportedOperationException(TourId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected just like a missing key, which is what
      // backs the NonNull mark on getTourId.
      if (tourId == null) {
        throw new IllegalArgumentException("Argument \"tourId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tourId", tourId);
    } else {
      throw new IllegalArgumentException("Required argument \"tourId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("videoFile")) {
      VideoFile videoFile;
      if (Parcelable.class.isAssignableFrom(VideoFile.class) || Serializable.class.isAssignableFrom(VideoFile.class)) {
        videoFile = (VideoFile) bundle.get("videoFile");
      } else {
        throw new UnsupportedOperationException(VideoFile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (videoFile == null) {
        throw new IllegalArgumentException("Argument \"videoFile\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("videoFile", videoFile);
    } else {
      throw new IllegalArgumentException("Required argument \"videoFile\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same contract as fromBundle, but a SavedStateHandle already holds live objects, so no class
   * loader or Parcelable check is needed and the cast alone enforces the type.
   */
  @SuppressWarnings("unchecked")
  public static FragmentVideoValidationArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    FragmentVideoValidationArgs __result = new FragmentVideoValidationArgs();
    if (savedStateHandle.contains("tourId")) {
      TourId tourId;
      tourId = (TourId) savedStateHandle.get("tourId");
      if (tourId == null) {
        throw new IllegalArgumentException("Argument \"tourId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tourId", tourId);
    } else {
      throw new IllegalArgumentException("Required argument \"tourId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("videoFile")) {
      VideoFile videoFile;
      videoFile = (VideoFile) savedStateHandle.get("videoFile");
      if (videoFile == null) {
        throw new IllegalArgumentException("Argument \"videoFile\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("videoFile", videoFile);
    } else {
      throw new IllegalArgumentException("Required argument \"videoFile\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public TourId getTourId() {
    return (TourId) arguments.get("tourId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public VideoFile getVideoFile() {
    return (VideoFile) arguments.get("videoFile");
  }

  /**
   * The argument's declared class picks the call: putParcelable when it implements Parcelable,
   * putSerializable when it only implements Serializable. Either way, fromBundle on the result
   * reads the values back under the same keys.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("tourId")) {
      TourId tourId = (TourId) arguments.get("tourId");
      if (Parcelable.class.isAssignableFrom(TourId.class) || tourId == null) {
        __result.putParcelable("tourId", (Parcelable) Parcelable.class.cast(tourId));
      } else if (Serializable.class.isAssignableFrom(TourId.class)) {
        __result.putSerializable("tourId", (Serializable) Serializable.class.cast(tourId));
      } else {
        throw new UnsupportedOperationException(TourId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("videoFile")) {
      VideoFile videoFile = (VideoFile) arguments.get("videoFile");
      if (Parcelable.class.isAssignableFrom(VideoFile.class) || videoFile == null) {
        __result.putParcelable("videoFile", (Parcelable) Parcelable.class.cast(videoFile));
      } else if (Serializable.class.isAssignableFrom(VideoFile.class)) {
        __result.putSerializable("videoFile", (Serializable) Serializable.class.cast(videoFile));
      } else {
        throw new UnsupportedOperationException(VideoFile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Mirrors toBundle, but stores into a new SavedStateHandle; the Parcelable or Serializable cast
   * only selects the overload of set.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("tourId")) {
      TourId tourId = (TourId) arguments.get("tourId");
      if (Parcelable.class.isAssignableFrom(TourId.class) || tourId == null) {
        __result.set("tourId", (Parcelable) Parcelable.class.cast(tourId));
      } else if (Serializable.class.isAssignableFrom(TourId.class)) {
        __result.set("tourId", (Serializable) Serializable.class.cast(tourId));
      } else {
        throw new UnsupportedOperationException(TourId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("videoFile")) {
      VideoFile videoFile = (VideoFile) arguments.get("videoFile");
      if (Parcelable.class.isAssignableFrom(VideoFile.class) || videoFile == null) {
        __result.set("videoFile", (Parcelable) Parcelable.class.cast(videoFile));
      } else if (Serializable.class.isAssignableFrom(VideoFile.class)) {
        __result.set("videoFile", (Serializable) Serializable.class.cast(videoFile));
      } else {
        throw new UnsupportedOperationException(VideoFile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Two instances are equal when each key is present in both or in neither, and the values under
   * it are equal by their own equals. The presence check keeps an absent key from matching a key
   * that holds null, since both getters would return null.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FragmentVideoValidationArgs that = (FragmentVideoValidationArgs) object;
    if (arguments.containsKey("tourId") != that.arguments.containsKey("tourId")) {
      return false;
    }
    if (getTourId() != null ? !getTourId().equals(that.getTourId()) : that.getTourId() != null) {
      return false;
    }
    if (arguments.containsKey("videoFile") != that.arguments.containsKey("videoFile")) {
      return false;
    }
    if (getVideoFile() != null ? !getVideoFile().equals(that.getVideoFile()) : that.getVideoFile() != null) {
      return false;
    }
    return true;
  }

  /**
   * Computes 31 * (31 * 1 + h1) + h2. For example, h1 = 2 and h2 = 5 give 961 + 62 + 5 = 1028. int
   * arithmetic wraps on overflow, and a null value counts as 0, which agrees with equals.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTourId() != null ? getTourId().hashCode() : 0);
    result = 31 * result + (getVideoFile() != null ? getVideoFile().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FragmentVideoValidationArgs{"
        + "tourId=" + getTourId()
        + ", videoFile=" + getVideoFile()
        + "}";
  }

  /**
   * Builds an instance in code, for example on the navigating side before toBundle is called. The
   * first constructor needs both values up front, so every built instance has both keys.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TourId tourId, @NonNull VideoFile videoFile) {
      if (tourId == null) {
        throw new IllegalArgumentException("Argument \"tourId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tourId", tourId);
      if (videoFile == null) {
        throw new IllegalArgumentException("Argument \"videoFile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoFile", videoFile);
    }

    /**
     * Copies the original's map so the setters can change one argument without touching the
     * original instance.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull FragmentVideoValidationArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each call makes a new instance from the current map, so one Builder can produce several
     * differing instances between setter calls.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public FragmentVideoValidationArgs build() {
      FragmentVideoValidationArgs result = new FragmentVideoValidationArgs(arguments);
      return result;
    }

    /**
     * Null is rejected before the map is touched, so the earlier value stays; returns this Builder
     * so calls can be chained.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setTourId(@NonNull TourId tourId) {
      if (tourId == null) {
        throw new IllegalArgumentException("Argument \"tourId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tourId", tourId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setVideoFile(@NonNull VideoFile videoFile) {
      if (videoFile == null) {
        throw new IllegalArgumentException("Argument \"videoFile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoFile", videoFile);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public TourId getTourId() {
      return (TourId) arguments.get("tourId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public VideoFile getVideoFile() {
      return (VideoFile) arguments.get("videoFile");
    }
  }
}
