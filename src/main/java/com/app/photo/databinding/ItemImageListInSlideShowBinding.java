/*
 * Binds the item_image_list_in_slide_show layout. inflate creates the view tree, and bind resolves
 * its two required children, imagePreview and strokeBg, then stores them beside the
 * ConstraintLayout root. bind also accepts a root inflated elsewhere, as long as the tree under it
 * contains both ids.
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

public final class ItemImageListInSlideShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imagePreview;

  @NonNull
  public final View strokeBg;

  public ItemImageListInSlideShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imagePreview, @NonNull View strokeBg) {
    this.rootView = rootView;
    this.imagePreview = imagePreview;
    this.strokeBg = strokeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageListInSlideShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageListInSlideShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; when attachToParent is true it is added below,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.item_image_list_in_slide_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageListInSlideShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // imagePreview is checked before strokeBg, so when both are absent the exception names
    // imagePreview.
    missingId: {
      id = R.id.imagePreview;
      AppCompatImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.strokeBg;
      View strokeBg = ViewBindings.findChildViewById(rootView, id);
      if (strokeBg == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root itself must still be a ConstraintLayout
      // for this cast to pass.
      return new ItemImageListInSlideShowBinding((ConstraintLayout) rootView, imagePreview,
          strokeBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
