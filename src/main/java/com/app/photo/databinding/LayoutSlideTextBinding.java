/*
 * Binds a ScrollView root that holds a RecyclerView for text entries, a Space and a TextView
 * labelled for adding text. inflate builds the view tree and passes it to bind, which resolves the
 * three children in order (rv_text, spaceView, tv_add_text) and throws naming the first one it
 * cannot find. A binding built through bind therefore never has a null child field.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class LayoutSlideTextBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    /**
     * Found under the resource id rv_text; the field name differs from the id in form only.
     */
    @NonNull
    public final RecyclerView rvText;

    @NonNull
    public final Space spaceView;

    @NonNull
    public final TextView tvAddText;

    public LayoutSlideTextBinding(@NonNull ScrollView rootView, @NonNull RecyclerView rvText,
            @NonNull Space spaceView, @NonNull TextView tvAddText) {
        this.rootView = rootView;
        this.rvText = rvText;
        this.spaceView = spaceView;
        this.tvAddText = tvAddText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSlideTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSlideTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attachToRoot is false, so the returned view is
        // the ScrollView root and not the parent.
        View root = inflater.inflate(R.layout.layout_slide_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSlideTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Ids are looked up in this order, so if rv_text and tv_add_text are both missing, the
            // error names rv_text.
            id = R.id.rv_text;
            RecyclerView rvText = ViewBindings.findChildViewById(rootView, id);
            if (rvText == null) {
                break missingId;
            }

            id = R.id.spaceView;
            // The lookup casts to Space, so a view of another class under spaceView throws
            // ClassCastException rather than breaking out.
            Space spaceView = ViewBindings.findChildViewById(rootView, id);
            if (spaceView == null) {
                break missingId;
            }

            id = R.id.tv_add_text;
            TextView tvAddText = ViewBindings.findChildViewById(rootView, id);
            if (tvAddText == null) {
                break missingId;
            }

            // The root must be a ScrollView for this cast to succeed.
            return new LayoutSlideTextBinding((ScrollView) rootView, rvText, spaceView, tvAddText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
