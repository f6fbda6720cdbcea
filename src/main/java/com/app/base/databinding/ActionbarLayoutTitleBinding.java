/*
 * Binds a layout whose root is itself the title TextView, so there are no children to look up:
 * inflate builds the view from the layout resource and bind only checks and casts that root.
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

/**
 * View binding for the action bar title layout.
 */

public final class ActionbarLayoutTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView actionbarTitle;

  public ActionbarLayoutTitleBinding(@NonNull TextView rootView, @NonNull TextView actionbarTitle) {
    this.rootView = rootView;
    this.actionbarTitle = actionbarTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout parameters while attaching is done by hand
    // below; with attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.actionbar_layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarLayoutTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up holding the same TextView; a root of another type fails this cast with
    // ClassCastException.
    TextView actionbarTitle = (TextView) rootView;

    return new ActionbarLayoutTitleBinding((TextView) rootView, actionbarTitle);
  }
}
