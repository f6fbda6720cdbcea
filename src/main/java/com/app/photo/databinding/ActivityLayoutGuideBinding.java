/*
 * Provides typed, final references to the views of the activity_layout_guide layout, rooted at a
 * ConstraintLayout. Either inflate overload builds the tree and passes its root to bind. bind also
 * accepts a view inflated elsewhere and resolves the ten required children in a fixed order. If
 * any child is missing, bind throws a NullPointerException naming the first absent ID instead of
 * returning a binding.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.photo.R;

import me.relex.circleindicator.CircleIndicator3;

public final class ActivityLayoutGuideBinding implements ViewBinding {
  /**
   * Comes from casting the view given to bind, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView btnGuideComplete;

  @NonNull
  public final TextView btnGuideCompleteNext;

  @NonNull
  public final TextView btnGuideCompleteVault;

  /**
   * A page indicator from the circleindicator library; nothing in this class connects it to
   * vpGuidePager, so that link has to be made by whoever uses the binding.
   */
  @NonNull
  public final CircleIndicator3 cvGuideIndicator;

  /**
   * Uses the same R.id.imageVault constant as ActivityLayoutFirstPermissionBinding; IDs are shared
   * across layouts, but each bind searches only its own root.
   */
  @NonNull
  public final ImageView imageVault;

  @NonNull
  public final ImageView imageVaultJump;

  @NonNull
  public final ImageView imageVaultTwo;

  @NonNull
  public final TextView textVault;

  @NonNull
  public final ViewPager2 vpGuidePager;

  /**
   * Stores the given views without checks; only bind guarantees each reference is non-null.
   */
  public ActivityLayoutGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomSpace, @NonNull TextView btnGuideComplete,
      @NonNull TextView btnGuideCompleteNext, @NonNull TextView btnGuideCompleteVault,
      @NonNull CircleIndicator3 cvGuideIndicator, @NonNull ImageView imageVault,
      @NonNull ImageView imageVaultJump, @NonNull ImageView imageVaultTwo,
      @NonNull TextView textVault, @NonNull ViewPager2 vpGuidePager) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.btnGuideComplete = btnGuideComplete;
    this.btnGuideCompleteNext = btnGuideCompleteNext;
    this.btnGuideCompleteVault = btnGuideCompleteVault;
    this.cvGuideIndicator = cvGuideIndicator;
    this.imageVault = imageVault;
    this.imageVaultJump = imageVaultJump;
    this.imageVaultTwo = imageVaultTwo;
    this.textVault = textVault;
    this.vpGuidePager = vpGuidePager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no container to produce
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the method gets the layout root back rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_layout_guide, parent, false);
    if (attachToParent) {
      // Manual attachment after inflation; a true flag with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutGuideBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id still holding its resource ID, so the throw
    // below reports exactly that view.
    missingId: {
      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // Underscored resource names such as btn_guide_complete bind to camelCase fields.
      id = R.id.btn_guide_complete;
      TextView btnGuideComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideComplete == null) {
        break missingId;
      }

      id = R.id.btn_guide_complete_next;
      TextView btnGuideCompleteNext = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideCompleteNext == null) {
        break missingId;
      }

      id = R.id.btn_guide_complete_vault;
      TextView btnGuideCompleteVault = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideCompleteVault == null) {
        break missingId;
      }

      id = R.id.cv_guide_indicator;
      CircleIndicator3 cvGuideIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cvGuideIndicator == null) {
        break missingId;
      }

      id = R.id.imageVault;
      ImageView imageVault = ViewBindings.findChildViewById(rootView, id);
      if (imageVault == null) {
        break missingId;
      }

      id = R.id.imageVaultJump;
      ImageView imageVaultJump = ViewBindings.findChildViewById(rootView, id);
      if (imageVaultJump == null) {
        break missingId;
      }

      id = R.id.imageVaultTwo;
      ImageView imageVaultTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageVaultTwo == null) {
        break missingId;
      }

      id = R.id.textVault;
      TextView textVault = ViewBindings.findChildViewById(rootView, id);
      if (textVault == null) {
        break missingId;
      }

      id = R.id.vp_guide_pager;
      // A view of another class under this ID makes the generic result's implicit cast throw
      // ClassCastException instead of yielding null.
      ViewPager2 vpGuidePager = ViewBindings.findChildViewById(rootView, id);
      if (vpGuidePager == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the root must also be a ConstraintLayout
      // or the cast fails.
      return new ActivityLayoutGuideBinding((ConstraintLayout) rootView, bottomSpace,
          btnGuideComplete, btnGuideCompleteNext, btnGuideCompleteVault, cvGuideIndicator,
          imageVault, imageVaultJump, imageVaultTwo, textVault, vpGuidePager);
    }
    // Converts the numeric ID to its package:id/entry name, e.g. ending in id/vp_guide_pager, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
