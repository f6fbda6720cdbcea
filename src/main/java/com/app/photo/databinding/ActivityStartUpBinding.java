/*
 * Gives typed access to the views of the activity_start_up layout through one immutable object.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up the five
 * required children by ID and only builds the binding once all of them are found. If one is absent
 * it throws instead, naming the first ID that could not be found, so a caller never holds a
 * half-filled binding.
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

public final class ActivityStartUpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView containAdsHints;

  @NonNull
  public final ImageView splashActivityImage;

  @NonNull
  public final TextView splashActivityTitle;

  @NonNull
  public final ProgressBar startProgressBarSplash;

  /**
   * Stores the references as given with no checks of its own; the non-null guarantee on each field
   * comes from bind, which refuses to call this while any lookup is null.
   */
  public ActivityStartUpBinding(@NonNull ConstraintLayout rootView, @NonNull Space bottomSpace,
      @NonNull TextView containAdsHints, @NonNull ImageView splashActivityImage,
      @NonNull TextView splashActivityTitle, @NonNull ProgressBar startProgressBarSplash) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.containAdsHints = containAdsHints;
    this.splashActivityImage = splashActivityImage;
    this.splashActivityTitle = splashActivityTitle;
    this.startProgressBarSplash = startProgressBarSplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is inflated without parent layout params
    // and nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false because inflating with true would return the parent
    // rather than the layout root, and bind would then search and cast the wrong view. Adding the
    // root by hand afterwards still attaches it. For the same reason, passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_start_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartUpBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before it searches. A break out of this block therefore leaves id
    // holding the first missing view's ID, in the order checked below, and no later lookup is
    // attempted.
    missingId: {
      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.containAdsHints;
      TextView containAdsHints = ViewBindings.findChildViewById(rootView, id);
      if (containAdsHints == null) {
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

      id = R.id.start_progress_bar_splash;
      ProgressBar startProgressBarSplash = ViewBindings.findChildViewById(rootView, id);
      if (startProgressBarSplash == null) {
        break missingId;
      }

      return new ActivityStartUpBinding((ConstraintLayout) rootView, bottomSpace, containAdsHints,
          splashActivityImage, splashActivityTitle, startProgressBarSplash);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
