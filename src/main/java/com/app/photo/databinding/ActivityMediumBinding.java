/*
 * Binds the activity_medium layout's views to typed fields by the same path: inflate builds the
 * tree and passes its root to bind, which checks required children in order and throws on the
 * first absent one. The bottom_actions child is not stored as a plain view; it is wrapped by
 * BottomLayoutActionsBinding.bind, so its inner views are reached through that nested object.
 * fragmentHolder is the root itself, not a looked-up child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.app.base.views.MyViewPager;
import com.app.photo.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class ActivityMediumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  /**
   * Nested binding for the view with ID bottom_actions, built inside bind from that view.
   */
  @NonNull
  public final BottomLayoutActionsBinding bottomActions;

  @NonNull
  public final ConstraintLayout contentPage;

  /**
   * Same object as rootView; bind assigns the root here rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout fragmentHolder;

  @NonNull
  public final LinearLayout mediaButton;

  @NonNull
  public final AppBarLayout mediumViewerAppbar;

  @NonNull
  public final MaterialToolbar mediumViewerToolbar;

  @NonNull
  public final LottieAnimationView moveOutAnimationView;

  @NonNull
  public final PhotoEditorView photoEditorView;

  @NonNull
  public final ImageView topShadow;

  @NonNull
  public final MyViewPager viewPager;

  public ActivityMediumBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull BottomLayoutActionsBinding bottomActions, @NonNull ConstraintLayout contentPage,
      @NonNull ConstraintLayout fragmentHolder, @NonNull LinearLayout mediaButton,
      @NonNull AppBarLayout mediumViewerAppbar, @NonNull MaterialToolbar mediumViewerToolbar,
      @NonNull LottieAnimationView moveOutAnimationView, @NonNull PhotoEditorView photoEditorView,
      @NonNull ImageView topShadow, @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.bottomActions = bottomActions;
    this.contentPage = contentPage;
    this.fragmentHolder = fragmentHolder;
    this.mediaButton = mediaButton;
    this.mediumViewerAppbar = mediumViewerAppbar;
    this.mediumViewerToolbar = mediumViewerToolbar;
    this.moveOutAnimationView = moveOutAnimationView;
    this.photoEditorView = photoEditorView;
    this.topShadow = topShadow;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs LayoutParams; attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_medium, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediumBinding bind(@NonNull View rootView) {
    // Last ID attempted; read after the block to name the missing view.
    int id;
    missingId: {
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.bottom_actions;
      // Typed as plain View since it is only checked for presence and then handed to the nested
      // binding's bind.
      View bottomActions = ViewBindings.findChildViewById(rootView, id);
      if (bottomActions == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever that bind does with bottom_actions happens
      // even if a later required view turns out to be missing.
      BottomLayoutActionsBinding binding_bottomActions = BottomLayoutActionsBinding.bind(bottomActions);

      id = R.id.contentPage;
      ConstraintLayout contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout with no lookup and no null check; a root of another type
      // throws ClassCastException here, before media_button is checked.
      ConstraintLayout fragmentHolder = (ConstraintLayout) rootView;

      id = R.id.media_button;
      LinearLayout mediaButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaButton == null) {
        break missingId;
      }

      id = R.id.medium_viewer_appbar;
      AppBarLayout mediumViewerAppbar = ViewBindings.findChildViewById(rootView, id);
      if (mediumViewerAppbar == null) {
        break missingId;
      }

      id = R.id.medium_viewer_toolbar;
      MaterialToolbar mediumViewerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mediumViewerToolbar == null) {
        break missingId;
      }

      id = R.id.moveOutAnimationView;
      LottieAnimationView moveOutAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (moveOutAnimationView == null) {
        break missingId;
      }

      id = R.id.photoEditorView;
      PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorView == null) {
        break missingId;
      }

      id = R.id.top_shadow;
      ImageView topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.view_pager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the nested binding, not the raw
      // bottom_actions view, is what gets stored.
      return new ActivityMediumBinding((ConstraintLayout) rootView, adFrame, binding_bottomActions,
          contentPage, fragmentHolder, mediaButton, mediumViewerAppbar, mediumViewerToolbar,
          moveOutAnimationView, photoEditorView, topShadow, viewPager);
    }
    // Resolves the numeric ID to its resource name so the message identifies the layout entry,
    // e.g. the view_pager entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
