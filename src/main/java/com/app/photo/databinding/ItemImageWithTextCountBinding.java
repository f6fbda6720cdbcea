/*
 * Binds the item_image_with_text_count layout and holds its ImageViewWithNumberCount child
 * together with the root. Only imagePreview is looked up by id. itemRoot is the root view itself,
 * so rootView and itemRoot always refer to the same ConstraintLayout.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;
import com.app.photo.slideshow.custom_view.custom_imageshow.ImageViewWithNumberCount;

public final class ItemImageWithTextCountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageViewWithNumberCount imagePreview;

  @NonNull
  public final ConstraintLayout itemRoot;

  public ItemImageWithTextCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageViewWithNumberCount imagePreview, @NonNull ConstraintLayout itemRoot) {
    this.rootView = rootView;
    this.imagePreview = imagePreview;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageWithTextCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageWithTextCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the actual attach happens in the next step, and
    // only when it is requested.
    View root = inflater.inflate(R.layout.item_image_with_text_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageWithTextCountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imagePreview;
      ImageViewWithNumberCount imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      // itemRoot comes from the root by a cast rather than a lookup, so it can never be missing;
      // its only possible failure is a ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      return new ItemImageWithTextCountBinding((ConstraintLayout) rootView, imagePreview,
          itemRoot);
    }
    // imagePreview is the only child looked up, so any exception thrown here names imagePreview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
