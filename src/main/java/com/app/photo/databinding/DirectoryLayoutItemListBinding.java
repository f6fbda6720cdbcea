/*
 * Holds direct references to the views of one directory list row: the check, drag handle, pin,
 * lock and location images, the name and path texts, the square thumbnail and the count text.
 * inflate builds the row from its layout resource and passes the root to bind. bind finds each
 * child by id and fails fast, naming the first id it cannot find. rootView and dirHolder end up as
 * the same RelativeLayout, because bind casts the root for both. Every field is final and set
 * once, and the instance keeps no other state.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.views.MySquareImageView;
import com.app.photo.R;

public final class DirectoryLayoutItemListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView dirCheck;

    @NonNull
    public final ImageView dirDragHandle;

    /**
     * Same object as rootView: bind fills it by casting the root, not by a child lookup, so a
     * property changed through one is seen through the other.
     */
    @NonNull
    public final RelativeLayout dirHolder;

    @NonNull
    public final LinearLayout dirIconHolder;

    @NonNull
    public final ImageView dirLocation;

    @NonNull
    public final ImageView dirLock;

    @NonNull
    public final TextView dirName;

    @NonNull
    public final TextView dirPath;

    @NonNull
    public final ImageView dirPin;

    @NonNull
    public final MySquareImageView dirThumbnail;

    @NonNull
    public final TextView photoCnt;

    /**
     * Only stores the references it is given and performs no lookup or null check, so instances
     * built here skip the checks that bind makes.
     */
    public DirectoryLayoutItemListBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView dirCheck, @NonNull ImageView dirDragHandle,
            @NonNull RelativeLayout dirHolder, @NonNull LinearLayout dirIconHolder,
            @NonNull ImageView dirLocation, @NonNull ImageView dirLock, @NonNull TextView dirName,
            @NonNull TextView dirPath, @NonNull ImageView dirPin,
            @NonNull MySquareImageView dirThumbnail, @NonNull TextView photoCnt) {
        this.rootView = rootView;
        this.dirCheck = dirCheck;
        this.dirDragHandle = dirDragHandle;
        this.dirHolder = dirHolder;
        this.dirIconHolder = dirIconHolder;
        this.dirLocation = dirLocation;
        this.dirLock = dirLock;
        this.dirName = dirName;
        this.dirPath = dirPath;
        this.dirPin = dirPin;
        this.dirThumbnail = dirThumbnail;
        this.photoCnt = photoCnt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DirectoryLayoutItemListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build the root's layout parameters
        // from, and the view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DirectoryLayoutItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attachToParent is true, so the parent still supplies layout
        // parameters while the add is done by hand below. When attachToParent is true, parent must
        // be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.directory_layout_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DirectoryLayoutItemListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Checks run in declaration order, so when dir_lock and dir_pin are both absent the block
        // exits at dir_lock, and only that name reaches the message.
        missingId: {
            id = R.id.dir_check;
            ImageView dirCheck = ViewBindings.findChildViewById(rootView, id);
            if (dirCheck == null) {
                break missingId;
            }

            id = R.id.dir_drag_handle;
            ImageView dirDragHandle = ViewBindings.findChildViewById(rootView, id);
            if (dirDragHandle == null) {
                break missingId;
            }

            // Not a lookup: the root itself is cast, so a root of another type throws
            // ClassCastException here, before the later ids are checked.
            RelativeLayout dirHolder = (RelativeLayout) rootView;

            id = R.id.dir_icon_holder;
            LinearLayout dirIconHolder = ViewBindings.findChildViewById(rootView, id);
            if (dirIconHolder == null) {
                break missingId;
            }

            id = R.id.dir_location;
            ImageView dirLocation = ViewBindings.findChildViewById(rootView, id);
            if (dirLocation == null) {
                break missingId;
            }

            id = R.id.dir_lock;
            ImageView dirLock = ViewBindings.findChildViewById(rootView, id);
            if (dirLock == null) {
                break missingId;
            }

            id = R.id.dir_name;
            TextView dirName = ViewBindings.findChildViewById(rootView, id);
            if (dirName == null) {
                break missingId;
            }

            id = R.id.dir_path;
            TextView dirPath = ViewBindings.findChildViewById(rootView, id);
            if (dirPath == null) {
                break missingId;
            }

            id = R.id.dir_pin;
            ImageView dirPin = ViewBindings.findChildViewById(rootView, id);
            if (dirPin == null) {
                break missingId;
            }

            id = R.id.dir_thumbnail;
            MySquareImageView dirThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (dirThumbnail == null) {
                break missingId;
            }

            id = R.id.photo_cnt;
            TextView photoCnt = ViewBindings.findChildViewById(rootView, id);
            if (photoCnt == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root is cast again and passed twice,
            // as rootView and as dirHolder.
            return new DirectoryLayoutItemListBinding((RelativeLayout) rootView, dirCheck,
                    dirDragHandle, dirHolder, dirIconHolder, dirLocation, dirLock, dirName, dirPath,
                    dirPin, dirThumbnail, photoCnt);
        }
        // id still holds the value set just before the failing check; getResourceName turns it
        // into the package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
