/*
 * Binds the item_media_with_text_count layout. It holds durationLabel, an ImageViewWithNumberCount
 * named mediaThumb, and itemRoot, which is the root itself. inflate creates the tree and calls
 * bind, which looks up the two children by id and reuses the root for itemRoot before building the
 * binding.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;
import com.app.photo.slideshow.custom_view.custom_imageshow.ImageViewWithNumberCount;

public final class ItemMediaWithTextCountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView durationLabel;

  /**
   * The same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ImageViewWithNumberCount mediaThumb;

  public ItemMediaWithTextCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView durationLabel, @NonNull ConstraintLayout itemRoot,
      @NonNull ImageViewWithNumberCount mediaThumb) {
    this.rootView = rootView;
    this.durationLabel = durationLabel;
    this.itemRoot = itemRoot;
    this.mediaThumb = mediaThumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaWithTextCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaWithTextCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_media_with_text_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaWithTextCountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.durationLabel;
      TextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      // Taken between the two lookups with no null check. id still holds durationLabel's id at
      // this point, which has no effect because this step cannot break out.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.mediaThumb;
      // Typed as ImageViewWithNumberCount, so a view with this id of another class fails the
      // assignment with ClassCastException.
      ImageViewWithNumberCount mediaThumb = ViewBindings.findChildViewById(rootView, id);
      if (mediaThumb == null) {
        break missingId;
      }

      return new ItemMediaWithTextCountBinding((ConstraintLayout) rootView, durationLabel,
          itemRoot, mediaThumb);
    }
    // id is the id of durationLabel or of mediaThumb, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
