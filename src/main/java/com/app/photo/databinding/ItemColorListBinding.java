/*
 * Gives typed access to the item_color_list layout: a ConstraintLayout holding two plain views,
 * colorPreview and strokeInColor. inflate builds the tree and defers to bind. bind finds both
 * children, or throws for the first one it cannot find.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class ItemColorListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View colorPreview;

  @NonNull
  public final View strokeInColor;

  public ItemColorListBinding(@NonNull ConstraintLayout rootView, @NonNull View colorPreview,
      @NonNull View strokeInColor) {
    this.rootView = rootView;
    this.colorPreview = colorPreview;
    this.strokeInColor = strokeInColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are dropped because there is no container
    // to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so the flag must not be set when parent is
    // null.
    View root = inflater.inflate(R.layout.item_color_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorListBinding bind(@NonNull View rootView) {
    // id holds the first required view id that could not be found
    int id;
    missingId: {
      // colorPreview is checked first, so if both ids are absent, the error names colorPreview.
      id = R.id.colorPreview;
      View colorPreview = ViewBindings.findChildViewById(rootView, id);
      if (colorPreview == null) {
        break missingId;
      }

      id = R.id.strokeInColor;
      View strokeInColor = ViewBindings.findChildViewById(rootView, id);
      if (strokeInColor == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException.
      return new ItemColorListBinding((ConstraintLayout) rootView, colorPreview, strokeInColor);
    }
    // This runs only after a break. id then holds the id of the failed lookup, and it is turned
    // into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
