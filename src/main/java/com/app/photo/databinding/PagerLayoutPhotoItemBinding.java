/*
 * Binds one photo page: a RelativeLayout root holding a gesture image view, a GIF texture view
 * inside a gesture frame, a subsampling scale image view, two InstantItemSwitch views, a
 * MediaSideScroll, two text views, and a RecyclerView inside a wrapper layout. inflate builds the
 * tree and hands it to bind, which looks up eleven children by id in a fixed order and throws
 * naming the first one missing. The root is not looked up but reused as photoHolder, so in every
 * binding built by bind rootView and photoHolder refer to the same object.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.views.gestureimageview.GestureFrameLayout;
import com.app.base.views.gestureimageview.GestureImageView;
import com.app.base.views.subsamplingscaleimageview.SubsamplingScaleImageView;
import com.app.photo.R;
import com.app.photo.views.InstantItemSwitch;
import com.app.photo.views.MediaSideScroll;

import pl.droidsonroids.gif.GifTextureView;

public final class PagerLayoutPhotoItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final GestureImageView gesturesView;

    @NonNull
    public final GifTextureView gifView;

    @NonNull
    public final GestureFrameLayout gifViewFrame;

    @NonNull
    public final InstantItemSwitch instantNextItem;

    @NonNull
    public final InstantItemSwitch instantPrevItem;

    @NonNull
    public final MediaSideScroll photoBrightnessController;

    @NonNull
    public final TextView photoDetails;

    /**
     * When built by bind, this holds the same object as rootView; no child lookup is done for it.
     */
    @NonNull
    public final RelativeLayout photoHolder;

    @NonNull
    public final RecyclerView photoPortraitStripe;

    @NonNull
    public final RelativeLayout photoPortraitStripeWrapper;

    @NonNull
    public final TextView slideInfo;

    @NonNull
    public final SubsamplingScaleImageView subsamplingView;

    /**
     * Accepts separate objects for rootView and photoHolder, but bind always passes the same root
     * for both.
     */
    public PagerLayoutPhotoItemBinding(@NonNull RelativeLayout rootView,
            @NonNull GestureImageView gesturesView, @NonNull GifTextureView gifView,
            @NonNull GestureFrameLayout gifViewFrame, @NonNull InstantItemSwitch instantNextItem,
            @NonNull InstantItemSwitch instantPrevItem,
            @NonNull MediaSideScroll photoBrightnessController,
            @NonNull TextView photoDetails, @NonNull RelativeLayout photoHolder,
            @NonNull RecyclerView photoPortraitStripe,
            @NonNull RelativeLayout photoPortraitStripeWrapper, @NonNull TextView slideInfo,
            @NonNull SubsamplingScaleImageView subsamplingView) {
        this.rootView = rootView;
        this.gesturesView = gesturesView;
        this.gifView = gifView;
        this.gifViewFrame = gifViewFrame;
        this.instantNextItem = instantNextItem;
        this.instantPrevItem = instantPrevItem;
        this.photoBrightnessController = photoBrightnessController;
        this.photoDetails = photoDetails;
        this.photoHolder = photoHolder;
        this.photoPortraitStripe = photoPortraitStripe;
        this.photoPortraitStripeWrapper = photoPortraitStripeWrapper;
        this.slideInfo = slideInfo;
        this.subsamplingView = subsamplingView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PagerLayoutPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagerLayoutPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToRoot false makes the returned view the page root;
        // addView below attaches it only on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.pager_layout_photo_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerLayoutPhotoItemBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so after a break it identifies the first child that
        // was not found.
        int id;
        // The first null lookup breaks out of this labeled block, so with photo_details and
        // slide_info both missing only photo_details appears in the exception message.
        missingId: {
            id = R.id.gestures_view;
            // findChildViewById searches below rootView, not the root itself, which is why the
            // photo holder is taken from the root by a cast instead of a lookup.
            GestureImageView gesturesView = ViewBindings.findChildViewById(rootView, id);
            if (gesturesView == null) {
                break missingId;
            }

            id = R.id.gif_view;
            GifTextureView gifView = ViewBindings.findChildViewById(rootView, id);
            if (gifView == null) {
                break missingId;
            }

            id = R.id.gif_view_frame;
            GestureFrameLayout gifViewFrame = ViewBindings.findChildViewById(rootView, id);
            if (gifViewFrame == null) {
                break missingId;
            }

            id = R.id.instant_next_item;
            InstantItemSwitch instantNextItem = ViewBindings.findChildViewById(rootView, id);
            if (instantNextItem == null) {
                break missingId;
            }

            id = R.id.instant_prev_item;
            InstantItemSwitch instantPrevItem = ViewBindings.findChildViewById(rootView, id);
            if (instantPrevItem == null) {
                break missingId;
            }

            id = R.id.photo_brightness_controller;
            MediaSideScroll photoBrightnessController = ViewBindings.findChildViewById(rootView, id);
            if (photoBrightnessController == null) {
                break missingId;
            }

            id = R.id.photo_details;
            TextView photoDetails = ViewBindings.findChildViewById(rootView, id);
            if (photoDetails == null) {
                break missingId;
            }

            // The root view itself is the photo holder.
            RelativeLayout photoHolder = (RelativeLayout) rootView;

            // The photoHolder cast above runs between the photo_details check and this lookup, so
            // a root that is not a RelativeLayout throws ClassCastException before the remaining
            // ids are checked.
            id = R.id.photo_portrait_stripe;
            RecyclerView photoPortraitStripe = ViewBindings.findChildViewById(rootView, id);
            if (photoPortraitStripe == null) {
                break missingId;
            }

            id = R.id.photo_portrait_stripe_wrapper;
            // The wrapper and the stripe are looked up separately, each from the root, so both
            // must exist even though their nesting is not checked here.
            RelativeLayout photoPortraitStripeWrapper = ViewBindings.findChildViewById(rootView, id);
            if (photoPortraitStripeWrapper == null) {
                break missingId;
            }

            id = R.id.slide_info;
            TextView slideInfo = ViewBindings.findChildViewById(rootView, id);
            if (slideInfo == null) {
                break missingId;
            }

            id = R.id.subsampling_view;
            // The last lookup; passing it means all eleven children were found and the binding can
            // be built.
            SubsamplingScaleImageView subsamplingView = ViewBindings.findChildViewById(rootView, id);
            if (subsamplingView == null) {
                break missingId;
            }

            // photoHolder is passed twice, filling both rootView and photoHolder with the one root
            // view.
            return new PagerLayoutPhotoItemBinding(photoHolder, gesturesView, gifView,
                    gifViewFrame, instantNextItem, instantPrevItem, photoBrightnessController,
                    photoDetails, photoHolder, photoPortraitStripe, photoPortraitStripeWrapper,
                    slideInfo, subsamplingView);
        }
        // Reached only through a break; getResourceName gives the failing id's readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
