/*
 * Binds a layout with a FrameLayout root that contains a MyTextView, unlike the breadcrumb layout
 * where the text view is itself the root. bind searches the root's children for the
 * breadcrumb_text ID and throws a NullPointerException with the resource name if it is absent;
 * otherwise it casts the root and returns the binding. Both inflate overloads build the view and
 * finish in bind.
 */
package com.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.R;
import com.app.base.views.MyTextView;

public final class ItemLayoutBreadcrumbFirstBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MyTextView breadcrumbText;

  public ItemLayoutBreadcrumbFirstBinding(@NonNull FrameLayout rootView,
      @NonNull MyTextView breadcrumbText) {
    this.rootView = rootView;
    this.breadcrumbText = breadcrumbText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutBreadcrumbFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutBreadcrumbFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_breadcrumb_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutBreadcrumbFirstBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block leaves id set to the lookup that failed, which the code after it turns
    // into a readable name for the exception message.
    missingId: {
      id = R.id.breadcrumb_text;
      MyTextView breadcrumbText = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbText == null) {
        break missingId;
      }

      // The root cast comes after the lookup here, so a missing child is reported before a wrong
      // root type would be.
      return new ItemLayoutBreadcrumbFirstBinding((FrameLayout) rootView, breadcrumbText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
