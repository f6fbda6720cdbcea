/*
 * Holds typed references to the views of the activity_process_video layout so callers need not
 * look them up by ID. Either inflate form builds the view tree and hands its root to bind. bind
 * finds each required child, throws if any is absent, and otherwise passes them all to the
 * constructor. getRoot then returns the top ConstraintLayout, and the mainContentInProgress field
 * is that same root object rather than a separate child.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;
import com.app.photo.slideshow.custom_view.RenderingProgressBar;

public final class ActivityProcessVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView art;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView exportingText;

  @NonNull
  public final ConstraintLayout mainContentInProgress;

  @NonNull
  public final AppCompatTextView noticeLabel;

  @NonNull
  public final RenderingProgressBar progressBar;

  public ActivityProcessVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView art, @NonNull AppCompatTextView cancelButton,
      @NonNull AppCompatTextView exportingText, @NonNull ConstraintLayout mainContentInProgress,
      @NonNull AppCompatTextView noticeLabel, @NonNull RenderingProgressBar progressBar) {
    this.rootView = rootView;
    this.art = art;
    this.cancelButton = cancelButton;
    this.exportingText = exportingText;
    this.mainContentInProgress = mainContentInProgress;
    this.noticeLabel = noticeLabel;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProcessVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params resolved against a container and stays
    // detached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches separately, so a given parent still shapes the
    // root's layout params while the flag alone decides attachment; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_process_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcessVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so when a lookup returns null the break leaves id
    // naming that view. Only the first missing view is reported: with cancelButton absent, art
    // passes and the message ends in the package:id/cancelButton resource name.
    missingId: {
      id = R.id.art;
      AppCompatImageView art = ViewBindings.findChildViewById(rootView, id);
      if (art == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.exportingText;
      AppCompatTextView exportingText = ViewBindings.findChildViewById(rootView, id);
      if (exportingText == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it is the same object as rootView. This
      // cast runs after the first three lookups, so a missing art is reported before a root of the
      // wrong type would raise ClassCastException.
      ConstraintLayout mainContentInProgress = (ConstraintLayout) rootView;

      id = R.id.noticeLabel;
      AppCompatTextView noticeLabel = ViewBindings.findChildViewById(rootView, id);
      if (noticeLabel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RenderingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityProcessVideoBinding((ConstraintLayout) rootView, art, cancelButton,
          exportingText, mainContentInProgress, noticeLabel, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
