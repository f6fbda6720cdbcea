/*
 * Binds the layout_change_transition_tools layout: a ConstraintLayout root with a nested
 * ConstraintLayout, a RecyclerView, a SeekBar, a material TabLayout and two TextViews. Inflation
 * goes through the inflate overloads into bind, which resolves each child by its snake_case
 * resource id and stores it in a camelCase field. Either a full instance comes back or a
 * NullPointerException naming the first absent id is thrown. Changing the layout's ids requires
 * changing the matching lookups in bind, because those names are what the error message reports.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;
import com.google.android.material.tabs.TabLayout;

public final class LayoutChangeTransitionToolsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found below the root, held separately from rootView.
   */
  @NonNull
  public final ConstraintLayout clDuration;

  @NonNull
  public final RecyclerView rvTransition;

  @NonNull
  public final SeekBar sbDuration;

  @NonNull
  public final TabLayout tabTransition;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationLabel;

  public LayoutChangeTransitionToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDuration, @NonNull RecyclerView rvTransition,
      @NonNull SeekBar sbDuration, @NonNull TabLayout tabTransition, @NonNull TextView tvDuration,
      @NonNull TextView tvDurationLabel) {
    this.rootView = rootView;
    this.clDuration = clDuration;
    this.rvTransition = rvTransition;
    this.sbDuration = sbDuration;
    this.tabTransition = tabTransition;
    this.tvDuration = tvDuration;
    this.tvDurationLabel = tvDurationLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangeTransitionToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved, so a caller attaching it
    // later should prefer the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeTransitionToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false here, and the optional add happens next. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_change_transition_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeTransitionToolsBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    // The message uses the resource name, not the field name. If sb_duration is missing,
    // cl_duration and rv_transition are found first, the break leaves id as R.id.sb_duration, and
    // the error ends with id/sb_duration rather than sbDuration.
    missingId: {
      id = R.id.cl_duration;
      ConstraintLayout clDuration = ViewBindings.findChildViewById(rootView, id);
      if (clDuration == null) {
        break missingId;
      }

      id = R.id.rv_transition;
      RecyclerView rvTransition = ViewBindings.findChildViewById(rootView, id);
      if (rvTransition == null) {
        break missingId;
      }

      id = R.id.sb_duration;
      SeekBar sbDuration = ViewBindings.findChildViewById(rootView, id);
      if (sbDuration == null) {
        break missingId;
      }

      id = R.id.tab_transition;
      // TabLayout comes from the material components library, and its lookup works like the
      // others: a wrong class under tab_transition fails with ClassCastException at this
      // assignment.
      TabLayout tabTransition = ViewBindings.findChildViewById(rootView, id);
      if (tabTransition == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_label;
      TextView tvDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLabel == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a ConstraintLayout, separate from the nested
      // clDuration.
      return new LayoutChangeTransitionToolsBinding((ConstraintLayout) rootView, clDuration,
          rvTransition, sbDuration, tabTransition, tvDuration, tvDurationLabel);
    }
    // Reached only via a break, so id is the one that was just not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
