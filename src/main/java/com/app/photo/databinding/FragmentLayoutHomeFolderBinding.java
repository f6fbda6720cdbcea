/*
 * Binds the fragment_layout_home_folder layout, a ConstraintLayout root holding a directory grid
 * of type MyRecyclerView, a fast scroller, a swipe-to-refresh container, and an empty-state image
 * and text. Callers reach the views through the final fields after inflate or bind. bind checks
 * the five children in declaration order and constructs the binding only when every one is
 * present, so the empty-state views are required regardless of their visibility.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.views.MyRecyclerView;
import com.app.photo.R;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

public final class FragmentLayoutHomeFolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView albumsMainEmptyImage;

  @NonNull
  public final TextView albumsMainEmptyTextPlaceholder;

  /**
   * Third-party fast scroller type; the typed lookup in bind fails with ClassCastException if the
   * layout declares a different class under this ID.
   */
  @NonNull
  public final RecyclerViewFastScroller directoriesFastscroller;

  /**
   * Declared as MyRecyclerView rather than a plain RecyclerView, so the layout must use that class
   * or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final MyRecyclerView directoriesGrid;

  @NonNull
  public final SwipeRefreshLayout directoriesRefreshLayout;

  public FragmentLayoutHomeFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView albumsMainEmptyImage, @NonNull TextView albumsMainEmptyTextPlaceholder,
      @NonNull RecyclerViewFastScroller directoriesFastscroller,
      @NonNull MyRecyclerView directoriesGrid,
      @NonNull SwipeRefreshLayout directoriesRefreshLayout) {
    this.rootView = rootView;
    this.albumsMainEmptyImage = albumsMainEmptyImage;
    this.albumsMainEmptyTextPlaceholder = albumsMainEmptyTextPlaceholder;
    this.directoriesFastscroller = directoriesFastscroller;
    this.directoriesGrid = directoriesGrid;
    this.directoriesRefreshLayout = directoriesRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutHomeFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutHomeFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_layout_home_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutHomeFolderBinding bind(@NonNull View rootView) {
    // The labeled block lets any of the five null checks jump straight to the error path while id
    // still holds the ID that failed.
    int id;
    missingId: {
      id = R.id.albums_main_empty_image;
      ImageView albumsMainEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (albumsMainEmptyImage == null) {
        break missingId;
      }

      id = R.id.albums_main_empty_text_placeholder;
      TextView albumsMainEmptyTextPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (albumsMainEmptyTextPlaceholder == null) {
        break missingId;
      }

      id = R.id.directories_fastscroller;
      // Lookup order decides which ID is reported: if both the empty-state text and this scroller
      // were absent, the text's ID is named, since it is checked first.
      RecyclerViewFastScroller directoriesFastscroller = ViewBindings.findChildViewById(rootView, id);
      if (directoriesFastscroller == null) {
        break missingId;
      }

      id = R.id.directories_grid;
      MyRecyclerView directoriesGrid = ViewBindings.findChildViewById(rootView, id);
      if (directoriesGrid == null) {
        break missingId;
      }

      id = R.id.directories_refresh_layout;
      SwipeRefreshLayout directoriesRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (directoriesRefreshLayout == null) {
        break missingId;
      }

      return new FragmentLayoutHomeFolderBinding((ConstraintLayout) rootView, albumsMainEmptyImage,
          albumsMainEmptyTextPlaceholder, directoriesFastscroller, directoriesGrid,
          directoriesRefreshLayout);
    }
    // Reached only through a break, so id is the first of the five IDs, in lookup order, that had
    // no matching child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
