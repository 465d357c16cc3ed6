/*
 * Describes two navigation actions from the media picker fragment, one to preview a photo and one
 * to preview a video, each carrying one required Uri. Callers get an action from the static
 * factory methods and may replace its Uri with the setter. They then hand the action to the
 * Navigation library, which reads getActionId and getArguments. Each action class keeps its
 * argument in a private map keyed by argument name and rejects null on every write. After
 * construction the map therefore always holds a non-null Uri.
 */
package com.brinotec.brinotec.features.videoeditor.ui.picker;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.brinotec.brinotec.features.videoeditor.R;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentMediaPickerDirections {
  private FragmentMediaPickerDirections() {
  }

  public static ActionPreviewPhoto actionPreviewPhoto(Uri photoUri) {
    return new ActionPreviewPhoto(photoUri);
  }

  public static ActionPreviewVideo actionPreviewVideo(Uri videoUri) {
    return new ActionPreviewVideo(videoUri);
  }

  public static class ActionPreviewPhoto implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor always stores "photoUri", so getPhotoUri
     * returns a non-null Uri for every instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionPreviewPhoto(Uri photoUri) {
      if (photoUri == null) {
        throw new IllegalArgumentException("Argument \"photoUri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("photoUri", photoUri);
    }

    /**
     * A null Uri throws IllegalArgumentException and leaves the earlier value in place; returning
     * this allows chained calls.
     */
    public ActionPreviewPhoto setPhotoUri(Uri photoUri) {
      if (photoUri == null) {
        throw new IllegalArgumentException("Argument \"photoUri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("photoUri", photoUri);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes made to a returned Bundle do not reach
      // this action.
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("photoUri")) {
        Uri photoUri = (Uri) arguments.get("photoUri");
        // Uri implements Parcelable, so the value is written with putParcelable under the key
        // "photoUri".
        if (Parcelable.class.isAssignableFrom(Uri.class) || photoUri == null) {
          __outResult.putParcelable("photoUri", Parcelable.class.cast(photoUri));
        } else if (Serializable.class.isAssignableFrom(Uri.class)) {
          __outResult.putSerializable("photoUri", Serializable.class.cast(photoUri));
        } else {
          throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outResult;
    }

    @Override
    public int getActionId() {
      // NavController uses this id to find the action to run; getArguments supplies the Bundle
      // that goes with it.
      return R.id.action_preview_photo;
    }

    @SuppressWarnings("unchecked")
    public Uri getPhotoUri() {
      return (Uri) arguments.get("photoUri");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPreviewPhoto that = (ActionPreviewPhoto) object;
      // Key presence is compared first, so an instance holding the argument never equals one
      // without it, even if both getters return null.
      if (arguments.containsKey("photoUri") != that.arguments.containsKey("photoUri")) {
        return false;
      }
      // Null-safe comparison in which Uri.equals decides whether two photo actions match.
      if (getPhotoUri() != null ? !getPhotoUri().equals(that.getPhotoUri()) : that.getPhotoUri() != null) {
        return false;
      }
      // Both instances of this class return the same resource id, so this check adds nothing
      // beyond the Uri comparison.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the usual 31-multiplier mix: with a null Uri and action id N the result is 31 * (31 *
      // 1 + 0) + N = 961 + N.
      int result = 1;
      result = 31 * result + (getPhotoUri() != null ? getPhotoUri().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as ActionPreviewPhoto(actionId=<id>){photoUri=<uri>}, with the Uri
      // shown through its own toString.
      return "ActionPreviewPhoto(actionId=" + getActionId() + "){"
          + "photoUri=" + getPhotoUri()
          + "}";
    }
  }

  /**
   * Mirrors ActionPreviewPhoto, but uses the "videoUri" key and action_preview_video, with the
   * same null checks, equality and hash rules.
   */
  public static class ActionPreviewVideo implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPreviewVideo(Uri videoUri) {
      if (videoUri == null) {
        throw new IllegalArgumentException("Argument \"videoUri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoUri", videoUri);
    }

    /**
     * Rejects null the same way as the constructor, so the stored video Uri can never become null.
     */
    public ActionPreviewVideo setVideoUri(Uri videoUri) {
      if (videoUri == null) {
        throw new IllegalArgumentException("Argument \"videoUri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoUri", videoUri);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("videoUri")) {
        Uri videoUri = (Uri) arguments.get("videoUri");
        // The Uri is packed with putParcelable under "videoUri", which matches the key used by the
        // map and the getter.
        if (Parcelable.class.isAssignableFrom(Uri.class) || videoUri == null) {
          __outResult.putParcelable("videoUri", Parcelable.class.cast(videoUri));
        } else if (Serializable.class.isAssignableFrom(Uri.class)) {
          __outResult.putSerializable("videoUri", Serializable.class.cast(videoUri));
        } else {
          throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outResult;
    }

    @Override
    public int getActionId() {
      return R.id.action_preview_video;
    }

    @SuppressWarnings("unchecked")
    public Uri getVideoUri() {
      return (Uri) arguments.get("videoUri");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPreviewVideo that = (ActionPreviewVideo) object;
      if (arguments.containsKey("videoUri") != that.arguments.containsKey("videoUri")) {
        return false;
      }
      if (getVideoUri() != null ? !getVideoUri().equals(that.getVideoUri()) : that.getVideoUri() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Same hash mix as the photo action; two actions with equal Uris still differ here if their
      // action ids differ.
      result = 31 * result + (getVideoUri() != null ? getVideoUri().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPreviewVideo(actionId=" + getActionId() + "){"
          + "videoUri=" + getVideoUri()
          + "}";
    }
  }
}
