/*
 * Gives typed access to the item_all_my_studio layout. Its five required children are a checkbox
 * image, a duration text, a plain background view, a menu icon and a CornerImageView thumbnail.
 * Each inflate overload creates the tree and passes it to bind. bind resolves the children in
 * field order and either returns a fully populated binding or throws a NullPointerException naming
 * the first missing id.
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
import com.app.photo.slideshow.custom_view.CornerImageView;

public final class ItemAllMyStudioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final View grayBg;

  @NonNull
  public final ImageView icOpenMenu;

  @NonNull
  public final CornerImageView imageThumb;

  public ItemAllMyStudioBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkbox,
      @NonNull TextView durationLabel, @NonNull View grayBg, @NonNull ImageView icOpenMenu,
      @NonNull CornerImageView imageThumb) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.durationLabel = durationLabel;
    this.grayBg = grayBg;
    this.icOpenMenu = icOpenMenu;
    this.imageThumb = imageThumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllMyStudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to become LayoutParams for and
    // are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllMyStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for LayoutParams here; attaching happens below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_all_my_studio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllMyStudioBinding bind(@NonNull View rootView) {
    // id holds the first required view id that could not be found
    int id;
    // The lookups run in field order, so if both grayBg and imageThumb are absent, only grayBg is
    // reported.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.durationLabel;
      TextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.grayBg;
      // The lookup is typed as a plain View, so any widget carrying this id is accepted.
      View grayBg = ViewBindings.findChildViewById(rootView, id);
      if (grayBg == null) {
        break missingId;
      }

      id = R.id.icOpenMenu;
      ImageView icOpenMenu = ViewBindings.findChildViewById(rootView, id);
      if (icOpenMenu == null) {
        break missingId;
      }

      id = R.id.imageThumb;
      // The result is assigned straight to CornerImageView, so a different widget under this id
      // throws ClassCastException rather than returning null.
      CornerImageView imageThumb = ViewBindings.findChildViewById(rootView, id);
      if (imageThumb == null) {
        break missingId;
      }

      // The root is not looked up by id; it is cast directly and must be a ConstraintLayout.
      return new ItemAllMyStudioBinding((ConstraintLayout) rootView, checkbox, durationLabel,
          grayBg, icOpenMenu, imageThumb);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
