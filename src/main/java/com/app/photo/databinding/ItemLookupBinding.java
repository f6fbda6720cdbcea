/*
 * Binds the item_lookup layout: an AppCompatImageView imageThumb, an AppCompatTextView
 * lookupNameLabel and a plain View strokeBg under a ConstraintLayout root. inflate creates the
 * tree and passes it to bind. bind resolves the three ids in that order and then either constructs
 * the binding or throws, naming the first id it could not find.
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

public final class ItemLookupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageThumb;

  @NonNull
  public final AppCompatTextView lookupNameLabel;

  /**
   * Declared as plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View strokeBg;

  public ItemLookupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageThumb, @NonNull AppCompatTextView lookupNameLabel,
      @NonNull View strokeBg) {
    this.rootView = rootView;
    this.imageThumb = imageThumb;
    this.lookupNameLabel = lookupNameLabel;
    this.strokeBg = strokeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no parent and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lookup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order imageThumb, lookupNameLabel, strokeBg decides which id appears in the
    // message when several are absent.
    missingId: {
      id = R.id.imageThumb;
      AppCompatImageView imageThumb = ViewBindings.findChildViewById(rootView, id);
      if (imageThumb == null) {
        break missingId;
      }

      id = R.id.lookupNameLabel;
      AppCompatTextView lookupNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (lookupNameLabel == null) {
        break missingId;
      }

      id = R.id.strokeBg;
      View strokeBg = ViewBindings.findChildViewById(rootView, id);
      if (strokeBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass.
      return new ItemLookupBinding((ConstraintLayout) rootView, imageThumb, lookupNameLabel,
          strokeBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
