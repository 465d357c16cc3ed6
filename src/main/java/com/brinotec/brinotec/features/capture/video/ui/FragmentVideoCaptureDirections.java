/*
 * Builds the navigation action that carries a tour id and a video file to the destination bound to
 * action_validate_video. The static actionValidateVideo factory creates an ActionValidateVideo,
 * which keeps both values in an arguments map under the keys "tourId" and "videoFile". The fluent
 * setters replace those values, and getArguments copies them into a Bundle when navigation runs
 * the action. equals, hashCode and toString all read through the same getters, so two actions with
 * equal arguments and the same action id compare equal.
 */
package com.brinotec.brinotec.features.capture.video.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brinotec.brinotec.core.TourId;
import com.brinotec.brinotec.features.capture.R;
import com.brinotec.brinotec.features.capture.video.domain.VideoFile;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentVideoCaptureDirections {
  private FragmentVideoCaptureDirections() {
  }

  @NonNull
  public static ActionValidateVideo actionValidateVideo(@NonNull TourId tourId,
      @NonNull VideoFile videoFile) {
    return new ActionValidateVideo(tourId, videoFile);
  }

  public static class ActionValidateVideo implements NavDirections {
    /**
     * The constructor and both setters reject null, so after construction both keys are present
     * and every stored value is non-null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * tourId is checked and stored before videoFile is checked, so if both are null the exception
     * message names tourId. A null argument throws IllegalArgumentException instead of being
     * stored.
     */
    private ActionValidateVideo(@NonNull TourId tourId, @NonNull VideoFile videoFile) {
      if (tourId == null) {
        throw new IllegalArgumentException("Argument \"tourId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tourId", tourId);
      if (videoFile == null) {
        throw new IllegalArgumentException("Argument \"videoFile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoFile", videoFile);
    }

    @NonNull
    public ActionValidateVideo setTourId(@NonNull TourId tourId) {
      if (tourId == null) {
        throw new IllegalArgumentException("Argument \"tourId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tourId", tourId);
      return this;
    }

    @NonNull
    public ActionValidateVideo setVideoFile(@NonNull VideoFile videoFile) {
      if (videoFile == null) {
        throw new IllegalArgumentException("Argument \"videoFile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoFile", videoFile);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a later setter call does not change a Bundle that
      // was already returned.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("tourId")) {
        TourId tourId = (TourId) arguments.get("tourId");
        // The test is on the declared class TourId, not on the runtime value, so the branch is
        // fixed for each class. When a type is both Parcelable and Serializable, Parcelable is
        // chosen.
        if (Parcelable.class.isAssignableFrom(TourId.class) || tourId == null) {
          __outBundle.putParcelable("tourId", (Parcelable) Parcelable.class.cast(tourId));
        } else if (Serializable.class.isAssignableFrom(TourId.class)) {
          __outBundle.putSerializable("tourId", (Serializable) Serializable.class.cast(tourId));
        } else {
          // Thrown only when TourId is neither Parcelable nor Serializable. The error shows up
          // when getArguments runs during navigation, not when the action is built.
          throw new UnsupportedOperationException(TourId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("videoFile")) {
        VideoFile videoFile = (VideoFile) arguments.get("videoFile");
        if (Parcelable.class.isAssignableFrom(VideoFile.class) || videoFile == null) {
          __outBundle.putParcelable("videoFile", (Parcelable) Parcelable.class.cast(videoFile));
        } else if (Serializable.class.isAssignableFrom(VideoFile.class)) {
          __outBundle.putSerializable("videoFile", (Serializable) Serializable.class.cast(videoFile));
        } else {
          throw new UnsupportedOperationException(VideoFile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id from the capture module's R class. It also takes part in equals and hashCode.
      return R.id.action_validate_video;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public TourId getTourId() {
      return (TourId) arguments.get("tourId");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public VideoFile getVideoFile() {
      return (VideoFile) arguments.get("videoFile");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionValidateVideo that = (ActionValidateVideo) object;
      // Key presence is compared before the values, so an action that lacks a key never equals one
      // that holds it.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the usual 31-multiplier hash over tourId, videoFile and the action id, in that order,
      // which covers the same values equals compares. For example, with hashes 3 and 5 and id 7:
      // ((31+3)*31+5)*31+7 = 32836.
      int result = 1;
      result = 31 * result + (getTourId() != null ? getTourId().hashCode() : 0);
      result = 31 * result + (getVideoFile() != null ? getVideoFile().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionValidateVideo(actionId=" + getActionId() + "){"
          + "tourId=" + getTourId()
          + ", videoFile=" + getVideoFile()
          + "}";
    }
  }
}
