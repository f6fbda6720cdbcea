/*
 * Binds the layout_change_text_tools layout to typed fields: a ConstraintLayout root holding a
 * TextView, three AppCompatImageViews, a CropVideoTimeView, a RecyclerView and a plain View. The
 * inflate overloads create the view tree and hand it to bind. bind looks up the seven children in
 * a fixed order and either returns a complete instance or throws before any instance exists. So a
 * caller never receives a binding with a missing field. The order of lookups in bind decides which
 * missing view is named when several are absent.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;
import com.app.photo.slideshow.custom_view.CropVideoTimeView;

public final class LayoutChangeTextToolsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonAddText;

  @NonNull
  public final AppCompatImageView buttonPlayAndPauseInText;

  @NonNull
  public final AppCompatImageView cancelAddTextSticker;

  @NonNull
  public final AppCompatImageView confirmAddText;

  @NonNull
  public final CropVideoTimeView cropTimeViewInText;

  @NonNull
  public final RecyclerView textStickerAddedListView;

  /**
   * Typed only as View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View toMyVideo;

  public LayoutChangeTextToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonAddText, @NonNull AppCompatImageView buttonPlayAndPauseInText,
      @NonNull AppCompatImageView cancelAddTextSticker, @NonNull AppCompatImageView confirmAddText,
      @NonNull CropVideoTimeView cropTimeViewInText,
      @NonNull RecyclerView textStickerAddedListView, @NonNull View toMyVideo) {
    this.rootView = rootView;
    this.buttonAddText = buttonAddText;
    this.buttonPlayAndPauseInText = buttonPlayAndPauseInText;
    this.cancelAddTextSticker = cancelAddTextSticker;
    this.confirmAddText = confirmAddText;
    this.cropTimeViewInText = cropTimeViewInText;
    this.textStickerAddedListView = textStickerAddedListView;
    this.toMyVideo = toMyVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangeTextToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so layout_* attributes on the layout's root are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeTextToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, with attach set to false. Adding
    // happens below so that the same root is passed to bind either way. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_change_text_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeTextToolsBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the view that failed.
    // For example, if cropTimeViewInText is absent, the first four lookups succeed, the break
    // happens with id set to R.id.cropTimeViewInText, and the last two views are never looked up.
    missingId: {
      id = R.id.buttonAddText;
      // The result is cast to the declared type at this assignment. A view with this id but of
      // another class throws ClassCastException instead of reaching the missing-view path.
      TextView buttonAddText = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddText == null) {
        break missingId;
      }

      id = R.id.buttonPlayAndPauseInText;
      AppCompatImageView buttonPlayAndPauseInText = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlayAndPauseInText == null) {
        break missingId;
      }

      id = R.id.cancelAddTextSticker;
      AppCompatImageView cancelAddTextSticker = ViewBindings.findChildViewById(rootView, id);
      if (cancelAddTextSticker == null) {
        break missingId;
      }

      id = R.id.confirmAddText;
      AppCompatImageView confirmAddText = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddText == null) {
        break missingId;
      }

      id = R.id.cropTimeViewInText;
      CropVideoTimeView cropTimeViewInText = ViewBindings.findChildViewById(rootView, id);
      if (cropTimeViewInText == null) {
        break missingId;
      }

      id = R.id.textStickerAddedListView;
      RecyclerView textStickerAddedListView = ViewBindings.findChildViewById(rootView, id);
      if (textStickerAddedListView == null) {
        break missingId;
      }

      id = R.id.toMyVideo;
      View toMyVideo = ViewBindings.findChildViewById(rootView, id);
      if (toMyVideo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException once all seven
      // children have been found.
      return new LayoutChangeTextToolsBinding((ConstraintLayout) rootView, buttonAddText,
          buttonPlayAndPauseInText, cancelAddTextSticker, confirmAddText, cropTimeViewInText,
          textStickerAddedListView, toMyVideo);
    }
    // This line is reached only through a break, and the exception carries the full resource name
    // of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
