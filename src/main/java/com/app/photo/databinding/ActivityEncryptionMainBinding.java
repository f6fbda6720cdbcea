/*
 * Gives typed access to the views of the activity_encryption_main layout, so callers do not need
 * their own findViewById calls. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up each required child by ID and passes them all to the constructor, and it can
 * also be called directly on a root inflated elsewhere. Because bind throws instead of returning a
 * partial binding, every field of a binding it returns is set. lyEncryptionMain and rootView refer
 * to the same root ConstraintLayout.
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
import com.app.photo.safebox.pinlockview.IndicatorDots;
import com.app.photo.safebox.pinlockview.PinLockView;
import com.google.android.material.tabs.TabLayout;

/**
 * Immutable holder: every view reference is final and assigned once in the constructor, so a
 * binding stays tied to the single view tree it was built from.
 */
public final class ActivityEncryptionMainBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot and also stored a second time as
   * lyEncryptionMain.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView bottomEncryptionDelete;

  @NonNull
  public final ImageView bottomEncryptionFavorite;

  @NonNull
  public final ImageView bottomEncryptionProject;

  @NonNull
  public final ImageView bottomEncryptionSend;

  @NonNull
  public final TextView fabImageSelectPhotoMain;

  @NonNull
  public final ConstraintLayout firstOpenVault;

  @NonNull
  public final ImageView imgNoPermissionMain;

  @NonNull
  public final IndicatorDots indicatorDots;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child
   * with this ID.
   */
  @NonNull
  public final ConstraintLayout lyEncryptionMain;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final PinLockView pinLockView;

  @NonNull
  public final ImageView privacyJump;

  @NonNull
  public final ConstraintLayout privacyTipsLayout;

  @NonNull
  public final TextView privacyTipsSetSecurity;

  @NonNull
  public final ImageView privacyTipsWarning;

  @NonNull
  public final ConstraintLayout privacyVault;

  @NonNull
  public final TextView setPasswordTips;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final TabLayout tabBarEncryption;

  @NonNull
  public final LinearLayout tabEncryptionBottomActions;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView tvForgotPw;

  @NonNull
  public final TextView tvTipsTwo;

  @NonNull
  public final ViewPager2 vpEncryptionHome;

  public ActivityEncryptionMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull ImageView bottomEncryptionDelete,
      @NonNull ImageView bottomEncryptionFavorite, @NonNull ImageView bottomEncryptionProject,
      @NonNull ImageView bottomEncryptionSend, @NonNull TextView fabImageSelectPhotoMain,
      @NonNull ConstraintLayout firstOpenVault, @NonNull ImageView imgNoPermissionMain,
      @NonNull IndicatorDots indicatorDots, @NonNull ConstraintLayout lyEncryptionMain,
      @NonNull TextView okButton, @NonNull PinLockView pinLockView, @NonNull ImageView privacyJump,
      @NonNull ConstraintLayout privacyTipsLayout, @NonNull TextView privacyTipsSetSecurity,
      @NonNull ImageView privacyTipsWarning, @NonNull ConstraintLayout privacyVault,
      @NonNull TextView setPasswordTips, @NonNull Space spaceView,
      @NonNull TabLayout tabBarEncryption, @NonNull LinearLayout tabEncryptionBottomActions,
      @NonNull Space topSpace, @NonNull TextView tvForgotPw, @NonNull TextView tvTipsTwo,
      @NonNull ViewPager2 vpEncryptionHome) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.bottomEncryptionDelete = bottomEncryptionDelete;
    this.bottomEncryptionFavorite = bottomEncryptionFavorite;
    this.bottomEncryptionProject = bottomEncryptionProject;
    this.bottomEncryptionSend = bottomEncryptionSend;
    this.fabImageSelectPhotoMain = fabImageSelectPhotoMain;
    this.firstOpenVault = firstOpenVault;
    this.imgNoPermissionMain = imgNoPermissionMain;
    this.indicatorDots = indicatorDots;
    this.lyEncryptionMain = lyEncryptionMain;
    this.okButton = okButton;
    this.pinLockView = pinLockView;
    this.privacyJump = privacyJump;
    this.privacyTipsLayout = privacyTipsLayout;
    this.privacyTipsSetSecurity = privacyTipsSetSecurity;
    this.privacyTipsWarning = privacyTipsWarning;
    this.privacyVault = privacyVault;
    this.setPasswordTips = setPasswordTips;
    this.spaceView = spaceView;
    this.tabBarEncryption = tabBarEncryption;
    this.tabEncryptionBottomActions = tabEncryptionBottomActions;
    this.topSpace = topSpace;
    this.tvForgotPw = tvForgotPw;
    this.tvTipsTwo = tvTipsTwo;
    this.vpEncryptionHome = vpEncryptionHome;
  }

  /**
   * Meets the ViewBinding contract by returning the root that bind received, typed as
   * ConstraintLayout instead of plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityEncryptionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEncryptionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and any attaching is done by hand below; a
    // non-null parent still lets the inflater create the root's layout params from that parent.
    View root = inflater.inflate(R.layout.activity_encryption_main, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required children in a fixed order and stops at the first one missing, so only that
   * ID is reported. If a layout lacks several views, they surface one at a time as each is fixed.
   */
  @NonNull
  public static ActivityEncryptionMainBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it names exactly the view that was
    // not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path after it; reaching
    // the return at its end means every lookup succeeded.
    missingId: {
      id = R.id.ad_frame;
      // findChildViewById searches the views below the root, not the root itself, so a match on
      // the root's own ID does not count.
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.bottom_encryption_delete;
      ImageView bottomEncryptionDelete = ViewBindings.findChildViewById(rootView, id);
      if (bottomEncryptionDelete == null) {
        break missingId;
      }

      id = R.id.bottom_encryption_favorite;
      ImageView bottomEncryptionFavorite = ViewBindings.findChildViewById(rootView, id);
      if (bottomEncryptionFavorite == null) {
        break missingId;
      }

      id = R.id.bottom_encryption_project;
      ImageView bottomEncryptionProject = ViewBindings.findChildViewById(rootView, id);
      if (bottomEncryptionProject == null) {
        break missingId;
      }

      id = R.id.bottom_encryption_send;
      ImageView bottomEncryptionSend = ViewBindings.findChildViewById(rootView, id);
      if (bottomEncryptionSend == null) {
        break missingId;
      }

      id = R.id.fab_image_select_photo_main;
      TextView fabImageSelectPhotoMain = ViewBindings.findChildViewById(rootView, id);
      if (fabImageSelectPhotoMain == null) {
        break missingId;
      }

      id = R.id.firstOpenVault;
      ConstraintLayout firstOpenVault = ViewBindings.findChildViewById(rootView, id);
      if (firstOpenVault == null) {
        break missingId;
      }

      id = R.id.img_no_permission_main;
      ImageView imgNoPermissionMain = ViewBindings.findChildViewById(rootView, id);
      if (imgNoPermissionMain == null) {
        break missingId;
      }

      id = R.id.indicator_dots;
      IndicatorDots indicatorDots = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDots == null) {
        break missingId;
      }

      // Takes the root with no lookup or null check, and id is left unchanged. If the root is not
      // a ConstraintLayout, this cast throws ClassCastException instead of the missing-view error.
      ConstraintLayout lyEncryptionMain = (ConstraintLayout) rootView;

      id = R.id.okButton;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.pin_lock_view;
      PinLockView pinLockView = ViewBindings.findChildViewById(rootView, id);
      if (pinLockView == null) {
        break missingId;
      }

      id = R.id.privacyJump;
      ImageView privacyJump = ViewBindings.findChildViewById(rootView, id);
      if (privacyJump == null) {
        break missingId;
      }

      id = R.id.privacyTipsLayout;
      ConstraintLayout privacyTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyTipsLayout == null) {
        break missingId;
      }

      id = R.id.privacyTipsSetSecurity;
      TextView privacyTipsSetSecurity = ViewBindings.findChildViewById(rootView, id);
      if (privacyTipsSetSecurity == null) {
        break missingId;
      }

      id = R.id.privacyTipsWarning;
      ImageView privacyTipsWarning = ViewBindings.findChildViewById(rootView, id);
      if (privacyTipsWarning == null) {
        break missingId;
      }

      id = R.id.privacy_vault;
      ConstraintLayout privacyVault = ViewBindings.findChildViewById(rootView, id);
      if (privacyVault == null) {
        break missingId;
      }

      id = R.id.setPasswordTips;
      TextView setPasswordTips = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordTips == null) {
        break missingId;
      }

      id = R.id.spaceView;
      Space spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tab_bar_encryption;
      TabLayout tabBarEncryption = ViewBindings.findChildViewById(rootView, id);
      if (tabBarEncryption == null) {
        break missingId;
      }

      id = R.id.tab_encryption_bottom_actions;
      LinearLayout tabEncryptionBottomActions = ViewBindings.findChildViewById(rootView, id);
      if (tabEncryptionBottomActions == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tvForgotPw;
      TextView tvForgotPw = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPw == null) {
        break missingId;
      }

      id = R.id.tv_tips_two;
      TextView tvTipsTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTwo == null) {
        break missingId;
      }

      id = R.id.vp_encryption_home;
      ViewPager2 vpEncryptionHome = ViewBindings.findChildViewById(rootView, id);
      if (vpEncryptionHome == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, which is why rootView and
      // lyEncryptionMain end up holding the same view.
      return new ActivityEncryptionMainBinding((ConstraintLayout) rootView, adFrame,
          bottomEncryptionDelete, bottomEncryptionFavorite, bottomEncryptionProject,
          bottomEncryptionSend, fabImageSelectPhotoMain, firstOpenVault, imgNoPermissionMain,
          indicatorDots, lyEncryptionMain, okButton, pinLockView, privacyJump, privacyTipsLayout,
          privacyTipsSetSecurity, privacyTipsWarning, privacyVault, setPasswordTips, spaceView,
          tabBarEncryption, tabEncryptionBottomActions, topSpace, tvForgotPw, tvTipsTwo,
          vpEncryptionHome);
    }
    // Turns the numeric ID into its full resource name for a readable message. For example, if the
    // okButton lookup fails, the message ends with that entry's name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever receives a binding with a view missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
