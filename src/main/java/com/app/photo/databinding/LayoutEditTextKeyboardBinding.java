/*
 * Binds the layout_edit_text_keyboard layout: a ConstraintLayout root holding a Space and three
 * TextViews. The inflate overloads inflate and pass the root to bind. bind resolves the children
 * in the order topSpace, tv_close, tv_edit, tv_text, stopping at the first one absent. A returned
 * instance therefore has every field set.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class LayoutEditTextKeyboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Space view is still looked up and required, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvText;

  public LayoutEditTextKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space topSpace, @NonNull TextView tvClose, @NonNull TextView tvEdit,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.topSpace = topSpace;
    this.tvClose = tvClose;
    this.tvEdit = tvEdit;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditTextKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so layout params from a container are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditTextKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false in the inflater call so that the addView below controls attaching. A null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_edit_text_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditTextKeyboardBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    // The error names the resource id, which is snake_case for the text views. If tv_edit is
    // missing, topSpace and tv_close are found, id is R.id.tv_edit at the break, and the message
    // ends with id/tv_edit rather than tvEdit.
    missingId: {
      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_text;
      // tv_text is checked last, so it is reported only when all three earlier views exist.
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutEditTextKeyboardBinding((ConstraintLayout) rootView, topSpace, tvClose,
          tvEdit, tvText);
    }
    // Reached only through a break, with id naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
