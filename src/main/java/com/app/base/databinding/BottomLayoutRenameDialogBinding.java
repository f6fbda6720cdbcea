/*
 * Gives typed references to the five children of the bottom_layout_rename_dialog layout under its
 * ConstraintLayout root. inflate creates the view tree from the layout resource and passes its
 * root to bind. bind finds each child by id in a fixed order and builds the binding once all are
 * found. Otherwise it throws NullPointerException naming the first missing id.
 */
package com.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.R;

/**
 * View binding for the bottom rename dialog layout.
 */

public final class BottomLayoutRenameDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView renameDialogCancel;

  /**
   * Typed as EditText, so the entered text can be read or set through this field without a cast.
   */
  @NonNull
  public final EditText renameDialogEditName;

  @NonNull
  public final TextView renameDialogName;

  @NonNull
  public final TextView renameDialogOk;

  public BottomLayoutRenameDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull TextView renameDialogCancel,
      @NonNull EditText renameDialogEditName, @NonNull TextView renameDialogName,
      @NonNull TextView renameDialogOk) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.renameDialogCancel = renameDialogCancel;
    this.renameDialogEditName = renameDialogEditName;
    this.renameDialogName = renameDialogName;
    this.renameDialogOk = renameDialogOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLayoutRenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLayoutRenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The unattached inflate returns the layout root itself for bind; a true attachToParent with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.bottom_layout_rename_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLayoutRenameDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so a break from this block leaves id set to the view that
    // was not found.
    missingId: {
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.renameDialogCancel;
      TextView renameDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (renameDialogCancel == null) {
        break missingId;
      }

      id = R.id.renameDialogEditName;
      EditText renameDialogEditName = ViewBindings.findChildViewById(rootView, id);
      if (renameDialogEditName == null) {
        break missingId;
      }

      id = R.id.renameDialogName;
      TextView renameDialogName = ViewBindings.findChildViewById(rootView, id);
      if (renameDialogName == null) {
        break missingId;
      }

      id = R.id.renameDialogOk;
      TextView renameDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (renameDialogOk == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new BottomLayoutRenameDialogBinding((ConstraintLayout) rootView, bottomView,
          renameDialogCancel, renameDialogEditName, renameDialogName, renameDialogOk);
    }
    // Example: if bottomView, renameDialogCancel and renameDialogEditName are found but
    // renameDialogName is not, the message ends with id/renameDialogName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
