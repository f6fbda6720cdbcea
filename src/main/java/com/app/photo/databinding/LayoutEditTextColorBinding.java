/*
 * Binds the layout_edit_text_color layout: a ConstraintLayout root holding an AppCompatTextView
 * label and a RecyclerView. Inflation goes through the inflate overloads, which hand the root to
 * bind. bind finds the label first, then the list, so the label is the one reported when both are
 * absent. Fields are final, and each instance belongs to one view tree.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class LayoutEditTextColorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textColorLabel;

  @NonNull
  public final RecyclerView textColorListView;

  public LayoutEditTextColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textColorLabel, @NonNull RecyclerView textColorListView) {
    this.rootView = rootView;
    this.textColorLabel = textColorLabel;
    this.textColorListView = textColorListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditTextColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, not by the inflater. So parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.layout_edit_text_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditTextColorBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    // After a break, id still holds the id whose lookup returned null. If textColorListView is
    // missing, the label is found first and the error names textColorListView.
    missingId: {
      id = R.id.textColorLabel;
      // A child under this id of another class throws ClassCastException here rather than the
      // missing-view exception.
      AppCompatTextView textColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (textColorLabel == null) {
        break missingId;
      }

      id = R.id.textColorListView;
      RecyclerView textColorListView = ViewBindings.findChildViewById(rootView, id);
      if (textColorListView == null) {
        break missingId;
      }

      // The cast makes a non-ConstraintLayout root fail with ClassCastException after both
      // children are found.
      return new LayoutEditTextColorBinding((ConstraintLayout) rootView, textColorLabel,
          textColorListView);
    }
    // The name comes from the view's own Resources, so it is the full package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
