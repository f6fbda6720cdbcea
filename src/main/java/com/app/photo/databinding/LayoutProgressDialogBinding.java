/*
 * Binds a ConstraintLayout root holding a Lottie animation view and a spacer view. inflate builds
 * the view tree from the progress-dialog layout and hands it to bind, which resolves both children
 * by id, animation view first, and throws naming the first one it cannot find. An instance built
 * through bind therefore always carries both child views.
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

public final class LayoutProgressDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    /**
     * Declared as plain View, so bind accepts a view of any class under the spaceView id.
     */
    @NonNull
    public final View spaceView;

    public LayoutProgressDialogBinding(@NonNull ConstraintLayout rootView,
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
    public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that it is the returned view; addView attaches it
        // afterwards, and a null parent with attachToParent true makes that call throw.
        View root = inflater.inflate(R.layout.layout_progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProgressDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.spaceView;
            // If the animation view was found but this one is not, the error names spaceView,
            // because id was reassigned just above.
            View spaceView = ViewBindings.findChildViewById(rootView, id);
            if (spaceView == null) {
                break missingId;
            }

            // Casting rootView requires the inflated or passed-in root to be a ConstraintLayout.
            return new LayoutProgressDialogBinding((ConstraintLayout) rootView, animationView,
                    spaceView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
