/*
 * Builds the navigation action R.id.action_edit_scene from the scene loading destination.
 * actionEditScene wraps a required, non-null VideoProjectSequenceId in an ActionEditScene.
 * getActionId returns the action resource, and getArguments packs the id under "videoSceneId", the
 * key that FragmentVideoSceneDetailArgs reads. Equality and hashing include both the id and the
 * action id.
 */
package com.brinotec.brinotec.features.videoeditor.ui.scene;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brinotec.brinotec.features.videoeditor.R;
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories; the private constructor prevents instances.
 */
public class FragmentVideoSceneLoadingDirections {
  private FragmentVideoSceneLoadingDirections() {
  }

  @CheckResult
  @NonNull
  public static ActionEditScene actionEditScene(@NonNull VideoProjectSequenceId videoSceneId) {
    return new ActionEditScene(videoSceneId);
  }

  /**
   * Mutable: setVideoSceneId changes this object in place, so one ActionEditScene reused for
   * several navigations carries the last id set.
   */
  public static class ActionEditScene implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from actionEditScene; a null id throws
     * IllegalArgumentException here instead of at navigation time.
     */
    private ActionEditScene(@NonNull VideoProjectSequenceId videoSceneId) {
      if (videoSceneId == null) {
        throw new IllegalArgumentException("Argument \"videoSceneId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoSceneId", videoSceneId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionEditScene setVideoSceneId(@NonNull VideoProjectSequenceId videoSceneId) {
      if (videoSceneId == null) {
        throw new IllegalArgumentException("Argument \"videoSceneId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoSceneId", videoSceneId);
      return this;
    }

    /**
     * Builds a new Bundle on each call, using parcelable storage if VideoProjectSequenceId is
     * Parcelable, otherwise serializable, and throwing UnsupportedOperationException if it is
     * neither.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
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

    @Override
    public int getActionId() {
      return R.id.action_edit_scene;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VideoProjectSequenceId getVideoSceneId() {
      return (VideoProjectSequenceId) arguments.get("videoSceneId");
    }

    /**
     * Two actions match only with the same key presence, equal ids and the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEditScene that = (ActionEditScene) object;
      if (arguments.containsKey("videoSceneId") != that.arguments.containsKey("videoSceneId")) {
        return false;
      }
      if (getVideoSceneId() != null ? !getVideoSceneId().equals(that.getVideoSceneId()) : that.getVideoSceneId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the id hash and the action id with factor 31: an id hash h gives (31 + h) * 31 +
     * getActionId().
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getVideoSceneId() != null ? getVideoSceneId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEditScene(actionId=" + getActionId() + "){"
          + "videoSceneId=" + getVideoSceneId()
          + "}";
    }
  }
}
