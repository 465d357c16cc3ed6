/*
 * Builds the navigation requests that the video editor screen can issue, each pairing a navigation
 * action id with the arguments that action needs. Every class with arguments has a private
 * constructor, so the static factories here are the only way to create them. Actions with no
 * arguments come back as ActionOnlyNavDirections. The others keep their values in a private map,
 * reject null for required values when they are set, and turn the map into a Bundle only when
 * getArguments is called. Setters return the same instance, and equals, hashCode and toString all
 * read through that one map.
 */
package com.brinotec.brinotec.features.videoeditor.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brinotec.brinotec.core.PhotoId;
import com.brinotec.brinotec.features.videoeditor.R;
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId;

import java.io.Serializable;
import java.util.HashMap;

public class FragmentVideoEditorDirections {
  /**
   * Private, so the class is only a namespace for the factory methods below.
   */
  private FragmentVideoEditorDirections() {
  }

  /**
   * No arguments travel with this action, so the action id alone describes it.
   */
  @NonNull
  public static NavDirections actionShowPreview() {
    return new ActionOnlyNavDirections(R.id.action_show_preview);
  }

  /**
   * templateSequenceId may be null and is still stored, so the Bundle always holds that key,
   * possibly with a null value. A null photoId makes the constructor throw
   * IllegalArgumentException straight away.
   */
  @NonNull
  public static ActionCreateSequenceFromPhoto actionCreateSequenceFromPhoto(
      @NonNull PhotoId photoId, @Nullable VideoProjectSequenceId templateSequenceId) {
    return new ActionCreateSequenceFromPhoto(photoId, templateSequenceId);
  }

  @NonNull
  public static NavDirections actionRenderProject() {
    return new ActionOnlyNavDirections(R.id.action_render_project);
  }

  /**
   * Its action id differs from actionRenderProject's; which destination each one reaches is set by
   * the navigation graph, not here.
   */
  @NonNull
  public static NavDirections actionRemoteRenderProject() {
    return new ActionOnlyNavDirections(R.id.action_remote_render_project);
  }

  @NonNull
  public static NavDirections actionOpenSettings() {
    return new ActionOnlyNavDirections(R.id.action_open_settings);
  }

  /**
   * The six sequence openers all take the same id type, but each yields its own class with its own
   * action id. So the factory chosen, not the argument, decides where navigation goes.
   */
  @NonNull
  public static ActionOpenIntroSequence actionOpenIntroSequence(
      @NonNull VideoProjectSequenceId sequenceId) {
    return new ActionOpenIntroSequence(sequenceId);
  }

  @NonNull
  public static ActionOpenOutroSequence actionOpenOutroSequence(
      @NonNull VideoProjectSequenceId sequenceId) {
    return new ActionOpenOutroSequence(sequenceId);
  }

  @NonNull
  public static ActionOpenPropertyDetailsSequence actionOpenPropertyDetailsSequence(
      @NonNull VideoProjectSequenceId sequenceId) {
    return new ActionOpenPropertyDetailsSequence(sequenceId);
  }

  @NonNull
  public static ActionOpenTextSequence actionOpenTextSequence(
      @NonNull VideoProjectSequenceId sequenceId) {
    return new ActionOpenTextSequence(sequenceId);
  }

  @NonNull
  public static ActionOpenVideoSequence actionOpenVideoSequence(
      @NonNull VideoProjectSequenceId sequenceId) {
    return new ActionOpenVideoSequence(sequenceId);
  }

  @NonNull
  public static ActionOpenPhotoSequence actionOpenPhotoSequence(
      @NonNull VideoProjectSequenceId sequenceId) {
    return new ActionOpenPhotoSequence(sequenceId);
  }

  /**
   * Action with one required value, a PhotoId, and one optional value, a template sequence id.
   */
  public static class ActionCreateSequenceFromPhoto implements NavDirections {
    /**
     * Raw map keyed by argument name. Only the constructor and setters write to it, and they store
     * only values of the declared types, so the casts in the getters cannot fail.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Both keys are written here, so the containsKey checks in getArguments and equals are always
     * true for this class.
     */
    private ActionCreateSequenceFromPhoto(@NonNull PhotoId photoId,
        @Nullable VideoProjectSequenceId templateSequenceId) {
      if (photoId == null) {
        throw new IllegalArgumentException("Argument \"photoId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("photoId", photoId);
      this.arguments.put("templateSequenceId", templateSequenceId);
    }

    /**
     * Replaces the value in place and returns this, so actionCreateSequenceFromPhoto(p,
     * null).setTemplateSequenceId(t) changes one object. Changing it after it has been used as a
     * hash key also changes its hashCode.
     */
    @NonNull
    public ActionCreateSequenceFromPhoto setPhotoId(@NonNull PhotoId photoId) {
      if (photoId == null) {
        throw new IllegalArgumentException("Argument \"photoId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("photoId", photoId);
      return this;
    }

    /**
     * Null is accepted and stored as an explicit entry, so the key stays present.
     */
    @NonNull
    public ActionCreateSequenceFromPhoto setTemplateSequenceId(@Nullable VideoProjectSequenceId templateSequenceId) {
      this.arguments.put("templateSequenceId", templateSequenceId);
      return this;
    }

    /**
     * Builds a fresh Bundle from the map on each call. The type test runs on the declared class,
     * not the runtime value, so if PhotoId implements Parcelable every value goes through
     * putParcelable. A null value also takes that branch, because casting null always succeeds. A
     * type that is neither Parcelable nor Serializable fails only here, when the arguments are
     * asked for, not when the action is built.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("photoId")) {
        PhotoId photoId = (PhotoId) arguments.get("photoId");
        if (Parcelable.class.isAssignableFrom(PhotoId.class) || photoId == null) {
          __outBundle.putParcelable("photoId", (Parcelable) Parcelable.class.cast(photoId));
        } else if (Serializable.class.isAssignableFrom(PhotoId.class)) {
          __outBundle.putSerializable("photoId", (Serializable) Serializable.class.cast(photoId));
        } else {
          throw new UnsupportedOperationException(PhotoId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("templateSequenceId")) {
        VideoProjectSequenceId templateSequenceId = (VideoProjectSequenceId) arguments.get("templateSequenceId");
        // Same rule for the optional id: when the value is null this branch runs whatever
        // VideoProjectSequenceId implements, and null is stored under the key.
        if (Parcelable.class.isAssignableFrom(VideoProjectSequenceId.class) || templateSequenceId == null) {
          __outBundle.putParcelable("templateSequenceId", (Parcelable) Parcelable.class.cast(templateSequenceId));
        } else if (Serializable.class.isAssignableFrom(VideoProjectSequenceId.class)) {
          __outBundle.putSerializable("templateSequenceId", (Serializable) Serializable.class.cast(templateSequenceId));
        } else {
          throw new UnsupportedOperationException(VideoProjectSequenceId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    /**
     * Fixed for this class; NavController resolves it against the actions of the current
     * destination.
     */
    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_create_sequence_from_photo;
    }

    /**
     * Not null in practice, since both the constructor and the setter reject null before writing.
     */
    @NonNull
    public PhotoId getPhotoId() {
      return (PhotoId) arguments.get("photoId");
    }

    /**
     * Returns null both when no template was given and when one was cleared through the setter.
     */
    @Nullable
    public VideoProjectSequenceId getTemplateSequenceId() {
      return (VideoProjectSequenceId) arguments.get("templateSequenceId");
    }

    /**
     * Two actions match when they are the same class, have the same keys present, hold equal
     * values (null matching null) and share the action id. The checks run in that order and stop
     * at the first difference.
     */
    @Override
    @SuppressLint({"RestrictedApi", "VisibleForTests"})
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCreateSequenceFromPhoto that = (ActionCreateSequenceFromPhoto) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds each value into a 31-based accumulator in field order, counting null as 0, then adds
     * the action id. For photo hash h, no template and action id a: 1 → 31 + h → 961 + 31h → 29791
     * + 961h + a, with int overflow wrapping silently. It reads the same fields as equals, so
     * equal actions get equal hashes.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPhotoId() != null ? getPhotoId().hashCode() : 0);
      result = 31 * result + (getTemplateSequenceId() != null ? getTemplateSequenceId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Reads through the getters, so a missing template prints as "null".
     */
    @Override
    public String toString() {
      return "ActionCreateSequenceFromPhoto(actionId=" + getActionId() + "){"
          + "photoId=" + getPhotoId()
          + ", templateSequenceId=" + getTemplateSequenceId()
          + "}";
    }
  }

  /**
   * Single-argument action. The five sequence-opening classes below repeat this layout and differ
   * only in class name and action id.
   */
  public static class ActionOpenIntroSequence implements NavDirections {
    /**
     * Holds only the sequenceId entry, written by the constructor and the setter.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null before storing, so the key is always present and non-null afterwards.
     */
    private ActionOpenIntroSequence(@NonNull VideoProjectSequenceId sequenceId) {
      if (sequenceId == null) {
        throw new IllegalArgumentException("Argument \"sequenceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sequenceId", sequenceId);
    }

    /**
     * Overwrites the entry in place and returns this for chaining.
     */
    @NonNull
    public ActionOpenIntroSequence setSequenceId(@NonNull VideoProjectSequenceId sequenceId) {
      if (sequenceId == null) {
        throw new IllegalArgumentException("Argument \"sequenceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sequenceId", sequenceId);
      return this;
    }

    /**
     * sequenceId can never be null here, so the branch taken depends only on what
     * VideoProjectSequenceId implements. If it is both Parcelable and Serializable, the Parcelable
     * test comes first and wins.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("sequenceId")) {
        VideoProjectSequenceId sequenceId = (VideoProjectSequenceId) arguments.get("sequenceId");
        if (Parcelable.class.isAssignableFrom(VideoProjectSequenceId.class) || sequenceId == null) {
          __outBundle.putParcelable("sequenceId", (Parcelable) Parcelable.class.cast(sequenceId));
        } else if (Serializable.class.isAssignableFrom(VideoProjectSequenceId.class)) {
          __outBundle.putSerializable("sequenceId", (Serializable) Serializable.class.cast(sequenceId));
        } else {
          throw new UnsupportedOperationException(VideoProjectSequenceId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    /**
     * Identifies the intro action; NavController matches it against the actions of the current
     * destination.
     */
    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_open_intro_sequence;
    }

    @NonNull
    public VideoProjectSequenceId getSequenceId() {
      return (VideoProjectSequenceId) arguments.get("sequenceId");
    }

    /**
     * The class check runs first, so an outro action holding the same id is never equal to an
     * intro one.
     */
    @Override
    @SuppressLint({"RestrictedApi", "VisibleForTests"})
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOpenIntroSequence that = (ActionOpenIntroSequence) object;
      if (arguments.containsKey("sequenceId") != that.arguments.containsKey("sequenceId")) {
        return false;
      }
      if (getSequenceId() != null ? !getSequenceId().equals(that.getSequenceId()) : that.getSequenceId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * For sequence hash s and action id a: 1 → 31 + s → 961 + 31s + a.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSequenceId() != null ? getSequenceId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * The class name is a literal string, not read from getClass().
     */
    @Override
    public String toString() {
      return "ActionOpenIntroSequence(actionId=" + getActionId() + "){"
          + "sequenceId=" + getSequenceId()
          + "}";
    }
  }

  /**
   * Same structure as the intro action but tied to the outro action id. Because getClass differs,
   * its instances never equal intro ones even with the same sequenceId.
   */
  public static class ActionOpenOutroSequence implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Null is rejected here as well as in the setter, so getSequenceId cannot return null.
     */
    private ActionOpenOutroSequence(@NonNull VideoProjectSequenceId sequenceId) {
      if (sequenceId == null) {
        throw new IllegalArgumentException("Argument \"sequenceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sequenceId", sequenceId);
    }

    @NonNull
    public ActionOpenOutroSequence setSequenceId(@NonNull VideoProjectSequenceId sequenceId) {
      if (sequenceId == null) {
        throw new IllegalArgumentException("Argument \"sequenceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sequenceId", sequenceId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Output is keyed by the same string as the map entry, so the receiver reads the value under
      // "sequenceId".
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("sequenceId")) {
        VideoProjectSequenceId sequenceId = (VideoProjectSequenceId) arguments.get("sequenceId");
        if (Parcelable.class.isAssignableFrom(VideoProjectSequenceId.class) || sequenceId == null) {
          __outBundle.putParcelable("sequenceId", (Parcelable) Parcelable.class.cast(sequenceId));
        } else if (Serializable.class.isAssignableFrom(VideoProjectSequenceId.class)) {
          __outBundle.putSerializable("sequenceId", (Serializable) Serializable.class.cast(sequenceId));
        } else {
          throw new UnsupportedOperationException(VideoProjectSequenceId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_open_outro_sequence;
    }

    @NonNull
    public VideoProjectSequenceId getSequenceId() {
      return (VideoProjectSequenceId) arguments.get("sequenceId");
    }

    @Override
    @SuppressLint({"RestrictedApi", "VisibleForTests"})
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // The cast is reached only after the class check above has passed.
      ActionOpenOutroSequence that = (ActionOpenOutroSequence) object;
      if (arguments.containsKey("sequenceId") != that.arguments.containsKey("sequenceId")) {
        return false;
      }
      if (getSequenceId() != null ? !getSequenceId().equals(that.getSequenceId()) : that.getSequenceId() != null) {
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
      result = 31 * result + (getSequenceId() != null ? getSequenceId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOpenOutroSequence(actionId=" + getActionId() + "){"
          + "sequenceId=" + getSequenceId()
          + "}";
    }
  }

  /**
   * Opens an existing sequence by its id, unlike ActionCreateSequenceFromPhoto, which takes a
   * PhotoId and an optional template.
   */
  public static class ActionOpenPhotoSequence implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionOpenPhotoSequence(@NonNull VideoProjectSequenceId sequenceId) {
      if (sequenceId == null) {
        throw new IllegalArgumentException("Argument \"sequenceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sequenceId", sequenceId);
    }

    /**
     * Each call replaces the earlier id, so only the last value set is navigated with.
     */
    @NonNull
    public ActionOpenPhotoSequence setSequenceId(@NonNull VideoProjectSequenceId sequenceId) {
      if (sequenceId == null) {
        throw new IllegalArgumentException("Argument \"sequenceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sequenceId", sequenceId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is made on every call, so changes made to a returned Bundle do not reach the
      // map.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("sequenceId")) {
        VideoProjectSequenceId sequenceId = (VideoProjectSequenceId) arguments.get("sequenceId");
        if (Parcelable.class.isAssignableFrom(VideoProjectSequenceId.class) || sequenceId == null) {
          __outBundle.putParcelable("sequenceId", (Parcelable) Parcelable.class.cast(sequenceId));
        } else if (Serializable.class.isAssignableFrom(VideoProjectSequenceId.class)) {
          __outBundle.putSerializable("sequenceId", (Serializable) Serializable.class.cast(sequenceId));
        } else {
          throw new UnsupportedOperationException(VideoProjectSequenceId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_open_photo_sequence;
    }

    @NonNull
    public VideoProjectSequenceId getSequenceId() {
      return (VideoProjectSequenceId) arguments.get("sequenceId");
    }

    @Override
    @SuppressLint({"RestrictedApi", "VisibleForTests"})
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
      // Delegates to VideoProjectSequenceId.equals, so equality is only as fine as that type
      // defines it.
      if (getSequenceId() != null ? !getSequenceId().equals(that.getSequenceId()) : that.getSequenceId() != null) {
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

  /**
   * Same single-id layout, bound to the property-details action id.
   */
  public static class ActionOpenPropertyDetailsSequence implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionOpenPropertyDetailsSequence(@NonNull VideoProjectSequenceId sequenceId) {
      if (sequenceId == null) {
        throw new IllegalArgumentException("Argument \"sequenceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sequenceId", sequenceId);
    }

    @NonNull
    public ActionOpenPropertyDetailsSequence setSequenceId(@NonNull VideoProjectSequenceId sequenceId) {
      if (sequenceId == null) {
        throw new IllegalArgumentException("Argument \"sequenceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sequenceId", sequenceId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("sequenceId")) {
        VideoProjectSequenceId sequenceId = (VideoProjectSequenceId) arguments.get("sequenceId");
        if (Parcelable.class.isAssignableFrom(VideoProjectSequenceId.class) || sequenceId == null) {
          __outBundle.putParcelable("sequenceId", (Parcelable) Parcelable.class.cast(sequenceId));
        } else if (Serializable.class.isAssignableFrom(VideoProjectSequenceId.class)) {
          __outBundle.putSerializable("sequenceId", (Serializable) Serializable.class.cast(sequenceId));
        } else {
          // Reached only if VideoProjectSequenceId implements neither interface. The test depends
          // on the class alone, so it either throws on every call or never does.
          throw new UnsupportedOperationException(VideoProjectSequenceId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_open_property_details_sequence;
    }

    @NonNull
    public VideoProjectSequenceId getSequenceId() {
      return (VideoProjectSequenceId) arguments.get("sequenceId");
    }

    @Override
    @SuppressLint({"RestrictedApi", "VisibleForTests"})
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // The cast cannot fail because getClass equality was checked just before.
      ActionOpenPropertyDetailsSequence that = (ActionOpenPropertyDetailsSequence) object;
      if (arguments.containsKey("sequenceId") != that.arguments.containsKey("sequenceId")) {
        return false;
      }
      if (getSequenceId() != null ? !getSequenceId().equals(that.getSequenceId()) : that.getSequenceId() != null) {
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
      // The action id enters after the sequence hash, so two actions with the same id but
      // different classes still hash differently.
      result = 31 * result + (getSequenceId() != null ? getSequenceId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOpenPropertyDetailsSequence(actionId=" + getActionId() + "){"
          + "sequenceId=" + getSequenceId()
          + "}";
    }
  }

  /**
   * Same single-id layout, bound to the text-sequence action id.
   */
  public static class ActionOpenTextSequence implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Called only from actionOpenTextSequence, since the constructor is private.
     */
    private ActionOpenTextSequence(@NonNull VideoProjectSequenceId sequenceId) {
      if (sequenceId == null) {
        throw new IllegalArgumentException("Argument \"sequenceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sequenceId", sequenceId);
    }

    @NonNull
    public ActionOpenTextSequence setSequenceId(@NonNull VideoProjectSequenceId sequenceId) {
      if (sequenceId == null) {
        throw new IllegalArgumentException("Argument \"sequenceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sequenceId", sequenceId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("sequenceId")) {
        VideoProjectSequenceId sequenceId = (VideoProjectSequenceId) arguments.get("sequenceId");
        if (Parcelable.class.isAssignableFrom(VideoProjectSequenceId.class) || sequenceId == null) {
          __outBundle.putParcelable("sequenceId", (Parcelable) Parcelable.class.cast(sequenceId));
        } else if (Serializable.class.isAssignableFrom(VideoProjectSequenceId.class)) {
          __outBundle.putSerializable("sequenceId", (Serializable) Serializable.class.cast(sequenceId));
        } else {
          throw new UnsupportedOperationException(VideoProjectSequenceId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_open_text_sequence;
    }

    /**
     * The cast cannot fail because only VideoProjectSequenceId values are ever stored under this
     * key.
     */
    @NonNull
    public VideoProjectSequenceId getSequenceId() {
      return (VideoProjectSequenceId) arguments.get("sequenceId");
    }

    @Override
    @SuppressLint({"RestrictedApi", "VisibleForTests"})
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Both objects are the same class here, so the key-presence check below always passes,
      // because both constructors write the key.
      ActionOpenTextSequence that = (ActionOpenTextSequence) object;
      if (arguments.containsKey("sequenceId") != that.arguments.containsKey("sequenceId")) {
        return false;
      }
      if (getSequenceId() != null ? !getSequenceId().equals(that.getSequenceId()) : that.getSequenceId() != null) {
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
      result = 31 * result + (getSequenceId() != null ? getSequenceId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOpenTextSequence(actionId=" + getActionId() + "){"
          + "sequenceId=" + getSequenceId()
          + "}";
    }
  }

  /**
   * Same single-id layout, bound to the video-sequence action id.
   */
  public static class ActionOpenVideoSequence implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionOpenVideoSequence(@NonNull VideoProjectSequenceId sequenceId) {
      if (sequenceId == null) {
        throw new IllegalArgumentException("Argument \"sequenceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sequenceId", sequenceId);
    }

    @NonNull
    public ActionOpenVideoSequence setSequenceId(@NonNull VideoProjectSequenceId sequenceId) {
      if (sequenceId == null) {
        throw new IllegalArgumentException("Argument \"sequenceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sequenceId", sequenceId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("sequenceId")) {
        VideoProjectSequenceId sequenceId = (VideoProjectSequenceId) arguments.get("sequenceId");
        // The Parcelable branch is tried before the Serializable one, matching the order in every
        // other getArguments here.
        if (Parcelable.class.isAssignableFrom(VideoProjectSequenceId.class) || sequenceId == null) {
          __outBundle.putParcelable("sequenceId", (Parcelable) Parcelable.class.cast(sequenceId));
        } else if (Serializable.class.isAssignableFrom(VideoProjectSequenceId.class)) {
          __outBundle.putSerializable("sequenceId", (Serializable) Serializable.class.cast(sequenceId));
        } else {
          throw new UnsupportedOperationException(VideoProjectSequenceId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_open_video_sequence;
    }

    @NonNull
    public VideoProjectSequenceId getSequenceId() {
      return (VideoProjectSequenceId) arguments.get("sequenceId");
    }

    @Override
    @SuppressLint({"RestrictedApi", "VisibleForTests"})
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOpenVideoSequence that = (ActionOpenVideoSequence) object;
      if (arguments.containsKey("sequenceId") != that.arguments.containsKey("sequenceId")) {
        return false;
      }
      if (getSequenceId() != null ? !getSequenceId().equals(that.getSequenceId()) : that.getSequenceId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Starts at 1, not 0, so that the sequence hash is multiplied in; with s = 0 and action id a
      // the result is 961 + a.
      int result = 1;
      result = 31 * result + (getSequenceId() != null ? getSequenceId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Produces text like ActionOpenVideoSequence(actionId=<id>){sequenceId=<value>}, with the
     * action id printed as a raw int.
     */
    @Override
    public String toString() {
      return "ActionOpenVideoSequence(actionId=" + getActionId() + "){"
          + "sequenceId=" + getSequenceId()
          + "}";
    }
  }
}
