/*
 * Binds the video_layout_item_list layout, a RelativeLayout with a thumbnail, name, duration text,
 * favorite icon, play outline image and two check-state images. inflate builds the tree and hands
 * the root to bind. bind finds seven children by ID in a fixed order and constructs the binding
 * only when every one is present; otherwise it throws a NullPointerException naming the missing
 * ID. mediaItemHolder is the root rather than a child, so it and rootView refer to one object.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.views.MySquareImageView;
import com.app.photo.R;

public final class VideoLayoutItemListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final RelativeLayout mediaItemHolder;

  @NonNull
  public final ImageView mediumCheck;

  @NonNull
  public final TextView mediumName;

  @NonNull
  public final ImageView mediumNoCheck;

  @NonNull
  public final MySquareImageView mediumThumbnail;

  @NonNull
  public final ImageView playPortraitOutline;

  @NonNull
  public final TextView videoDuration;

  public VideoLayoutItemListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView favorite,
      @NonNull RelativeLayout mediaItemHolder, @NonNull ImageView mediumCheck,
      @NonNull TextView mediumName, @NonNull ImageView mediumNoCheck,
      @NonNull MySquareImageView mediumThumbnail, @NonNull ImageView playPortraitOutline,
      @NonNull TextView videoDuration) {
    this.rootView = rootView;
    this.favorite = favorite;
    this.mediaItemHolder = mediaItemHolder;
    this.mediumCheck = mediumCheck;
    this.mediumName = mediumName;
    this.mediumNoCheck = mediumNoCheck;
    this.mediumThumbnail = mediumThumbnail;
    this.playPortraitOutline = playPortraitOutline;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent and leaves the item detached, just as the
    // three-argument form does with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching is left to the attachToParent check below. That check
    // calls addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.video_layout_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutItemListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // There is no file_type lookup here. The order checked is favorite, medium_check, medium_name,
    // medium_no_check, medium_thumbnail, play_portrait_outline, video_duration, and the first
    // absent one ends the block.
    missingId: {
      id = R.id.favorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      // The holder is taken from the root without a lookup, so id keeps its previous value. It can
      // never be the reported ID, because no null check follows it.
      RelativeLayout mediaItemHolder = (RelativeLayout) rootView;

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

      id = R.id.medium_no_check;
      ImageView mediumNoCheck = ViewBindings.findChildViewById(rootView, id);
      if (mediumNoCheck == null) {
        break missingId;
      }

      id = R.id.medium_thumbnail;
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

      // This is reached only when all seven lookups returned a view, so every @NonNull parameter
      // receives a non-null value.
      return new VideoLayoutItemListBinding((RelativeLayout) rootView, favorite, mediaItemHolder,
          mediumCheck, mediumName, mediumNoCheck, mediumThumbnail, playPortraitOutline,
          videoDuration);
    }
    // id here is the last one assigned before the break, for example R.id.video_duration when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
