/*
 * Wraps the item_text_sticker_added layout: a ConstraintLayout root with two required children,
 * grayBg and textContent. inflate creates the tree from the layout resource and always finishes
 * through bind. bind checks grayBg first, then textContent, and builds the binding only when both
 * exist. Otherwise it throws naming the missing id.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class ItemTextStickerAddedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class in the layout satisfies the lookup and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View grayBg;

  @NonNull
  public final AppCompatTextView textContent;

  public ItemTextStickerAddedBinding(@NonNull ConstraintLayout rootView, @NonNull View grayBg,
      @NonNull AppCompatTextView textContent) {
    this.rootView = rootView;
    this.grayBg = grayBg;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextStickerAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextStickerAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutParams come from parent when one is given, but the inflater never attaches. The
    // explicit addView below does it, and fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_text_sticker_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextStickerAddedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.grayBg;
      View grayBg = ViewBindings.findChildViewById(rootView, id);
      if (grayBg == null) {
        break missingId;
      }

      id = R.id.textContent;
      AppCompatTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // Both children were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemTextStickerAddedBinding((ConstraintLayout) rootView, grayBg, textContent);
    }
    // If grayBg is absent, textContent is never looked up, and the message names grayBg's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
