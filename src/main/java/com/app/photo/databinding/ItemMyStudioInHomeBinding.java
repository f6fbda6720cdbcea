/*
 * Binds the item_my_studio_in_home layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up three child views by id in a fixed order and stores them with
 * the root. Code that already holds an inflated view can call bind directly. If a required child
 * is missing, or the root is not a ConstraintLayout, bind throws instead of returning a binding.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class ItemMyStudioInHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView durationLabel;

  @NonNull
  public final AppCompatImageView imageThumb;

  @NonNull
  public final ImageView subscriptStudio;

  public ItemMyStudioInHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView durationLabel, @NonNull AppCompatImageView imageThumb,
      @NonNull ImageView subscriptStudio) {
    this.rootView = rootView;
    this.durationLabel = durationLabel;
    this.imageThumb = imageThumb;
    this.subscriptStudio = subscriptStudio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyStudioInHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyStudioInHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets that parent's LayoutParams, but never lets the
    // inflater attach. The child is added once below, only when asked. With attachToParent true
    // and a null parent, addView throws.
    View root = inflater.inflate(R.layout.item_my_studio_in_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyStudioInHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.durationLabel;
      AppCompatTextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.imageThumb;
      AppCompatImageView imageThumb = ViewBindings.findChildViewById(rootView, id);
      if (imageThumb == null) {
        break missingId;
      }

      id = R.id.subscriptStudio;
      ImageView subscriptStudio = ViewBindings.findChildViewById(rootView, id);
      if (subscriptStudio == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemMyStudioInHomeBinding((ConstraintLayout) rootView, durationLabel, imageThumb,
          subscriptStudio);
    }
    // Reports only the first gap: if durationLabel is found but imageThumb is not, the message
    // names imageThumb and subscriptStudio is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
