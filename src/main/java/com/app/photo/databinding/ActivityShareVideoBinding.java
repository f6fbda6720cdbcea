/*
 * Binds the activity_share_video layout, whose root is a NestedScrollView, giving typed access to
 * a media3 PlayerView, a VideoControllerView, share icons and labels, and two plain View elements.
 * inflate builds the tree and calls bind, which looks up twelve required descendants in order.
 * bind constructs the binding only if every one is present; otherwise it throws, naming the first
 * absent ID. getRoot returns that scroll view, so whoever shows the binding shows the scrolling
 * container.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;
import com.app.photo.slideshow.custom_view.VideoControllerView;

public final class ActivityShareVideoBinding implements ViewBinding {
  /**
   * Declared as NestedScrollView, so bind requires the inflated root to be one; any other root
   * type makes the cast in bind throw ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods; the same holds for
   * dividingLine.
   */
  @NonNull
  public final View bgViewInShare;

  @NonNull
  public final View dividingLine;

  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final AppCompatTextView facebookLabel;

  @NonNull
  public final AppCompatImageView icPlay;

  @NonNull
  public final AppCompatImageView logoFacebook;

  @NonNull
  public final AppCompatImageView logoInstagram;

  /**
   * Typed as a plain ImageView. The value from findChildViewById is checked against the declared
   * type on assignment in bind, so this type must fit the widget class in the layout or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView logoMore;

  @NonNull
  public final AppCompatImageView logoYouTube;

  @NonNull
  public final TextView saveInMyVideo;

  @NonNull
  public final TextView toMyVideo;

  @NonNull
  public final VideoControllerView videoControllerView;

  public ActivityShareVideoBinding(@NonNull NestedScrollView rootView, @NonNull View bgViewInShare,
      @NonNull View dividingLine, @NonNull PlayerView exoPlayerView,
      @NonNull AppCompatTextView facebookLabel, @NonNull AppCompatImageView icPlay,
      @NonNull AppCompatImageView logoFacebook, @NonNull AppCompatImageView logoInstagram,
      @NonNull ImageView logoMore, @NonNull AppCompatImageView logoYouTube,
      @NonNull TextView saveInMyVideo, @NonNull TextView toMyVideo,
      @NonNull VideoControllerView videoControllerView) {
    this.rootView = rootView;
    this.bgViewInShare = bgViewInShare;
    this.dividingLine = dividingLine;
    this.exoPlayerView = exoPlayerView;
    this.facebookLabel = facebookLabel;
    this.icPlay = icPlay;
    this.logoFacebook = logoFacebook;
    this.logoInstagram = logoInstagram;
    this.logoMore = logoMore;
    this.logoYouTube = logoYouTube;
    this.saveInMyVideo = saveInMyVideo;
    this.toMyVideo = toMyVideo;
    this.videoControllerView = videoControllerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root must be placed by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the parent shape the root's layout
    // params without attaching it; attachment happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_share_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id just before its lookup, so a break leaves id at the failing view.
    // For example, a layout lacking only logoInstagram passes the first six checks and stops at
    // the seventh.
    missingId: {
      id = R.id.bgViewInShare;
      View bgViewInShare = ViewBindings.findChildViewById(rootView, id);
      if (bgViewInShare == null) {
        break missingId;
      }

      id = R.id.dividingLine;
      View dividingLine = ViewBindings.findChildViewById(rootView, id);
      if (dividingLine == null) {
        break missingId;
      }

      id = R.id.exoPlayerView;
      PlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerView == null) {
        break missingId;
      }

      id = R.id.facebookLabel;
      AppCompatTextView facebookLabel = ViewBindings.findChildViewById(rootView, id);
      if (facebookLabel == null) {
        break missingId;
      }

      id = R.id.icPlay;
      AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.logoFacebook;
      AppCompatImageView logoFacebook = ViewBindings.findChildViewById(rootView, id);
      if (logoFacebook == null) {
        break missingId;
      }

      id = R.id.logoInstagram;
      AppCompatImageView logoInstagram = ViewBindings.findChildViewById(rootView, id);
      if (logoInstagram == null) {
        break missingId;
      }

      id = R.id.logoMore;
      ImageView logoMore = ViewBindings.findChildViewById(rootView, id);
      if (logoMore == null) {
        break missingId;
      }

      id = R.id.logoYouTube;
      AppCompatImageView logoYouTube = ViewBindings.findChildViewById(rootView, id);
      if (logoYouTube == null) {
        break missingId;
      }

      id = R.id.saveInMyVideo;
      TextView saveInMyVideo = ViewBindings.findChildViewById(rootView, id);
      if (saveInMyVideo == null) {
        break missingId;
      }

      id = R.id.toMyVideo;
      TextView toMyVideo = ViewBindings.findChildViewById(rootView, id);
      if (toMyVideo == null) {
        break missingId;
      }

      id = R.id.videoControllerView;
      VideoControllerView videoControllerView = ViewBindings.findChildViewById(rootView, id);
      if (videoControllerView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null. The root cast is the last check,
      // so a missing view is reported before a wrong root type.
      return new ActivityShareVideoBinding((NestedScrollView) rootView, bgViewInShare, dividingLine,
          exoPlayerView, facebookLabel, icPlay, logoFacebook, logoInstagram, logoMore, logoYouTube,
          saveInMyVideo, toMyVideo, videoControllerView);
    }
    // Converts the stored numeric ID to its resource name for the exception text; the thrown type
    // is NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
