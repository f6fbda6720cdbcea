/*
 * Gives typed references to the views of the activity_multi_language layout, rooted in a
 * ConstraintLayout. inflate creates the view tree from the layout resource and passes its root to
 * bind. bind finds five required children by id and either returns the binding or throws
 * NullPointerException naming the first child it could not find.
 */
package com.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.R;
import com.app.base.views.MyRecyclerView;

public final class ActivityMultiLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView languageBack;

  /**
   * Typed as a plain View, so widget-specific methods need a cast by the caller.
   */
  @NonNull
  public final View languageConfirm;

  @NonNull
  public final MyRecyclerView languageGrid;

  @NonNull
  public final TextView selectLanguage;

  public ActivityMultiLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull ImageView languageBack, @NonNull View languageConfirm,
      @NonNull MyRecyclerView languageGrid, @NonNull TextView selectLanguage) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.languageBack = languageBack;
    this.languageConfirm = languageConfirm;
    this.languageGrid = languageGrid;
    this.selectLanguage = selectLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_multi_language, parent, false);
    // Attaching by hand after inflating keeps root pointing at the layout itself; a null parent
    // with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before looking it up, so a null result breaks out of this block
    // with id naming the missing view.
    missingId: {
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.languageBack;
      ImageView languageBack = ViewBindings.findChildViewById(rootView, id);
      if (languageBack == null) {
        break missingId;
      }

      id = R.id.languageConfirm;
      View languageConfirm = ViewBindings.findChildViewById(rootView, id);
      if (languageConfirm == null) {
        break missingId;
      }

      id = R.id.languageGrid;
      MyRecyclerView languageGrid = ViewBindings.findChildViewById(rootView, id);
      if (languageGrid == null) {
        break missingId;
      }

      id = R.id.selectLanguage;
      TextView selectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguage == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException here, not before the lookups.
      return new ActivityMultiLanguageBinding((ConstraintLayout) rootView, adFrame, languageBack,
          languageConfirm, languageGrid, selectLanguage);
    }
    // getResourceName turns the numeric id into its package:type/name form; for example, a missing
    // selectLanguage gives a message ending in id/selectLanguage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
