/*
 * Holds typed references to the views of the bottom_layout_video_time_holder layout: the
 * ConstraintLayout root, two TextViews, three ImageViews and a MySeekBar. Either inflate overload
 * builds the view tree from the layout resource and hands its root to bind. bind looks each child
 * up by id and then calls the constructor, so every field of an instance made this way refers to a
 * view that was found. bind can also be called on a root that was inflated elsewhere, such as by
 * an adapter or a parent layout.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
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
import com.app.photo.R;

public final class BottomLayoutVideoTimeHolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView videoCurrTime;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final ImageView videoNextFile;

  @NonNull
  public final ImageView videoPrevFile;

  @NonNull
  public final MySeekBar videoSeekbar;

  @NonNull
  public final ImageView videoTogglePlayPause;

  /**
   * Stores the views as given, without any checks; only bind confirms that each one was found
   * before calling this.
   */
  public BottomLayoutVideoTimeHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView videoCurrTime, @NonNull TextView videoDuration,
      @NonNull ImageView videoNextFile, @NonNull ImageView videoPrevFile,
      @NonNull MySeekBar videoSeekbar, @NonNull ImageView videoTogglePlayPause) {
    this.rootView = rootView;
    this.videoCurrTime = videoCurrTime;
    this.videoDuration = videoDuration;
    this.videoNextFile = videoNextFile;
    this.videoPrevFile = videoPrevFile;
    this.videoSeekbar = videoSeekbar;
    this.videoTogglePlayPause = videoTogglePlayPause;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLayoutVideoTimeHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLayoutVideoTimeHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, while parent still supplies the layout params. Attaching is done by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_layout_video_time_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLayoutVideoTimeHolderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing id. For
    // example, if video_duration is absent, the block exits with id equal to R.id.video_duration,
    // and video_next_file and the views after it are never searched.
    missingId: {
      id = R.id.video_curr_time;
      TextView videoCurrTime = ViewBindings.findChildViewById(rootView, id);
      if (videoCurrTime == null) {
        break missingId;
      }

      id = R.id.video_duration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.video_next_file;
      ImageView videoNextFile = ViewBindings.findChildViewById(rootView, id);
      if (videoNextFile == null) {
        break missingId;
      }

      id = R.id.video_prev_file;
      ImageView videoPrevFile = ViewBindings.findChildViewById(rootView, id);
      if (videoPrevFile == null) {
        break missingId;
      }

      id = R.id.video_seekbar;
      MySeekBar videoSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekbar == null) {
        break missingId;
      }

      id = R.id.video_toggle_play_pause;
      ImageView videoTogglePlayPause = ViewBindings.findChildViewById(rootView, id);
      if (videoTogglePlayPause == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeed. The root must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new BottomLayoutVideoTimeHolderBinding((ConstraintLayout) rootView, videoCurrTime,
          videoDuration, videoNextFile, videoPrevFile, videoSeekbar, videoTogglePlayPause);
    }
    // Turns the numeric id into its resource name, so the exception message names the view rather
    // than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
