/*
 * Binds the layout_change_filter_tools layout, a ConstraintLayout root with a TextView and a
 * RecyclerView. inflate produces the tree and hands its root to bind. bind finds effectsText, then
 * lookupListView, and returns a binding only when both are present. Otherwise it throws with the
 * missing id's name.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class LayoutChangeFilterToolsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView effectsText;

  /**
   * Only the view is bound here; setting its adapter and layout manager is left to the code that
   * holds this binding.
   */
  @NonNull
  public final RecyclerView lookupListView;

  public LayoutChangeFilterToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView effectsText, @NonNull RecyclerView lookupListView) {
    this.rootView = rootView;
    this.effectsText = effectsText;
    this.lookupListView = lookupListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangeFilterToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeFilterToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching waits for the branch below, which throws if
    // the flag is true and parent is null.
    View root = inflater.inflate(R.layout.layout_change_filter_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeFilterToolsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.effectsText;
      TextView effectsText = ViewBindings.findChildViewById(rootView, id);
      if (effectsText == null) {
        break missingId;
      }

      id = R.id.lookupListView;
      RecyclerView lookupListView = ViewBindings.findChildViewById(rootView, id);
      if (lookupListView == null) {
        break missingId;
      }

      // Reached only with both children found; a root that is not a ConstraintLayout makes this
      // cast throw.
      return new LayoutChangeFilterToolsBinding((ConstraintLayout) rootView, effectsText,
          lookupListView);
    }
    // If effectsText is missing, lookupListView is never searched and the message names
    // effectsText's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
