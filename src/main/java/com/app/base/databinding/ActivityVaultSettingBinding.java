/*
 * Gives typed references to the views of the activity_vault_setting layout, rooted in a
 * ConstraintLayout. inflate builds the view tree from the layout resource and passes its root to
 * bind. bind finds fourteen required children by id in a fixed order. If all are present it builds
 * the binding; otherwise it throws NullPointerException naming the first absent id, and no partial
 * binding is returned.
 */
package com.app.base.databinding;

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

import com.app.base.R;

public final class ActivityVaultSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class under this id satisfies the lookup; callers need a cast
   * for widget methods.
   */
  @NonNull
  public final View dividingLine;

  @NonNull
  public final TextView leavingVault;

  @NonNull
  public final ImageView leavingVaultCheck;

  @NonNull
  public final TextView resetSecurityQuestions;

  @NonNull
  public final ImageView resetSecurityQuestionsJump;

  @NonNull
  public final ImageView resetSecurityQuestionsWaring;

  @NonNull
  public final TextView setVaultPassword;

  /**
   * A Space draws nothing, yet it is bound like the others, so it must be present for bind to
   * succeed.
   */
  @NonNull
  public final Space topView;

  @NonNull
  public final TextView uponExiting;

  @NonNull
  public final ImageView uponExitingCheck;

  @NonNull
  public final TextView uponExitingOneMinute;

  @NonNull
  public final ImageView uponExitingOneMinuteCheck;

  @NonNull
  public final ImageView vaultBack;

  @NonNull
  public final TextView vaultTitle;

  /**
   * Stores the references without checking them; the non-null guarantee comes from bind, which
   * calls this only after every lookup succeeds.
   */
  public ActivityVaultSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividingLine, @NonNull TextView leavingVault,
      @NonNull ImageView leavingVaultCheck, @NonNull TextView resetSecurityQuestions,
      @NonNull ImageView resetSecurityQuestionsJump,
      @NonNull ImageView resetSecurityQuestionsWaring, @NonNull TextView setVaultPassword,
      @NonNull Space topView, @NonNull TextView uponExiting, @NonNull ImageView uponExitingCheck,
      @NonNull TextView uponExitingOneMinute, @NonNull ImageView uponExitingOneMinuteCheck,
      @NonNull ImageView vaultBack, @NonNull TextView vaultTitle) {
    this.rootView = rootView;
    this.dividingLine = dividingLine;
    this.leavingVault = leavingVault;
    this.leavingVaultCheck = leavingVaultCheck;
    this.resetSecurityQuestions = resetSecurityQuestions;
    this.resetSecurityQuestionsJump = resetSecurityQuestionsJump;
    this.resetSecurityQuestionsWaring = resetSecurityQuestionsWaring;
    this.setVaultPassword = setVaultPassword;
    this.topView = topView;
    this.uponExiting = uponExiting;
    this.uponExitingCheck = uponExitingCheck;
    this.uponExitingOneMinute = uponExitingOneMinute;
    this.uponExitingOneMinuteCheck = uponExitingOneMinuteCheck;
    this.vaultBack = vaultBack;
    this.vaultTitle = vaultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout given to bind, already typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityVaultSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVaultSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than the parent; the
    // parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_vault_setting, parent, false);
    // Requires a non-null parent; with a null one addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a root inflated elsewhere, since it only searches and casts and never inflates.
   */
  @NonNull
  public static ActivityVaultSettingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the view that was missing.
    int id;
    missingId: {
      // Lookups go in the order written here, so if both dividingLine and vaultTitle are missing,
      // only dividingLine is reported.
      id = R.id.dividingLine;
      View dividingLine = ViewBindings.findChildViewById(rootView, id);
      if (dividingLine == null) {
        break missingId;
      }

      id = R.id.leavingVault;
      TextView leavingVault = ViewBindings.findChildViewById(rootView, id);
      if (leavingVault == null) {
        break missingId;
      }

      id = R.id.leavingVaultCheck;
      ImageView leavingVaultCheck = ViewBindings.findChildViewById(rootView, id);
      if (leavingVaultCheck == null) {
        break missingId;
      }

      id = R.id.resetSecurityQuestions;
      TextView resetSecurityQuestions = ViewBindings.findChildViewById(rootView, id);
      if (resetSecurityQuestions == null) {
        break missingId;
      }

      id = R.id.resetSecurityQuestionsJump;
      ImageView resetSecurityQuestionsJump = ViewBindings.findChildViewById(rootView, id);
      if (resetSecurityQuestionsJump == null) {
        break missingId;
      }

      id = R.id.resetSecurityQuestionsWaring;
      ImageView resetSecurityQuestionsWaring = ViewBindings.findChildViewById(rootView, id);
      if (resetSecurityQuestionsWaring == null) {
        break missingId;
      }

      id = R.id.setVaultPassword;
      TextView setVaultPassword = ViewBindings.findChildViewById(rootView, id);
      if (setVaultPassword == null) {
        break missingId;
      }

      id = R.id.topView;
      Space topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.uponExiting;
      TextView uponExiting = ViewBindings.findChildViewById(rootView, id);
      if (uponExiting == null) {
        break missingId;
      }

      id = R.id.uponExitingCheck;
      ImageView uponExitingCheck = ViewBindings.findChildViewById(rootView, id);
      if (uponExitingCheck == null) {
        break missingId;
      }

      id = R.id.uponExitingOneMinute;
      TextView uponExitingOneMinute = ViewBindings.findChildViewById(rootView, id);
      if (uponExitingOneMinute == null) {
        break missingId;
      }

      id = R.id.uponExitingOneMinuteCheck;
      ImageView uponExitingOneMinuteCheck = ViewBindings.findChildViewById(rootView, id);
      if (uponExitingOneMinuteCheck == null) {
        break missingId;
      }

      id = R.id.vaultBack;
      ImageView vaultBack = ViewBindings.findChildViewById(rootView, id);
      if (vaultBack == null) {
        break missingId;
      }

      id = R.id.vaultTitle;
      TextView vaultTitle = ViewBindings.findChildViewById(rootView, id);
      if (vaultTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivityVaultSettingBinding((ConstraintLayout) rootView, dividingLine,
          leavingVault, leavingVaultCheck, resetSecurityQuestions, resetSecurityQuestionsJump,
          resetSecurityQuestionsWaring, setVaultPassword, topView, uponExiting, uponExitingCheck,
          uponExitingOneMinute, uponExitingOneMinuteCheck, vaultBack, vaultTitle);
    }
    // Example: if the first six views are found and setVaultPassword is not, id holds
    // R.id.setVaultPassword and the message ends with id/setVaultPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
