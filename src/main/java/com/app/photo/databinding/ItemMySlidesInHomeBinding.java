/*
 * Binds the item_my_slides_in_home layout: icOpenMenu as a plain View, imageThumb, and the text
 * views slideDurationLabel and slideName under a ConstraintLayout root. inflate creates the tree
 * and hands it to bind. bind checks the four ids in that order and builds the binding only when
 * all are present; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class ItemMySlidesInHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as View, so bind succeeds whatever class carries this id.
   */
  @NonNull
  public final View icOpenMenu;

  @NonNull
  public final AppCompatImageView imageThumb;

  @NonNull
  public final TextView slideDurationLabel;

  @NonNull
  public final TextView slideName;

  public ItemMySlidesInHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View icOpenMenu,
      @NonNull AppCompatImageView imageThumb, @NonNull TextView slideDurationLabel,
      @NonNull TextView slideName) {
    this.rootView = rootView;
    this.icOpenMenu = icOpenMenu;
    this.imageThumb = imageThumb;
    this.slideDurationLabel = slideDurationLabel;
    this.slideName = slideName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySlidesInHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySlidesInHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root itself, which bind then
    // expects to be a ConstraintLayout.
    View root = inflater.inflate(R.layout.item_my_slides_in_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySlidesInHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icOpenMenu;
      View icOpenMenu = ViewBindings.findChildViewById(rootView, id);
      if (icOpenMenu == null) {
        break missingId;
      }

      id = R.id.imageThumb;
      AppCompatImageView imageThumb = ViewBindings.findChildViewById(rootView, id);
      if (imageThumb == null) {
        break missingId;
      }

      id = R.id.slideDurationLabel;
      TextView slideDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (slideDurationLabel == null) {
        break missingId;
      }

      id = R.id.slideName;
      TextView slideName = ViewBindings.findChildViewById(rootView, id);
      if (slideName == null) {
        break missingId;
      }

      // Every reference here was checked non-null above, which matches the @NonNull fields.
      return new ItemMySlidesInHomeBinding((ConstraintLayout) rootView, icOpenMenu, imageThumb,
          slideDurationLabel, slideName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name; when the slideName lookup failed,
    // for example, it ends in id/slideName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
