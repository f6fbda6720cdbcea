/*
 * Gives typed access to the views of the fragment_layout_home_video layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each required child by
 * id and hands the full set to the constructor. bind can also be called on a tree that was
 * inflated elsewhere. The root ConstraintLayout is stored twice, as rootView and as
 * videoCoordinator. If a required id is absent, bind throws, so it never returns a partly filled
 * binding.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.views.MyRecyclerView;
import com.app.base.views.MyTextView;
import com.app.photo.R;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

public final class FragmentLayoutHomeVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout videoCoordinator;

  @NonNull
  public final RecyclerViewFastScroller videoFastscroller;

  @NonNull
  public final MyRecyclerView videoGrid;

  @NonNull
  public final ConstraintLayout videoHolder;

  @NonNull
  public final ImageView videoMainEmptyImage;

  @NonNull
  public final MyTextView videoMainEmptyTextPlaceholder;

  @NonNull
  public final SwipeRefreshLayout videoRefreshLayout;

  public FragmentLayoutHomeVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout videoCoordinator,
      @NonNull RecyclerViewFastScroller videoFastscroller, @NonNull MyRecyclerView videoGrid,
      @NonNull ConstraintLayout videoHolder, @NonNull ImageView videoMainEmptyImage,
      @NonNull MyTextView videoMainEmptyTextPlaceholder,
      @NonNull SwipeRefreshLayout videoRefreshLayout) {
    this.rootView = rootView;
    this.videoCoordinator = videoCoordinator;
    this.videoFastscroller = videoFastscroller;
    this.videoGrid = videoGrid;
    this.videoHolder = videoHolder;
    this.videoMainEmptyImage = videoMainEmptyImage;
    this.videoMainEmptyTextPlaceholder = videoMainEmptyTextPlaceholder;
    this.videoRefreshLayout = videoRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach is kept false, so the inflater can still build the root's
    // LayoutParams from it. Attaching is then done by hand, which means attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_layout_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutHomeVideoBinding bind(@NonNull View rootView) {
    // id holds the first required view id that could not be found
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed. The
    // checks run in field order and report only the first missing view.
    missingId: {
      // The coordinator is the root itself, and the lookups below search only beneath it. If the
      // layout root is not a ConstraintLayout, this cast throws ClassCastException.
      ConstraintLayout videoCoordinator = (ConstraintLayout) rootView;

      id = R.id.video_fastscroller;
      RecyclerViewFastScroller videoFastscroller = ViewBindings.findChildViewById(rootView, id);
      if (videoFastscroller == null) {
        break missingId;
      }

      id = R.id.video_grid;
      MyRecyclerView videoGrid = ViewBindings.findChildViewById(rootView, id);
      if (videoGrid == null) {
        break missingId;
      }

      id = R.id.video_holder;
      ConstraintLayout videoHolder = ViewBindings.findChildViewById(rootView, id);
      if (videoHolder == null) {
        break missingId;
      }

      id = R.id.video_main_empty_image;
      ImageView videoMainEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (videoMainEmptyImage == null) {
        break missingId;
      }

      id = R.id.video_main_empty_text_placeholder;
      MyTextView videoMainEmptyTextPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (videoMainEmptyTextPlaceholder == null) {
        break missingId;
      }

      id = R.id.video_refresh_layout;
      SwipeRefreshLayout videoRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoRefreshLayout == null) {
        break missingId;
      }

      return new FragmentLayoutHomeVideoBinding((ConstraintLayout) rootView, videoCoordinator,
          videoFastscroller, videoGrid, videoHolder, videoMainEmptyImage,
          videoMainEmptyTextPlaceholder, videoRefreshLayout);
    }
    // This is reached only through a break. For example, if video_grid is missing, id is
    // R.id.video_grid and the message ends with that resource's full name, of the form
    // package:id/video_grid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
