/*
 * Gives typed references to the four children of the bottom_layout_progress_dialog layout under
 * its ConstraintLayout root. inflate builds the view tree from the layout resource and hands it to
 * bind. bind looks the children up by id in order and returns the binding only when all are found.
 * Otherwise it throws NullPointerException with the resource name of the first missing id.
 */
package com.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.R;

/**
 * View binding for the bottom progress dialog layout.
 */

public final class BottomLayoutProgressDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView loadingClosure;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView tvCount;

  /**
   * Performs no checks; every argument comes from bind after its lookup succeeded.
   */
  public BottomLayoutProgressDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadingClosure, @NonNull ProgressBar loadingProgress,
      @NonNull TextView messageTextView, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.loadingClosure = loadingClosure;
    this.loadingProgress = loadingProgress;
    this.messageTextView = messageTextView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root for bind; attaching is done on the next
    // line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_layout_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLayoutProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out of this labelled block leaves it naming
    // the view that was not found.
    missingId: {
      id = R.id.loadingClosure;
      TextView loadingClosure = ViewBindings.findChildViewById(rootView, id);
      if (loadingClosure == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast of the root happens last, after all four lookups; a root of another type throws
      // ClassCastException here.
      return new BottomLayoutProgressDialogBinding((ConstraintLayout) rootView, loadingClosure,
          loadingProgress, messageTextView, tvCount);
    }
    // Example: with loadingClosure and loadingProgress present but messageTextView absent, id
    // holds R.id.messageTextView and the message ends with id/messageTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
