/*
 * Builds the navigation action action_open_photo_sequence together with its one sequence-id
 * argument. The static actionOpenPhotoSequence is the only way to get an ActionOpenPhotoSequence,
 * and both its constructor and its setter reject a null id. Callers read getActionId for the
 * action resource and getArguments for a Bundle that holds the id under "sequenceId".
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.brinotec.brinotec.features.videoeditor.R;
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentPhotoSequenceLoadingDirections {
  private FragmentPhotoSequenceLoadingDirections() {
  }

  public static ActionOpenPhotoSequence actionOpenPhotoSequence(
      VideoProjectSequenceId sequenceId) {
    return new ActionOpenPhotoSequence(sequenceId);
  }

  public static class ActionOpenPhotoSequence implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Being private, instances come only from actionOpenPhotoSequence; together with the check in
     * setSequenceId, this keeps the stored id non-null.
     */
    @SuppressWarnings("unchecked")
    private ActionOpenPhotoSequence(VideoProjectSequenceId sequenceId) {
      if (sequenceId == null) {
        throw new IllegalArgumentException("Argument \"sequenceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sequenceId", sequenceId);
    }

    /**
     * Changes this action in place and returns it for chaining, so it also changes what later
     * getArguments, equals and hashCode calls see.
     */
    @SuppressWarnings("unchecked")
    public ActionOpenPhotoSequence setSequenceId(VideoProjectSequenceId sequenceId) {
      if (sequenceId == null) {
        throw new IllegalArgumentException("Argument \"sequenceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sequenceId", sequenceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call from the current map. A non-null id goes to
      // putParcelable or putSerializable, depending on which interface VideoProjectSequenceId
      // implements.
      Bundle __result = new Bundle();
      if (arguments.containsKey("sequenceId")) {
        VideoProjectSequenceId sequenceId = (VideoProjectSequenceId) arguments.get("sequenceId");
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

    @Override
    public int getActionId() {
      return R.id.action_open_photo_sequence;
    }

    @SuppressWarnings("unchecked")
    public VideoProjectSequenceId getSequenceId() {
      return (VideoProjectSequenceId) arguments.get("sequenceId");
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
      ActionOpenPhotoSequence that = (ActionOpenPhotoSequence) object;
      if (arguments.containsKey("sequenceId") != that.arguments.containsKey("sequenceId")) {
        return false;
      }
      if (getSequenceId() != null ? !getSequenceId().equals(that.getSequenceId()) : that.getSequenceId() != null) {
        return false;
      }
      // The action id is compared and hashed too, although it is the same resource constant for
      // every instance of this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSequenceId() != null ? getSequenceId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOpenPhotoSequence(actionId=" + getActionId() + "){"
          + "sequenceId=" + getSequenceId()
          + "}";
    }
  }
}
