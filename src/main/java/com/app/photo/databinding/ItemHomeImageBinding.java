/*
 * Holds typed references to the views of the item_home_image layout, so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through inflate, which hands
 * the new root to bind, or calls bind on a root it inflated itself. bind finds seven required
 * children by id, and the constructor stores them with the ConstraintLayout root in public final
 * fields. A missing child stops binding with a NullPointerException naming that id, so a binding
 * object always holds all eight views.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class ItemHomeImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView imageGrid;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final FrameLayout lastItemCountFrame;

  @NonNull
  public final ImageView videoPlayTag;

  @NonNull
  public final TextView videoTime;

  public ItemHomeImageBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundView,
      @NonNull ImageView favorite, @NonNull ImageView imageGrid, @NonNull TextView itemCount,
      @NonNull FrameLayout lastItemCountFrame, @NonNull ImageView videoPlayTag,
      @NonNull TextView videoTime) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.favorite = favorite;
    this.imageGrid = imageGrid;
    this.itemCount = itemCount;
    this.lastItemCountFrame = lastItemCountFrame;
    this.videoPlayTag = videoPlayTag;
    this.videoTime = videoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached; the
    // caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent, while leaving any attaching to the next step, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.item_home_image, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor and reaches the throw below with id
    // holding the first child that was not found; later children are never checked.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.imageGrid;
      ImageView imageGrid = ViewBindings.findChildViewById(rootView, id);
      if (imageGrid == null) {
        break missingId;
      }

      id = R.id.itemCount;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.lastItemCountFrame;
      FrameLayout lastItemCountFrame = ViewBindings.findChildViewById(rootView, id);
      if (lastItemCountFrame == null) {
        break missingId;
      }

      id = R.id.videoPlayTag;
      ImageView videoPlayTag = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayTag == null) {
        break missingId;
      }

      id = R.id.videoTime;
      TextView videoTime = ViewBindings.findChildViewById(rootView, id);
      if (videoTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than the missing-view error.
      return new ItemHomeImageBinding((ConstraintLayout) rootView, backgroundView, favorite,
          imageGrid, itemCount, lastItemCountFrame, videoPlayTag, videoTime);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
