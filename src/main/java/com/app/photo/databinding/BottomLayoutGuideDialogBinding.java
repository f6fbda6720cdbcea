/*
 * Holds direct references to the views of the bottom_layout_guide_dialog layout, so callers read
 * them as fields instead of looking each one up by id. Either inflate method creates the view tree
 * and hands it to bind, or a caller can pass bind a tree it already inflated. bind finds nine
 * required children by id and builds the binding. The binding keeps no state beyond these final
 * fields, and getRoot returns the same ConstraintLayout that bind received.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class BottomLayoutGuideDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Space bottomView;

  @NonNull
  public final TextView btDialogOk;

  @NonNull
  public final CheckBox dialogCheckBox;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final ImageView guideButtonClose;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final Space startSpace;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  public BottomLayoutGuideDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomView, @NonNull TextView btDialogOk, @NonNull CheckBox dialogCheckBox,
      @NonNull Space endSpace, @NonNull ImageView guideButtonClose, @NonNull ImageView guideImage,
      @NonNull Space startSpace, @NonNull TextView tvDialogContent, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btDialogOk = btDialogOk;
    this.dialogCheckBox = dialogCheckBox;
    this.endSpace = endSpace;
    this.guideButtonClose = guideButtonClose;
    this.guideImage = guideImage;
    this.startSpace = startSpace;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLayoutGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree. With no parent, the root gets no layout params from a container, so
    // whoever adds it later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLayoutGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so bind runs on
    // the new root itself. Passing parent still lets the inflater build layout params suited to
    // it. When attachToParent is true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.bottom_layout_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLayoutGuideDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup sets id before searching. If, say, btDialogOk and tvDialogTitle are both absent,
    // the break happens at btDialogOk and only that one is reported.
    missingId: {
      id = R.id.bottomView;
      Space bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.bt_dialog_ok;
      TextView btDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (btDialogOk == null) {
        break missingId;
      }

      id = R.id.dialogCheckBox;
      CheckBox dialogCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dialogCheckBox == null) {
        break missingId;
      }

      id = R.id.endSpace;
      Space endSpace = ViewBindings.findChildViewById(rootView, id);
      if (endSpace == null) {
        break missingId;
      }

      id = R.id.guideButtonClose;
      ImageView guideButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (guideButtonClose == null) {
        break missingId;
      }

      id = R.id.guideImage;
      ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.startSpace;
      Space startSpace = ViewBindings.findChildViewById(rootView, id);
      if (startSpace == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BottomLayoutGuideDialogBinding((ConstraintLayout) rootView, bottomView, btDialogOk,
          dialogCheckBox, endSpace, guideButtonClose, guideImage, startSpace, tvDialogContent,
          tvDialogTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_dialog_title yields a
    // message ending in id/tv_dialog_title rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
