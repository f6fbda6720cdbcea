/*
 * Binds the fragment_holder layout: a ConstraintLayout root holding an app bar with a toolbar, a
 * frame placeholder, a shadow image and an included bottom actions layout. bind resolves each
 * child, wraps the bottom actions view in its own BottomLayoutActionsBinding, and builds the
 * holder binding only when every lookup succeeds. fragmentHolder is not looked up; it is the root
 * view itself, so it and rootView refer to the same object.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentHolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the included bottom actions layout, built from the view found under
   * bottom_actions; its inner views are reached through it.
   */
  @NonNull
  public final BottomLayoutActionsBinding bottomActions;

  /**
   * Same object as rootView; see bind.
   */
  @NonNull
  public final ConstraintLayout fragmentHolder;

  @NonNull
  public final FrameLayout fragmentPlaceholder;

  @NonNull
  public final AppBarLayout fragmentViewerAppbar;

  @NonNull
  public final MaterialToolbar fragmentViewerToolbar;

  @NonNull
  public final ImageView topShadow;

  public FragmentHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomLayoutActionsBinding bottomActions,
      @NonNull ConstraintLayout fragmentHolder, @NonNull FrameLayout fragmentPlaceholder,
      @NonNull AppBarLayout fragmentViewerAppbar, @NonNull MaterialToolbar fragmentViewerToolbar,
      @NonNull ImageView topShadow) {
    this.rootView = rootView;
    this.bottomActions = bottomActions;
    this.fragmentHolder = fragmentHolder;
    this.fragmentPlaceholder = fragmentPlaceholder;
    this.fragmentViewerAppbar = fragmentViewerAppbar;
    this.fragmentViewerToolbar = fragmentViewerToolbar;
    this.topShadow = topShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so with attachToParent true a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_actions;
      View bottomActions = ViewBindings.findChildViewById(rootView, id);
      if (bottomActions == null) {
        break missingId;
      }
      // Built before the remaining lookups; if a later ID is missing, this nested binding is
      // discarded and the exception is thrown. Any failure inside the nested bind surfaces from
      // here, before fragment_placeholder is checked.
      BottomLayoutActionsBinding binding_bottomActions = BottomLayoutActionsBinding.bind(bottomActions);

      // No lookup: the root fills this field with the same cast used for rootView, so a root that
      // is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout fragmentHolder = (ConstraintLayout) rootView;

      id = R.id.fragment_placeholder;
      FrameLayout fragmentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlaceholder == null) {
        break missingId;
      }

      id = R.id.fragment_viewer_appbar;
      AppBarLayout fragmentViewerAppbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentViewerAppbar == null) {
        break missingId;
      }

      id = R.id.fragment_viewer_toolbar;
      MaterialToolbar fragmentViewerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentViewerToolbar == null) {
        break missingId;
      }

      id = R.id.top_shadow;
      ImageView topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      return new FragmentHolderBinding((ConstraintLayout) rootView, binding_bottomActions,
          fragmentHolder, fragmentPlaceholder, fragmentViewerAppbar, fragmentViewerToolbar,
          topShadow);
    }
    // id holds the ID of the first failed lookup, for example fragment_viewer_toolbar when the app
    // bar was found but the toolbar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
