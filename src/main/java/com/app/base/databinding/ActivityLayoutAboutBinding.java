/*
 * Gives typed references to the views of the about layout, whose root is a CoordinatorLayout.
 * inflate creates the view tree from the layout resource and hands its root to bind. bind looks up
 * five required children by id and stops at the first one absent. It then either builds the
 * binding or throws NullPointerException naming that id. The coordinator field is the root itself
 * rather than a looked-up child.
 */
package com.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityLayoutAboutBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout aboutCoordinator;

  @NonNull
  public final LinearLayout aboutHolder;

  @NonNull
  public final NestedScrollView aboutNestedScrollview;

  @NonNull
  public final ImageView aboutOtherDivider;

  @NonNull
  public final LinearLayout aboutOtherLayout;

  @NonNull
  public final MaterialToolbar aboutToolbar;

  public ActivityLayoutAboutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout aboutCoordinator, @NonNull LinearLayout aboutHolder,
      @NonNull NestedScrollView aboutNestedScrollview, @NonNull ImageView aboutOtherDivider,
      @NonNull LinearLayout aboutOtherLayout, @NonNull MaterialToolbar aboutToolbar) {
    this.rootView = rootView;
    this.aboutCoordinator = aboutCoordinator;
    this.aboutHolder = aboutHolder;
    this.aboutNestedScrollview = aboutNestedScrollview;
    this.aboutOtherDivider = aboutOtherDivider;
    this.aboutOtherLayout = aboutOtherLayout;
    this.aboutToolbar = aboutToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root, not the parent, which is
    // what bind needs; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_layout_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutAboutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    missingId: {
      // The root doubles as the coordinator; this cast throws ClassCastException if the layout
      // root is not a CoordinatorLayout.
      CoordinatorLayout aboutCoordinator = (CoordinatorLayout) rootView;

      id = R.id.about_holder;
      // Lookups run in the order written and stop at the first miss, so only one missing id is
      // reported even when several are absent.
      LinearLayout aboutHolder = ViewBindings.findChildViewById(rootView, id);
      if (aboutHolder == null) {
        break missingId;
      }

      id = R.id.about_nested_scrollview;
      NestedScrollView aboutNestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (aboutNestedScrollview == null) {
        break missingId;
      }

      id = R.id.about_other_divider;
      ImageView aboutOtherDivider = ViewBindings.findChildViewById(rootView, id);
      if (aboutOtherDivider == null) {
        break missingId;
      }

      id = R.id.about_other_layout;
      LinearLayout aboutOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutOtherLayout == null) {
        break missingId;
      }

      id = R.id.about_toolbar;
      MaterialToolbar aboutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (aboutToolbar == null) {
        break missingId;
      }

      return new ActivityLayoutAboutBinding((CoordinatorLayout) rootView, aboutCoordinator,
          aboutHolder, aboutNestedScrollview, aboutOtherDivider, aboutOtherLayout, aboutToolbar);
    }
    // Example: if about_holder is found but about_nested_scrollview is not, id still holds
    // R.id.about_nested_scrollview and the message ends with id/about_nested_scrollview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
