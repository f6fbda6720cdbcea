/*
 * Gives typed access to the three children of the album_list_item layout: two TextViews and a
 * MySquareImageView under a ConstraintLayout root. inflate creates the tree and passes its root to
 * bind. bind looks up the children by id and either constructs the holder or fails with an
 * exception naming the first missing one.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.views.MySquareImageView;
import com.app.photo.R;

public final class AlbumListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView albumListCount;

  @NonNull
  public final MySquareImageView albumListImage;

  @NonNull
  public final TextView albumListName;

  public AlbumListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView albumListCount,
      @NonNull MySquareImageView albumListImage, @NonNull TextView albumListName) {
    this.rootView = rootView;
    this.albumListCount = albumListCount;
    this.albumListImage = albumListImage;
    this.albumListName = albumListName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller adds the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the layout root. Attaching goes through addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.album_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is reported after the block.
    int id;
    // The first null lookup breaks out with id set to that view. For example, an absent
    // album_list_image stops the search before album_list_name is tried, and the message names
    // album_list_image.
    missingId: {
      id = R.id.album_list_count;
      TextView albumListCount = ViewBindings.findChildViewById(rootView, id);
      if (albumListCount == null) {
        break missingId;
      }

      id = R.id.album_list_image;
      MySquareImageView albumListImage = ViewBindings.findChildViewById(rootView, id);
      if (albumListImage == null) {
        break missingId;
      }

      id = R.id.album_list_name;
      TextView albumListName = ViewBindings.findChildViewById(rootView, id);
      if (albumListName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new AlbumListItemBinding((ConstraintLayout) rootView, albumListCount, albumListImage,
          albumListName);
    }
    // getResourceName converts the failed id into its qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
