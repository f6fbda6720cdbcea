/*
 * Binds the views of the activity_media layout to typed fields so callers reach them without their
 * own ID lookups. Callers get an instance from either inflate method, which builds the view tree
 * and hands its root to bind, or call bind directly on a root they already hold. bind looks up
 * each required child by ID in a fixed order and throws on the first one absent, so a returned
 * instance has every field non-null. The root view is kept twice, as rootView and as mediaHolder.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.views.MyRecyclerView;
import com.app.base.views.MyTextView;
import com.app.photo.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

/**
 * Every field is final and set once in the constructor, so the references never change after
 * binding, though the views themselves stay mutable.
 */
public final class ActivityMediaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView bottomMediaDelete;

  @NonNull
  public final ImageView bottomMediaFavorite;

  @NonNull
  public final ImageView bottomMediaRestoreRecycleBinFiles;

  @NonNull
  public final ImageView bottomMediaSend;

  @NonNull
  public final ImageView bottomProject;

  @NonNull
  public final MyTextView mediaEmptyTextPlaceholder;

  @NonNull
  public final RecyclerViewFastScroller mediaFastscroller;

  @NonNull
  public final MyRecyclerView mediaGrid;

  /**
   * Same object as rootView, since bind assigns the root itself here rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout mediaHolder;

  @NonNull
  public final MaterialToolbar mediaMenu;

  @NonNull
  public final ImageView mediaNoData;

  @NonNull
  public final SwipeRefreshLayout mediaRefreshLayout;

  @NonNull
  public final LinearLayout mediaTabBottomActions;

  /**
   * Stores the given references as they are, with no null or type checks; bind is the path that
   * verifies each view exists first.
   */
  public ActivityMediaBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull ImageView bottomMediaDelete, @NonNull ImageView bottomMediaFavorite,
      @NonNull ImageView bottomMediaRestoreRecycleBinFiles, @NonNull ImageView bottomMediaSend,
      @NonNull ImageView bottomProject, @NonNull MyTextView mediaEmptyTextPlaceholder,
      @NonNull RecyclerViewFastScroller mediaFastscroller, @NonNull MyRecyclerView mediaGrid,
      @NonNull ConstraintLayout mediaHolder, @NonNull MaterialToolbar mediaMenu,
      @NonNull ImageView mediaNoData, @NonNull SwipeRefreshLayout mediaRefreshLayout,
      @NonNull LinearLayout mediaTabBottomActions) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.bottomMediaDelete = bottomMediaDelete;
    this.bottomMediaFavorite = bottomMediaFavorite;
    this.bottomMediaRestoreRecycleBinFiles = bottomMediaRestoreRecycleBinFiles;
    this.bottomMediaSend = bottomMediaSend;
    this.bottomProject = bottomProject;
    this.mediaEmptyTextPlaceholder = mediaEmptyTextPlaceholder;
    this.mediaFastscroller = mediaFastscroller;
    this.mediaGrid = mediaGrid;
    this.mediaHolder = mediaHolder;
    this.mediaMenu = mediaMenu;
    this.mediaNoData = mediaNoData;
    this.mediaRefreshLayout = mediaRefreshLayout;
    this.mediaTabBottomActions = mediaTabBottomActions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the layout root gets no LayoutParams from a
    // container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams suited to it, while attachToRoot false
    // keeps the root detached so the next step alone decides whether to add it.
    View root = inflater.inflate(R.layout.activity_media, parent, false);
    // attachToParent true requires a non-null parent; the root is appended as the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view throws after the root may
    // already sit in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMediaBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break it still names the view that was not found,
    // which the code after the block reports.
    int id;
    // Each break leaves this block early and skips the return, falling through to the exception;
    // checks run in declaration order, so only the first missing ID is reported, e.g. with both
    // ad_frame and media_grid absent the message names ad_frame.
    missingId: {
      id = R.id.ad_frame;
      // findChildViewById searches below rootView, not rootView itself, and yields null when no
      // view carries the ID.
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.bottom_media_delete;
      ImageView bottomMediaDelete = ViewBindings.findChildViewById(rootView, id);
      if (bottomMediaDelete == null) {
        break missingId;
      }

      id = R.id.bottom_media_favorite;
      ImageView bottomMediaFavorite = ViewBindings.findChildViewById(rootView, id);
      if (bottomMediaFavorite == null) {
        break missingId;
      }

      id = R.id.bottom_media_restore_recycle_bin_files;
      ImageView bottomMediaRestoreRecycleBinFiles = ViewBindings.findChildViewById(rootView, id);
      if (bottomMediaRestoreRecycleBinFiles == null) {
        break missingId;
      }

      id = R.id.bottom_media_send;
      ImageView bottomMediaSend = ViewBindings.findChildViewById(rootView, id);
      if (bottomMediaSend == null) {
        break missingId;
      }

      id = R.id.bottom_project;
      ImageView bottomProject = ViewBindings.findChildViewById(rootView, id);
      if (bottomProject == null) {
        break missingId;
      }

      id = R.id.media_empty_text_placeholder;
      MyTextView mediaEmptyTextPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (mediaEmptyTextPlaceholder == null) {
        break missingId;
      }

      id = R.id.media_fastscroller;
      RecyclerViewFastScroller mediaFastscroller = ViewBindings.findChildViewById(rootView, id);
      if (mediaFastscroller == null) {
        break missingId;
      }

      id = R.id.media_grid;
      MyRecyclerView mediaGrid = ViewBindings.findChildViewById(rootView, id);
      if (mediaGrid == null) {
        break missingId;
      }

      // Not looked up: the root is reused, so no null check applies, and a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout mediaHolder = (ConstraintLayout) rootView;

      id = R.id.media_menu;
      MaterialToolbar mediaMenu = ViewBindings.findChildViewById(rootView, id);
      if (mediaMenu == null) {
        break missingId;
      }

      id = R.id.media_no_data;
      ImageView mediaNoData = ViewBindings.findChildViewById(rootView, id);
      if (mediaNoData == null) {
        break missingId;
      }

      id = R.id.media_refresh_layout;
      SwipeRefreshLayout mediaRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaRefreshLayout == null) {
        break missingId;
      }

      id = R.id.media_tab_bottom_actions;
      LinearLayout mediaTabBottomActions = ViewBindings.findChildViewById(rootView, id);
      if (mediaTabBottomActions == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is cast again for the first
      // argument.
      return new ActivityMediaBinding((ConstraintLayout) rootView, adFrame, bottomMediaDelete,
          bottomMediaFavorite, bottomMediaRestoreRecycleBinFiles, bottomMediaSend, bottomProject,
          mediaEmptyTextPlaceholder, mediaFastscroller, mediaGrid, mediaHolder, mediaMenu,
          mediaNoData, mediaRefreshLayout, mediaTabBottomActions);
    }
    // getResourceName turns the numeric ID into a package:type/entry string for the message, and
    // throws Resources.NotFoundException if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a layout lacking a required view as NullPointerException, with the resource name
    // appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
