/*
 * Holds typed references for the directory_layout_item_grid_rounded_corners layout: a
 * RelativeLayout root with a MySquareImageView thumbnail, five ImageViews, two TextViews and a
 * RelativeLayout wrapper. inflate builds the tree and passes its root to bind, which fills the
 * fields. The dirHolder field is the root itself rather than a separate child, so it and rootView
 * are the same object in an instance made by bind. Any other child that bind does not find stops
 * binding with a NullPointerException that carries that view's resource name.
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

public final class DirectoryLayoutItemGridRoundedCornersBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView dirCheck;

  @NonNull
  public final ImageView dirDragHandle;

  @NonNull
  public final RelativeLayout dirDragHandleWrapper;

  @NonNull
  public final RelativeLayout dirHolder;

  @NonNull
  public final ImageView dirLocation;

  @NonNull
  public final ImageView dirLock;

  @NonNull
  public final TextView dirName;

  @NonNull
  public final ImageView dirPin;

  @NonNull
  public final MySquareImageView dirThumbnail;

  @NonNull
  public final TextView photoCnt;

  /**
   * bind passes the root view as both rootView and dirHolder. Callers building an instance
   * directly should keep that pairing if other code relies on it.
   */
  public DirectoryLayoutItemGridRoundedCornersBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dirCheck, @NonNull ImageView dirDragHandle,
      @NonNull RelativeLayout dirDragHandleWrapper, @NonNull RelativeLayout dirHolder,
      @NonNull ImageView dirLocation, @NonNull ImageView dirLock, @NonNull TextView dirName,
      @NonNull ImageView dirPin, @NonNull MySquareImageView dirThumbnail,
      @NonNull TextView photoCnt) {
    this.rootView = rootView;
    this.dirCheck = dirCheck;
    this.dirDragHandle = dirDragHandle;
    this.dirDragHandleWrapper = dirDragHandleWrapper;
    this.dirHolder = dirHolder;
    this.dirLocation = dirLocation;
    this.dirLock = dirLock;
    this.dirName = dirName;
    this.dirPin = dirPin;
    this.dirThumbnail = dirThumbnail;
    this.photoCnt = photoCnt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectoryLayoutItemGridRoundedCornersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectoryLayoutItemGridRoundedCornersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated with attachToRoot false, so the method returns the item's own root. A
    // non-null parent is needed when attachToParent is true, because it is added by hand.
    View root = inflater.inflate(R.layout.directory_layout_item_grid_rounded_corners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectoryLayoutItemGridRoundedCornersBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The eight child lookups run in a fixed order, and each assigns id before searching. The
    // first null ends the block with that id. For example, if dir_lock is missing, the message
    // names dir_lock and dir_name, dir_pin, dir_thumbnail and photo_cnt are skipped.
    missingId: {
      id = R.id.dir_check;
      ImageView dirCheck = ViewBindings.findChildViewById(rootView, id);
      if (dirCheck == null) {
        break missingId;
      }

      id = R.id.dir_drag_handle;
      ImageView dirDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dirDragHandle == null) {
        break missingId;
      }

      id = R.id.dir_drag_handle_wrapper;
      RelativeLayout dirDragHandleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (dirDragHandleWrapper == null) {
        break missingId;
      }

      // The holder is the root itself, so it is cast rather than searched for. A child lookup
      // starts below the root and would not find it. A root that is not a RelativeLayout throws
      // ClassCastException here, before the remaining lookups run.
      RelativeLayout dirHolder = (RelativeLayout) rootView;

      id = R.id.dir_location;
      ImageView dirLocation = ViewBindings.findChildViewById(rootView, id);
      if (dirLocation == null) {
        break missingId;
      }

      id = R.id.dir_lock;
      ImageView dirLock = ViewBindings.findChildViewById(rootView, id);
      if (dirLock == null) {
        break missingId;
      }

      id = R.id.dir_name;
      TextView dirName = ViewBindings.findChildViewById(rootView, id);
      if (dirName == null) {
        break missingId;
      }

      id = R.id.dir_pin;
      ImageView dirPin = ViewBindings.findChildViewById(rootView, id);
      if (dirPin == null) {
        break missingId;
      }

      id = R.id.dir_thumbnail;
      MySquareImageView dirThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (dirThumbnail == null) {
        break missingId;
      }

      id = R.id.photo_cnt;
      TextView photoCnt = ViewBindings.findChildViewById(rootView, id);
      if (photoCnt == null) {
        break missingId;
      }

      // This is reached only after every lookup succeeds; the root is cast again for the rootView
      // field.
      return new DirectoryLayoutItemGridRoundedCornersBinding((RelativeLayout) rootView, dirCheck,
          dirDragHandle, dirDragHandleWrapper, dirHolder, dirLocation, dirLock, dirName, dirPin,
          dirThumbnail, photoCnt);
    }
    // The id still holds the value of the failed lookup, and it is turned into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
