/*
 * Binds the thumbnail_layout_section layout, a ConstraintLayout root with a point image and a
 * section text, into typed fields. Both inflate overloads feed the inflated root to bind, which
 * looks up the two children in order and throws on the first absent one, naming its resource. A
 * returned binding therefore always has both children set.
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

import com.app.photo.R;

public final class ThumbnailLayoutSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView pointImage;

  @NonNull
  public final TextView thumbnailSection;

  public ThumbnailLayoutSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pointImage, @NonNull TextView thumbnailSection) {
    this.rootView = rootView;
    this.pointImage = pointImage;
    this.thumbnailSection = thumbnailSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbnailLayoutSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThumbnailLayoutSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; it is joined by addView below, so it
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.thumbnail_layout_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbnailLayoutSectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A null lookup jumps past the return with id left at the failing lookup; if pointImage exists
    // but thumbnail_section does not, id is R.id.thumbnail_section.
    missingId: {
      id = R.id.pointImage;
      ImageView pointImage = ViewBindings.findChildViewById(rootView, id);
      if (pointImage == null) {
        break missingId;
      }

      id = R.id.thumbnail_section;
      TextView thumbnailSection = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailSection == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ThumbnailLayoutSectionBinding((ConstraintLayout) rootView, pointImage,
          thumbnailSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
