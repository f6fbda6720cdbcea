/*
 * Gives typed access to the item_gs_transition_list layout. Its five required children are a title
 * background view, two separate image views, a stroke background view and a name label. inflate
 * builds the tree and calls bind. bind resolves the children in field order and throws on the
 * first id it cannot find. A returned binding therefore has every field non-null.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class ItemGsTransitionListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View blackBgOfTitleView;

  @NonNull
  public final ImageView imagePreview;

  /**
   * This id is separate from imagePreview, and both must be present in the layout.
   */
  @NonNull
  public final ImageView imagePreviewView;

  @NonNull
  public final View strokeBg;

  @NonNull
  public final TextView transitionNameLabel;

  public ItemGsTransitionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blackBgOfTitleView, @NonNull ImageView imagePreview,
      @NonNull ImageView imagePreviewView, @NonNull View strokeBg,
      @NonNull TextView transitionNameLabel) {
    this.rootView = rootView;
    this.blackBgOfTitleView = blackBgOfTitleView;
    this.imagePreview = imagePreview;
    this.imagePreviewView = imagePreviewView;
    this.strokeBg = strokeBg;
    this.transitionNameLabel = transitionNameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGsTransitionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes yield no LayoutParams and are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGsTransitionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflation, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_gs_transition_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGsTransitionListBinding bind(@NonNull View rootView) {
    // id holds the first required view id that could not be found
    int id;
    // Because id is reassigned before each lookup, the thrown message always names the check that
    // failed. For example, if strokeBg is missing, the two image checks pass and id is
    // R.id.strokeBg.
    missingId: {
      id = R.id.blackBgOfTitleView;
      // This is typed as a plain View, so any widget with this id satisfies the check.
      View blackBgOfTitleView = ViewBindings.findChildViewById(rootView, id);
      if (blackBgOfTitleView == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.imagePreviewView;
      ImageView imagePreviewView = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewView == null) {
        break missingId;
      }

      id = R.id.strokeBg;
      View strokeBg = ViewBindings.findChildViewById(rootView, id);
      if (strokeBg == null) {
        break missingId;
      }

      id = R.id.transitionNameLabel;
      TextView transitionNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (transitionNameLabel == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException.
      return new ItemGsTransitionListBinding((ConstraintLayout) rootView, blackBgOfTitleView,
          imagePreview, imagePreviewView, strokeBg, transitionNameLabel);
    }
    // The numeric id is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
