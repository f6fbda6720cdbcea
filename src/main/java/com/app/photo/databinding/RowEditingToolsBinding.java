/*
 * Binds the editing tool row layout: a ConstraintLayout root holding an icon ImageView and a label
 * TextView. inflate creates the tree from the layout resource, and bind looks up the two children
 * by id. imgToolIcon is checked first, so if both children are absent the error names imgToolIcon.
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

public final class RowEditingToolsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgToolIcon;

  @NonNull
  public final TextView txtTool;

  public RowEditingToolsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgToolIcon,
      @NonNull TextView txtTool) {
    this.rootView = rootView;
    this.imgToolIcon = imgToolIcon;
    this.txtTool = txtTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEditingToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEditingToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that this layout's own root reaches bind. addView then attaches
    // it when asked, and that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_editing_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEditingToolsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.imgToolIcon;
      ImageView imgToolIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgToolIcon == null) {
        break missingId;
      }

      id = R.id.txtTool;
      TextView txtTool = ViewBindings.findChildViewById(rootView, id);
      if (txtTool == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException rather than with a missing-view error.
      return new RowEditingToolsBinding((ConstraintLayout) rootView, imgToolIcon, txtTool);
    }
    // Control arrives here only through a break, so id is the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
