/*
 * Binds a ConstraintLayout root holding one ProgressBar for the startup progress dialog. Both
 * inflate overloads build the view tree and pass it to bind, which finds the progress bar by id
 * among the root's descendants and throws if it is absent, so a returned binding always holds a
 * non-null bar.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class LayoutProgressStartupDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Looked up only below the root, so the root itself cannot serve as this progress bar.
     */
    @NonNull
    public final ProgressBar startUpProgressBar;

    public LayoutProgressStartupDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar startUpProgressBar) {
        this.rootView = rootView;
        this.startUpProgressBar = startUpProgressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProgressStartupDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProgressStartupDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent may be null and the root stays detached; with true,
        // parent is required for addView.
        View root = inflater.inflate(R.layout.layout_progress_startup_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProgressStartupDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only lookup, so a failure here always reports startUpProgressBar in the
            // exception message.
            id = R.id.startUpProgressBar;
            ProgressBar startUpProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (startUpProgressBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root view is not a ConstraintLayout.
            return new LayoutProgressStartupDialogBinding((ConstraintLayout) rootView,
                    startUpProgressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
