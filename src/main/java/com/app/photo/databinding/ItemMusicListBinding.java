/*
 * Binds the item_music_list layout, whose root holds nine required children: an app
 * ControlSliderStartEnd, a RippleTextView, two nested ConstraintLayouts, two image views, two text
 * views and a plain View. inflate creates the tree and passes it to bind. bind resolves the nine
 * ids in field order and, when all are found, constructs the binding with the root. The first
 * missing id stops the search and becomes the exception message, so a binding object never holds a
 * null view.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;
import com.app.photo.slideshow.custom_view.ControlSliderStartEnd;
import com.app.photo.slideshow.custom_view.RippleTextView;

public final class ItemMusicListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ControlSliderStartEnd audioControllerEdit;

  @NonNull
  public final RippleTextView buttonUseMusic;

  /**
   * Found by lookup below the root, so it is a different object from rootView even though both are
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout editMusicToolsArea;

  @NonNull
  public final AppCompatImageView icPlayAndPause;

  @NonNull
  public final AppCompatImageView iconMusic;

  @NonNull
  public final AppCompatTextView musicDurationLabel;

  @NonNull
  public final ConstraintLayout musicInfoArea;

  @NonNull
  public final AppCompatTextView musicNameLabel;

  /**
   * Plain View type; bind accepts a view of any class that carries this id.
   */
  @NonNull
  public final View toMyVideo;

  public ItemMusicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ControlSliderStartEnd audioControllerEdit, @NonNull RippleTextView buttonUseMusic,
      @NonNull ConstraintLayout editMusicToolsArea, @NonNull AppCompatImageView icPlayAndPause,
      @NonNull AppCompatImageView iconMusic, @NonNull AppCompatTextView musicDurationLabel,
      @NonNull ConstraintLayout musicInfoArea, @NonNull AppCompatTextView musicNameLabel,
      @NonNull View toMyVideo) {
    this.rootView = rootView;
    this.audioControllerEdit = audioControllerEdit;
    this.buttonUseMusic = buttonUseMusic;
    this.editMusicToolsArea = editMusicToolsArea;
    this.icPlayAndPause = icPlayAndPause;
    this.iconMusic = iconMusic;
    this.musicDurationLabel = musicDurationLabel;
    this.musicInfoArea = musicInfoArea;
    this.musicNameLabel = musicNameLabel;
    this.toMyVideo = toMyVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that the attach, when requested, happens exactly once through
    // addView.
    View root = inflater.inflate(R.layout.item_music_list, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The nine lookups run in field order; when several ids are absent, only the earliest one is
    // reported.
    missingId: {
      id = R.id.audioControllerEdit;
      // findChildViewById returns null both when no descendant has this id and when the root is
      // not a ViewGroup, so either case ends in the missing-view exception.
      ControlSliderStartEnd audioControllerEdit = ViewBindings.findChildViewById(rootView, id);
      if (audioControllerEdit == null) {
        break missingId;
      }

      id = R.id.buttonUseMusic;
      RippleTextView buttonUseMusic = ViewBindings.findChildViewById(rootView, id);
      if (buttonUseMusic == null) {
        break missingId;
      }

      id = R.id.editMusicToolsArea;
      // Each lookup searches the whole tree under the root, so these children may sit inside the
      // nested areas rather than directly under the root.
      ConstraintLayout editMusicToolsArea = ViewBindings.findChildViewById(rootView, id);
      if (editMusicToolsArea == null) {
        break missingId;
      }

      id = R.id.icPlayAndPause;
      AppCompatImageView icPlayAndPause = ViewBindings.findChildViewById(rootView, id);
      if (icPlayAndPause == null) {
        break missingId;
      }

      id = R.id.iconMusic;
      AppCompatImageView iconMusic = ViewBindings.findChildViewById(rootView, id);
      if (iconMusic == null) {
        break missingId;
      }

      id = R.id.musicDurationLabel;
      AppCompatTextView musicDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (musicDurationLabel == null) {
        break missingId;
      }

      id = R.id.musicInfoArea;
      ConstraintLayout musicInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (musicInfoArea == null) {
        break missingId;
      }

      id = R.id.musicNameLabel;
      AppCompatTextView musicNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (musicNameLabel == null) {
        break missingId;
      }

      id = R.id.toMyVideo;
      View toMyVideo = ViewBindings.findChildViewById(rootView, id);
      if (toMyVideo == null) {
        break missingId;
      }

      return new ItemMusicListBinding((ConstraintLayout) rootView, audioControllerEdit,
          buttonUseMusic, editMusicToolsArea, icPlayAndPause, iconMusic, musicDurationLabel,
          musicInfoArea, musicNameLabel, toMyVideo);
    }
    // The resources come from the root view; the resulting name has the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
