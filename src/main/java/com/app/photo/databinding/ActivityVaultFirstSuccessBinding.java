/*
 * Wraps the activity_vault_first_success layout in an object whose final fields reference its
 * twenty child views plus the ConstraintLayout root. inflate creates the view tree and delegates
 * to bind, which resolves every child by ID in a fixed sequence and calls the constructor only
 * when all lookups succeed. When any view is absent, bind stops at it and throws with that view's
 * resource name. The binding keeps no other state, so it stays valid only as long as the view tree
 * it was built from.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class ActivityVaultFirstSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView SecurityQuestionText;

  @NonNull
  public final View UnlockPassword;

  @NonNull
  public final TextView bottomVaultFinish;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final TextView passwordAlreadySet;

  @NonNull
  public final TextView passwordSet;

  @NonNull
  public final TextView pictureAddedSuccessfully;

  @NonNull
  public final TextView securelyEncrypted;

  @NonNull
  public final TextView securityAlreadySet;

  @NonNull
  public final View securityQuestion;

  @NonNull
  public final TextView securitySet;

  @NonNull
  public final TextView unlockPasswordText;

  @NonNull
  public final TextView vaultFinish;

  @NonNull
  public final ImageView vaultFinishImage;

  @NonNull
  public final ImageView vaultFirstLock;

  @NonNull
  public final ImageView vaultFirstSecurity;

  @NonNull
  public final ImageView vaultPasswordImage;

  @NonNull
  public final ImageView vaultSecurityImage;

  @NonNull
  public final TextView vaultSettings;

  @NonNull
  public final View vaultSuccessBottomView;

  /**
   * Accepts every reference without validation. Callers outside bind must supply non-null views
   * themselves, since the fields promise non-null and nothing here enforces it.
   */
  public ActivityVaultFirstSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView SecurityQuestionText, @NonNull View UnlockPassword,
      @NonNull TextView bottomVaultFinish, @NonNull ConstraintLayout buttonLayout,
      @NonNull TextView passwordAlreadySet, @NonNull TextView passwordSet,
      @NonNull TextView pictureAddedSuccessfully, @NonNull TextView securelyEncrypted,
      @NonNull TextView securityAlreadySet, @NonNull View securityQuestion,
      @NonNull TextView securitySet, @NonNull TextView unlockPasswordText,
      @NonNull TextView vaultFinish, @NonNull ImageView vaultFinishImage,
      @NonNull ImageView vaultFirstLock, @NonNull ImageView vaultFirstSecurity,
      @NonNull ImageView vaultPasswordImage, @NonNull ImageView vaultSecurityImage,
      @NonNull TextView vaultSettings, @NonNull View vaultSuccessBottomView) {
    this.rootView = rootView;
    this.SecurityQuestionText = SecurityQuestionText;
    this.UnlockPassword = UnlockPassword;
    this.bottomVaultFinish = bottomVaultFinish;
    this.buttonLayout = buttonLayout;
    this.passwordAlreadySet = passwordAlreadySet;
    this.passwordSet = passwordSet;
    this.pictureAddedSuccessfully = pictureAddedSuccessfully;
    this.securelyEncrypted = securelyEncrypted;
    this.securityAlreadySet = securityAlreadySet;
    this.securityQuestion = securityQuestion;
    this.securitySet = securitySet;
    this.unlockPasswordText = unlockPasswordText;
    this.vaultFinish = vaultFinish;
    this.vaultFinishImage = vaultFinishImage;
    this.vaultFirstLock = vaultFirstLock;
    this.vaultFirstSecurity = vaultFirstSecurity;
    this.vaultPasswordImage = vaultPasswordImage;
    this.vaultSecurityImage = vaultSecurityImage;
    this.vaultSettings = vaultSettings;
    this.vaultSuccessBottomView = vaultSuccessBottomView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVaultFirstSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVaultFirstSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the layout root; with true the inflater would
    // return parent, and bind would cast the parent to ConstraintLayout and search it instead. The
    // manual addView provides the attachment, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vault_first_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVaultFirstSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // For example, if UnlockPassword is found but securityQuestion is not, the loop breaks with id
    // equal to R.id.securityQuestion. The message then names securityQuestion, and securitySet
    // through vaultSuccessBottomView are never searched.
    missingId: {
      id = R.id.SecurityQuestionText;
      // findChildViewById is generic, so the cast to TextView happens at this assignment. A view
      // with this ID but another type fails here with ClassCastException rather than reaching the
      // missing-ID message.
      TextView SecurityQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (SecurityQuestionText == null) {
        break missingId;
      }

      id = R.id.UnlockPassword;
      View UnlockPassword = ViewBindings.findChildViewById(rootView, id);
      if (UnlockPassword == null) {
        break missingId;
      }

      id = R.id.bottomVaultFinish;
      TextView bottomVaultFinish = ViewBindings.findChildViewById(rootView, id);
      if (bottomVaultFinish == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      // The result is cast to ConstraintLayout, so the element with ID buttonLayout must be a
      // ConstraintLayout or a subclass.
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.passwordAlreadySet;
      TextView passwordAlreadySet = ViewBindings.findChildViewById(rootView, id);
      if (passwordAlreadySet == null) {
        break missingId;
      }

      id = R.id.passwordSet;
      TextView passwordSet = ViewBindings.findChildViewById(rootView, id);
      if (passwordSet == null) {
        break missingId;
      }

      id = R.id.pictureAddedSuccessfully;
      TextView pictureAddedSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (pictureAddedSuccessfully == null) {
        break missingId;
      }

      id = R.id.securelyEncrypted;
      TextView securelyEncrypted = ViewBindings.findChildViewById(rootView, id);
      if (securelyEncrypted == null) {
        break missingId;
      }

      id = R.id.securityAlreadySet;
      TextView securityAlreadySet = ViewBindings.findChildViewById(rootView, id);
      if (securityAlreadySet == null) {
        break missingId;
      }

      id = R.id.securityQuestion;
      View securityQuestion = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestion == null) {
        break missingId;
      }

      id = R.id.securitySet;
      TextView securitySet = ViewBindings.findChildViewById(rootView, id);
      if (securitySet == null) {
        break missingId;
      }

      id = R.id.unlockPasswordText;
      TextView unlockPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (unlockPasswordText == null) {
        break missingId;
      }

      id = R.id.vaultFinish;
      TextView vaultFinish = ViewBindings.findChildViewById(rootView, id);
      if (vaultFinish == null) {
        break missingId;
      }

      id = R.id.vaultFinishImage;
      ImageView vaultFinishImage = ViewBindings.findChildViewById(rootView, id);
      if (vaultFinishImage == null) {
        break missingId;
      }

      id = R.id.vaultFirstLock;
      ImageView vaultFirstLock = ViewBindings.findChildViewById(rootView, id);
      if (vaultFirstLock == null) {
        break missingId;
      }

      id = R.id.vaultFirstSecurity;
      ImageView vaultFirstSecurity = ViewBindings.findChildViewById(rootView, id);
      if (vaultFirstSecurity == null) {
        break missingId;
      }

      id = R.id.vaultPasswordImage;
      ImageView vaultPasswordImage = ViewBindings.findChildViewById(rootView, id);
      if (vaultPasswordImage == null) {
        break missingId;
      }

      id = R.id.vaultSecurityImage;
      ImageView vaultSecurityImage = ViewBindings.findChildViewById(rootView, id);
      if (vaultSecurityImage == null) {
        break missingId;
      }

      id = R.id.vaultSettings;
      TextView vaultSettings = ViewBindings.findChildViewById(rootView, id);
      if (vaultSettings == null) {
        break missingId;
      }

      id = R.id.vaultSuccessBottomView;
      View vaultSuccessBottomView = ViewBindings.findChildViewById(rootView, id);
      if (vaultSuccessBottomView == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null. Argument order must match the
      // constructor's parameter order, because many neighbouring parameters share the type
      // TextView or ImageView and a swap would still compile.
      return new ActivityVaultFirstSuccessBinding((ConstraintLayout) rootView,
          SecurityQuestionText, UnlockPassword, bottomVaultFinish, buttonLayout,
          passwordAlreadySet, passwordSet, pictureAddedSuccessfully, securelyEncrypted,
          securityAlreadySet, securityQuestion, securitySet, unlockPasswordText, vaultFinish,
          vaultFinishImage, vaultFirstLock, vaultFirstSecurity, vaultPasswordImage,
          vaultSecurityImage, vaultSettings, vaultSuccessBottomView);
    }
    // Converts the last ID written into its full resource name, so the thrown message identifies
    // the first view in lookup order that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
