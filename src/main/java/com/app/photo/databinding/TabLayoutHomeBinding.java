/*
 * Binds the tab_layout_home layout, a ConstraintLayout root with an icon, a privacy symbol image
 * and a text label, into typed fields. The inflate overloads inflate the layout, optionally attach
 * it to a parent, and pass the root to bind. bind looks up the three children in a fixed order and
 * throws on the first one absent, so a returned binding always holds all four views.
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

public final class TabLayoutHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView symbolPrivacy;

  @NonNull
  public final TextView text;

  public TabLayoutHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView symbolPrivacy, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.symbolPrivacy = symbolPrivacy;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root keeps none
    // from its XML and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step, so the parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.tab_layout_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each null lookup breaks out with id holding the id that failed. If icon and symbolPrivacy
    // are found but text is not, the message names R.id.text.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.symbolPrivacy;
      ImageView symbolPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (symbolPrivacy == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TabLayoutHomeBinding((ConstraintLayout) rootView, icon, symbolPrivacy, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
