/*
 * Wraps a section header row, a RelativeLayout root holding one TextView. inflate creates the row
 * from its layout, and bind looks up that text view by id, throwing with the id's resource name if
 * it is absent.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class EncryptionLayoutSectionBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView thumbnailSection;

    /**
     * Stores the two views as given, without checking them.
     */
    public EncryptionLayoutSectionBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView thumbnailSection) {
        this.rootView = rootView;
        this.thumbnailSection = thumbnailSection;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EncryptionLayoutSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EncryptionLayoutSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is honoured by the addView below rather than by the inflater, so a
        // non-null parent is needed when it is true.
        View root = inflater.inflate(R.layout.encryption_layout_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EncryptionLayoutSectionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // With a single required child the block has one exit; the root is cast to RelativeLayout
        // only after that child is found.
        missingId: {
            id = R.id.thumbnail_section;
            TextView thumbnailSection = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailSection == null) {
                break missingId;
            }

            return new EncryptionLayoutSectionBinding((RelativeLayout) rootView, thumbnailSection);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
