/*
 * Binds the item_video_history_layout row: a ConstraintLayout root with nine required child views.
 * inflate loads the layout resource and always returns through bind, so creating the view and
 * checking it use one path. bind looks up each child id in declaration order, from
 * click_radiobutom through view. It assigns each result to a typed local and constructs the
 * binding only after every lookup has succeeded. The first absent id ends the process with an
 * exception carrying that id's resource name. The constructor is public, so callers can also
 * assemble a binding from views they already hold.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class ItemVideoHistoryLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field names mirror the XML ids as they stand, such as click_radiobutom becoming
   * clickRadiobutom.
   */
  @NonNull
  public final ImageView clickRadiobutom;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView imageView;

  /**
   * Held as ImageFilterView from ConstraintLayout's utils package, so the view with id img_video
   * must be that class.
   */
  @NonNull
  public final ImageFilterView imgVideo;

  @NonNull
  public final ImageView intImage;

  @NonNull
  public final TextView intProject;

  @NonNull
  public final TextView nameProject;

  @NonNull
  public final TextView tvIntImage;

  /**
   * Plain View for id view; no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View view;

  public ItemVideoHistoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clickRadiobutom, @NonNull TextView duration, @NonNull ImageView imageView,
      @NonNull ImageFilterView imgVideo, @NonNull ImageView intImage,
      @NonNull TextView intProject, @NonNull TextView nameProject, @NonNull TextView tvIntImage,
      @NonNull View view) {
    this.rootView = rootView;
    this.clickRadiobutom = clickRadiobutom;
    this.duration = duration;
    this.imageView = imageView;
    this.imgVideo = imgVideo;
    this.intImage = intImage;
    this.intProject = intProject;
    this.nameProject = nameProject;
    this.tvIntImage = tvIntImage;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for LayoutParams. The addView below performs attachment when requested, and
    // throws if the flag is true but parent is null.
    View root = inflater.inflate(R.layout.item_video_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHistoryLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.click_radiobutom;
      // The search covers views below rootView; a match on the root's own id would not count.
      ImageView clickRadiobutom = ViewBindings.findChildViewById(rootView, id);
      if (clickRadiobutom == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageFilterView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.int_image;
      ImageView intImage = ViewBindings.findChildViewById(rootView, id);
      if (intImage == null) {
        break missingId;
      }

      id = R.id.int_project;
      // Every lookup from here on is reached only if all earlier ones succeeded: a null
      // int_project means name_project, tv_int_image and view are never searched.
      TextView intProject = ViewBindings.findChildViewById(rootView, id);
      if (intProject == null) {
        break missingId;
      }

      id = R.id.name_project;
      TextView nameProject = ViewBindings.findChildViewById(rootView, id);
      if (nameProject == null) {
        break missingId;
      }

      id = R.id.tv_int_image;
      TextView tvIntImage = ViewBindings.findChildViewById(rootView, id);
      if (tvIntImage == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All nine children are non-null here. The cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new ItemVideoHistoryLayoutBinding((ConstraintLayout) rootView, clickRadiobutom,
          duration, imageView, imgVideo, intImage, intProject, nameProject, tvIntImage, view);
    }
    // The id holds the id of the last lookup attempted, which is the missing one, e.g.
    // R.id.duration when click_radiobutom was found and duration was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
