/*
 * Wraps the set-wallpaper screen layout in an object that holds typed references to its views,
 * including a nested binding for the bottom actions block. Both inflate overloads end in bind,
 * which looks up each required child in a fixed order and throws on the first one missing. The
 * coordinator field and the root field refer to the same ConstraintLayout, because bind takes both
 * from the view it is given.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class ActivityLayoutSetWallpaperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout activitySetWallpaperHolder;

  /**
   * Holds a binding object rather than a plain view; bind builds it from the view found under
   * bottom_set_wallpaper_actions.
   */
  @NonNull
  public final BottomLayoutSetWallpaperActionsBinding bottomSetWallpaperActions;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final AppBarLayout setWallpaperAppBarLayout;

  @NonNull
  public final ConstraintLayout setWallpaperCoordinator;

  @NonNull
  public final MaterialToolbar setWallpaperToolbar;

  public ActivityLayoutSetWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout activitySetWallpaperHolder,
      @NonNull BottomLayoutSetWallpaperActionsBinding bottomSetWallpaperActions,
      @NonNull CropImageView cropImageView, @NonNull AppBarLayout setWallpaperAppBarLayout,
      @NonNull ConstraintLayout setWallpaperCoordinator,
      @NonNull MaterialToolbar setWallpaperToolbar) {
    this.rootView = rootView;
    this.activitySetWallpaperHolder = activitySetWallpaperHolder;
    this.bottomSetWallpaperActions = bottomSetWallpaperActions;
    this.cropImageView = cropImageView;
    this.setWallpaperAppBarLayout = setWallpaperAppBarLayout;
    this.setWallpaperCoordinator = setWallpaperCoordinator;
    this.setWallpaperToolbar = setWallpaperToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutSetWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutSetWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root and not parent; parent,
    // when present, only supplies layout params until the manual addView below.
    View root = inflater.inflate(R.layout.activity_layout_set_wallpaper, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutSetWallpaperBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so after a break out of the labeled block the
    // thrown message names the first view not found.
    int id;
    missingId: {
      id = R.id.activity_set_wallpaper_holder;
      RelativeLayout activitySetWallpaperHolder = ViewBindings.findChildViewById(rootView, id);
      if (activitySetWallpaperHolder == null) {
        break missingId;
      }

      id = R.id.bottom_set_wallpaper_actions;
      // Looked up as a plain View because only the nested binding's bind call below needs its
      // concrete type.
      View bottomSetWallpaperActions = ViewBindings.findChildViewById(rootView, id);
      if (bottomSetWallpaperActions == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure it raises comes ahead of
      // the checks for crop_image_view and the later ids.
      BottomLayoutSetWallpaperActionsBinding binding_bottomSetWallpaperActions = BottomLayoutSetWallpaperActionsBinding.bind(bottomSetWallpaperActions);

      id = R.id.crop_image_view;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.set_wallpaper_app_bar_layout;
      AppBarLayout setWallpaperAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (setWallpaperAppBarLayout == null) {
        break missingId;
      }

      // The coordinator is the root itself, so it is taken by casting instead of by id lookup; a
      // root of another type throws ClassCastException here.
      ConstraintLayout setWallpaperCoordinator = (ConstraintLayout) rootView;

      id = R.id.set_wallpaper_toolbar;
      MaterialToolbar setWallpaperToolbar = ViewBindings.findChildViewById(rootView, id);
      if (setWallpaperToolbar == null) {
        break missingId;
      }

      return new ActivityLayoutSetWallpaperBinding((ConstraintLayout) rootView,
          activitySetWallpaperHolder, binding_bottomSetWallpaperActions, cropImageView,
          setWallpaperAppBarLayout, setWallpaperCoordinator, setWallpaperToolbar);
    }
    // Converts the numeric id into its resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
