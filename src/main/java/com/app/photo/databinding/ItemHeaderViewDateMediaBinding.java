/*
 * Gives typed access to the item_header_view_date_media layout: a ConstraintLayout root holding
 * one TextView, dateAddedLabel. inflate builds the tree and defers to bind. bind returns a binding
 * only if the label is found and throws otherwise.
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

public final class ItemHeaderViewDateMediaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dateAddedLabel;

  public ItemHeaderViewDateMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateAddedLabel) {
    this.rootView = rootView;
    this.dateAddedLabel = dateAddedLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderViewDateMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to become LayoutParams and
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderViewDateMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams during inflation; the addView below requires it
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_header_view_date_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderViewDateMediaBinding bind(@NonNull View rootView) {
    // id holds the first required view id that could not be found
    int id;
    missingId: {
      // The id name matches the one in the plain date header, but this class expects a
      // ConstraintLayout root.
      id = R.id.dateAddedLabel;
      TextView dateAddedLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateAddedLabel == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException.
      return new ItemHeaderViewDateMediaBinding((ConstraintLayout) rootView, dateAddedLabel);
    }
    // Only the label lookup can break, so the message always carries the full resource name of
    // dateAddedLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
