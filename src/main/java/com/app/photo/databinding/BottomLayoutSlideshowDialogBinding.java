/*
 * Binds the bottom_layout_slideshow_dialog layout, a LinearLayout root with four required text
 * views. The inflate overloads create the tree and hand it to bind. bind looks up the four views
 * by id and returns one binding with final fields, or throws naming the first id not found.
 * getRoot hands back the same LinearLayout that bind was given.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class BottomLayoutSlideshowDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView SlideshowDialogDeleteSlide;

  @NonNull
  public final TextView slideshowDialogClosure;

  @NonNull
  public final TextView slideshowDialogEditSlideshow;

  @NonNull
  public final TextView slideshowDialogName;

  public BottomLayoutSlideshowDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView SlideshowDialogDeleteSlide, @NonNull TextView slideshowDialogClosure,
      @NonNull TextView slideshowDialogEditSlideshow, @NonNull TextView slideshowDialogName) {
    this.rootView = rootView;
    this.SlideshowDialogDeleteSlide = SlideshowDialogDeleteSlide;
    this.slideshowDialogClosure = slideshowDialogClosure;
    this.slideshowDialogEditSlideshow = slideshowDialogEditSlideshow;
    this.slideshowDialogName = slideshowDialogName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLayoutSlideshowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLayoutSlideshowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens by hand afterwards, so bind gets the inflated
    // root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.bottom_layout_slideshow_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLayoutSlideshowDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each search, so a break leaves it holding the id of the first absent view,
    // checked in field order. Later missing views go unreported.
    missingId: {
      id = R.id.SlideshowDialogDeleteSlide;
      TextView SlideshowDialogDeleteSlide = ViewBindings.findChildViewById(rootView, id);
      if (SlideshowDialogDeleteSlide == null) {
        break missingId;
      }

      id = R.id.slideshowDialogClosure;
      TextView slideshowDialogClosure = ViewBindings.findChildViewById(rootView, id);
      if (slideshowDialogClosure == null) {
        break missingId;
      }

      id = R.id.slideshowDialogEditSlideshow;
      TextView slideshowDialogEditSlideshow = ViewBindings.findChildViewById(rootView, id);
      if (slideshowDialogEditSlideshow == null) {
        break missingId;
      }

      id = R.id.slideshowDialogName;
      TextView slideshowDialogName = ViewBindings.findChildViewById(rootView, id);
      if (slideshowDialogName == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout; a layout with another root type throws
      // ClassCastException here.
      return new BottomLayoutSlideshowDialogBinding((LinearLayout) rootView,
          SlideshowDialogDeleteSlide, slideshowDialogClosure, slideshowDialogEditSlideshow,
          slideshowDialogName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
