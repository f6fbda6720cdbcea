/*
 * Binds the video page layout of the pager to typed view references. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind finds each required child by id and
 * hands them all to the constructor. An instance only holds final references and keeps no playback
 * state of its own. Lookups run in a fixed order and stop at the first null result, so bind either
 * returns a complete binding or throws with that id's resource name. The root must be a
 * ConstraintLayout, and the video holder is that same root object rather than a separate child.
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

import com.app.base.views.MySeekBar;
import com.app.base.views.gestureimageview.GestureFrameLayout;
import com.app.photo.R;
import com.app.photo.views.MediaSideScroll;

public final class PagerLayoutVideoItemBinding implements ViewBinding {
  /**
   * The inflated top-level view, which getRoot returns. bind passes the cast root for both this
   * field and videoHolder, so the two always refer to the same instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomVideoTimeHolder;

  @NonNull
  public final TextView slideInfo;

  @NonNull
  public final MediaSideScroll videoBrightnessController;

  @NonNull
  public final TextView videoCurrTime;

  @NonNull
  public final TextView videoDetails;

  @NonNull
  public final TextView videoDuration;

  /**
   * bind does not look this up by id: it stores the root itself here. Changing videoHolder's
   * layout params or visibility therefore acts on the whole page.
   */
  @NonNull
  public final ConstraintLayout videoHolder;

  @NonNull
  public final ImageView videoNextFile;

  @NonNull
  public final ImageView videoPlayOutline;

  @NonNull
  public final ImageView videoPrevFile;

  @NonNull
  public final ImageView videoPreview;

  @NonNull
  public final MySeekBar videoSeekbar;

  @NonNull
  public final TextureView videoSurface;

  @NonNull
  public final GestureFrameLayout videoSurfaceFrame;

  @NonNull
  public final ImageView videoTogglePlayPause;

  @NonNull
  public final MediaSideScroll videoVolumeController;

  /**
   * Stores each view as given, with no checks of its own. bind only calls this after every lookup
   * has come back non-null.
   */
  public PagerLayoutVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomVideoTimeHolder, @NonNull TextView slideInfo,
      @NonNull MediaSideScroll videoBrightnessController, @NonNull TextView videoCurrTime,
      @NonNull TextView videoDetails, @NonNull TextView videoDuration,
      @NonNull ConstraintLayout videoHolder, @NonNull ImageView videoNextFile,
      @NonNull ImageView videoPlayOutline, @NonNull ImageView videoPrevFile,
      @NonNull ImageView videoPreview, @NonNull MySeekBar videoSeekbar,
      @NonNull TextureView videoSurface, @NonNull GestureFrameLayout videoSurfaceFrame,
      @NonNull ImageView videoTogglePlayPause, @NonNull MediaSideScroll videoVolumeController) {
    this.rootView = rootView;
    this.bottomVideoTimeHolder = bottomVideoTimeHolder;
    this.slideInfo = slideInfo;
    this.videoBrightnessController = videoBrightnessController;
    this.videoCurrTime = videoCurrTime;
    this.videoDetails = videoDetails;
    this.videoDuration = videoDuration;
    this.videoHolder = videoHolder;
    this.videoNextFile = videoNextFile;
    this.videoPlayOutline = videoPlayOutline;
    this.videoPrevFile = videoPrevFile;
    this.videoPreview = videoPreview;
    this.videoSeekbar = videoSeekbar;
    this.videoSurface = videoSurface;
    this.videoSurfaceFrame = videoSurfaceFrame;
    this.videoTogglePlayPause = videoTogglePlayPause;
    this.videoVolumeController = videoVolumeController;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerLayoutVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no layout params from a container until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerLayoutVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attachToRoot is always false here. bind therefore always receives this layout's own root
    // rather than the parent. Attaching, when asked for, is done by the addView call below.
    View root = inflater.inflate(R.layout.pager_layout_video_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerLayoutVideoItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the error names the missing one.
    int id;
    // Labeled block: every break skips the return and jumps to the throw after the block. Lookups
    // run in this order, so when several views are missing the message names the earliest one. For
    // example, if video_next_file and video_seekbar are both absent, bind stops at video_next_file
    // and never searches for the seekbar.
    missingId: {
      id = R.id.bottomVideoTimeHolder;
      // findChildViewById searches the views under rootView and returns null when none carries
      // this id. Its generic result takes the declared variable type, so a view of another class
      // fails here with ClassCastException instead of the missing-view error.
      ConstraintLayout bottomVideoTimeHolder = ViewBindings.findChildViewById(rootView, id);
      if (bottomVideoTimeHolder == null) {
        break missingId;
      }

      id = R.id.slide_info;
      TextView slideInfo = ViewBindings.findChildViewById(rootView, id);
      if (slideInfo == null) {
        break missingId;
      }

      id = R.id.video_brightness_controller;
      MediaSideScroll videoBrightnessController = ViewBindings.findChildViewById(rootView, id);
      if (videoBrightnessController == null) {
        break missingId;
      }

      id = R.id.video_curr_time;
      TextView videoCurrTime = ViewBindings.findChildViewById(rootView, id);
      if (videoCurrTime == null) {
        break missingId;
      }

      id = R.id.video_details;
      TextView videoDetails = ViewBindings.findChildViewById(rootView, id);
      if (videoDetails == null) {
        break missingId;
      }

      id = R.id.video_duration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      // This cast has no lookup behind it. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the six lookups above have already succeeded.
      ConstraintLayout videoHolder = (ConstraintLayout) rootView;

      id = R.id.video_next_file;
      ImageView videoNextFile = ViewBindings.findChildViewById(rootView, id);
      if (videoNextFile == null) {
        break missingId;
      }

      id = R.id.video_play_outline;
      ImageView videoPlayOutline = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayOutline == null) {
        break missingId;
      }

      id = R.id.video_prev_file;
      ImageView videoPrevFile = ViewBindings.findChildViewById(rootView, id);
      if (videoPrevFile == null) {
        break missingId;
      }

      id = R.id.video_preview;
      ImageView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      id = R.id.video_seekbar;
      MySeekBar videoSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekbar == null) {
        break missingId;
      }

      id = R.id.video_surface;
      TextureView videoSurface = ViewBindings.findChildViewById(rootView, id);
      if (videoSurface == null) {
        break missingId;
      }

      id = R.id.video_surface_frame;
      GestureFrameLayout videoSurfaceFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoSurfaceFrame == null) {
        break missingId;
      }

      id = R.id.video_toggle_play_pause;
      ImageView videoTogglePlayPause = ViewBindings.findChildViewById(rootView, id);
      if (videoTogglePlayPause == null) {
        break missingId;
      }

      id = R.id.video_volume_controller;
      MediaSideScroll videoVolumeController = ViewBindings.findChildViewById(rootView, id);
      if (videoVolumeController == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and videoHolder end up as one
      // instance.
      return new PagerLayoutVideoItemBinding((ConstraintLayout) rootView, bottomVideoTimeHolder,
          slideInfo, videoBrightnessController, videoCurrTime, videoDetails, videoDuration,
          videoHolder, videoNextFile, videoPlayOutline, videoPrevFile, videoPreview, videoSeekbar,
          videoSurface, videoSurfaceFrame, videoTogglePlayPause, videoVolumeController);
    }
    // Only a break reaches this line, so id is the resource that was just searched for and not
    // found. getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
