/*
 * Binds the activity_pick_media layout's eight required children, among them a tab layout, a view
 * pager, a picked-media list and two text buttons, to typed fields. Instances come from inflate,
 * which builds the tree and passes its root to bind, or from bind on an existing root. bind checks
 * each ID in declaration order and throws naming the first one it cannot find; only after all
 * eight pass is the root cast to ConstraintLayout and the binding built.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.photo.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPickMediaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgWhiteLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ConstraintLayout imagePickedArea;

  @NonNull
  public final RecyclerView mediaPickedListView;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Held as plain View, so callers get no subtype-specific methods without a cast.
   */
  @NonNull
  public final View topButtonView;

  /**
   * The androidx.viewpager ViewPager, not the MyViewPager type used by the medium viewer binding.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores references unchecked; bind is the route that guarantees none is missing.
   */
  public ActivityPickMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgWhiteLayout, @NonNull TextView cancelButton,
      @NonNull ConstraintLayout imagePickedArea, @NonNull RecyclerView mediaPickedListView,
      @NonNull TextView startButton, @NonNull TabLayout tabLayout, @NonNull View topButtonView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bgWhiteLayout = bgWhiteLayout;
    this.cancelButton = cancelButton;
    this.imagePickedArea = imagePickedArea;
    this.mediaPickedListView = mediaPickedListView;
    this.startButton = startButton;
    this.tabLayout = tabLayout;
    this.topButtonView = topButtonView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so only the following step decides whether root is added to parent.
    View root = inflater.inflate(R.layout.activity_pick_media, parent, false);
    // Requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickMediaBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress so the exception after the block names the one that
    // failed.
    int id;
    missingId: {
      id = R.id.bgWhiteLayout;
      ConstraintLayout bgWhiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgWhiteLayout == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.imagePickedArea;
      ConstraintLayout imagePickedArea = ViewBindings.findChildViewById(rootView, id);
      if (imagePickedArea == null) {
        break missingId;
      }

      id = R.id.mediaPickedListView;
      RecyclerView mediaPickedListView = ViewBindings.findChildViewById(rootView, id);
      if (mediaPickedListView == null) {
        break missingId;
      }

      id = R.id.startButton;
      TextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topButtonView;
      // Typed as View, so any view type carrying this ID satisfies the check.
      View topButtonView = ViewBindings.findChildViewById(rootView, id);
      if (topButtonView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new ActivityPickMediaBinding((ConstraintLayout) rootView, bgWhiteLayout, cancelButton,
          imagePickedArea, mediaPickedListView, startButton, tabLayout, topButtonView, viewPager);
    }
    // Turns the ID into its resource name for the message, e.g. the startButton entry when that
    // view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
