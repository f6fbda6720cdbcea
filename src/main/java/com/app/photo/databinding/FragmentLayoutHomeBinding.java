/*
 * Gives typed access to the fragment_layout_home layout: a TabLayout, a ViewPager2 and a toolbar
 * under a ConstraintLayout root. inflate builds the view tree, unattached by default, and passes
 * its root to bind, which looks up the three children in order and either returns a complete
 * binding or throws naming the first missing ID.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.photo.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class FragmentLayoutHomeBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout homeTabLayout;

  @NonNull
  public final ViewPager2 homeViewPager;

  @NonNull
  public final MaterialToolbar homeViewerToolbar;

  public FragmentLayoutHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout homeTabLayout, @NonNull ViewPager2 homeViewPager,
      @NonNull MaterialToolbar homeViewerToolbar) {
    this.rootView = rootView;
    this.homeTabLayout = homeTabLayout;
    this.homeViewPager = homeViewPager;
    this.homeViewerToolbar = homeViewerToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the inflater only uses it for layout
   * params and never attaches.
   */
  @NonNull
  public static FragmentLayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_layout_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutHomeBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path knows which ID was missing.
    int id;
    missingId: {
      id = R.id.home_tabLayout;
      TabLayout homeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.home_viewPager;
      ViewPager2 homeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
        break missingId;
      }

      id = R.id.home_viewer_toolbar;
      MaterialToolbar homeViewerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeViewerToolbar == null) {
        break missingId;
      }

      // All three children were found, so each field is non-null as annotated.
      return new FragmentLayoutHomeBinding((ConstraintLayout) rootView, homeTabLayout,
          homeViewPager, homeViewerToolbar);
    }
    // If home_tabLayout is found but home_viewPager is not, id still holds home_viewPager here and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
