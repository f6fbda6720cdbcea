/*
 * Provides typed access to the item_theme_in_home layout: a ConstraintLayout root holding five
 * required children. Two inflate overloads produce the view tree and pass its root to bind. bind
 * is also usable on a view inflated elsewhere. bind resolves bgAlpha, iconDownload, strokeBg,
 * themeIcon and themeName in that order and stops at the first missing one with an exception. A
 * binding therefore exists only when every field refers to a real view.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class ItemThemeInHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bgAlpha and strokeBg are declared as plain View, so their concrete class in the XML is
   * unconstrained by this binding.
   */
  @NonNull
  public final View bgAlpha;

  @NonNull
  public final AppCompatImageView iconDownload;

  @NonNull
  public final View strokeBg;

  @NonNull
  public final AppCompatImageView themeIcon;

  @NonNull
  public final AppCompatTextView themeName;

  public ItemThemeInHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View bgAlpha,
      @NonNull AppCompatImageView iconDownload, @NonNull View strokeBg,
      @NonNull AppCompatImageView themeIcon, @NonNull AppCompatTextView themeName) {
    this.rootView = rootView;
    this.bgAlpha = bgAlpha;
    this.iconDownload = iconDownload;
    this.strokeBg = strokeBg;
    this.themeIcon = themeIcon;
    this.themeName = themeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeInHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeInHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is deferred to the explicit addView so the
    // same path serves both flag values. A true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.item_theme_in_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeInHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.bgAlpha;
      View bgAlpha = ViewBindings.findChildViewById(rootView, id);
      if (bgAlpha == null) {
        break missingId;
      }

      id = R.id.iconDownload;
      AppCompatImageView iconDownload = ViewBindings.findChildViewById(rootView, id);
      if (iconDownload == null) {
        break missingId;
      }

      id = R.id.strokeBg;
      View strokeBg = ViewBindings.findChildViewById(rootView, id);
      if (strokeBg == null) {
        break missingId;
      }

      id = R.id.themeIcon;
      // iconDownload and themeIcon are looked up as AppCompatImageView, and themeName as
      // AppCompatTextView; a view of another class under these ids fails the implicit cast rather
      // than returning null.
      AppCompatImageView themeIcon = ViewBindings.findChildViewById(rootView, id);
      if (themeIcon == null) {
        break missingId;
      }

      id = R.id.themeName;
      AppCompatTextView themeName = ViewBindings.findChildViewById(rootView, id);
      if (themeName == null) {
        break missingId;
      }

      // Only reached after all five non-null checks; the root itself must be a ConstraintLayout or
      // this cast throws.
      return new ItemThemeInHomeBinding((ConstraintLayout) rootView, bgAlpha, iconDownload,
          strokeBg, themeIcon, themeName);
    }
    // Example: with bgAlpha, iconDownload and strokeBg present but themeIcon absent, the id is
    // R.id.themeIcon, and themeName is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
