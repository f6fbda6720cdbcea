/*
 * Binds the bottom_layout_video_dialog layout, a LinearLayout root with four required text views:
 * videoDialogClosure, videoDialogDelete, videoDialogName and videoDialogShare. Both inflate
 * overloads end in bind, which resolves each view by id in that order. It returns a binding of
 * final fields, or throws with the resource name of the first view it could not find.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class BottomLayoutVideoDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView videoDialogClosure;

  @NonNull
  public final TextView videoDialogDelete;

  @NonNull
  public final TextView videoDialogName;

  @NonNull
  public final TextView videoDialogShare;

  public BottomLayoutVideoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView videoDialogClosure, @NonNull TextView videoDialogDelete,
      @NonNull TextView videoDialogName, @NonNull TextView videoDialogShare) {
    this.rootView = rootView;
    this.videoDialogClosure = videoDialogClosure;
    this.videoDialogDelete = videoDialogDelete;
    this.videoDialogName = videoDialogName;
    this.videoDialogShare = videoDialogShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLayoutVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the result is detached and has no parent-derived layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLayoutVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view the layout's root rather than the
    // parent. attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.bottom_layout_video_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLayoutVideoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If, for example, videoDialogName and videoDialogShare are both absent, id is left at
    // videoDialogName's id and only that view is reported.
    missingId: {
      id = R.id.videoDialogClosure;
      TextView videoDialogClosure = ViewBindings.findChildViewById(rootView, id);
      if (videoDialogClosure == null) {
        break missingId;
      }

      id = R.id.videoDialogDelete;
      TextView videoDialogDelete = ViewBindings.findChildViewById(rootView, id);
      if (videoDialogDelete == null) {
        break missingId;
      }

      id = R.id.videoDialogName;
      TextView videoDialogName = ViewBindings.findChildViewById(rootView, id);
      if (videoDialogName == null) {
        break missingId;
      }

      id = R.id.videoDialogShare;
      TextView videoDialogShare = ViewBindings.findChildViewById(rootView, id);
      if (videoDialogShare == null) {
        break missingId;
      }

      return new BottomLayoutVideoDialogBinding((LinearLayout) rootView, videoDialogClosure,
          videoDialogDelete, videoDialogName, videoDialogShare);
    }
    // getResourceName maps the int id to a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
