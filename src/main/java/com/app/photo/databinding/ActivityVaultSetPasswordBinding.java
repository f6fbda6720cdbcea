/*
 * Holds typed references to the views of the activity_vault_set_password layout. bind resolves the
 * four children by ID and wraps them with the ConstraintLayout root. The inflate methods create
 * that tree and then defer to bind, which throws with the missing view's resource name when a
 * lookup fails.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;
import com.app.photo.safebox.pinlockview.IndicatorDots;
import com.app.photo.safebox.pinlockview.PinLockView;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityVaultSetPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IndicatorDots indicatorDots;

  @NonNull
  public final PinLockView pinLockView;

  @NonNull
  public final MaterialToolbar setPasswordToolbar;

  @NonNull
  public final TextView tvTipsTwo;

  /**
   * Assigns the five references without checking them; only bind guarantees they are all non-null.
   */
  public ActivityVaultSetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorDots indicatorDots, @NonNull PinLockView pinLockView,
      @NonNull MaterialToolbar setPasswordToolbar, @NonNull TextView tvTipsTwo) {
    this.rootView = rootView;
    this.indicatorDots = indicatorDots;
    this.pinLockView = pinLockView;
    this.setPasswordToolbar = setPasswordToolbar;
    this.tvTipsTwo = tvTipsTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVaultSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form supplies no parent, so the new root has no parent layout params and
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVaultSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the inflater returns the layout root itself.
    // Attachment is done separately, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vault_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVaultSetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it naming the first absent view. For
    // example, if pinLockView is missing, setPasswordToolbar and tvTipsTwo are not looked up at
    // all.
    missingId: {
      id = R.id.indicatorDots;
      IndicatorDots indicatorDots = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDots == null) {
        break missingId;
      }

      id = R.id.pinLockView;
      // The generic lookup is cast to PinLockView at this assignment, so a view with this ID of a
      // different class throws ClassCastException rather than the missing-ID exception.
      PinLockView pinLockView = ViewBindings.findChildViewById(rootView, id);
      if (pinLockView == null) {
        break missingId;
      }

      id = R.id.setPasswordToolbar;
      MaterialToolbar setPasswordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordToolbar == null) {
        break missingId;
      }

      id = R.id.tvTipsTwo;
      TextView tvTipsTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTwo == null) {
        break missingId;
      }

      return new ActivityVaultSetPasswordBinding((ConstraintLayout) rootView, indicatorDots,
          pinLockView, setPasswordToolbar, tvTipsTwo);
    }
    // The resource name of the recorded ID goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
