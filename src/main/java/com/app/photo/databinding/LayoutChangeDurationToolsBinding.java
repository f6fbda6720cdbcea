/*
 * Wraps the layout_change_duration_tools layout, rooted in a ConstraintLayout, and exposes its
 * duration seek bar, image list, title label and total duration label as final fields. inflate
 * builds the view tree and hands its root to bind, which looks up the four children by ID and
 * constructs the binding only when all of them are found. Each field therefore refers to a view in
 * the same tree as rootView, and nothing here changes the fields after construction.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;
import com.app.photo.slideshow.custom_view.SetDurationSeekBar;

public final class LayoutChangeDurationToolsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SetDurationSeekBar changeDurationSeekBar;

  @NonNull
  public final RecyclerView durationImageListView;

  @NonNull
  public final TextView setDurationTitleLabel;

  @NonNull
  public final AppCompatTextView totalDurationLabel;

  public LayoutChangeDurationToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SetDurationSeekBar changeDurationSeekBar,
      @NonNull RecyclerView durationImageListView, @NonNull TextView setDurationTitleLabel,
      @NonNull AppCompatTextView totalDurationLabel) {
    this.rootView = rootView;
    this.changeDurationSeekBar = changeDurationSeekBar;
    this.durationImageListView = durationImageListView;
    this.setDurationTitleLabel = setDurationTitleLabel;
    this.totalDurationLabel = totalDurationLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangeDurationToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no parent to be resolved against, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeDurationToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching is decided only by attachToParent below. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_change_duration_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeDurationToolsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order, and the first missing view leaves the block with id still set to
    // it. For example, if only durationImageListView is absent, the seek bar check passes, id
    // becomes R.id.durationImageListView, and that name is the one reported.
    missingId: {
      id = R.id.changeDurationSeekBar;
      SetDurationSeekBar changeDurationSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (changeDurationSeekBar == null) {
        break missingId;
      }

      id = R.id.durationImageListView;
      RecyclerView durationImageListView = ViewBindings.findChildViewById(rootView, id);
      if (durationImageListView == null) {
        break missingId;
      }

      id = R.id.setDurationTitleLabel;
      TextView setDurationTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (setDurationTitleLabel == null) {
        break missingId;
      }

      id = R.id.totalDurationLabel;
      AppCompatTextView totalDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalDurationLabel == null) {
        break missingId;
      }

      return new LayoutChangeDurationToolsBinding((ConstraintLayout) rootView,
          changeDurationSeekBar, durationImageListView, setDurationTitleLabel, totalDurationLabel);
    }
    // getResourceName turns the int ID into a readable name of the form package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
