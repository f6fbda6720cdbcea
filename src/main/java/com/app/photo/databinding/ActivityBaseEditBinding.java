/*
 * Binds the edit-screen layout, a ConstraintLayout root, to typed fields for its fourteen child
 * views, including two RecyclerViews, several FrameLayout containers and a VideoControllerView.
 * inflate builds R.layout.activity_base_edit and hands the result to bind. bind looks each child
 * up by id in field order, and if one is absent it throws a NullPointerException naming that id
 * rather than returning a partly filled binding. The constructor only stores what it is given, so
 * bind is the step that guarantees the fields are present.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;
import com.app.photo.slideshow.custom_view.VideoControllerView;

public final class ActivityBaseEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icPlay;

  @NonNull
  public final AppCompatImageView imageSourceAdd;

  @NonNull
  public final RecyclerView imageSourceList;

  @NonNull
  public final LinearLayout llAddText;

  @NonNull
  public final LinearLayout otherLayoutContainer;

  @NonNull
  public final RecyclerView rvEdit;

  @NonNull
  public final View slideBgPreview;

  @NonNull
  public final FrameLayout slideGlViewContainer;

  @NonNull
  public final FrameLayout stickerContainer;

  @NonNull
  public final AppCompatImageView textSticker;

  @NonNull
  public final LinearLayout toolsAction;

  @NonNull
  public final VideoControllerView videoControllerView;

  @NonNull
  public final FrameLayout videoGlViewContainer;

  @NonNull
  public final LinearLayout videoProgressBar;

  /**
   * Keeps the references as passed, with no null or type checks of its own.
   */
  public ActivityBaseEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icPlay, @NonNull AppCompatImageView imageSourceAdd,
      @NonNull RecyclerView imageSourceList, @NonNull LinearLayout llAddText,
      @NonNull LinearLayout otherLayoutContainer, @NonNull RecyclerView rvEdit,
      @NonNull View slideBgPreview, @NonNull FrameLayout slideGlViewContainer,
      @NonNull FrameLayout stickerContainer, @NonNull AppCompatImageView textSticker,
      @NonNull LinearLayout toolsAction, @NonNull VideoControllerView videoControllerView,
      @NonNull FrameLayout videoGlViewContainer, @NonNull LinearLayout videoProgressBar) {
    this.rootView = rootView;
    this.icPlay = icPlay;
    this.imageSourceAdd = imageSourceAdd;
    this.imageSourceList = imageSourceList;
    this.llAddText = llAddText;
    this.otherLayoutContainer = otherLayoutContainer;
    this.rvEdit = rvEdit;
    this.slideBgPreview = slideBgPreview;
    this.slideGlViewContainer = slideGlViewContainer;
    this.stickerContainer = stickerContainer;
    this.textSticker = textSticker;
    this.toolsAction = toolsAction;
    this.videoControllerView = videoControllerView;
    this.videoGlViewContainer = videoGlViewContainer;
    this.videoProgressBar = videoProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only shapes layout params; adding
    // the view happens only through the explicit addView that follows.
    View root = inflater.inflate(R.layout.activity_base_edit, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each null result breaks to the end of this labeled block, past the return, so control falls
    // to the throw with id set to the view that was absent.
    missingId: {
      id = R.id.icPlay;
      AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.imageSourceAdd;
      AppCompatImageView imageSourceAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageSourceAdd == null) {
        break missingId;
      }

      id = R.id.imageSourceList;
      RecyclerView imageSourceList = ViewBindings.findChildViewById(rootView, id);
      if (imageSourceList == null) {
        break missingId;
      }

      id = R.id.ll_add_text;
      LinearLayout llAddText = ViewBindings.findChildViewById(rootView, id);
      if (llAddText == null) {
        break missingId;
      }

      id = R.id.otherLayoutContainer;
      LinearLayout otherLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (otherLayoutContainer == null) {
        break missingId;
      }

      id = R.id.rv_edit;
      RecyclerView rvEdit = ViewBindings.findChildViewById(rootView, id);
      if (rvEdit == null) {
        break missingId;
      }

      id = R.id.slideBgPreview;
      View slideBgPreview = ViewBindings.findChildViewById(rootView, id);
      if (slideBgPreview == null) {
        break missingId;
      }

      id = R.id.slideGlViewContainer;
      FrameLayout slideGlViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (slideGlViewContainer == null) {
        break missingId;
      }

      id = R.id.stickerContainer;
      FrameLayout stickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickerContainer == null) {
        break missingId;
      }

      id = R.id.textSticker;
      AppCompatImageView textSticker = ViewBindings.findChildViewById(rootView, id);
      if (textSticker == null) {
        break missingId;
      }

      id = R.id.toolsAction;
      LinearLayout toolsAction = ViewBindings.findChildViewById(rootView, id);
      if (toolsAction == null) {
        break missingId;
      }

      id = R.id.videoControllerView;
      VideoControllerView videoControllerView = ViewBindings.findChildViewById(rootView, id);
      if (videoControllerView == null) {
        break missingId;
      }

      id = R.id.videoGlViewContainer;
      FrameLayout videoGlViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoGlViewContainer == null) {
        break missingId;
      }

      id = R.id.videoProgressBar;
      LinearLayout videoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressBar == null) {
        break missingId;
      }

      // Reached only once all fourteen lookups have returned non-null views.
      return new ActivityBaseEditBinding((ConstraintLayout) rootView, icPlay, imageSourceAdd,
          imageSourceList, llAddText, otherLayoutContainer, rvEdit, slideBgPreview,
          slideGlViewContainer, stickerContainer, textSticker, toolsAction, videoControllerView,
          videoGlViewContainer, videoProgressBar);
    }
    // Resolves the numeric id to its resource name so the message reads as a readable id; for
    // example, if rv_edit is absent while the views checked before it are present, the message
    // names rv_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
