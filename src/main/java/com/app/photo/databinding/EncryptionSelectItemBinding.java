/*
 * Gives typed access to the views of a selectable encryption item, all under a ConstraintLayout
 * root: a checkbox, a frame, a square thumbnail, the name text and a play outline. inflate creates
 * the item from its layout and passes it to bind. bind casts the root, then searches for the
 * remaining children by id and throws on the first one absent. encryptionSelectItemHolder and
 * rootView hold the same object, because bind derives both from the root.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.views.MySquareImageView;
import com.app.photo.R;

public final class EncryptionSelectItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Not a separate child but the same ConstraintLayout as rootView, so listeners or state set on
     * either apply to both.
     */
    @NonNull
    public final ConstraintLayout encryptionSelectItemHolder;

    @NonNull
    public final AppCompatCheckBox listSelectCheck;

    @NonNull
    public final FrameLayout listSelectFrameLayout;

    @NonNull
    public final MySquareImageView listSelectPicImage;

    @NonNull
    public final TextView listSelectPicName;

    @NonNull
    public final ImageView selectPlayPortraitOutline;

    /**
     * Copies the references into final fields with no validation; only bind ensures the views
     * exist.
     */
    public EncryptionSelectItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout encryptionSelectItemHolder,
            @NonNull AppCompatCheckBox listSelectCheck,
            @NonNull FrameLayout listSelectFrameLayout,
            @NonNull MySquareImageView listSelectPicImage, @NonNull TextView listSelectPicName,
            @NonNull ImageView selectPlayPortraitOutline) {
        this.rootView = rootView;
        this.encryptionSelectItemHolder = encryptionSelectItemHolder;
        this.listSelectCheck = listSelectCheck;
        this.listSelectFrameLayout = listSelectFrameLayout;
        this.listSelectPicImage = listSelectPicImage;
        this.listSelectPicName = listSelectPicName;
        this.selectPlayPortraitOutline = selectPlayPortraitOutline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EncryptionSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EncryptionSelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false, so the parent only supplies layout parameters. When
        // attachToParent is true, the addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.encryption_select_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EncryptionSelectItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException before any id is checked. id is still unset here, but this line
            // never leads to the missing-id exit.
            ConstraintLayout encryptionSelectItemHolder = (ConstraintLayout) rootView;

            // Lookups follow the field order: with list_select_check and list_select_picName both
            // absent, the exit happens at list_select_check.
            id = R.id.list_select_check;
            AppCompatCheckBox listSelectCheck = ViewBindings.findChildViewById(rootView, id);
            if (listSelectCheck == null) {
                break missingId;
            }

            id = R.id.list_select_frameLayout;
            FrameLayout listSelectFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (listSelectFrameLayout == null) {
                break missingId;
            }

            id = R.id.list_select_picImage;
            MySquareImageView listSelectPicImage = ViewBindings.findChildViewById(rootView, id);
            if (listSelectPicImage == null) {
                break missingId;
            }

            id = R.id.list_select_picName;
            TextView listSelectPicName = ViewBindings.findChildViewById(rootView, id);
            if (listSelectPicName == null) {
                break missingId;
            }

            id = R.id.select_play_portrait_outline;
            ImageView selectPlayPortraitOutline = ViewBindings.findChildViewById(rootView, id);
            if (selectPlayPortraitOutline == null) {
                break missingId;
            }

            return new EncryptionSelectItemBinding((ConstraintLayout) rootView,
                    encryptionSelectItemHolder, listSelectCheck, listSelectFrameLayout,
                    listSelectPicImage, listSelectPicName, selectPlayPortraitOutline);
        }
        // Only reached through a break, so id names the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
