/*
 * Holds the controls of a bottom properties dialog under a ConstraintLayout root: a RecyclerView
 * for colors, opacity and size seek bars, and two text labels. inflate creates the view tree from
 * its layout. bind finds the five children by id in a fixed order and throws with the name of the
 * first one missing. The class only supplies references; it reads no seek bar value and fills no
 * list itself.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class FragmentBottomPropertiesDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvColors;

    @NonNull
    public final SeekBar sbOpacity;

    @NonNull
    public final SeekBar sbSize;

    @NonNull
    public final TextView txtBrushSize;

    @NonNull
    public final TextView txtOpacity;

    /**
     * Stores the references without checking them; bind is the path that guarantees each one was
     * found.
     */
    public FragmentBottomPropertiesDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvColors, @NonNull SeekBar sbOpacity, @NonNull SeekBar sbSize,
            @NonNull TextView txtBrushSize, @NonNull TextView txtOpacity) {
        this.rootView = rootView;
        this.rvColors = rvColors;
        this.sbOpacity = sbOpacity;
        this.sbSize = sbSize;
        this.txtBrushSize = txtBrushSize;
        this.txtOpacity = txtOpacity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBottomPropertiesDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBottomPropertiesDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false even when the caller asks for it, so the parent only supplies layout
        // parameters; the addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_bottom_properties_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBottomPropertiesDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // rvColors is checked first and txtOpacity last, so if both seek bars are missing the
        // message names sbOpacity.
        missingId: {
            id = R.id.rvColors;
            RecyclerView rvColors = ViewBindings.findChildViewById(rootView, id);
            if (rvColors == null) {
                break missingId;
            }

            id = R.id.sbOpacity;
            SeekBar sbOpacity = ViewBindings.findChildViewById(rootView, id);
            if (sbOpacity == null) {
                break missingId;
            }

            id = R.id.sbSize;
            SeekBar sbSize = ViewBindings.findChildViewById(rootView, id);
            if (sbSize == null) {
                break missingId;
            }

            id = R.id.txtBrushSize;
            TextView txtBrushSize = ViewBindings.findChildViewById(rootView, id);
            if (txtBrushSize == null) {
                break missingId;
            }

            id = R.id.txtOpacity;
            TextView txtOpacity = ViewBindings.findChildViewById(rootView, id);
            if (txtOpacity == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. The cast to ConstraintLayout comes
            // last, so a root of another type throws ClassCastException here.
            return new FragmentBottomPropertiesDialogBinding((ConstraintLayout) rootView, rvColors,
                    sbOpacity, sbSize, txtBrushSize, txtOpacity);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
