/*
 * Resolves the children of the base_header_view layout into typed final fields under a
 * ConstraintLayout root. Callers reach image views, an edit text, a title text view, a linear
 * layout and a text view directly. inflate builds the tree and passes its root to bind. bind
 * checks ten ids in turn and throws for the first one that is missing, so every field of a
 * constructed holder is set. The declared type of each local decides the cast applied to the view
 * found for its id.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class BaseHeaderViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView downImage;

  /**
   * Typed only as View, so unlike imgIcBack it exposes no ImageView methods to callers.
   */
  @NonNull
  public final View icBack;

  @NonNull
  public final AppCompatImageView icClearSearch;

  @NonNull
  public final ImageView imageViewGooglePay;

  @NonNull
  public final ImageView imgIcBack;

  @NonNull
  public final AppCompatEditText inputSearchEditText;

  @NonNull
  public final AppCompatImageView rightButton;

  @NonNull
  public final AppCompatTextView screenTitle;

  @NonNull
  public final LinearLayout selectFolder;

  /**
   * AdapterFolderBinding uses the same R.id.tvFolderName, but findChildViewById searches only
   * under the root it is given, so each binding resolves the view inside its own tree.
   */
  @NonNull
  public final TextView tvFolderName;

  public BaseHeaderViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView downImage,
      @NonNull View icBack, @NonNull AppCompatImageView icClearSearch,
      @NonNull ImageView imageViewGooglePay, @NonNull ImageView imgIcBack,
      @NonNull AppCompatEditText inputSearchEditText, @NonNull AppCompatImageView rightButton,
      @NonNull AppCompatTextView screenTitle, @NonNull LinearLayout selectFolder,
      @NonNull TextView tvFolderName) {
    this.rootView = rootView;
    this.downImage = downImage;
    this.icBack = icBack;
    this.icClearSearch = icClearSearch;
    this.imageViewGooglePay = imageViewGooglePay;
    this.imgIcBack = imgIcBack;
    this.inputSearchEditText = inputSearchEditText;
    this.rightButton = rightButton;
    this.screenTitle = screenTitle;
    this.selectFolder = selectFolder;
    this.tvFolderName = tvFolderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the header's own root view. A true attachToParent is handled by addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.base_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseHeaderViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is reported after the block.
    int id;
    // Ten lookups run in field order, and the first null breaks out with id still set. For
    // example, if imageView_google_pay is absent, down_image, icBack and icClearSearch are found,
    // the fourth step breaks, img_icBack and later ids are not searched, and the message names
    // imageView_google_pay.
    missingId: {
      id = R.id.down_image;
      ImageView downImage = ViewBindings.findChildViewById(rootView, id);
      if (downImage == null) {
        break missingId;
      }

      id = R.id.icBack;
      View icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.icClearSearch;
      AppCompatImageView icClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (icClearSearch == null) {
        break missingId;
      }

      id = R.id.imageView_google_pay;
      ImageView imageViewGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGooglePay == null) {
        break missingId;
      }

      id = R.id.img_icBack;
      ImageView imgIcBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIcBack == null) {
        break missingId;
      }

      id = R.id.inputSearchEditText;
      AppCompatEditText inputSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputSearchEditText == null) {
        break missingId;
      }

      id = R.id.rightButton;
      AppCompatImageView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      AppCompatTextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.selectFolder;
      LinearLayout selectFolder = ViewBindings.findChildViewById(rootView, id);
      if (selectFolder == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeeded. The root cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new BaseHeaderViewBinding((ConstraintLayout) rootView, downImage, icBack,
          icClearSearch, imageViewGooglePay, imgIcBack, inputSearchEditText, rightButton,
          screenTitle, selectFolder, tvFolderName);
    }
    // id still holds the failed lookup here, and its resource name is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
