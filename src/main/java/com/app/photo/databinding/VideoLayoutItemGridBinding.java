/*
 * Binds the video_layout_item_grid layout, which shows one video item in a grid: a square
 * thumbnail, a name, a duration, a favorite mark, a check mark, a play outline and a background
 * view, all under a ConstraintLayout root. The inflate overloads inflate the layout and pass the
 * root to bind. bind looks up six children by id in a fixed order and takes the holder from the
 * root itself, then either returns a binding with every field set or throws naming the first
 * absent id.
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

import com.app.base.views.MySquareImageView;
import com.app.photo.R;

public final class VideoLayoutItemGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ConstraintLayout mediaItemHolder;

  @NonNull
  public final ImageView mediumCheck;

  @NonNull
  public final TextView mediumName;

  /**
   * Typed as the app's MySquareImageView, so the child with this id must be that class for bind to
   * succeed.
   */
  @NonNull
  public final MySquareImageView mediumThumbnail;

  @NonNull
  public final ImageView playPortraitOutline;

  @NonNull
  public final TextView videoDuration;

  public VideoLayoutItemGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull ImageView favorite,
      @NonNull ConstraintLayout mediaItemHolder, @NonNull ImageView mediumCheck,
      @NonNull TextView mediumName, @NonNull MySquareImageView mediumThumbnail,
      @NonNull ImageView playPortraitOutline, @NonNull TextView videoDuration) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.favorite = favorite;
    this.mediaItemHolder = mediaItemHolder;
    this.mediumCheck = mediumCheck;
    this.mediumName = mediumName;
    this.mediumThumbnail = mediumThumbnail;
    this.playPortraitOutline = playPortraitOutline;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to build layout params; attachment happens by hand, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.video_layout_item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutItemGridBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Lookups run in constructor order, and a null breaks out with id set to the failing lookup.
    // If all views up to medium_name are found but medium_thumbnail is not, the exception names
    // R.id.medium_thumbnail.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      // The holder is not looked up; it is the root itself, so mediaItemHolder and rootView refer
      // to the same view. This cast runs before the remaining lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of a missing-id error.
      ConstraintLayout mediaItemHolder = (ConstraintLayout) rootView;

      id = R.id.medium_check;
      ImageView mediumCheck = ViewBindings.findChildViewById(rootView, id);
      if (mediumCheck == null) {
        break missingId;
      }

      id = R.id.medium_name;
      TextView mediumName = ViewBindings.findChildViewById(rootView, id);
      if (mediumName == null) {
        break missingId;
      }

      id = R.id.medium_thumbnail;
      // The return type is inferred from the variable, so a view of another class under this id
      // throws ClassCastException rather than being reported as missing.
      MySquareImageView mediumThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (mediumThumbnail == null) {
        break missingId;
      }

      id = R.id.play_portrait_outline;
      ImageView playPortraitOutline = ViewBindings.findChildViewById(rootView, id);
      if (playPortraitOutline == null) {
        break missingId;
      }

      id = R.id.video_duration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several of them share a type,
      // so a swap would still compile but would leave the wrong views in the fields.
      return new VideoLayoutItemGridBinding((ConstraintLayout) rootView, backgroundView, favorite,
          mediaItemHolder, mediumCheck, mediumName, mediumThumbnail, playPortraitOutline,
          videoDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
