/*
 * Holds typed references to the views of the layout_change_music_tools layout: a ConstraintLayout
 * root with three ImageViews, a SeekBarWithText and a TextView. Both inflate overloads inflate
 * that layout and pass the root to bind. bind finds each child by id and builds the instance
 * through the constructor. Callers may also call bind directly on a view tree they inflated
 * themselves. All fields are final and set once, so an instance stays tied to the single view tree
 * it was bound to.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;
import com.app.photo.slideshow.custom_view.SeekBarWithText;

public final class LayoutChangeMusicToolsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final ImageView icHeadPhone;

  @NonNull
  public final ImageView icMusic;

  @NonNull
  public final SeekBarWithText musicVolumeSeekBar;

  @NonNull
  public final TextView soundNameLabel;

  public LayoutChangeMusicToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icDelete, @NonNull ImageView icHeadPhone, @NonNull ImageView icMusic,
      @NonNull SeekBarWithText musicVolumeSeekBar, @NonNull TextView soundNameLabel) {
    this.rootView = rootView;
    this.icDelete = icDelete;
    this.icHeadPhone = icHeadPhone;
    this.icMusic = icMusic;
    this.musicVolumeSeekBar = musicVolumeSeekBar;
    this.soundNameLabel = soundNameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangeMusicToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container. A caller that
    // will add the view to a container later should use the three-argument overload with that
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeMusicToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the parent only supplies layout params
    // here and the view is added by hand below. With attachToParent true, parent must be non-null,
    // or addView fails.
    View root = inflater.inflate(R.layout.layout_change_music_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeMusicToolsBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labeled block leaves id holding the id that was not found, and the code
    // after the block builds the message from it. For example, if icMusic is absent, the icDelete
    // and icHeadPhone checks pass, id is R.id.icMusic at the break, and the error names icMusic.
    missingId: {
      id = R.id.icDelete;
      ImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.icHeadPhone;
      ImageView icHeadPhone = ViewBindings.findChildViewById(rootView, id);
      if (icHeadPhone == null) {
        break missingId;
      }

      id = R.id.icMusic;
      ImageView icMusic = ViewBindings.findChildViewById(rootView, id);
      if (icMusic == null) {
        break missingId;
      }

      id = R.id.musicVolumeSeekBar;
      SeekBarWithText musicVolumeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (musicVolumeSeekBar == null) {
        break missingId;
      }

      id = R.id.soundNameLabel;
      TextView soundNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (soundNameLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new LayoutChangeMusicToolsBinding((ConstraintLayout) rootView, icDelete, icHeadPhone,
          icMusic, musicVolumeSeekBar, soundNameLabel);
    }
    // getResourceName gives the package:type/entry form, so the message ends with id/ followed by
    // the view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
