/*
 * Gives typed access to the fragment_media_list layout: a LinearLayout root that holds a
 * RecyclerView and a SwipeRefreshLayout. Both inflate overloads end in bind. bind checks
 * allMediaListView first and then pick_refresh_layout, and throws on the first one it cannot find.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class FragmentMediaListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView allMediaListView;

  @NonNull
  public final SwipeRefreshLayout pickRefreshLayout;

  public FragmentMediaListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allMediaListView, @NonNull SwipeRefreshLayout pickRefreshLayout) {
    this.rootView = rootView;
    this.allMediaListView = allMediaListView;
    this.pickRefreshLayout = pickRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot become LayoutParams and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, because the view is attached by
    // hand rather than by the inflater.
    View root = inflater.inflate(R.layout.fragment_media_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaListBinding bind(@NonNull View rootView) {
    // id holds the first required view id that could not be found
    int id;
    missingId: {
      // id is assigned before each lookup, so the exception below can name whichever view broke
      // the chain.
      id = R.id.allMediaListView;
      RecyclerView allMediaListView = ViewBindings.findChildViewById(rootView, id);
      if (allMediaListView == null) {
        break missingId;
      }

      id = R.id.pick_refresh_layout;
      SwipeRefreshLayout pickRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickRefreshLayout == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws ClassCastException.
      return new FragmentMediaListBinding((LinearLayout) rootView, allMediaListView,
          pickRefreshLayout);
    }
    // For example, if only pick_refresh_layout is absent, the first check passes and id is
    // R.id.pick_refresh_layout when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
