/*
 * Binds the activity_my_video layout's three required children, a list, a refresh container and a
 * no-item view, to typed fields; inflate builds the tree and hands its root to bind, which checks
 * each ID in order and throws naming the first one missing.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class ActivityMyVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allMyStudioListView;

  @NonNull
  public final SwipeRefreshLayout allMyVideoRefreshLayout;

  @NonNull
  public final LinearLayout iconNoItem;

  /**
   * Keeps references without checks; obtain instances through bind so all three are known to
   * exist.
   */
  public ActivityMyVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allMyStudioListView,
      @NonNull SwipeRefreshLayout allMyVideoRefreshLayout, @NonNull LinearLayout iconNoItem) {
    this.rootView = rootView;
    this.allMyStudioListView = allMyStudioListView;
    this.allMyVideoRefreshLayout = allMyVideoRefreshLayout;
    this.iconNoItem = iconNoItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attaching happens below and needs parent non-null.
    View root = inflater.inflate(R.layout.activity_my_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVideoBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the exception names the one that failed.
    int id;
    missingId: {
      id = R.id.allMyStudioListView;
      RecyclerView allMyStudioListView = ViewBindings.findChildViewById(rootView, id);
      if (allMyStudioListView == null) {
        break missingId;
      }

      id = R.id.allMyVideoRefreshLayout;
      SwipeRefreshLayout allMyVideoRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (allMyVideoRefreshLayout == null) {
        break missingId;
      }

      id = R.id.iconNoItem;
      LinearLayout iconNoItem = ViewBindings.findChildViewById(rootView, id);
      if (iconNoItem == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root that is not a ConstraintLayout throws
      // ClassCastException only at this point, after all three children were found.
      return new ActivityMyVideoBinding((ConstraintLayout) rootView, allMyStudioListView,
          allMyVideoRefreshLayout, iconNoItem);
    }
    // Converts the ID to its resource name, e.g. the iconNoItem entry if that view alone is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
