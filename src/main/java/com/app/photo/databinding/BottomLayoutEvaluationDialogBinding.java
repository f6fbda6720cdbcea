/*
 * Inflates or wraps the bottom_layout_evaluation_dialog view tree and exposes its root, star
 * images, texts, close button and spacers as typed public final fields. The inflate overloads
 * create the tree and then pass it to bind. bind resolves each child by resource id in
 * alphabetical field order and builds the binding only if all of them are present. The first
 * absent id ends the lookups with a NullPointerException naming that id.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class BottomLayoutEvaluationDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * R.id.bottomView is the same id constant used by other layouts, but here the lookup casts it to
   * Space, so this layout must put a Space under that id.
   */
  @NonNull
  public final Space bottomView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView evaluationText;

  @NonNull
  public final TextView ratingButton;

  @NonNull
  public final ImageView starFive;

  @NonNull
  public final ImageView starFour;

  /**
   * The LinearLayout with the starLayout id; bind looks it up on its own, separately from the five
   * star ImageViews.
   */
  @NonNull
  public final LinearLayout starLayout;

  @NonNull
  public final ImageView starOne;

  @NonNull
  public final ImageView starThree;

  @NonNull
  public final ImageView starTwo;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final Space topSpaceView;

  public BottomLayoutEvaluationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomView, @NonNull ImageView buttonClose, @NonNull TextView evaluationText,
      @NonNull TextView ratingButton, @NonNull ImageView starFive, @NonNull ImageView starFour,
      @NonNull LinearLayout starLayout, @NonNull ImageView starOne, @NonNull ImageView starThree,
      @NonNull ImageView starTwo, @NonNull ImageView topImage, @NonNull Space topSpaceView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.buttonClose = buttonClose;
    this.evaluationText = evaluationText;
    this.ratingButton = ratingButton;
    this.starFive = starFive;
    this.starFour = starFour;
    this.starLayout = starLayout;
    this.starOne = starOne;
    this.starThree = starThree;
    this.starTwo = starTwo;
    this.topImage = topImage;
    this.topSpaceView = topSpaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLayoutEvaluationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLayoutEvaluationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the return value; the parent, if
    // any, is used only for LayoutParams.
    View root = inflater.inflate(R.layout.bottom_layout_evaluation_dialog, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLayoutEvaluationDialogBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that the throw can report exactly which view was missing.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the throw.
    missingId: {
      id = R.id.bottomView;
      Space bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.evaluationText;
      TextView evaluationText = ViewBindings.findChildViewById(rootView, id);
      if (evaluationText == null) {
        break missingId;
      }

      id = R.id.ratingButton;
      TextView ratingButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingButton == null) {
        break missingId;
      }

      // Stars are checked in the order Five, Four, Layout, One, Three, Two; if starOne and
      // starFive are both absent, the message names starFive.
      id = R.id.starFive;
      ImageView starFive = ViewBindings.findChildViewById(rootView, id);
      if (starFive == null) {
        break missingId;
      }

      id = R.id.starFour;
      ImageView starFour = ViewBindings.findChildViewById(rootView, id);
      if (starFour == null) {
        break missingId;
      }

      id = R.id.starLayout;
      LinearLayout starLayout = ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }

      id = R.id.starOne;
      ImageView starOne = ViewBindings.findChildViewById(rootView, id);
      if (starOne == null) {
        break missingId;
      }

      id = R.id.starThree;
      ImageView starThree = ViewBindings.findChildViewById(rootView, id);
      if (starThree == null) {
        break missingId;
      }

      id = R.id.starTwo;
      ImageView starTwo = ViewBindings.findChildViewById(rootView, id);
      if (starTwo == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.topSpaceView;
      Space topSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (topSpaceView == null) {
        break missingId;
      }

      // Casting the root needs it to be a ConstraintLayout; otherwise ClassCastException is thrown
      // here, not the missing-view exception.
      return new BottomLayoutEvaluationDialogBinding((ConstraintLayout) rootView, bottomView,
          buttonClose, evaluationText, ratingButton, starFive, starFour, starLayout, starOne,
          starThree, starTwo, topImage, topSpaceView);
    }
    // getResourceName turns the int id into its package:type/entry name, for example
    // package:id/topImage when topImage is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
