/*
 * Inflates or wraps the bottom_layout_dialog_layout view tree and keeps typed references to its
 * root and its child views in public final fields. Both inflate overloads go through bind, which
 * looks up every required child by resource id in a fixed order. It either builds the binding or
 * throws, naming the first id it could not find. A binding never changes after construction and
 * belongs to the one view tree it was bound from.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class BottomLayoutDialogLayoutBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to ConstraintLayout; getRoot hands back exactly this
   * reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomDialogClosure;

  @NonNull
  public final TextView bottomDialogCopyTo;

  @NonNull
  public final TextView bottomDialogDetailInfo;

  @NonNull
  public final TextView bottomDialogMoveTo;

  @NonNull
  public final TextView bottomDialogRename;

  @NonNull
  public final TextView bottomDialogSetWallpaper;

  @NonNull
  public final TextView bottomDialogSlideShow;

  @NonNull
  public final TextView bottomDialogToLocation;

  /**
   * Typed as plain View, so callers get only the View API here without casting.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView moreFeatures;

  public BottomLayoutDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomDialogClosure, @NonNull TextView bottomDialogCopyTo,
      @NonNull TextView bottomDialogDetailInfo, @NonNull TextView bottomDialogMoveTo,
      @NonNull TextView bottomDialogRename, @NonNull TextView bottomDialogSetWallpaper,
      @NonNull TextView bottomDialogSlideShow, @NonNull TextView bottomDialogToLocation,
      @NonNull View bottomView, @NonNull TextView moreFeatures) {
    this.rootView = rootView;
    this.bottomDialogClosure = bottomDialogClosure;
    this.bottomDialogCopyTo = bottomDialogCopyTo;
    this.bottomDialogDetailInfo = bottomDialogDetailInfo;
    this.bottomDialogMoveTo = bottomDialogMoveTo;
    this.bottomDialogRename = bottomDialogRename;
    this.bottomDialogSetWallpaper = bottomDialogSetWallpaper;
    this.bottomDialogSlideShow = bottomDialogSlideShow;
    this.bottomDialogToLocation = bottomDialogToLocation;
    this.bottomView = bottomView;
    this.moreFeatures = moreFeatures;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLayoutDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build LayoutParams for the root,
    // so its layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLayoutDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies LayoutParams and the returned View
    // is the layout root, not the parent.
    View root = inflater.inflate(R.layout.bottom_layout_dialog_layout, parent, false);
    // The parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLayoutDialogLayoutBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id of the last lookup tried, which is the missing one.
    int id;
    // Any missing view breaks out of this labelled block to the throw below; the return inside
    // runs only when every lookup found its view.
    missingId: {
      id = R.id.bottom_dialog_closure;
      // The generic result is cast to TextView on assignment, so a view of another class under
      // this id throws ClassCastException instead of counting as missing.
      TextView bottomDialogClosure = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogClosure == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_copy_to;
      TextView bottomDialogCopyTo = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogCopyTo == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_detail_info;
      TextView bottomDialogDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogDetailInfo == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_move_to;
      TextView bottomDialogMoveTo = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogMoveTo == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_rename;
      TextView bottomDialogRename = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogRename == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_set_wallpaper;
      TextView bottomDialogSetWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogSetWallpaper == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_slide_show;
      TextView bottomDialogSlideShow = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogSlideShow == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_to_location;
      TextView bottomDialogToLocation = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogToLocation == null) {
        break missingId;
      }

      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.moreFeatures;
      TextView moreFeatures = ViewBindings.findChildViewById(rootView, id);
      if (moreFeatures == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException after
      // all the lookups have passed.
      return new BottomLayoutDialogLayoutBinding((ConstraintLayout) rootView, bottomDialogClosure,
          bottomDialogCopyTo, bottomDialogDetailInfo, bottomDialogMoveTo, bottomDialogRename,
          bottomDialogSetWallpaper, bottomDialogSlideShow, bottomDialogToLocation, bottomView,
          moreFeatures);
    }
    // If bottom_dialog_copy_to is absent, id still equals R.id.bottom_dialog_copy_to, and the
    // message ends with its full name in package:id/bottom_dialog_copy_to form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
