/*
 * Wraps the main screen layout in an object that holds typed references to its fourteen child
 * views and to its ConstraintLayout root. Callers either inflate the layout through one of the two
 * inflate overloads, both of which end in bind, or pass an already inflated view straight to bind.
 * bind looks up each child by id in a fixed order and throws on the first one that is absent, so
 * an instance returned from bind has every field filled. The fields are final and are never
 * reassigned, so they stay tied to the one view tree they came from.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.photo.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityLayoutMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final MaterialToolbar albumsViewerToolbar;

  @NonNull
  public final ImageView bottomHomeDelete;

  @NonNull
  public final ImageView bottomHomeFavorite;

  @NonNull
  public final ImageView bottomHomeSend;

  @NonNull
  public final ImageView bottomProject;

  @NonNull
  public final TextView btNoPermissionMain;

  @NonNull
  public final ImageView imgNoPermissionMain;

  @NonNull
  public final LinearLayout llBottomTabBar;

  @NonNull
  public final TabLayout tabBar;

  @NonNull
  public final LinearLayout tabBottomActions;

  @NonNull
  public final Space topView;

  @NonNull
  public final TextView tvNoPermissionMain;

  @NonNull
  public final ViewPager2 vpMainHome;

  public ActivityLayoutMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull MaterialToolbar albumsViewerToolbar,
      @NonNull ImageView bottomHomeDelete, @NonNull ImageView bottomHomeFavorite,
      @NonNull ImageView bottomHomeSend, @NonNull ImageView bottomProject,
      @NonNull TextView btNoPermissionMain, @NonNull ImageView imgNoPermissionMain,
      @NonNull LinearLayout llBottomTabBar, @NonNull TabLayout tabBar,
      @NonNull LinearLayout tabBottomActions, @NonNull Space topView,
      @NonNull TextView tvNoPermissionMain, @NonNull ViewPager2 vpMainHome) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.albumsViewerToolbar = albumsViewerToolbar;
    this.bottomHomeDelete = bottomHomeDelete;
    this.bottomHomeFavorite = bottomHomeFavorite;
    this.bottomHomeSend = bottomHomeSend;
    this.bottomProject = bottomProject;
    this.btNoPermissionMain = btNoPermissionMain;
    this.imgNoPermissionMain = imgNoPermissionMain;
    this.llBottomTabBar = llBottomTabBar;
    this.tabBar = tabBar;
    this.tabBottomActions = tabBottomActions;
    this.topView = topView;
    this.tvNoPermissionMain = tvNoPermissionMain;
    this.vpMainHome = vpMainHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied to any container
    // params, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while parent,
    // when given, still supplies layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_layout_main, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case or
      // addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutMainBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the view that was not
    // found, which the message below reports.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call; a break
    // is the only way control reaches the throw after the block.
    missingId: {
      id = R.id.ad_frame;
      // Lookups run in this fixed order, so if both ad_frame and tab_bar are absent, the exception
      // names ad_frame.
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.albums_viewer_toolbar;
      MaterialToolbar albumsViewerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (albumsViewerToolbar == null) {
        break missingId;
      }

      id = R.id.bottom_home_delete;
      ImageView bottomHomeDelete = ViewBindings.findChildViewById(rootView, id);
      if (bottomHomeDelete == null) {
        break missingId;
      }

      id = R.id.bottom_home_favorite;
      ImageView bottomHomeFavorite = ViewBindings.findChildViewById(rootView, id);
      if (bottomHomeFavorite == null) {
        break missingId;
      }

      id = R.id.bottom_home_send;
      ImageView bottomHomeSend = ViewBindings.findChildViewById(rootView, id);
      if (bottomHomeSend == null) {
        break missingId;
      }

      id = R.id.bottom_project;
      ImageView bottomProject = ViewBindings.findChildViewById(rootView, id);
      if (bottomProject == null) {
        break missingId;
      }

      id = R.id.bt_no_permission_main;
      TextView btNoPermissionMain = ViewBindings.findChildViewById(rootView, id);
      if (btNoPermissionMain == null) {
        break missingId;
      }

      id = R.id.img_no_permission_main;
      ImageView imgNoPermissionMain = ViewBindings.findChildViewById(rootView, id);
      if (imgNoPermissionMain == null) {
        break missingId;
      }

      id = R.id.ll_bottom_tab_bar;
      LinearLayout llBottomTabBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTabBar == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      TabLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.tab_bottom_actions;
      LinearLayout tabBottomActions = ViewBindings.findChildViewById(rootView, id);
      if (tabBottomActions == null) {
        break missingId;
      }

      id = R.id.topView;
      Space topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_no_permission_main;
      TextView tvNoPermissionMain = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPermissionMain == null) {
        break missingId;
      }

      id = R.id.vp_main_home;
      ViewPager2 vpMainHome = ViewBindings.findChildViewById(rootView, id);
      if (vpMainHome == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityLayoutMainBinding((ConstraintLayout) rootView, adFrame,
          albumsViewerToolbar, bottomHomeDelete, bottomHomeFavorite, bottomHomeSend, bottomProject,
          btNoPermissionMain, imgNoPermissionMain, llBottomTabBar, tabBar, tabBottomActions, topView,
          tvNoPermissionMain, vpMainHome);
    }
    // getResourceName turns the int id into its package:type/entry form, for example one ending in
    // id/vp_main_home, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked, so callers of bind and of both inflate overloads need no throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
