/*
 * Binds a base layout made of a ConstraintLayout root, a header and a FrameLayout for main
 * content. The header view is wrapped in its own BaseHeaderViewBinding, so this binding nests
 * another one. bind checks the header id first, then the content id, and throws a
 * NullPointerException naming the first one missing.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class ActivityBaseLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout baseRootView;

  @NonNull
  public final BaseHeaderViewBinding headerView;

  @NonNull
  public final FrameLayout mainContentLayout;

  public ActivityBaseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseRootView, @NonNull BaseHeaderViewBinding headerView,
      @NonNull FrameLayout mainContentLayout) {
    this.rootView = rootView;
    this.baseRootView = baseRootView;
    this.headerView = headerView;
    this.mainContentLayout = mainContentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached only by the addView call,
    // when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.activity_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The root itself is the base view, so this cast throws a ClassCastException before any
      // lookup if the root is not a ConstraintLayout.
      ConstraintLayout baseRootView = (ConstraintLayout) rootView;

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Runs before the content lookup, so any failure inside the header's own bind surfaces
      // first, even if mainContentLayout is also missing.
      BaseHeaderViewBinding binding_headerView = BaseHeaderViewBinding.bind(headerView);

      id = R.id.mainContentLayout;
      FrameLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      return new ActivityBaseLayoutBinding((ConstraintLayout) rootView, baseRootView,
          binding_headerView, mainContentLayout);
    }
    // id holds the last id tried, which is the missing one, because each failed check breaks out
    // of the block right after setting it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
