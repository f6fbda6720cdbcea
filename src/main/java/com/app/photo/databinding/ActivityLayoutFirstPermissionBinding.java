/*
 * Binds the views of the activity_layout_first_permission layout to final, typed fields under a
 * ConstraintLayout root. The inflate overloads create the view tree and delegate to bind. bind
 * looks up the nine required children one after another and throws on the first one that is
 * missing, so a binding is only ever returned with every field set.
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

import com.app.photo.R;

public final class ActivityLayoutFirstPermissionBinding implements ViewBinding {
  /**
   * Obtained by casting the view given to bind, so that view must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView betterExperience;

  @NonNull
  public final TextView buttonView;

  /**
   * Bound as plain View; with enableVaultView it is the only child here not typed as a widget
   * subclass.
   */
  @NonNull
  public final View dividingView;

  @NonNull
  public final TextView easilyManage;

  @NonNull
  public final View enableVaultView;

  @NonNull
  public final ImageView imageVault;

  @NonNull
  public final TextView permissionStartButton;

  /**
   * A Space draws nothing and only takes up room in the layout, so it is bound as Space rather
   * than a visible widget.
   */
  @NonNull
  public final Space topView;

  @NonNull
  public final TextView welcomeTo;

  /**
   * Keeps the references it is handed without any checks; bind is the path that ensures all are
   * non-null.
   */
  public ActivityLayoutFirstPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView betterExperience, @NonNull TextView buttonView,
      @NonNull View dividingView, @NonNull TextView easilyManage, @NonNull View enableVaultView,
      @NonNull ImageView imageVault, @NonNull TextView permissionStartButton,
      @NonNull Space topView, @NonNull TextView welcomeTo) {
    this.rootView = rootView;
    this.betterExperience = betterExperience;
    this.buttonView = buttonView;
    this.dividingView = dividingView;
    this.easilyManage = easilyManage;
    this.enableVaultView = enableVaultView;
    this.imageVault = imageVault;
    this.permissionStartButton = permissionStartButton;
    this.topView = topView;
    this.welcomeTo = welcomeTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutFirstPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutFirstPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; passing parent only lets
    // the inflater build matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_layout_first_permission, parent, false);
    if (attachToParent) {
      // When attachToParent is true a null parent leads to a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutFirstPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null; for example, if buttonView is
    // missing, welcomeTo is never searched and the message names buttonView.
    missingId: {
      id = R.id.betterExperience;
      // Returns null both when the ID is absent and when rootView is not a ViewGroup, because only
      // its descendants are searched.
      TextView betterExperience = ViewBindings.findChildViewById(rootView, id);
      if (betterExperience == null) {
        break missingId;
      }

      id = R.id.buttonView;
      TextView buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.dividingView;
      View dividingView = ViewBindings.findChildViewById(rootView, id);
      if (dividingView == null) {
        break missingId;
      }

      id = R.id.easilyManage;
      TextView easilyManage = ViewBindings.findChildViewById(rootView, id);
      if (easilyManage == null) {
        break missingId;
      }

      id = R.id.enableVaultView;
      View enableVaultView = ViewBindings.findChildViewById(rootView, id);
      if (enableVaultView == null) {
        break missingId;
      }

      id = R.id.imageVault;
      ImageView imageVault = ViewBindings.findChildViewById(rootView, id);
      if (imageVault == null) {
        break missingId;
      }

      id = R.id.permissionStartButton;
      TextView permissionStartButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionStartButton == null) {
        break missingId;
      }

      id = R.id.topView;
      Space topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.welcomeTo;
      TextView welcomeTo = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTo == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout, even after
      // every child was found.
      return new ActivityLayoutFirstPermissionBinding((ConstraintLayout) rootView, betterExperience,
          buttonView, dividingView, easilyManage, enableVaultView, imageVault,
          permissionStartButton, topView, welcomeTo);
    }
    // The name returned has the form package:id/entry, e.g. ending in id/buttonView, and becomes
    // part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
