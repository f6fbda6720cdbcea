/*
 * Binds the activity_encryption_photo_list layout. inflate builds the view tree, bind finds the
 * six required children under the root by ID, and the constructor stores them with the root as
 * final fields. If a child is missing, bind throws a NullPointerException naming its resource ID,
 * so a binding it returns never holds a null view. No field other than rootView refers to the root
 * view itself.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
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

public final class ActivityEncryptionPhotoListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView encryptionMainEmptyImage;

  @NonNull
  public final TextView encryptionMainEmptyTextPlaceholder;

  @NonNull
  public final RecyclerViewFastScroller encryptionMainFastscroller;

  @NonNull
  public final SwipeRefreshLayout encryptionMainRefreshLayout;

  @NonNull
  public final MyRecyclerView listEncryptionMain;

  @NonNull
  public final Space topView;

  /**
   * Assigns the views as passed, with no checks; bind is the path that makes sure each one was
   * actually found.
   */
  public ActivityEncryptionPhotoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView encryptionMainEmptyImage,
      @NonNull TextView encryptionMainEmptyTextPlaceholder,
      @NonNull RecyclerViewFastScroller encryptionMainFastscroller,
      @NonNull SwipeRefreshLayout encryptionMainRefreshLayout,
      @NonNull MyRecyclerView listEncryptionMain, @NonNull Space topView) {
    this.rootView = rootView;
    this.encryptionMainEmptyImage = encryptionMainEmptyImage;
    this.encryptionMainEmptyTextPlaceholder = encryptionMainEmptyTextPlaceholder;
    this.encryptionMainFastscroller = encryptionMainFastscroller;
    this.encryptionMainRefreshLayout = encryptionMainRefreshLayout;
    this.listEncryptionMain = listEncryptionMain;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEncryptionPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEncryptionPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; a given parent only supplies the layout
    // params, and adding to it happens below.
    View root = inflater.inflate(R.layout.activity_encryption_photo_list, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEncryptionPhotoListBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the code after this block, where id still holds the ID that
    // failed.
    missingId: {
      id = R.id.encryption_main_empty_image;
      // Only views below the root are searched, so the root's own ID would not match here.
      ImageView encryptionMainEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (encryptionMainEmptyImage == null) {
        break missingId;
      }

      id = R.id.encryption_main_empty_text_placeholder;
      TextView encryptionMainEmptyTextPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (encryptionMainEmptyTextPlaceholder == null) {
        break missingId;
      }

      id = R.id.encryption_main_fastscroller;
      RecyclerViewFastScroller encryptionMainFastscroller = ViewBindings.findChildViewById(rootView, id);
      if (encryptionMainFastscroller == null) {
        break missingId;
      }

      id = R.id.encryption_main_refresh_layout;
      SwipeRefreshLayout encryptionMainRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (encryptionMainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.list_encryption_main;
      MyRecyclerView listEncryptionMain = ViewBindings.findChildViewById(rootView, id);
      if (listEncryptionMain == null) {
        break missingId;
      }

      id = R.id.topView;
      Space topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root is first cast here, after all six lookups pass, so a root that is not a
      // ConstraintLayout throws ClassCastException only at this point.
      return new ActivityEncryptionPhotoListBinding((ConstraintLayout) rootView,
          encryptionMainEmptyImage, encryptionMainEmptyTextPlaceholder, encryptionMainFastscroller,
          encryptionMainRefreshLayout, listEncryptionMain, topView);
    }
    // Resolves the failed ID to its resource name, so the exception names the missing view instead
    // of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
