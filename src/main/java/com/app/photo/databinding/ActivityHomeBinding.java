/*
 * Holds typed references to the views of the activity_home layout, so callers reach each view
 * through a field instead of repeated findViewById calls. Both inflate overloads create the layout
 * and pass its root to bind. bind looks up every required child by ID in a fixed order and fails
 * on the first one that is absent. bind can also be called on a view inflated elsewhere. All
 * seventeen fields are final and set once in the constructor, and getRoot returns the FrameLayout
 * that callers attach or set as content.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

/**
 * Produced only by bind, through either inflate overload or a direct call, unless a caller uses
 * the public constructor with views it already holds.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, so the layout's top element must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bgButtonSlideShow;

  @NonNull
  public final TextView buttonMore;

  @NonNull
  public final Guideline centerVerticalGuideline;

  @NonNull
  public final LinearLayout icNoProject;

  @NonNull
  public final LinearLayout icSlideNoProject;

  @NonNull
  public final FrameLayout mySlides;

  @NonNull
  public final AppCompatTextView mySlidesLabel;

  @NonNull
  public final RecyclerView mySlidesView;

  @NonNull
  public final FrameLayout myStudioContainer;

  @NonNull
  public final AppCompatTextView myStudioLabel;

  @NonNull
  public final RecyclerView myStudioListView;

  @NonNull
  public final AppCompatTextView newThemeLabel;

  @NonNull
  public final RecyclerView newThemeListView;

  @NonNull
  public final RecyclerView rvProject;

  @NonNull
  public final AppCompatTextView temporaryProject;

  @NonNull
  public final AppCompatTextView textMakeSlideshow;

  public ActivityHomeBinding(@NonNull FrameLayout rootView, @NonNull View bgButtonSlideShow,
      @NonNull TextView buttonMore, @NonNull Guideline centerVerticalGuideline,
      @NonNull LinearLayout icNoProject, @NonNull LinearLayout icSlideNoProject,
      @NonNull FrameLayout mySlides, @NonNull AppCompatTextView mySlidesLabel,
      @NonNull RecyclerView mySlidesView, @NonNull FrameLayout myStudioContainer,
      @NonNull AppCompatTextView myStudioLabel, @NonNull RecyclerView myStudioListView,
      @NonNull AppCompatTextView newThemeLabel, @NonNull RecyclerView newThemeListView,
      @NonNull RecyclerView rvProject, @NonNull AppCompatTextView temporaryProject,
      @NonNull AppCompatTextView textMakeSlideshow) {
    this.rootView = rootView;
    this.bgButtonSlideShow = bgButtonSlideShow;
    this.buttonMore = buttonMore;
    this.centerVerticalGuideline = centerVerticalGuideline;
    this.icNoProject = icNoProject;
    this.icSlideNoProject = icSlideNoProject;
    this.mySlides = mySlides;
    this.mySlidesLabel = mySlidesLabel;
    this.mySlidesView = mySlidesView;
    this.myStudioContainer = myStudioContainer;
    this.myStudioLabel = myStudioLabel;
    this.myStudioListView = myStudioListView;
    this.newThemeLabel = newThemeLabel;
    this.newThemeListView = newThemeListView;
    this.rvProject = rvProject;
    this.temporaryProject = temporaryProject;
    this.textMakeSlideshow = textMakeSlideshow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build LayoutParams, so the
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than the parent,
    // while a non-null parent still lets the inflater build LayoutParams from the root's layout_
    // attributes.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // Attaching by hand keeps bind working on the layout root; when attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each null lookup breaks out of this block, and the lookups run in a fixed order, so only the
    // first missing view is reported: if both buttonMore and rvProject are absent, the error names
    // buttonMore.
    missingId: {
      id = R.id.bgButtonSlideShow;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // descendant has the ID; the generic return is cast on assignment, so a view of the wrong
      // class under this ID throws ClassCastException.
      View bgButtonSlideShow = ViewBindings.findChildViewById(rootView, id);
      if (bgButtonSlideShow == null) {
        break missingId;
      }

      id = R.id.buttonMore;
      TextView buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.centerVerticalGuideline;
      Guideline centerVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.icNoProject;
      LinearLayout icNoProject = ViewBindings.findChildViewById(rootView, id);
      if (icNoProject == null) {
        break missingId;
      }

      id = R.id.icSlideNoProject;
      LinearLayout icSlideNoProject = ViewBindings.findChildViewById(rootView, id);
      if (icSlideNoProject == null) {
        break missingId;
      }

      id = R.id.mySlides;
      FrameLayout mySlides = ViewBindings.findChildViewById(rootView, id);
      if (mySlides == null) {
        break missingId;
      }

      id = R.id.mySlidesLabel;
      AppCompatTextView mySlidesLabel = ViewBindings.findChildViewById(rootView, id);
      if (mySlidesLabel == null) {
        break missingId;
      }

      id = R.id.mySlidesView;
      RecyclerView mySlidesView = ViewBindings.findChildViewById(rootView, id);
      if (mySlidesView == null) {
        break missingId;
      }

      id = R.id.myStudioContainer;
      FrameLayout myStudioContainer = ViewBindings.findChildViewById(rootView, id);
      if (myStudioContainer == null) {
        break missingId;
      }

      id = R.id.myStudioLabel;
      AppCompatTextView myStudioLabel = ViewBindings.findChildViewById(rootView, id);
      if (myStudioLabel == null) {
        break missingId;
      }

      id = R.id.myStudioListView;
      RecyclerView myStudioListView = ViewBindings.findChildViewById(rootView, id);
      if (myStudioListView == null) {
        break missingId;
      }

      id = R.id.newThemeLabel;
      AppCompatTextView newThemeLabel = ViewBindings.findChildViewById(rootView, id);
      if (newThemeLabel == null) {
        break missingId;
      }

      id = R.id.newThemeListView;
      RecyclerView newThemeListView = ViewBindings.findChildViewById(rootView, id);
      if (newThemeListView == null) {
        break missingId;
      }

      // IDs written with underscores, such as rv_project and temporary_project, still bind to
      // camelCase fields.
      id = R.id.rv_project;
      RecyclerView rvProject = ViewBindings.findChildViewById(rootView, id);
      if (rvProject == null) {
        break missingId;
      }

      id = R.id.temporary_project;
      AppCompatTextView temporaryProject = ViewBindings.findChildViewById(rootView, id);
      if (temporaryProject == null) {
        break missingId;
      }

      id = R.id.textMakeSlideshow;
      AppCompatTextView textMakeSlideshow = ViewBindings.findChildViewById(rootView, id);
      if (textMakeSlideshow == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the root cast still throws
      // ClassCastException if bind was given a view that is not a FrameLayout.
      return new ActivityHomeBinding((FrameLayout) rootView, bgButtonSlideShow, buttonMore,
          centerVerticalGuideline, icNoProject, icSlideNoProject, mySlides, mySlidesLabel,
          mySlidesView, myStudioContainer, myStudioLabel, myStudioListView, newThemeLabel,
          newThemeListView, rvProject, temporaryProject, textMakeSlideshow);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so the
    // message ends with something like id/buttonMore.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
