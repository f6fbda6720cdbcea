/*
 * Gives typed access to the item_guide layout. Its required children are two image views, a text
 * view and a Space named topView. Each inflate overload creates the tree and passes the root to
 * bind. bind finds the children in field order, and if any is absent it throws instead of
 * returning.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class ItemGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final ImageView pageImage;

  /**
   * This is an android.widget.Space. It takes up layout room but draws nothing, so it is bound for
   * its position or size rather than its content.
   */
  @NonNull
  public final Space topView;

  public ItemGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView guideImage,
      @NonNull TextView guideText, @NonNull ImageView pageImage, @NonNull Space topView) {
    this.rootView = rootView;
    this.guideImage = guideImage;
    this.guideText = guideText;
    this.pageImage = pageImage;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot be turned into LayoutParams and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false during inflation, and attachToParent true adds the view by hand, which
    // needs parent non-null.
    View root = inflater.inflate(R.layout.item_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideBinding bind(@NonNull View rootView) {
    // id holds the first required view id that could not be found
    int id;
    // The checks run guideImage, guideText, pageImage, topView; the first one missing is the one
    // reported.
    missingId: {
      id = R.id.guideImage;
      ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.guideText;
      TextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.pageImage;
      ImageView pageImage = ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = R.id.topView;
      // A view with this id that is not a Space throws ClassCastException here rather than taking
      // the null path.
      Space topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root is cast, not looked up, and must be a ConstraintLayout.
      return new ItemGuideBinding((ConstraintLayout) rootView, guideImage, guideText, pageImage,
          topView);
    }
    // The resource name makes the failing id readable, for example ending in id/topView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
