/*
 * Binds the eight child views of the bottom_layout_dialog layout (three Space spacers, a CheckBox
 * and four TextViews) to final fields alongside the ConstraintLayout root. Inflation goes through
 * bind, which resolves each id in turn and either builds the binding or throws naming the first id
 * it could not find.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class BottomLayoutDialogBinding implements ViewBinding {
    /**
     * Same object that bind was given, cast to ConstraintLayout at construction time.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The Space fields are looked up like any other view, so removing a spacer from the layout
     * makes bind fail even though a Space shows nothing.
     */
    @NonNull
    public final Space bottomView;

    @NonNull
    public final TextView btDialogCancel;

    @NonNull
    public final TextView btDialogOk;

    @NonNull
    public final CheckBox dialogCheckBox;

    @NonNull
    public final Space endSpace;

    @NonNull
    public final Space startSpace;

    @NonNull
    public final TextView tvDialogContent;

    @NonNull
    public final TextView tvDialogTitle;

    public BottomLayoutDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Space bottomView,
            @NonNull TextView btDialogCancel, @NonNull TextView btDialogOk,
            @NonNull CheckBox dialogCheckBox, @NonNull Space endSpace, @NonNull Space startSpace,
            @NonNull TextView tvDialogContent, @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.btDialogCancel = btDialogCancel;
        this.btDialogOk = btDialogOk;
        this.dialogCheckBox = dialogCheckBox;
        this.endSpace = endSpace;
        this.startSpace = startSpace;
        this.tvDialogContent = tvDialogContent;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomLayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null here, so the false flag also keeps addView from being called on null.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand, so bind always gets the layout root;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.bottom_layout_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomLayoutDialogBinding bind(@NonNull View rootView) {
        // Holds the id under test, which is what the error path reports after a break.
        int id;
        missingId: {
            id = R.id.bottomView;
            // Checked in field order. If bottomView exists but bt_dialog_ok and endSpace are
            // missing, the break comes at bt_dialog_ok and the message names only that id.
            Space bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.bt_dialog_cancel;
            TextView btDialogCancel = ViewBindings.findChildViewById(rootView, id);
            if (btDialogCancel == null) {
                break missingId;
            }

            id = R.id.bt_dialog_ok;
            TextView btDialogOk = ViewBindings.findChildViewById(rootView, id);
            if (btDialogOk == null) {
                break missingId;
            }

            id = R.id.dialogCheckBox;
            CheckBox dialogCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (dialogCheckBox == null) {
                break missingId;
            }

            id = R.id.endSpace;
            Space endSpace = ViewBindings.findChildViewById(rootView, id);
            if (endSpace == null) {
                break missingId;
            }

            id = R.id.startSpace;
            Space startSpace = ViewBindings.findChildViewById(rootView, id);
            if (startSpace == null) {
                break missingId;
            }

            id = R.id.tv_dialog_content;
            TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogContent == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // Only reached with all eight lookups non-null; the cast of the root here throws a
            // ClassCastException if it is not a ConstraintLayout.
            return new BottomLayoutDialogBinding((ConstraintLayout) rootView, bottomView,
                    btDialogCancel, btDialogOk, dialogCheckBox, endSpace, startSpace, tvDialogContent,
                    tvDialogTitle);
        }
        // Converts the id to a name such as com.app.photo:id/tv_dialog_title for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
