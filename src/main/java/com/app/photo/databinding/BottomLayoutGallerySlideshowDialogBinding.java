/*
 * Inflates or wraps the bottom_layout_gallery_slideshow_dialog view tree and keeps typed
 * references to its labels, value fields, checkboxes with their RelativeLayout holders, and
 * buttons. Each inflate overload creates the tree and then calls bind. bind looks up every child
 * by resource id in a fixed order and stops at the first one that is absent. slideshowScrollview
 * is not looked up at all: bind stores the root itself there, so it and rootView are the same
 * object. Instances are immutable and tied to the single tree they were bound from.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.views.MyAppCompatCheckbox;
import com.app.base.views.MyTextInputLayout;
import com.app.photo.R;

public final class BottomLayoutGallerySlideshowDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout animationHolder;

  @NonNull
  public final TextView animationLabel;

  @NonNull
  public final TextView animationValue;

  @NonNull
  public final View bottomView;

  @NonNull
  public final View firstRowView;

  /**
   * Typed as MyAppCompatCheckbox; the lookup in bind casts to this exact class, so the layout must
   * use it or a subclass under include_gifs.
   */
  @NonNull
  public final MyAppCompatCheckbox includeGifs;

  /**
   * RelativeLayout holder next to includeGifs; bind looks it up separately, so both the holder and
   * the checkbox must exist.
   */
  @NonNull
  public final RelativeLayout includeGifsHolder;

  @NonNull
  public final MyAppCompatCheckbox includeVideos;

  @NonNull
  public final RelativeLayout includeVideosHolder;

  @NonNull
  public final MyTextInputLayout intervalHint;

  @NonNull
  public final TextView intervalLabel;

  /**
   * An EditText, so any text in it has to be read and parsed by the caller; this class does
   * neither.
   */
  @NonNull
  public final EditText intervalValue;

  /**
   * Declared as plain CheckBox, unlike the other toggles, so only CheckBox methods are available
   * without a cast; a MyAppCompatCheckbox in the layout would still pass this lookup only if it is
   * a CheckBox subclass.
   */
  @NonNull
  public final CheckBox loopSlideshow;

  @NonNull
  public final RelativeLayout loopSlideshowHolder;

  @NonNull
  public final MyAppCompatCheckbox moveBackwards;

  @NonNull
  public final RelativeLayout moveBackwardsHolder;

  @NonNull
  public final MyAppCompatCheckbox randomOrder;

  @NonNull
  public final RelativeLayout randomOrderHolder;

  @NonNull
  public final TextView slideShowDialogName;

  @NonNull
  public final TextView slideshowDialogCancel;

  @NonNull
  public final TextView slideshowDialogOk;

  /**
   * Always the same reference as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout slideshowScrollview;

  /**
   * Assigns the arguments as given; passing two different objects for rootView and
   * slideshowScrollview would break the identity that bind sets up.
   */
  public BottomLayoutGallerySlideshowDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout animationHolder, @NonNull TextView animationLabel,
      @NonNull TextView animationValue, @NonNull View bottomView, @NonNull View firstRowView,
      @NonNull MyAppCompatCheckbox includeGifs, @NonNull RelativeLayout includeGifsHolder,
      @NonNull MyAppCompatCheckbox includeVideos, @NonNull RelativeLayout includeVideosHolder,
      @NonNull MyTextInputLayout intervalHint, @NonNull TextView intervalLabel,
      @NonNull EditText intervalValue, @NonNull CheckBox loopSlideshow,
      @NonNull RelativeLayout loopSlideshowHolder, @NonNull MyAppCompatCheckbox moveBackwards,
      @NonNull RelativeLayout moveBackwardsHolder, @NonNull MyAppCompatCheckbox randomOrder,
      @NonNull RelativeLayout randomOrderHolder, @NonNull TextView slideShowDialogName,
      @NonNull TextView slideshowDialogCancel, @NonNull TextView slideshowDialogOk,
      @NonNull ConstraintLayout slideshowScrollview) {
    this.rootView = rootView;
    this.animationHolder = animationHolder;
    this.animationLabel = animationLabel;
    this.animationValue = animationValue;
    this.bottomView = bottomView;
    this.firstRowView = firstRowView;
    this.includeGifs = includeGifs;
    this.includeGifsHolder = includeGifsHolder;
    this.includeVideos = includeVideos;
    this.includeVideosHolder = includeVideosHolder;
    this.intervalHint = intervalHint;
    this.intervalLabel = intervalLabel;
    this.intervalValue = intervalValue;
    this.loopSlideshow = loopSlideshow;
    this.loopSlideshowHolder = loopSlideshowHolder;
    this.moveBackwards = moveBackwards;
    this.moveBackwardsHolder = moveBackwardsHolder;
    this.randomOrder = randomOrder;
    this.randomOrderHolder = randomOrderHolder;
    this.slideShowDialogName = slideShowDialogName;
    this.slideshowDialogCancel = slideshowDialogCancel;
    this.slideshowDialogOk = slideshowDialogOk;
    this.slideshowScrollview = slideshowScrollview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLayoutGallerySlideshowDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the root's layout_ attributes unresolved until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLayoutGallerySlideshowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root even when a parent is given;
    // attaching happens below only on request.
    View root = inflater.inflate(R.layout.bottom_layout_gallery_slideshow_dialog, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLayoutGallerySlideshowDialogBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so that the throw can name it after a break.
    int id;
    // Every lookup failure leaves this block early; reaching the return means all the required
    // children were found.
    missingId: {
      id = R.id.animation_holder;
      // findChildViewById searches below rootView, and its generic result is cast on assignment,
      // so a wrong widget class throws ClassCastException rather than being reported as missing.
      RelativeLayout animationHolder = ViewBindings.findChildViewById(rootView, id);
      if (animationHolder == null) {
        break missingId;
      }

      id = R.id.animation_label;
      TextView animationLabel = ViewBindings.findChildViewById(rootView, id);
      if (animationLabel == null) {
        break missingId;
      }

      id = R.id.animation_value;
      TextView animationValue = ViewBindings.findChildViewById(rootView, id);
      if (animationValue == null) {
        break missingId;
      }

      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.firstRowView;
      View firstRowView = ViewBindings.findChildViewById(rootView, id);
      if (firstRowView == null) {
        break missingId;
      }

      // The toggles are checked in the order include_gifs, include_videos, loop_slideshow,
      // move_backwards, random_order, each followed by its holder; if include_gifs and
      // random_order are both absent, only include_gifs is reported.
      id = R.id.include_gifs;
      MyAppCompatCheckbox includeGifs = ViewBindings.findChildViewById(rootView, id);
      if (includeGifs == null) {
        break missingId;
      }

      id = R.id.include_gifs_holder;
      RelativeLayout includeGifsHolder = ViewBindings.findChildViewById(rootView, id);
      if (includeGifsHolder == null) {
        break missingId;
      }

      id = R.id.include_videos;
      MyAppCompatCheckbox includeVideos = ViewBindings.findChildViewById(rootView, id);
      if (includeVideos == null) {
        break missingId;
      }

      id = R.id.include_videos_holder;
      RelativeLayout includeVideosHolder = ViewBindings.findChildViewById(rootView, id);
      if (includeVideosHolder == null) {
        break missingId;
      }

      id = R.id.interval_hint;
      // Cast to MyTextInputLayout; a stock layout class under interval_hint would fail here unless
      // it is that type or a subclass.
      MyTextInputLayout intervalHint = ViewBindings.findChildViewById(rootView, id);
      if (intervalHint == null) {
        break missingId;
      }

      id = R.id.interval_label;
      TextView intervalLabel = ViewBindings.findChildViewById(rootView, id);
      if (intervalLabel == null) {
        break missingId;
      }

      id = R.id.interval_value;
      EditText intervalValue = ViewBindings.findChildViewById(rootView, id);
      if (intervalValue == null) {
        break missingId;
      }

      id = R.id.loop_slideshow;
      CheckBox loopSlideshow = ViewBindings.findChildViewById(rootView, id);
      if (loopSlideshow == null) {
        break missingId;
      }

      id = R.id.loop_slideshow_holder;
      RelativeLayout loopSlideshowHolder = ViewBindings.findChildViewById(rootView, id);
      if (loopSlideshowHolder == null) {
        break missingId;
      }

      id = R.id.move_backwards;
      MyAppCompatCheckbox moveBackwards = ViewBindings.findChildViewById(rootView, id);
      if (moveBackwards == null) {
        break missingId;
      }

      id = R.id.move_backwards_holder;
      RelativeLayout moveBackwardsHolder = ViewBindings.findChildViewById(rootView, id);
      if (moveBackwardsHolder == null) {
        break missingId;
      }

      id = R.id.random_order;
      MyAppCompatCheckbox randomOrder = ViewBindings.findChildViewById(rootView, id);
      if (randomOrder == null) {
        break missingId;
      }

      id = R.id.random_order_holder;
      RelativeLayout randomOrderHolder = ViewBindings.findChildViewById(rootView, id);
      if (randomOrderHolder == null) {
        break missingId;
      }

      id = R.id.slideShowDialogName;
      TextView slideShowDialogName = ViewBindings.findChildViewById(rootView, id);
      if (slideShowDialogName == null) {
        break missingId;
      }

      id = R.id.slideshowDialogCancel;
      TextView slideshowDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (slideshowDialogCancel == null) {
        break missingId;
      }

      id = R.id.slideshowDialogOk;
      TextView slideshowDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (slideshowDialogOk == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException before the
      // constructor call.
      ConstraintLayout slideshowScrollview = (ConstraintLayout) rootView;

      // The root is passed twice, first as rootView and again as slideshowScrollview, which makes
      // the two fields the same object.
      return new BottomLayoutGallerySlideshowDialogBinding((ConstraintLayout) rootView,
          animationHolder, animationLabel, animationValue, bottomView, firstRowView, includeGifs,
          includeGifsHolder, includeVideos, includeVideosHolder, intervalHint, intervalLabel,
          intervalValue, loopSlideshow, loopSlideshowHolder, moveBackwards, moveBackwardsHolder,
          randomOrder, randomOrderHolder, slideShowDialogName, slideshowDialogCancel,
          slideshowDialogOk, slideshowScrollview);
    }
    // For example, a missing slideshowDialogOk leaves id at R.id.slideshowDialogOk, and the
    // message ends with package:id/slideshowDialogOk.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used for a missing view, so callers catching layout problems must
    // catch it rather than a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
