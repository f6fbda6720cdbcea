/*
 * Wraps a layout rooted in a ConstraintLayout that contains two ImageViews and a MyTextView,
 * exposing each as a field. Both inflate overloads end in bind, which resolves the three children
 * by ID in the order icon, jump, label and stops at the first one missing. The root serves as both
 * rootView and aboutItemHolder, so those two fields hold one view. A missing child produces a
 * NullPointerException carrying its resource name instead of leaving a null field.
 */
package com.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.R;
import com.app.base.views.MyTextView;

public final class ItemLayoutAboutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aboutItemHolder;

  @NonNull
  public final ImageView aboutItemIcon;

  @NonNull
  public final ImageView aboutItemJump;

  @NonNull
  public final MyTextView aboutItemLabel;

  public ItemLayoutAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutItemHolder, @NonNull ImageView aboutItemIcon,
      @NonNull ImageView aboutItemJump, @NonNull MyTextView aboutItemLabel) {
    this.rootView = rootView;
    this.aboutItemHolder = aboutItemHolder;
    this.aboutItemIcon = aboutItemIcon;
    this.aboutItemJump = aboutItemJump;
    this.aboutItemLabel = aboutItemLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the view joins parent only through the addView below
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id at the failing child; if the icon
    // is found but the jump is not, id is R.id.about_item_jump when the block exits.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all three children exist.
      ConstraintLayout aboutItemHolder = (ConstraintLayout) rootView;

      id = R.id.about_item_icon;
      ImageView aboutItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutItemIcon == null) {
        break missingId;
      }

      id = R.id.about_item_jump;
      ImageView aboutItemJump = ViewBindings.findChildViewById(rootView, id);
      if (aboutItemJump == null) {
        break missingId;
      }

      id = R.id.about_item_label;
      MyTextView aboutItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (aboutItemLabel == null) {
        break missingId;
      }

      return new ItemLayoutAboutBinding((ConstraintLayout) rootView, aboutItemHolder,
          aboutItemIcon, aboutItemJump, aboutItemLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
