/*
 * Binds the item_image_picked layout, whose root holds a RippleImageView named iconDelete and an
 * AppCompatImageView named mediaThumb. inflate builds the tree and delegates to bind. bind looks
 * up both children by id and wraps them with the root, or fails with a NullPointerException naming
 * the first one that is absent.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;
import com.app.photo.slideshow.custom_view.RippleImageView;

public final class ItemImagePickedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RippleImageView iconDelete;

  @NonNull
  public final AppCompatImageView mediaThumb;

  public ItemImagePickedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RippleImageView iconDelete, @NonNull AppCompatImageView mediaThumb) {
    this.rootView = rootView;
    this.iconDelete = iconDelete;
    this.mediaThumb = mediaThumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePickedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePickedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_picked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePickedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iconDelete;
      // findChildViewById's generic result is cast on assignment, so a view with this id of
      // another class fails with ClassCastException, not with the missing-view error.
      RippleImageView iconDelete = ViewBindings.findChildViewById(rootView, id);
      if (iconDelete == null) {
        break missingId;
      }

      id = R.id.mediaThumb;
      AppCompatImageView mediaThumb = ViewBindings.findChildViewById(rootView, id);
      if (mediaThumb == null) {
        break missingId;
      }

      return new ItemImagePickedBinding((ConstraintLayout) rootView, iconDelete, mediaThumb);
    }
    // Only reached through a break, so id is the resource id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
