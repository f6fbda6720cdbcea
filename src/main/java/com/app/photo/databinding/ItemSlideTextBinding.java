/*
 * Turns the item_slide_text layout into a holder of five typed children under a FrameLayout root.
 * Either inflate overload produces the tree and then delegates to bind, which is the single place
 * where lookups and validation happen. bind searches for cl_root, iv_delete, iv_play, time_view
 * and tv_text in that order. The first one absent aborts with an exception naming its id, so
 * callers never see a binding with null fields.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;
import com.app.photo.slideshow.custom_view.CropVideoTimeView;

public final class ItemSlideTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final CropVideoTimeView timeView;

  @NonNull
  public final TextView tvText;

  public ItemSlideTextBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivDelete, @NonNull ImageView ivPlay, @NonNull CropVideoTimeView timeView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivDelete = ivDelete;
    this.ivPlay = ivPlay;
    this.timeView = timeView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlideTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlideTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; attachToRoot is forced false and attachment
    // happens in the branch below. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_slide_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlideTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.time_view;
      // The lookup is generic, so a time_view of a different class passes the null check and fails
      // with ClassCastException when assigned to this variable.
      CropVideoTimeView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // All five children exist at this point; the cast requires the root to be a FrameLayout.
      return new ItemSlideTextBinding((FrameLayout) rootView, clRoot, ivDelete, ivPlay, timeView,
          tvText);
    }
    // The id still holds the last lookup attempted, which is the one that returned null, e.g.
    // R.id.iv_play when only cl_root and iv_delete were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
