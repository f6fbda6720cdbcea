/*
 * Typed wrapper around a layout made of a single ImageView root. inflate and bind both yield the
 * same root-only binding; bind rejects null and casts the view, so passing a view of another type
 * fails with ClassCastException.
 */
package com.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.base.R;

public final class ItemLayoutActionModeBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public ItemLayoutActionModeBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutActionModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutActionModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent below only when attachToParent is true;
    // a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_layout_action_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutActionModeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLayoutActionModeBinding((ImageView) rootView);
  }
}
