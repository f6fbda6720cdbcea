/*
 * Binds the safebox processing dialog: a ConstraintLayout root with a Lottie animation view and a
 * spacer view. Callers get an instance from inflate, which builds the tree and calls bind, or call
 * bind on a view they already have. bind resolves the animation view and then the spacer, and
 * throws naming the first missing one, so a returned binding always carries both children.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.app.photo.R;

public final class LayoutSafeboxProcessingDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    /**
     * Typed as plain View, so any view class under the spaceView id satisfies bind.
     */
    @NonNull
    public final View spaceView;

    public LayoutSafeboxProcessingDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull View spaceView) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.spaceView = spaceView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSafeboxProcessingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSafeboxProcessingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from parent
        // while keeping it detached until the optional addView below.
        View root = inflater.inflate(R.layout.layout_safebox_processing_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSafeboxProcessingDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.animationView;
            // The generic lookup casts to the variable's type, so a view under this id that is not
            // a LottieAnimationView throws ClassCastException instead of returning null.
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.spaceView;
            // Checked after the animation view, so when both are missing the message names
            // animationView.
            View spaceView = ViewBindings.findChildViewById(rootView, id);
            if (spaceView == null) {
                break missingId;
            }

            return new LayoutSafeboxProcessingDialogBinding((ConstraintLayout) rootView,
                    animationView, spaceView);
        }
        // Only a break reaches this line; the id that failed is turned into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
