/*
 * Exposes the ad_banner_layout views as final fields, with a NativeAdView as the layout root. The
 * inflate overloads create the tree and pass its root to bind. bind resolves seven child views by
 * ID and reuses the root itself for adRootNative. It constructs the binding only when every lookup
 * succeeds and otherwise throws with the missing view's resource name.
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

public final class AdBannerLayoutBinding implements ViewBinding {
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
   * Copies the references without checks. Both rootView and adRootNative are taken as parameters,
   * so a direct caller could pass different objects, which bind never does.
   */
  public AdBannerLayoutBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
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
  public static AdBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is created without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the attach flag false so the returned view is the NativeAdView root and not the
    // parent. The following addView performs any attachment and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ad_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdBannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its search, so breaking out reports the first missing view
    // in this order: ad_app_icon, ad_body, ad_call_to_action, ad_headline, ad_icon, ad_native,
    // animationView.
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
      ConstraintLayout adNative = ViewBindings.findChildViewById(rootView, id);
      if (adNative == null) {
        break missingId;
      }

      // No lookup and no null check are needed, because rootView is already non-null; id keeps the
      // ad_native value, but this step cannot break.
      NativeAdView adRootNative = (NativeAdView) rootView;

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Casts rootView to NativeAdView a second time. The first field and adRootNative end up as
      // the same reference.
      return new AdBannerLayoutBinding((NativeAdView) rootView, adAppIcon, adBody, adCallToAction,
          adHeadline, adIcon, adNative, adRootNative, animationView);
    }
    // Looks up the full resource name of the first ID that failed, so the message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
