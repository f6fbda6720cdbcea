/*
 * Maps the views of the bottom_layout_detailinfo_dialog layout onto typed fields: twenty children
 * plus the root. The inflate overloads create the view tree and forward it to bind. bind looks up
 * each child id in a fixed order and stops at the first one that is absent; only after all lookups
 * pass does it cast the root and call the constructor. A failed lookup ends in a
 * NullPointerException naming the missing id, so bind either returns a complete binding or throws.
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

public final class BottomLayoutDetailinfoDialogBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind fills it by casting the view it was given.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as plain View, as are the three fileInfo fields, so the layout may use any view class
     * for these ids without breaking the assignments in bind.
     */
    @NonNull
    public final View bottomView;

    @NonNull
    public final TextView camera;

    @NonNull
    public final TextView detailInfoDialogCancel;

    @NonNull
    public final TextView detailInfoDialogName;

    @NonNull
    public final TextView exifData;

    @NonNull
    public final TextView exifDataTitle;

    @NonNull
    public final TextView fileDuration;

    @NonNull
    public final View fileInfoOne;

    @NonNull
    public final View fileInfoThree;

    @NonNull
    public final TextView fileInfoTitle;

    @NonNull
    public final View fileInfoTwo;

    @NonNull
    public final TextView fileName;

    @NonNull
    public final TextView filePath;

    @NonNull
    public final TextView filePathTitle;

    @NonNull
    public final TextView fileResolution;

    @NonNull
    public final TextView fileSize;

    @NonNull
    public final TextView filmingTime;

    @NonNull
    public final TextView filmingTimeTitle;

    @NonNull
    public final TextView updateTime;

    @NonNull
    public final TextView updateTimeTitle;

    /**
     * Assigns every argument unchecked; only bind ensures that none of them is null.
     */
    public BottomLayoutDetailinfoDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bottomView, @NonNull TextView camera,
            @NonNull TextView detailInfoDialogCancel, @NonNull TextView detailInfoDialogName,
            @NonNull TextView exifData, @NonNull TextView exifDataTitle,
            @NonNull TextView fileDuration, @NonNull View fileInfoOne, @NonNull View fileInfoThree,
            @NonNull TextView fileInfoTitle, @NonNull View fileInfoTwo, @NonNull TextView fileName,
            @NonNull TextView filePath, @NonNull TextView filePathTitle,
            @NonNull TextView fileResolution, @NonNull TextView fileSize,
            @NonNull TextView filmingTime, @NonNull TextView filmingTimeTitle,
            @NonNull TextView updateTime, @NonNull TextView updateTimeTitle) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.camera = camera;
        this.detailInfoDialogCancel = detailInfoDialogCancel;
        this.detailInfoDialogName = detailInfoDialogName;
        this.exifData = exifData;
        this.exifDataTitle = exifDataTitle;
        this.fileDuration = fileDuration;
        this.fileInfoOne = fileInfoOne;
        this.fileInfoThree = fileInfoThree;
        this.fileInfoTitle = fileInfoTitle;
        this.fileInfoTwo = fileInfoTwo;
        this.fileName = fileName;
        this.filePath = filePath;
        this.filePathTitle = filePathTitle;
        this.fileResolution = fileResolution;
        this.fileSize = fileSize;
        this.filmingTime = filmingTime;
        this.filmingTimeTitle = filmingTimeTitle;
        this.updateTime = updateTime;
        this.updateTimeTitle = updateTimeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and with no parent for layout params.
     */
    @NonNull
    public static BottomLayoutDetailinfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with attachToParent false, which keeps the null parent from ever reaching
        // addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomLayoutDetailinfoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; adding the root by hand keeps bind working on the
        // layout root rather than the parent. A true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.bottom_layout_detailinfo_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the freshly inflated root in both the attached and detached case, so the
        // same lookups apply either way.
        return bind(root);
    }

    @NonNull
    public static BottomLayoutDetailinfoDialogBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it holds the id of the first view
        // that could not be found.
        int id;
        // Breaking out of this labeled block skips the constructor call and lands on the exception
        // code below it.
        missingId: {
            id = R.id.bottomView;
            // Lookups follow the field order, so the error reports the earliest missing id. For
            // instance, if both camera and fileSize are absent, the break happens at camera and
            // fileSize is never searched.
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.camera;
            TextView camera = ViewBindings.findChildViewById(rootView, id);
            if (camera == null) {
                break missingId;
            }

            id = R.id.detailInfoDialogCancel;
            TextView detailInfoDialogCancel = ViewBindings.findChildViewById(rootView, id);
            if (detailInfoDialogCancel == null) {
                break missingId;
            }

            id = R.id.detailInfoDialogName;
            TextView detailInfoDialogName = ViewBindings.findChildViewById(rootView, id);
            if (detailInfoDialogName == null) {
                break missingId;
            }

            id = R.id.exifData;
            TextView exifData = ViewBindings.findChildViewById(rootView, id);
            if (exifData == null) {
                break missingId;
            }

            id = R.id.exifDataTitle;
            TextView exifDataTitle = ViewBindings.findChildViewById(rootView, id);
            if (exifDataTitle == null) {
                break missingId;
            }

            id = R.id.fileDuration;
            TextView fileDuration = ViewBindings.findChildViewById(rootView, id);
            if (fileDuration == null) {
                break missingId;
            }

            id = R.id.fileInfoOne;
            // Found by id alone, with no type check beyond View, so any widget with the
            // fileInfoOne id satisfies this step.
            View fileInfoOne = ViewBindings.findChildViewById(rootView, id);
            if (fileInfoOne == null) {
                break missingId;
            }

            id = R.id.fileInfoThree;
            View fileInfoThree = ViewBindings.findChildViewById(rootView, id);
            if (fileInfoThree == null) {
                break missingId;
            }

            id = R.id.fileInfoTitle;
            TextView fileInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (fileInfoTitle == null) {
                break missingId;
            }

            id = R.id.fileInfoTwo;
            View fileInfoTwo = ViewBindings.findChildViewById(rootView, id);
            if (fileInfoTwo == null) {
                break missingId;
            }

            id = R.id.fileName;
            TextView fileName = ViewBindings.findChildViewById(rootView, id);
            if (fileName == null) {
                break missingId;
            }

            id = R.id.filePath;
            TextView filePath = ViewBindings.findChildViewById(rootView, id);
            if (filePath == null) {
                break missingId;
            }

            id = R.id.filePathTitle;
            TextView filePathTitle = ViewBindings.findChildViewById(rootView, id);
            if (filePathTitle == null) {
                break missingId;
            }

            id = R.id.fileResolution;
            TextView fileResolution = ViewBindings.findChildViewById(rootView, id);
            if (fileResolution == null) {
                break missingId;
            }

            id = R.id.fileSize;
            TextView fileSize = ViewBindings.findChildViewById(rootView, id);
            if (fileSize == null) {
                break missingId;
            }

            id = R.id.filmingTime;
            TextView filmingTime = ViewBindings.findChildViewById(rootView, id);
            if (filmingTime == null) {
                break missingId;
            }

            id = R.id.filmingTimeTitle;
            TextView filmingTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (filmingTimeTitle == null) {
                break missingId;
            }

            id = R.id.updateTime;
            TextView updateTime = ViewBindings.findChildViewById(rootView, id);
            if (updateTime == null) {
                break missingId;
            }

            // Last lookup; once it passes, every field the constructor needs is non-null.
            id = R.id.updateTimeTitle;
            TextView updateTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (updateTimeTitle == null) {
                break missingId;
            }

            // The root is cast only here, after all twenty lookups, so a root that is not a
            // ConstraintLayout surfaces as a ClassCastException rather than as the missing-view
            // error.
            return new BottomLayoutDetailinfoDialogBinding((ConstraintLayout) rootView, bottomView,
                    camera, detailInfoDialogCancel, detailInfoDialogName, exifData, exifDataTitle,
                    fileDuration, fileInfoOne, fileInfoThree, fileInfoTitle, fileInfoTwo, fileName,
                    filePath, filePathTitle, fileResolution, fileSize, filmingTime,
                    filmingTimeTitle, updateTime, updateTimeTitle);
        }
        // getResourceName yields the package-qualified name, for example
        // com.app.photo:id/updateTimeTitle, which is appended to the fixed message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the absence as a NullPointerException, the same exception type for any of the
        // twenty ids.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
