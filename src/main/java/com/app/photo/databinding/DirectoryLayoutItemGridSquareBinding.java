/*
 * Holds typed references for the directory_layout_item_grid_square layout: a RelativeLayout root
 * with a LinearLayout bottom holder, a MySquareImageView thumbnail, six ImageViews, two TextViews
 * and a drag-handle wrapper. It has the same fields as the rounded-corners item plus
 * dirBottomHolder and dirShadowHolder, so code that reads those two fields works only with this
 * layout. inflate builds the tree and passes its root to bind. bind fills every field, taking
 * dirHolder from the root itself and searching for the rest by id.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.views.MySquareImageView;
import com.app.photo.R;

public final class DirectoryLayoutItemGridSquareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dirBottomHolder;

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
  public final ImageView dirShadowHolder;

  @NonNull
  public final MySquareImageView dirThumbnail;

  @NonNull
  public final TextView photoCnt;

  /**
   * When built by bind, rootView and dirHolder are the same RelativeLayout, and every other
   * argument is a distinct child found by id. The constructor itself checks none of this.
   */
  public DirectoryLayoutItemGridSquareBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dirBottomHolder, @NonNull ImageView dirCheck,
      @NonNull ImageView dirDragHandle, @NonNull RelativeLayout dirDragHandleWrapper,
      @NonNull RelativeLayout dirHolder, @NonNull ImageView dirLocation,
      @NonNull ImageView dirLock, @NonNull TextView dirName, @NonNull ImageView dirPin,
      @NonNull ImageView dirShadowHolder, @NonNull MySquareImageView dirThumbnail,
      @NonNull TextView photoCnt) {
    this.rootView = rootView;
    this.dirBottomHolder = dirBottomHolder;
    this.dirCheck = dirCheck;
    this.dirDragHandle = dirDragHandle;
    this.dirDragHandleWrapper = dirDragHandleWrapper;
    this.dirHolder = dirHolder;
    this.dirLocation = dirLocation;
    this.dirLock = dirLock;
    this.dirName = dirName;
    this.dirPin = dirPin;
    this.dirShadowHolder = dirShadowHolder;
    this.dirThumbnail = dirThumbnail;
    this.photoCnt = photoCnt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectoryLayoutItemGridSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectoryLayoutItemGridSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the method gets the item root back rather than parent. Adding it
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.directory_layout_item_grid_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectoryLayoutItemGridSquareBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The ten child lookups run in this fixed order, and each stores its id before searching. For
    // example, if dir_bottom_holder is missing, the block breaks at once and the message names it,
    // even when other views are absent too. A missing dir_shadow_holder is reported only after the
    // eight lookups before it have succeeded.
    missingId: {
      id = R.id.dir_bottom_holder;
      LinearLayout dirBottomHolder = ViewBindings.findChildViewById(rootView, id);
      if (dirBottomHolder == null) {
        break missingId;
      }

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

      // The holder is the root view itself, so it is cast rather than searched for, since a child
      // lookup does not return the root. This cast throws ClassCastException if the root is not a
      // RelativeLayout, before the lookups that follow run.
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

      id = R.id.dir_shadow_holder;
      ImageView dirShadowHolder = ViewBindings.findChildViewById(rootView, id);
      if (dirShadowHolder == null) {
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

      // This is reached only when all ten lookups succeed. The root is cast again to fill
      // rootView, which is why rootView and dirHolder end up as the same object.
      return new DirectoryLayoutItemGridSquareBinding((RelativeLayout) rootView, dirBottomHolder,
          dirCheck, dirDragHandle, dirDragHandleWrapper, dirHolder, dirLocation, dirLock, dirName,
          dirPin, dirShadowHolder, dirThumbnail, photoCnt);
    }
    // id holds the value of the lookup that broke out of the block, and its resource name is put
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
