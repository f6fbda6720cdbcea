/*
 * Gives typed access to a ConstraintLayout-rooted layout that holds an ImageView and a TextView.
 * inflate produces the view tree and hands it to bind, which resolves imgLanguageImg first and
 * languageText second, stopping at the first absent ID. When both are found the root is cast and
 * all three views are stored; otherwise a NullPointerException names the ID that was not found.
 */
package com.app.base.databinding;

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

import com.app.base.R;

public final class MultiLanguageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLanguageImg;

  @NonNull
  public final TextView languageText;

  public MultiLanguageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLanguageImg, @NonNull TextView languageText) {
    this.rootView = rootView;
    this.imgLanguageImg = imgLanguageImg;
    this.languageText = languageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent below only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.multi_language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiLanguageItemBinding bind(@NonNull View rootView) {
    int id;
    // If imgLanguageImg is missing, languageText is never searched and id stays
    // R.id.imgLanguageImg, so the message names only the first missing view even when both are
    // absent.
    missingId: {
      id = R.id.imgLanguageImg;
      ImageView imgLanguageImg = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguageImg == null) {
        break missingId;
      }

      id = R.id.languageText;
      TextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      return new MultiLanguageItemBinding((ConstraintLayout) rootView, imgLanguageImg,
          languageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
