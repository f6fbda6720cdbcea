/*
 * Binds the activity_encryption_select layout, exposing nine views plus the root as final fields.
 * Both inflate overloads end in bind, which looks up eight children by ID and reuses the root for
 * encryptionSelectItemHolder. If a lookup fails, bind throws a NullPointerException naming the
 * first missing ID. A binding it returns therefore has every field set, and
 * encryptionSelectItemHolder and rootView point at the same view.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.views.MyRecyclerView;
import com.app.base.views.MyTextView;
import com.app.photo.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

/**
 * Each view reference is final and set once by the constructor, so a binding always describes the
 * one view tree bind was given.
 */
public final class ActivityEncryptionSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView encryptionSelectEmptyImage;

  @NonNull
  public final MyTextView encryptionSelectEmptyTextPlaceholder;

  @NonNull
  public final RecyclerViewFastScroller encryptionSelectFastscroller;

  /**
   * Not a separate child: bind fills it with the root view, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout encryptionSelectItemHolder;

  @NonNull
  public final SwipeRefreshLayout encryptionSelectRefreshLayout;

  @NonNull
  public final MaterialToolbar encryptionSelectViewerToolbar;

  @NonNull
  public final TextView fabImageSelectPhotoMain;

  @NonNull
  public final MyRecyclerView listEncryptionSelect;

  /**
   * Copies the arguments into fields unchecked; a direct caller who skips bind is responsible for
   * passing views that are non-null.
   */
  public ActivityEncryptionSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull ImageView encryptionSelectEmptyImage,
      @NonNull MyTextView encryptionSelectEmptyTextPlaceholder,
      @NonNull RecyclerViewFastScroller encryptionSelectFastscroller,
      @NonNull ConstraintLayout encryptionSelectItemHolder,
      @NonNull SwipeRefreshLayout encryptionSelectRefreshLayout,
      @NonNull MaterialToolbar encryptionSelectViewerToolbar,
      @NonNull TextView fabImageSelectPhotoMain, @NonNull MyRecyclerView listEncryptionSelect) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.encryptionSelectEmptyImage = encryptionSelectEmptyImage;
    this.encryptionSelectEmptyTextPlaceholder = encryptionSelectEmptyTextPlaceholder;
    this.encryptionSelectFastscroller = encryptionSelectFastscroller;
    this.encryptionSelectItemHolder = encryptionSelectItemHolder;
    this.encryptionSelectRefreshLayout = encryptionSelectRefreshLayout;
    this.encryptionSelectViewerToolbar = encryptionSelectViewerToolbar;
    this.fabImageSelectPhotoMain = fabImageSelectPhotoMain;
    this.listEncryptionSelect = listEncryptionSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEncryptionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEncryptionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only shapes the root's layout params, and
    // adding to it is handled just below.
    View root = inflater.inflate(R.layout.activity_encryption_select, parent, false);
    // Adding needs a real parent, so passing true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEncryptionSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the error path after this block; id keeps the last ID
    // tried, so that path names the view that was missing.
    missingId: {
      id = R.id.ad_frame;
      // The search covers only views below the root, so the root's own ID cannot satisfy a lookup.
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.encryption_select_empty_image;
      ImageView encryptionSelectEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (encryptionSelectEmptyImage == null) {
        break missingId;
      }

      id = R.id.encryption_select_empty_text_placeholder;
      MyTextView encryptionSelectEmptyTextPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (encryptionSelectEmptyTextPlaceholder == null) {
        break missingId;
      }

      id = R.id.encryption_select_fastscroller;
      RecyclerViewFastScroller encryptionSelectFastscroller = ViewBindings.findChildViewById(rootView, id);
      if (encryptionSelectFastscroller == null) {
        break missingId;
      }

      // Takes the root directly, with no lookup and no change to id. A root that is not a
      // ConstraintLayout fails with ClassCastException here, ahead of the lookups that follow.
      ConstraintLayout encryptionSelectItemHolder = (ConstraintLayout) rootView;

      id = R.id.encryption_select_refresh_layout;
      SwipeRefreshLayout encryptionSelectRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (encryptionSelectRefreshLayout == null) {
        break missingId;
      }

      id = R.id.encryption_select_viewer_toolbar;
      MaterialToolbar encryptionSelectViewerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (encryptionSelectViewerToolbar == null) {
        break missingId;
      }

      id = R.id.fab_image_select_photo_main;
      TextView fabImageSelectPhotoMain = ViewBindings.findChildViewById(rootView, id);
      if (fabImageSelectPhotoMain == null) {
        break missingId;
      }

      // The lookup matches this exact ID; if the layout's entry differs, the result is null and
      // bind throws.
      id = R.id.listEncryption_select;
      MyRecyclerView listEncryptionSelect = ViewBindings.findChildViewById(rootView, id);
      if (listEncryptionSelect == null) {
        break missingId;
      }

      // The root is cast once more for the rootView field, so rootView and
      // encryptionSelectItemHolder hold the same view.
      return new ActivityEncryptionSelectBinding((ConstraintLayout) rootView, adFrame,
          encryptionSelectEmptyImage, encryptionSelectEmptyTextPlaceholder,
          encryptionSelectFastscroller, encryptionSelectItemHolder, encryptionSelectRefreshLayout,
          encryptionSelectViewerToolbar, fabImageSelectPhotoMain, listEncryptionSelect);
    }
    // Turns the failed numeric ID into its resource name, so the exception points at the layout
    // entry that is missing instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
