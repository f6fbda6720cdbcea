/*
 * Wraps an inflated album-header layout whose root is a ConstraintLayout, and holds typed
 * references to its twelve child views so callers read fields instead of looking up ids. A caller
 * gets an instance from inflate, which builds R.layout.activity_album_head and then binds it, or
 * from bind on a view tree it already has. bind fetches each child by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find, so a binding returned by bind
 * has no null fields. After construction the instance does no further lookups.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.views.MySquareImageView;
import com.app.photo.R;

public final class ActivityAlbumHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final LinearLayout headContent;

  @NonNull
  public final LinearLayout headContentTwo;

  @NonNull
  public final MySquareImageView imgCamera;

  @NonNull
  public final MySquareImageView imgCollect;

  @NonNull
  public final MySquareImageView imgScreenshot;

  @NonNull
  public final MySquareImageView ivRecycleBinIcon;

  @NonNull
  public final TextView moreAlbums;

  @NonNull
  public final TextView tvCameraCount;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvRecycleBin;

  @NonNull
  public final TextView tvScreenshotCount;

  public ActivityAlbumHeadBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull LinearLayout headContent, @NonNull LinearLayout headContentTwo,
      @NonNull MySquareImageView imgCamera, @NonNull MySquareImageView imgCollect,
      @NonNull MySquareImageView imgScreenshot, @NonNull MySquareImageView ivRecycleBinIcon,
      @NonNull TextView moreAlbums, @NonNull TextView tvCameraCount,
      @NonNull TextView tvCollectCount, @NonNull TextView tvRecycleBin,
      @NonNull TextView tvScreenshotCount) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.headContent = headContent;
    this.headContentTwo = headContentTwo;
    this.imgCamera = imgCamera;
    this.imgCollect = imgCollect;
    this.imgScreenshot = imgScreenshot;
    this.ivRecycleBinIcon = ivRecycleBinIcon;
    this.moreAlbums = moreAlbums;
    this.tvCameraCount = tvCameraCount;
    this.tvCollectCount = tvCollectCount;
    this.tvRecycleBin = tvRecycleBin;
    this.tvScreenshotCount = tvScreenshotCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityAlbumHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true; the parent only supplies
    // layout params, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_album_head, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the root's descendants for each id. The root must be a
   * ConstraintLayout, or the cast at the end throws a ClassCastException, but only after every
   * lookup has succeeded.
   */
  @NonNull
  public static ActivityAlbumHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // below with id still holding the id of the view that was absent.
    missingId: {
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.head_content;
      LinearLayout headContent = ViewBindings.findChildViewById(rootView, id);
      if (headContent == null) {
        break missingId;
      }

      id = R.id.head_content_two;
      LinearLayout headContentTwo = ViewBindings.findChildViewById(rootView, id);
      if (headContentTwo == null) {
        break missingId;
      }

      id = R.id.img_camera;
      MySquareImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.img_collect;
      MySquareImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.img_screenshot;
      MySquareImageView imgScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (imgScreenshot == null) {
        break missingId;
      }

      id = R.id.iv_recycle_bin_icon;
      MySquareImageView ivRecycleBinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRecycleBinIcon == null) {
        break missingId;
      }

      id = R.id.more_albums;
      TextView moreAlbums = ViewBindings.findChildViewById(rootView, id);
      if (moreAlbums == null) {
        break missingId;
      }

      id = R.id.tv_camera_count;
      TextView tvCameraCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraCount == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_recycle_bin;
      TextView tvRecycleBin = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleBin == null) {
        break missingId;
      }

      id = R.id.tv_screenshot_count;
      TextView tvScreenshotCount = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenshotCount == null) {
        break missingId;
      }

      return new ActivityAlbumHeadBinding((ConstraintLayout) rootView, adFrame, headContent,
          headContentTwo, imgCamera, imgCollect, imgScreenshot, ivRecycleBinIcon, moreAlbums,
          tvCameraCount, tvCollectCount, tvRecycleBin, tvScreenshotCount);
    }
    // Lookups run in field order, so when several views are absent only the first is reported;
    // with both img_camera and more_albums missing, the block exits at img_camera and the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
