/*
 * Typed wrapper for a layout whose only view is a TextView root. inflate creates the view and
 * passes it to bind, which throws on null and casts the root to TextView, so a root of any other
 * type raises ClassCastException.
 */
package com.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.base.R;

public final class SpinnerListBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public SpinnerListBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation; the view is attached below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerListBinding bind(@NonNull View rootView) {
    // A null root would survive the cast and be stored silently, so this check stops it first with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpinnerListBinding((TextView) rootView);
  }
}
