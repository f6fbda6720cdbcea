/*
 * Binds the window_image_folders layout, a RelativeLayout root holding one RecyclerView, into
 * typed fields. Inflating passes the root to bind, which returns a binding only when the
 * RecyclerView child is found and otherwise throws with the resource name of rv_main_imageFolders.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class WindowImageFoldersBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvMainImageFolders;

  public WindowImageFoldersBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvMainImageFolders) {
    this.rootView = rootView;
    this.rvMainImageFolders = rvMainImageFolders;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowImageFoldersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowImageFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; it is attached by hand afterwards,
    // so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.window_image_folders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowImageFoldersBinding bind(@NonNull View rootView) {
    // Looks up the required child; a missing id is reported.
    int id;
    // There is only one lookup, so a break here always leaves id equal to
    // R.id.rv_main_imageFolders.
    missingId: {
      id = R.id.rv_main_imageFolders;
      RecyclerView rvMainImageFolders = ViewBindings.findChildViewById(rootView, id);
      if (rvMainImageFolders == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new WindowImageFoldersBinding((RelativeLayout) rootView, rvMainImageFolders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
