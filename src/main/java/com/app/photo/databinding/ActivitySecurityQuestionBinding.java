/*
 * Gives typed access to the views of the activity_security_question layout: an answer field, a
 * spinner, a toolbar and several text views. inflate builds the tree and delegates to bind, which
 * finds nine required descendants in a fixed order. If one is missing, bind aborts with a
 * NullPointerException naming the first one absent; otherwise it passes them, with the root cast
 * to ConstraintLayout, to the constructor. All fields are final and set once, so a binding keeps
 * referring to the tree it was built from.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivitySecurityQuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView currentTextSize;

  @NonNull
  public final EditText enterAnswer;

  @NonNull
  public final TextView maxSize;

  @NonNull
  public final TextView securityQuestionTipsText;

  @NonNull
  public final MaterialToolbar securityViewerToolbar;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final Spinner spTestSubject;

  @NonNull
  public final TextView spTestSubjectText;

  @NonNull
  public final TextView tvSaveAnswer;

  public ActivitySecurityQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentTextSize, @NonNull EditText enterAnswer, @NonNull TextView maxSize,
      @NonNull TextView securityQuestionTipsText,
      @NonNull MaterialToolbar securityViewerToolbar, @NonNull TextView skipButton,
      @NonNull Spinner spTestSubject, @NonNull TextView spTestSubjectText,
      @NonNull TextView tvSaveAnswer) {
    this.rootView = rootView;
    this.currentTextSize = currentTextSize;
    this.enterAnswer = enterAnswer;
    this.maxSize = maxSize;
    this.securityQuestionTipsText = securityQuestionTipsText;
    this.securityViewerToolbar = securityViewerToolbar;
    this.skipButton = skipButton;
    this.spTestSubject = spTestSubject;
    this.spTestSubjectText = spTestSubjectText;
    this.tvSaveAnswer = tvSaveAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the caller must add
    // getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root. When attachToParent is true, addView attaches
    // it afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_security_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityQuestionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the return straight to the error code
    // below, with id still holding the ID that was not found.
    missingId: {
      id = R.id.currentTextSize;
      TextView currentTextSize = ViewBindings.findChildViewById(rootView, id);
      if (currentTextSize == null) {
        break missingId;
      }

      id = R.id.enterAnswer;
      EditText enterAnswer = ViewBindings.findChildViewById(rootView, id);
      if (enterAnswer == null) {
        break missingId;
      }

      id = R.id.maxSize;
      TextView maxSize = ViewBindings.findChildViewById(rootView, id);
      if (maxSize == null) {
        break missingId;
      }

      id = R.id.securityQuestionTipsText;
      TextView securityQuestionTipsText = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionTipsText == null) {
        break missingId;
      }

      id = R.id.securityViewerToolbar;
      MaterialToolbar securityViewerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (securityViewerToolbar == null) {
        break missingId;
      }

      id = R.id.skipButton;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.spTestSubject;
      Spinner spTestSubject = ViewBindings.findChildViewById(rootView, id);
      if (spTestSubject == null) {
        break missingId;
      }

      id = R.id.spTestSubjectText;
      TextView spTestSubjectText = ViewBindings.findChildViewById(rootView, id);
      if (spTestSubjectText == null) {
        break missingId;
      }

      id = R.id.tvSaveAnswer;
      TextView tvSaveAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAnswer == null) {
        break missingId;
      }

      // The root cast happens only after all nine lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // message.
      return new ActivitySecurityQuestionBinding((ConstraintLayout) rootView, currentTextSize,
          enterAnswer, maxSize, securityQuestionTipsText, securityViewerToolbar, skipButton,
          spTestSubject, spTestSubjectText, tvSaveAnswer);
    }
    // getResourceName turns the numeric ID into its package:type/entry name; for example, a
    // missing tvSaveAnswer yields a message ending in id/tvSaveAnswer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
