/*
 * Binds the grid cell layout of a media item to typed view references. inflate turns the layout
 * resource into a view tree and passes its root to bind. bind finds the favorite, file_type,
 * medium_check, medium_name, medium_no_check and medium_thumbnail views by id and builds the
 * instance from them. The first child that cannot be found stops the lookups and raises
 * NullPointerException with its name. The root must be a RelativeLayout, and it also serves as
 * mediaItemHolder.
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

public final class PhotoLayoutItemGridBinding implements ViewBinding {
  /**
   * Same object as mediaItemHolder, because bind passes the cast root for both fields.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final TextView fileType;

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

  public PhotoLayoutItemGridBinding(@NonNull RelativeLayout rootView, @NonNull ImageView favorite,
      @NonNull TextView fileType, @NonNull RelativeLayout mediaItemHolder,
      @NonNull ImageView mediumCheck, @NonNull TextView mediumName,
      @NonNull ImageView mediumNoCheck, @NonNull MySquareImageView mediumThumbnail) {
    this.rootView = rootView;
    this.favorite = favorite;
    this.fileType = fileType;
    this.mediaItemHolder = mediaItemHolder;
    this.mediumCheck = mediumCheck;
    this.mediumName = mediumName;
    this.mediumNoCheck = mediumNoCheck;
    this.mediumThumbnail = mediumThumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoLayoutItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoLayoutItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the value returned is this layout's root, which is what
    // bind needs. Attaching happens below through addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.photo_layout_item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoLayoutItemGridBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the error names the missing one.
    int id;
    // The order of lookups decides which id the error reports. For example, if medium_name and
    // medium_thumbnail are both missing, bind stops at medium_name.
    missingId: {
      id = R.id.favorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.file_type;
      TextView fileType = ViewBindings.findChildViewById(rootView, id);
      if (fileType == null) {
        break missingId;
      }

      // The holder is the root itself, not a child. A root of another type throws
      // ClassCastException here, after favorite and file_type have already been found.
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

      return new PhotoLayoutItemGridBinding((RelativeLayout) rootView, favorite, fileType,
          mediaItemHolder, mediumCheck, mediumName, mediumNoCheck, mediumThumbnail);
    }
    // Only a break reaches this line, so id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
