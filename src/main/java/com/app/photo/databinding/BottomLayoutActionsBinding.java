/*
 * Binds the views of the bottom_layout_actions layout to typed, final fields so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind resolves thirteen child ids in a fixed order and passes them, with the root, to the
 * constructor. bind only returns a binding when every child was found; otherwise it throws before
 * any binding object exists.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class BottomLayoutActionsBinding implements ViewBinding {
    /**
     * Root of the inflated tree; getRoot returns it, and bind fills it from the same View it was
     * given.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, because bind casts the root itself rather than looking up
     * a child for it.
     */
    @NonNull
    public final ConstraintLayout bottomActionsWrapper;

    @NonNull
    public final ImageView bottomDelete;

    @NonNull
    public final TextView bottomDeleteText;

    @NonNull
    public final ImageView bottomDetail;

    @NonNull
    public final TextView bottomDetailText;

    @NonNull
    public final ImageView bottomEdit;

    @NonNull
    public final TextView bottomEditText;

    @NonNull
    public final ImageView bottomFavorite;

    @NonNull
    public final TextView bottomFavoriteText;

    @NonNull
    public final LinearLayout bottomImg;

    @NonNull
    public final ImageView bottomProject;

    @NonNull
    public final TextView bottomProjectText;

    @NonNull
    public final ImageView bottomRestore;

    @NonNull
    public final TextView bottomRestoreText;

    /**
     * Stores each view as given, with no checks; bind is the path that ensures each argument was
     * actually found.
     */
    public BottomLayoutActionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomActionsWrapper, @NonNull ImageView bottomDelete,
            @NonNull TextView bottomDeleteText, @NonNull ImageView bottomDetail,
            @NonNull TextView bottomDetailText, @NonNull ImageView bottomEdit,
            @NonNull TextView bottomEditText, @NonNull ImageView bottomFavorite,
            @NonNull TextView bottomFavoriteText, @NonNull LinearLayout bottomImg,
            @NonNull ImageView bottomProject, @NonNull TextView bottomProjectText,
            @NonNull ImageView bottomRestore, @NonNull TextView bottomRestoreText) {
        this.rootView = rootView;
        this.bottomActionsWrapper = bottomActionsWrapper;
        this.bottomDelete = bottomDelete;
        this.bottomDeleteText = bottomDeleteText;
        this.bottomDetail = bottomDetail;
        this.bottomDetailText = bottomDetailText;
        this.bottomEdit = bottomEdit;
        this.bottomEditText = bottomEditText;
        this.bottomFavorite = bottomFavorite;
        this.bottomFavoriteText = bottomFavoriteText;
        this.bottomImg = bottomImg;
        this.bottomProject = bottomProject;
        this.bottomProjectText = bottomProjectText;
        this.bottomRestore = bottomRestore;
        this.bottomRestoreText = bottomRestoreText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static BottomLayoutActionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomLayoutActionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view itself afterwards, so bind
        // receives the layout root rather than the parent; passing parent still lets the inflater
        // build layout params for it. When attachToParent is true, parent must be non-null or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.bottom_layout_actions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomLayoutActionsBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so when a lookup fails it still names the missing view as
        // control leaves the labeled block.
        int id;
        missingId: {
            // The root is cast directly, so a root that is not a ConstraintLayout fails here with
            // a ClassCastException before any child is looked up.
            ConstraintLayout bottomActionsWrapper = (ConstraintLayout) rootView;

            id = R.id.bottom_delete;
            // Lookups run in field order and stop at the first null. For example, if bottom_delete
            // is present but bottom_delete_text is not, id holds R.id.bottom_delete_text at the
            // break and none of the later ids are checked.
            ImageView bottomDelete = ViewBindings.findChildViewById(rootView, id);
            if (bottomDelete == null) {
                break missingId;
            }

            id = R.id.bottom_delete_text;
            TextView bottomDeleteText = ViewBindings.findChildViewById(rootView, id);
            if (bottomDeleteText == null) {
                break missingId;
            }

            id = R.id.bottom_detail;
            ImageView bottomDetail = ViewBindings.findChildViewById(rootView, id);
            if (bottomDetail == null) {
                break missingId;
            }

            id = R.id.bottom_detail_text;
            TextView bottomDetailText = ViewBindings.findChildViewById(rootView, id);
            if (bottomDetailText == null) {
                break missingId;
            }

            id = R.id.bottom_edit;
            ImageView bottomEdit = ViewBindings.findChildViewById(rootView, id);
            if (bottomEdit == null) {
                break missingId;
            }

            id = R.id.bottom_edit_text;
            TextView bottomEditText = ViewBindings.findChildViewById(rootView, id);
            if (bottomEditText == null) {
                break missingId;
            }

            id = R.id.bottom_favorite;
            ImageView bottomFavorite = ViewBindings.findChildViewById(rootView, id);
            if (bottomFavorite == null) {
                break missingId;
            }

            id = R.id.bottom_favorite_text;
            TextView bottomFavoriteText = ViewBindings.findChildViewById(rootView, id);
            if (bottomFavoriteText == null) {
                break missingId;
            }

            id = R.id.bottomImg;
            LinearLayout bottomImg = ViewBindings.findChildViewById(rootView, id);
            if (bottomImg == null) {
                break missingId;
            }

            id = R.id.bottom_project;
            ImageView bottomProject = ViewBindings.findChildViewById(rootView, id);
            if (bottomProject == null) {
                break missingId;
            }

            id = R.id.bottom_project_text;
            TextView bottomProjectText = ViewBindings.findChildViewById(rootView, id);
            if (bottomProjectText == null) {
                break missingId;
            }

            id = R.id.bottom_restore;
            ImageView bottomRestore = ViewBindings.findChildViewById(rootView, id);
            if (bottomRestore == null) {
                break missingId;
            }

            id = R.id.bottom_restore_text;
            TextView bottomRestoreText = ViewBindings.findChildViewById(rootView, id);
            if (bottomRestoreText == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded.
            return new BottomLayoutActionsBinding((ConstraintLayout) rootView,
                    bottomActionsWrapper, bottomDelete, bottomDeleteText, bottomDetail,
                    bottomDetailText, bottomEdit, bottomEditText, bottomFavorite, bottomFavoriteText,
                    bottomImg, bottomProject, bottomProjectText, bottomRestore, bottomRestoreText);
        }
        // Turns the numeric id into its full resource name, such as
        // com.app.photo:id/bottom_restore, so the exception message reads Missing required view
        // with ID: com.app.photo:id/bottom_restore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
