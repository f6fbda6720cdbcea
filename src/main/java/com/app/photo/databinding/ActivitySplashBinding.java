/*
 * Gives typed access to the views of the activity_splash layout. These are a ConstraintLayout root
 * that is also exposed as activitySplash, a Space, a ProgressBar, three ImageViews, seven
 * TextViews and a plain View. Both inflate forms produce the tree and hand it to bind. bind casts
 * the root and finds thirteen required descendants in a fixed order, then builds the binding, or
 * throws a NullPointerException naming the first ID not found.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind fills both from the root itself, giving the root a second
   * name without a child search.
   */
  @NonNull
  public final ConstraintLayout activitySplash;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView btGetStart;

  @NonNull
  public final TextView evPrivacyPolicy;

  @NonNull
  public final ProgressBar progressBarSplash;

  @NonNull
  public final ImageView splashActivityBackground;

  @NonNull
  public final ImageView splashActivityBackgroundStartup;

  @NonNull
  public final ImageView splashActivityImage;

  @NonNull
  public final TextView splashActivityTitle;

  @NonNull
  public final TextView splashActivityTitleGuide;

  @NonNull
  public final TextView splashActivityTitleWelcome;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final View viewTop;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activitySplash, @NonNull Space bottomSpace,
      @NonNull TextView btGetStart, @NonNull TextView evPrivacyPolicy,
      @NonNull ProgressBar progressBarSplash, @NonNull ImageView splashActivityBackground,
      @NonNull ImageView splashActivityBackgroundStartup, @NonNull ImageView splashActivityImage,
      @NonNull TextView splashActivityTitle, @NonNull TextView splashActivityTitleGuide,
      @NonNull TextView splashActivityTitleWelcome, @NonNull TextView timer,
      @NonNull TextView tvLoading, @NonNull View viewTop) {
    this.rootView = rootView;
    this.activitySplash = activitySplash;
    this.bottomSpace = bottomSpace;
    this.btGetStart = btGetStart;
    this.evPrivacyPolicy = evPrivacyPolicy;
    this.progressBarSplash = progressBarSplash;
    this.splashActivityBackground = splashActivityBackground;
    this.splashActivityBackgroundStartup = splashActivityBackgroundStartup;
    this.splashActivityImage = splashActivityImage;
    this.splashActivityTitle = splashActivityTitle;
    this.splashActivityTitleGuide = splashActivityTitleGuide;
    this.splashActivityTitleWelcome = splashActivityTitleWelcome;
    this.timer = timer;
    this.tvLoading = tvLoading;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout parameters are not resolved against a container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. If attachToParent is true, addView below does so, and it throws
    // on a null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child is present. The root is taken directly because
      // findChildViewById searches only the root's descendants, never the root itself.
      ConstraintLayout activitySplash = (ConstraintLayout) rootView;
      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // Resource IDs in this layout mix snake_case, such as bt_get_start, with camelCase, such as
      // bottomSpace. The R.id name must match the layout exactly, while the field uses the
      // camelCase form.
      id = R.id.bt_get_start;
      TextView btGetStart = ViewBindings.findChildViewById(rootView, id);
      if (btGetStart == null) {
        break missingId;
      }

      id = R.id.ev_privacy_policy;
      TextView evPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (evPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.progress_bar_splash;
      ProgressBar progressBarSplash = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSplash == null) {
        break missingId;
      }

      id = R.id.splash_activity_background;
      ImageView splashActivityBackground = ViewBindings.findChildViewById(rootView, id);
      if (splashActivityBackground == null) {
        break missingId;
      }

      id = R.id.splash_activity_background_startup;
      ImageView splashActivityBackgroundStartup = ViewBindings.findChildViewById(rootView, id);
      if (splashActivityBackgroundStartup == null) {
        break missingId;
      }

      id = R.id.splash_activity_image;
      ImageView splashActivityImage = ViewBindings.findChildViewById(rootView, id);
      if (splashActivityImage == null) {
        break missingId;
      }

      id = R.id.splash_activity_title;
      TextView splashActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (splashActivityTitle == null) {
        break missingId;
      }

      id = R.id.splash_activity_title_guide;
      TextView splashActivityTitleGuide = ViewBindings.findChildViewById(rootView, id);
      if (splashActivityTitleGuide == null) {
        break missingId;
      }

      id = R.id.splash_activity_title_welcome;
      TextView splashActivityTitleWelcome = ViewBindings.findChildViewById(rootView, id);
      if (splashActivityTitleWelcome == null) {
        break missingId;
      }

      // When a lookup fails the remaining ones are skipped. For example, with timer absent, the
      // ten lookups before it succeed, tvLoading and viewTop are never searched, and the message
      // names timer.
      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same object, so rootView and
      // activitySplash are equal by reference.
      return new ActivitySplashBinding((ConstraintLayout) rootView, activitySplash, bottomSpace,
          btGetStart, evPrivacyPolicy, progressBarSplash, splashActivityBackground,
          splashActivityBackgroundStartup, splashActivityImage, splashActivityTitle,
          splashActivityTitleGuide, splashActivityTitleWelcome, timer, tvLoading, viewTop);
    }
    // getResourceName gives the package:id/entry form, so the message carries the layout's own
    // spelling, such as id/tv_loading for the tvLoading field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
