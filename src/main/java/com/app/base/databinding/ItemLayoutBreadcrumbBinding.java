/*
 * Binds a layout whose root is a single MyTextView. Because the text view is the root, bind needs
 * no child lookup: it checks for null, casts once and passes that view as both rootView and
 * breadcrumbText, so the two fields always refer to one object. inflate builds the view from the
 * layout and defers to bind.
 */
package com.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.base.R;
import com.app.base.views.MyTextView;

public final class ItemLayoutBreadcrumbBinding implements ViewBinding {
  @NonNull
  public final MyTextView rootView;

  @NonNull
  public final MyTextView breadcrumbText;

  public ItemLayoutBreadcrumbBinding(@NonNull MyTextView rootView,
      @NonNull MyTextView breadcrumbText) {
    this.rootView = rootView;
    this.breadcrumbText = breadcrumbText;
  }

  @Override
  @NonNull
  public MyTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutBreadcrumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutBreadcrumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the view detached; it is added to parent below only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_layout_breadcrumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutBreadcrumbBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MyTextView breadcrumbText = (MyTextView) rootView;

    // The same cast view fills both constructor parameters, so getRoot and breadcrumbText return
    // one object.
    return new ItemLayoutBreadcrumbBinding(breadcrumbText, breadcrumbText);
  }
}
