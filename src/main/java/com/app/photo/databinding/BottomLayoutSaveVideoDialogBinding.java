/*
 * Binds the bottom_layout_save_video_dialog layout: a title, OK and cancel text views, and three
 * parallel option groups (standard, high, ultraHigh). Each group is made of a container view plus
 * Detail, Explanation and Side text views. The inflate overloads create the tree and delegate to
 * bind, which resolves all fifteen children by id and builds one binding of final fields, or
 * throws if any is absent. Nothing is cached between calls, so each bind call performs every
 * lookup again.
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

public final class BottomLayoutSaveVideoDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the layout may use any view class for this container. By contrast,
   * each TextView field gets a ClassCastException in bind if the view with its id is of another
   * type.
   */
  @NonNull
  public final View highDefinition;

  @NonNull
  public final TextView highDefinitionDetail;

  @NonNull
  public final TextView highDefinitionExplanation;

  @NonNull
  public final TextView highDefinitionSide;

  @NonNull
  public final TextView slideCancelButton;

  @NonNull
  public final TextView slideOkButton;

  @NonNull
  public final View standardDefinition;

  @NonNull
  public final TextView standardDefinitionDetail;

  @NonNull
  public final TextView standardDefinitionExplanation;

  @NonNull
  public final TextView standardDefinitionSide;

  @NonNull
  public final TextView tvSlideDialogTitle;

  @NonNull
  public final View ultraHighDefinition;

  @NonNull
  public final TextView ultraHighDefinitionDetail;

  @NonNull
  public final TextView ultraHighDefinitionExplanation;

  @NonNull
  public final TextView ultraHighDefinitionSide;

  /**
   * Takes the sixteen views in the same order as the fields and stores each unchanged. Every
   * parameter is a View or TextView, so swapping two arguments of the same type still compiles but
   * binds the wrong widget.
   */
  public BottomLayoutSaveVideoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View highDefinition, @NonNull TextView highDefinitionDetail,
      @NonNull TextView highDefinitionExplanation, @NonNull TextView highDefinitionSide,
      @NonNull TextView slideCancelButton, @NonNull TextView slideOkButton,
      @NonNull View standardDefinition, @NonNull TextView standardDefinitionDetail,
      @NonNull TextView standardDefinitionExplanation, @NonNull TextView standardDefinitionSide,
      @NonNull TextView tvSlideDialogTitle, @NonNull View ultraHighDefinition,
      @NonNull TextView ultraHighDefinitionDetail,
      @NonNull TextView ultraHighDefinitionExplanation,
      @NonNull TextView ultraHighDefinitionSide) {
    this.rootView = rootView;
    this.highDefinition = highDefinition;
    this.highDefinitionDetail = highDefinitionDetail;
    this.highDefinitionExplanation = highDefinitionExplanation;
    this.highDefinitionSide = highDefinitionSide;
    this.slideCancelButton = slideCancelButton;
    this.slideOkButton = slideOkButton;
    this.standardDefinition = standardDefinition;
    this.standardDefinitionDetail = standardDefinitionDetail;
    this.standardDefinitionExplanation = standardDefinitionExplanation;
    this.standardDefinitionSide = standardDefinitionSide;
    this.tvSlideDialogTitle = tvSlideDialogTitle;
    this.ultraHighDefinition = ultraHighDefinition;
    this.ultraHighDefinitionDetail = ultraHighDefinitionDetail;
    this.ultraHighDefinitionExplanation = ultraHighDefinitionExplanation;
    this.ultraHighDefinitionSide = ultraHighDefinitionSide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLayoutSaveVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is created detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLayoutSaveVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below so that
    // bind receives the root itself. This requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.bottom_layout_save_video_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLayoutSaveVideoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field-name order and each first sets id. If, say, slideOkButton and
    // ultraHighDefinitionSide are both absent, the break happens at slideOkButton and only its
    // name is reported.
    missingId: {
      id = R.id.highDefinition;
      View highDefinition = ViewBindings.findChildViewById(rootView, id);
      if (highDefinition == null) {
        break missingId;
      }

      id = R.id.highDefinitionDetail;
      TextView highDefinitionDetail = ViewBindings.findChildViewById(rootView, id);
      if (highDefinitionDetail == null) {
        break missingId;
      }

      id = R.id.highDefinitionExplanation;
      TextView highDefinitionExplanation = ViewBindings.findChildViewById(rootView, id);
      if (highDefinitionExplanation == null) {
        break missingId;
      }

      id = R.id.highDefinitionSide;
      TextView highDefinitionSide = ViewBindings.findChildViewById(rootView, id);
      if (highDefinitionSide == null) {
        break missingId;
      }

      id = R.id.slideCancelButton;
      TextView slideCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (slideCancelButton == null) {
        break missingId;
      }

      id = R.id.slideOkButton;
      TextView slideOkButton = ViewBindings.findChildViewById(rootView, id);
      if (slideOkButton == null) {
        break missingId;
      }

      id = R.id.standardDefinition;
      View standardDefinition = ViewBindings.findChildViewById(rootView, id);
      if (standardDefinition == null) {
        break missingId;
      }

      id = R.id.standardDefinitionDetail;
      TextView standardDefinitionDetail = ViewBindings.findChildViewById(rootView, id);
      if (standardDefinitionDetail == null) {
        break missingId;
      }

      id = R.id.standardDefinitionExplanation;
      TextView standardDefinitionExplanation = ViewBindings.findChildViewById(rootView, id);
      if (standardDefinitionExplanation == null) {
        break missingId;
      }

      id = R.id.standardDefinitionSide;
      TextView standardDefinitionSide = ViewBindings.findChildViewById(rootView, id);
      if (standardDefinitionSide == null) {
        break missingId;
      }

      // This id is spelled in snake case unlike its neighbours. Renaming it in the layout removes
      // this R.id constant, so the line must change with it or the build fails.
      id = R.id.tv_slide_dialog_title;
      TextView tvSlideDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideDialogTitle == null) {
        break missingId;
      }

      id = R.id.ultraHighDefinition;
      View ultraHighDefinition = ViewBindings.findChildViewById(rootView, id);
      if (ultraHighDefinition == null) {
        break missingId;
      }

      id = R.id.ultraHighDefinitionDetail;
      TextView ultraHighDefinitionDetail = ViewBindings.findChildViewById(rootView, id);
      if (ultraHighDefinitionDetail == null) {
        break missingId;
      }

      id = R.id.ultraHighDefinitionExplanation;
      TextView ultraHighDefinitionExplanation = ViewBindings.findChildViewById(rootView, id);
      if (ultraHighDefinitionExplanation == null) {
        break missingId;
      }

      id = R.id.ultraHighDefinitionSide;
      TextView ultraHighDefinitionSide = ViewBindings.findChildViewById(rootView, id);
      if (ultraHighDefinitionSide == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded. The cast requires the layout root to be
      // a ConstraintLayout, otherwise it throws ClassCastException.
      return new BottomLayoutSaveVideoDialogBinding((ConstraintLayout) rootView, highDefinition,
          highDefinitionDetail, highDefinitionExplanation, highDefinitionSide, slideCancelButton,
          slideOkButton, standardDefinition, standardDefinitionDetail, standardDefinitionExplanation,
          standardDefinitionSide, tvSlideDialogTitle, ultraHighDefinition, ultraHighDefinitionDetail,
          ultraHighDefinitionExplanation, ultraHighDefinitionSide);
    }
    // Turns the int id into its package:type/entry resource name, so the message identifies the
    // absent view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
