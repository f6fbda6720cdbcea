/*
 * Gives typed access to the item_header_view_date layout: a LinearLayout root holding one
 * TextView, dateAddedLabel. Both inflate overloads build the tree and call bind. bind returns the
 * binding or throws when the label is absent.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class ItemHeaderViewDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dateAddedLabel;

  public ItemHeaderViewDateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateAddedLabel) {
    this.rootView = rootView;
    this.dateAddedLabel = dateAddedLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderViewDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are ignored because nothing can produce
    // LayoutParams for them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderViewDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_header_view_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderViewDateBinding bind(@NonNull View rootView) {
    // id holds the first required view id that could not be found
    int id;
    missingId: {
      // The same id name is used by the media header layout, but this class requires the root to
      // be a LinearLayout.
      id = R.id.dateAddedLabel;
      TextView dateAddedLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateAddedLabel == null) {
        break missingId;
      }

      // If the inflated root is not a LinearLayout, this cast throws ClassCastException.
      return new ItemHeaderViewDateBinding((LinearLayout) rootView, dateAddedLabel);
    }
    // This is reached only when dateAddedLabel is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
