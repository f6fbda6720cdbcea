/*
 * Wraps the ad_native_layout view tree in an object whose final fields hold direct references to
 * its child views, so callers can fill in a native ad without repeated id lookups. Either inflate
 * overload creates the tree and hands its root to bind. bind can also wrap a tree inflated
 * elsewhere. It looks up each required child by id and throws when one is absent. The root itself
 * must be a NativeAdView, and it is stored twice, as rootView and as adRootNative.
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

import com.airbnb.lottie.LottieAnimationView;
import com.app.photo.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdNativeLayoutBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final View adDividingView;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final TextView adIcon;

  @NonNull
  public final ConstraintLayout adNative;

  /**
   * Same object as rootView, because bind casts the root itself rather than searching for a child
   * with this id.
   */
  @NonNull
  public final NativeAdView adRootNative;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final View bottomView;

  public AdNativeLayoutBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull TextView adCallToAction, @NonNull View adDividingView,
      @NonNull TextView adHeadline, @NonNull TextView adIcon, @NonNull ConstraintLayout adNative,
      @NonNull NativeAdView adRootNative, @NonNull LottieAnimationView animationView,
      @NonNull View bottomView) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adDividingView = adDividingView;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adNative = adNative;
    this.adRootNative = adRootNative;
    this.animationView = animationView;
    this.bottomView = bottomView;
  }

  /**
   * Returns the NativeAdView root, so a caller can add the whole ad tree to a container through
   * the ViewBinding interface.
   */
  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout parameters, so the
    // caller sets them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when a parent is given, and
    // the parent then only supplies layout parameters. Attaching is done separately through
    // addView, which dereferences parent, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ad_native_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is reported after the block.
    int id;
    // Labeled block in which every failed lookup breaks out and success returns from inside, so
    // reaching the throw means id still holds the missing view. For example, if ad_call_to_action
    // is absent, the icon and body are found, the third step breaks, and the exception names
    // ad_call_to_action.
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.adDividingView;
      View adDividingView = ViewBindings.findChildViewById(rootView, id);
      if (adDividingView == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      TextView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_native;
      ConstraintLayout adNative = ViewBindings.findChildViewById(rootView, id);
      if (adNative == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root of another type; the same cast is
      // repeated for rootView in the constructor call.
      NativeAdView adRootNative = (NativeAdView) rootView;

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      return new AdNativeLayoutBinding((NativeAdView) rootView, adAppIcon, adBody, adCallToAction,
          adDividingView, adHeadline, adIcon, adNative, adRootNative, animationView, bottomView);
    }
    // Turns the int id into its package-qualified resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
