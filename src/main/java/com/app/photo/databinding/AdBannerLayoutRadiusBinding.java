/*
 * Binds the ad_banner_layout_radius layout, whose root is a NativeAdView, to typed final fields.
 * It has the same fields and lookup sequence as the ad_banner_layout binding. inflate produces the
 * view tree and calls bind. bind finds seven children by ID, uses the root for adRootNative, and
 * builds the binding only if none is missing. Otherwise it throws with the first missing ID's
 * resource name.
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

public final class AdBannerLayoutRadiusBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final TextView adIcon;

  @NonNull
  public final ConstraintLayout adNative;

  @NonNull
  public final NativeAdView adRootNative;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Takes every reference as given. Nothing checks that adRootNative equals rootView or that any
   * argument is non-null; bind alone ensures both.
   */
  public AdBannerLayoutRadiusBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull TextView adCallToAction, @NonNull TextView adHeadline,
      @NonNull TextView adIcon, @NonNull ConstraintLayout adNative,
      @NonNull NativeAdView adRootNative, @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adNative = adNative;
    this.adRootNative = adRootNative;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdBannerLayoutRadiusBinding inflate(@NonNull LayoutInflater inflater) {
    // Omits the parent, so no layout params are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdBannerLayoutRadiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root that bind expects to cast
    // to NativeAdView. Attaching afterwards with addView needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ad_banner_layout_radius, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdBannerLayoutRadiusBinding bind(@NonNull View rootView) {
    int id;
    // Setting id ahead of each search means a break leaves it holding the first absent view's ID.
    // For example, if ad_headline is missing, ad_icon, ad_native and animationView are skipped.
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
      // The lookup is cast to ConstraintLayout here, so the ad_native element must be a
      // ConstraintLayout or a subclass, or a ClassCastException is thrown.
      ConstraintLayout adNative = ViewBindings.findChildViewById(rootView, id);
      if (adNative == null) {
        break missingId;
      }

      // Reuses the non-null root, so this step never breaks; id still holds R.id.ad_native but is
      // only read after a later lookup overwrites it.
      NativeAdView adRootNative = (NativeAdView) rootView;

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. Several adjacent parameters are
      // TextViews, so the argument order has to track the constructor exactly.
      return new AdBannerLayoutRadiusBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adIcon, adNative, adRootNative, animationView);
    }
    // Converts the recorded ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
