/*
 * Binds a layout consisting solely of a MyCompatRadioButton. bind checks the view for null, casts
 * it and stores that one button as both rootView and dialogRadioButton, so state set through
 * either field is seen through the other. inflate creates the view from the layout and routes it
 * through bind.
 */
package com.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.base.R;
import com.app.base.views.MyCompatRadioButton;

public final class RadioLayoutButtonBinding implements ViewBinding {
  @NonNull
  public final MyCompatRadioButton rootView;

  @NonNull
  public final MyCompatRadioButton dialogRadioButton;

  public RadioLayoutButtonBinding(@NonNull MyCompatRadioButton rootView,
      @NonNull MyCompatRadioButton dialogRadioButton) {
    this.rootView = rootView;
    this.dialogRadioButton = dialogRadioButton;
  }

  @Override
  @NonNull
  public MyCompatRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioLayoutButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioLayoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the addView below does so only when attachToParent is
    // true, and a null parent there throws.
    View root = inflater.inflate(R.layout.radio_layout_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioLayoutButtonBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null argument would pass the cast and
    // be stored in both fields; the check fails early with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MyCompatRadioButton dialogRadioButton = (MyCompatRadioButton) rootView;

    return new RadioLayoutButtonBinding(dialogRadioButton, dialogRadioButton);
  }
}
