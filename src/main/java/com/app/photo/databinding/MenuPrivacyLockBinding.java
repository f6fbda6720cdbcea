/*
 * Binds a ConstraintLayout root holding a single TextView used as the privacy-lock menu item. The
 * view comes from inflate, which builds it from the menu layout and passes it to bind, or from a
 * view handed to bind directly; bind throws if the text view cannot be found.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class MenuPrivacyLockBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found by id among the root's descendants; the root itself is never matched.
     */
    @NonNull
    public final TextView tvLock;

    public MenuPrivacyLockBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLock) {
        this.rootView = rootView;
        this.tvLock = tvLock;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuPrivacyLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuPrivacyLockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the root is what is returned; attaching happens below only when
        // requested and needs a non-null parent.
        View root = inflater.inflate(R.layout.menu_privacy_lock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuPrivacyLockBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvLock;
            // A null result leaves the block with id still set to R.id.tvLock, which the exception
            // message then names.
            TextView tvLock = ViewBindings.findChildViewById(rootView, id);
            if (tvLock == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the root is a ConstraintLayout.
            return new MenuPrivacyLockBinding((ConstraintLayout) rootView, tvLock);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
