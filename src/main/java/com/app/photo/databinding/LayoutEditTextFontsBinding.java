/*
 * Binds the layout_edit_text_fonts layout, a ConstraintLayout root with a single RecyclerView
 * child. Either inflate overload creates the tree and calls bind. bind returns an instance holding
 * both views or throws NullPointerException naming the list's id.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class LayoutEditTextFontsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fontsListView;

  public LayoutEditTextFontsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fontsListView) {
    this.rootView = rootView;
    this.fontsListView = fontsListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditTextFontsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_* attributes are not applied until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditTextFontsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. The add below happens only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_edit_text_fonts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditTextFontsBinding bind(@NonNull View rootView) {
    // Look up the child view; if it is missing, it is reported by its resource name.
    int id;
    // With a single child, a break can only come from fontsListView, so id at the message step is
    // always R.id.fontsListView.
    missingId: {
      id = R.id.fontsListView;
      RecyclerView fontsListView = ViewBindings.findChildViewById(rootView, id);
      if (fontsListView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view exception.
      return new LayoutEditTextFontsBinding((ConstraintLayout) rootView, fontsListView);
    }
    // The exception text ends with the id's entry name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
