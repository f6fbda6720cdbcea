/*
 * Wraps the video player layout in an object that holds typed references to its views, with the
 * bottom time holder exposed as a nested binding. Both inflate overloads end in bind, which checks
 * each required id in a fixed order and throws on the first absent view, so bind never returns a
 * partly filled instance. The player holder field and the root field hold the same
 * ConstraintLayout, because bind derives both from its argument. The two MediaSideScroll fields
 * share a type and differ only in the id each one was found under.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.views.gestureimageview.GestureFrameLayout;
import com.app.photo.R;
import com.app.photo.views.MediaSideScroll;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityLayoutVideoPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A binding object built in bind from the view found under bottomVideoTimeHolder, not that view
   * itself.
   */
  @NonNull
  public final BottomLayoutVideoTimeHolderBinding bottomVideoTimeHolder;

  @NonNull
  public final TextView slideInfo;

  @NonNull
  public final ImageView topShadow;

  @NonNull
  public final AppBarLayout videoAppbar;

  @NonNull
  public final TextView videoBottomGradient;

  @NonNull
  public final MediaSideScroll videoBrightnessController;

  @NonNull
  public final ConstraintLayout videoPlayerHolder;

  @NonNull
  public final TextureView videoSurface;

  @NonNull
  public final GestureFrameLayout videoSurfaceFrame;

  @NonNull
  public final MaterialToolbar videoToolbar;

  @NonNull
  public final MediaSideScroll videoVolumeController;

  public ActivityLayoutVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomLayoutVideoTimeHolderBinding bottomVideoTimeHolder,
      @NonNull TextView slideInfo, @NonNull ImageView topShadow, @NonNull AppBarLayout videoAppbar,
      @NonNull TextView videoBottomGradient,
      @NonNull MediaSideScroll videoBrightnessController,
      @NonNull ConstraintLayout videoPlayerHolder, @NonNull TextureView videoSurface,
      @NonNull GestureFrameLayout videoSurfaceFrame, @NonNull MaterialToolbar videoToolbar,
      @NonNull MediaSideScroll videoVolumeController) {
    this.rootView = rootView;
    this.bottomVideoTimeHolder = bottomVideoTimeHolder;
    this.slideInfo = slideInfo;
    this.topShadow = topShadow;
    this.videoAppbar = videoAppbar;
    this.videoBottomGradient = videoBottomGradient;
    this.videoBrightnessController = videoBrightnessController;
    this.videoPlayerHolder = videoPlayerHolder;
    this.videoSurface = videoSurface;
    this.videoSurfaceFrame = videoSurfaceFrame;
    this.videoToolbar = videoToolbar;
    this.videoVolumeController = videoVolumeController;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied to any container
    // params, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root comes back; attaching, when asked
    // for, is done by hand below.
    View root = inflater.inflate(R.layout.activity_layout_video_player, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutVideoPlayerBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it still holds the id that failed and the error
    // can name it.
    int id;
    // Every null lookup breaks out of this block to the throw; reaching the return means all
    // required views were found.
    missingId: {
      id = R.id.bottomVideoTimeHolder;
      View bottomVideoTimeHolder = ViewBindings.findChildViewById(rootView, id);
      if (bottomVideoTimeHolder == null) {
        break missingId;
      }
      // The nested bind runs here, between lookups, so it works on the view found under
      // bottomVideoTimeHolder before slide_info is checked.
      BottomLayoutVideoTimeHolderBinding binding_bottomVideoTimeHolder = BottomLayoutVideoTimeHolderBinding.bind(bottomVideoTimeHolder);

      id = R.id.slide_info;
      TextView slideInfo = ViewBindings.findChildViewById(rootView, id);
      if (slideInfo == null) {
        break missingId;
      }

      id = R.id.top_shadow;
      ImageView topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.video_appbar;
      AppBarLayout videoAppbar = ViewBindings.findChildViewById(rootView, id);
      if (videoAppbar == null) {
        break missingId;
      }

      id = R.id.video_bottom_gradient;
      TextView videoBottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomGradient == null) {
        break missingId;
      }

      id = R.id.video_brightness_controller;
      MediaSideScroll videoBrightnessController = ViewBindings.findChildViewById(rootView, id);
      if (videoBrightnessController == null) {
        break missingId;
      }

      // The holder is the root itself, so it is cast rather than looked up; a root of another type
      // throws ClassCastException here.
      ConstraintLayout videoPlayerHolder = (ConstraintLayout) rootView;

      id = R.id.video_surface;
      TextureView videoSurface = ViewBindings.findChildViewById(rootView, id);
      if (videoSurface == null) {
        break missingId;
      }

      // This frame is looked up after video_surface, so when both are absent the message names
      // video_surface.
      id = R.id.video_surface_frame;
      GestureFrameLayout videoSurfaceFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoSurfaceFrame == null) {
        break missingId;
      }

      id = R.id.video_toolbar;
      MaterialToolbar videoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (videoToolbar == null) {
        break missingId;
      }

      id = R.id.video_volume_controller;
      MediaSideScroll videoVolumeController = ViewBindings.findChildViewById(rootView, id);
      if (videoVolumeController == null) {
        break missingId;
      }

      // Casting rootView again yields the same object already held in videoPlayerHolder, so root
      // and holder always match.
      return new ActivityLayoutVideoPlayerBinding((ConstraintLayout) rootView,
          binding_bottomVideoTimeHolder, slideInfo, topShadow, videoAppbar, videoBottomGradient,
          videoBrightnessController, videoPlayerHolder, videoSurface, videoSurfaceFrame,
          videoToolbar, videoVolumeController);
    }
    // The numeric id becomes its resource name, for example one ending in id/video_toolbar when
    // the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException carries that name to whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
