/*
 * Gives typed access to the item_fonts_list layout: a LinearLayout root with one
 * AppCompatTextView, fontPreview. Both inflate overloads create the tree and pass it to bind. bind
 * either returns the binding or throws when fontPreview is absent.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class ItemFontsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView fontPreview;

  public ItemFontsListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView fontPreview) {
    this.rootView = rootView;
    this.fontPreview = fontPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped for lack of a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the manual addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_fonts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontsListBinding bind(@NonNull View rootView) {
    // id holds the first required view id that could not be found
    int id;
    missingId: {
      // This is the only required child, so any failure here names fontPreview.
      id = R.id.fontPreview;
      AppCompatTextView fontPreview = ViewBindings.findChildViewById(rootView, id);
      if (fontPreview == null) {
        break missingId;
      }

      // The root is cast rather than searched for, and it must be a LinearLayout.
      return new ItemFontsListBinding((LinearLayout) rootView, fontPreview);
    }
    // The message carries the full resource name, for example one ending in id/fontPreview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
