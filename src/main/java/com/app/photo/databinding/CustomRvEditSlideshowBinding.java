/*
 * Holds typed references for the custom_rv_edit_slideshow layout: a ConstraintLayout root with an
 * ImageView, a LinearLayout and a TextView under it. inflate builds the tree from the resource and
 * passes the root to bind. bind searches for the three children by id in a fixed order and builds
 * an instance only when all of them are found. Otherwise it throws a NullPointerException whose
 * message carries the resource name of the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class CustomRvEditSlideshowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemMusic;

  @NonNull
  public final LinearLayout lnEdit;

  @NonNull
  public final TextView tvMusic;

  public CustomRvEditSlideshowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemMusic, @NonNull LinearLayout lnEdit, @NonNull TextView tvMusic) {
    this.rootView = rootView;
    this.itemMusic = itemMusic;
    this.lnEdit = lnEdit;
    this.tvMusic = tvMusic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRvEditSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRvEditSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned root is the layout's own view.
    // parent, when given, supplies its layout params; adding the view below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_rv_edit_slideshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRvEditSlideshowBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The lookups run in the order item_music, ln_edit, tv_music, and the first null breaks out
    // with id still holding that view's id. For example, if ln_edit is missing, the message names
    // ln_edit and tv_music is never checked.
    missingId: {
      id = R.id.item_music;
      ImageView itemMusic = ViewBindings.findChildViewById(rootView, id);
      if (itemMusic == null) {
        break missingId;
      }

      id = R.id.ln_edit;
      LinearLayout lnEdit = ViewBindings.findChildViewById(rootView, id);
      if (lnEdit == null) {
        break missingId;
      }

      id = R.id.tv_music;
      TextView tvMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new CustomRvEditSlideshowBinding((ConstraintLayout) rootView, itemMusic, lnEdit,
          tvMusic);
    }
    // The message uses the resource name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
