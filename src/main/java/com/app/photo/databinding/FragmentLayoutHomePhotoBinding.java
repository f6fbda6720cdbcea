/*
 * Binds the fragment_layout_home_photo layout: under a ConstraintLayout root sit an ad frame, an
 * image grid, a nested ConstraintLayout holder, a swipe-to-refresh container and an empty-state
 * image and text. inflate builds the tree and hands the root to bind; bind looks up all six
 * children by ID and returns a binding only when each is present, otherwise it throws with the
 * missing ID's name. The fields are final, so a binding keeps referring to the same views for its
 * lifetime.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class FragmentLayoutHomePhotoBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; distinct from imageHolder, which is a child found by ID.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Required like the other children: a layout without ad_frame makes bind throw.
   */
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final RecyclerView imageGrid;

  /**
   * A second ConstraintLayout, located by ID below the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout imageHolder;

  @NonNull
  public final SwipeRefreshLayout imageRefreshLayout;

  @NonNull
  public final ImageView photoMainEmptyImage;

  @NonNull
  public final TextView photoMainEmptyTextPlaceholder;

  public FragmentLayoutHomePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull RecyclerView imageGrid,
      @NonNull ConstraintLayout imageHolder,
      @NonNull SwipeRefreshLayout imageRefreshLayout, @NonNull ImageView photoMainEmptyImage,
      @NonNull TextView photoMainEmptyTextPlaceholder) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.imageGrid = imageGrid;
    this.imageHolder = imageHolder;
    this.imageRefreshLayout = imageRefreshLayout;
    this.photoMainEmptyImage = photoMainEmptyImage;
    this.photoMainEmptyTextPlaceholder = photoMainEmptyTextPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attach, so the caller adds getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentLayoutHomePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutHomePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater build layout params for the root
    // from it without adding the root.
    View root = inflater.inflate(R.layout.fragment_layout_home_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutHomePhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.image_grid;
      RecyclerView imageGrid = ViewBindings.findChildViewById(rootView, id);
      if (imageGrid == null) {
        break missingId;
      }

      id = R.id.image_holder;
      // Typed lookup: a view under image_holder that is not a ConstraintLayout fails here with
      // ClassCastException, not through the missing-view path.
      ConstraintLayout imageHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      id = R.id.image_refresh_layout;
      SwipeRefreshLayout imageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageRefreshLayout == null) {
        break missingId;
      }

      id = R.id.photo_main_empty_image;
      ImageView photoMainEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (photoMainEmptyImage == null) {
        break missingId;
      }

      id = R.id.photo_main_empty_text_placeholder;
      TextView photoMainEmptyTextPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (photoMainEmptyTextPlaceholder == null) {
        break missingId;
      }

      return new FragmentLayoutHomePhotoBinding((ConstraintLayout) rootView, adFrame, imageGrid,
          imageHolder, imageRefreshLayout, photoMainEmptyImage, photoMainEmptyTextPlaceholder);
    }
    // Reached only via break; for example, if ad_frame through image_refresh_layout exist but
    // photo_main_empty_image does not, the message names photo_main_empty_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
