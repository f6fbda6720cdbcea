/*
 * Holds typed references for the dialog_layout_directory_picker layout, whose root is a
 * NestedScrollView. Under the root are a RecyclerViewFastScroller, a MyRecyclerView grid inside a
 * RelativeLayout, two title views with a background TextView, and a top Space and bottom View.
 * inflate builds the tree and passes its root to bind. bind searches for each child by id and
 * throws a NullPointerException naming the first missing one. The one exception is
 * directoriesHolder, which bind takes from the root itself, so in an instance made by bind the
 * rootView and directoriesHolder fields are the same object.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.views.MyRecyclerView;
import com.app.photo.R;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

public final class DialogLayoutDirectoryPickerBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final RecyclerViewFastScroller directoriesFastscroller;

  @NonNull
  public final MyRecyclerView directoriesGrid;

  @NonNull
  public final RelativeLayout directoriesGridHolder;

  @NonNull
  public final NestedScrollView directoriesHolder;

  @NonNull
  public final ImageView moveToImageTitle;

  @NonNull
  public final TextView moveToTextTitle;

  @NonNull
  public final TextView titleBackground;

  @NonNull
  public final Space topView;

  /**
   * When called from bind, rootView and directoriesHolder are the same NestedScrollView. A caller
   * that passes two different views breaks that equality, which nothing here checks.
   */
  public DialogLayoutDirectoryPickerBinding(@NonNull NestedScrollView rootView,
      @NonNull View bottomView, @NonNull RecyclerViewFastScroller directoriesFastscroller,
      @NonNull MyRecyclerView directoriesGrid, @NonNull RelativeLayout directoriesGridHolder,
      @NonNull NestedScrollView directoriesHolder, @NonNull ImageView moveToImageTitle,
      @NonNull TextView moveToTextTitle, @NonNull TextView titleBackground, @NonNull Space topView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.directoriesFastscroller = directoriesFastscroller;
    this.directoriesGrid = directoriesGrid;
    this.directoriesGridHolder = directoriesGridHolder;
    this.directoriesHolder = directoriesHolder;
    this.moveToImageTitle = moveToImageTitle;
    this.moveToTextTitle = moveToTextTitle;
    this.titleBackground = titleBackground;
    this.topView = topView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutDirectoryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutDirectoryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root even when a parent is given. The
    // manual addView below needs parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_layout_directory_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutDirectoryPickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // There are seven child lookups, each setting id before it runs. A break therefore reports the
    // first absent view in this order; for example, a missing directories_grid is reported even if
    // topView is also absent.
    missingId: {
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.directories_fastscroller;
      RecyclerViewFastScroller directoriesFastscroller = ViewBindings.findChildViewById(rootView, id);
      if (directoriesFastscroller == null) {
        break missingId;
      }

      id = R.id.directories_grid;
      MyRecyclerView directoriesGrid = ViewBindings.findChildViewById(rootView, id);
      if (directoriesGrid == null) {
        break missingId;
      }

      id = R.id.directories_grid_holder;
      RelativeLayout directoriesGridHolder = ViewBindings.findChildViewById(rootView, id);
      if (directoriesGridHolder == null) {
        break missingId;
      }

      // The root itself is the holder, so it is cast rather than searched for. A child lookup does
      // not match the root view, so searching for its id here would fail. This cast throws
      // ClassCastException if the root is not a NestedScrollView.
      NestedScrollView directoriesHolder = (NestedScrollView) rootView;

      id = R.id.moveToImageTitle;
      ImageView moveToImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (moveToImageTitle == null) {
        break missingId;
      }

      id = R.id.moveToTextTitle;
      TextView moveToTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (moveToTextTitle == null) {
        break missingId;
      }

      id = R.id.titleBackground;
      TextView titleBackground = ViewBindings.findChildViewById(rootView, id);
      if (titleBackground == null) {
        break missingId;
      }

      id = R.id.topView;
      Space topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeed; the root is cast again here for the
      // rootView field.
      return new DialogLayoutDirectoryPickerBinding((NestedScrollView) rootView, bottomView,
          directoriesFastscroller, directoriesGrid, directoriesGridHolder, directoriesHolder,
          moveToImageTitle, moveToTextTitle, titleBackground, topView);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
