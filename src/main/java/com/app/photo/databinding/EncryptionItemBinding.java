/*
 * Keeps the views of one encryption list item under a ConstraintLayout root: a check icon, a
 * favorite icon, a square thumbnail, a name text and a play outline. inflate builds the item from
 * its layout resource and hands the root to bind. bind resolves each child by id in a fixed order
 * and throws on the first absent one. Fields are final and set once in the constructor, and
 * nothing else is shared.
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

import com.app.base.views.MySquareImageView;
import com.app.photo.R;

public final class EncryptionItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView encryptionCheck;

    @NonNull
    public final ImageView favorite;

    @NonNull
    public final MySquareImageView listPicImage;

    @NonNull
    public final TextView listPicName;

    @NonNull
    public final ImageView listPlayPortraitOutline;

    public EncryptionItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView encryptionCheck, @NonNull ImageView favorite,
            @NonNull MySquareImageView listPicImage, @NonNull TextView listPicName,
            @NonNull ImageView listPlayPortraitOutline) {
        // Assigns the references unchanged; unlike bind it checks nothing, so a caller using it
        // directly must supply the right views.
        this.rootView = rootView;
        this.encryptionCheck = encryptionCheck;
        this.favorite = favorite;
        this.listPicImage = listPicImage;
        this.listPicName = listPicName;
        this.listPlayPortraitOutline = listPlayPortraitOutline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EncryptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EncryptionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only serves to build layout parameters. Attaching is left to the
        // explicit addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.encryption_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EncryptionItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Order matters for the error: if favorite and list_picName are both missing, the exit
        // happens at favorite.
        missingId: {
            id = R.id.encryption_check;
            ImageView encryptionCheck = ViewBindings.findChildViewById(rootView, id);
            if (encryptionCheck == null) {
                break missingId;
            }

            id = R.id.favorite;
            ImageView favorite = ViewBindings.findChildViewById(rootView, id);
            if (favorite == null) {
                break missingId;
            }

            id = R.id.list_picImage;
            MySquareImageView listPicImage = ViewBindings.findChildViewById(rootView, id);
            if (listPicImage == null) {
                break missingId;
            }

            id = R.id.list_picName;
            TextView listPicName = ViewBindings.findChildViewById(rootView, id);
            if (listPicName == null) {
                break missingId;
            }

            id = R.id.list_play_portrait_outline;
            ImageView listPlayPortraitOutline = ViewBindings.findChildViewById(rootView, id);
            if (listPlayPortraitOutline == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only after all five lookups pass, so a root of
            // another type surfaces as ClassCastException rather than a missing-id error.
            return new EncryptionItemBinding((ConstraintLayout) rootView, encryptionCheck, favorite,
                    listPicImage, listPicName, listPlayPortraitOutline);
        }
        // Resolves the recorded id to its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
