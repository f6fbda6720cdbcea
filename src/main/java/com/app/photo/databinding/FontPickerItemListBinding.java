/*
 * Binds a font picker row, a RelativeLayout root with one ImageView. inflate creates the row from
 * its layout and hands it to bind, which finds the image by id and throws with its resource name
 * if it is absent.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class FontPickerItemListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView imgFont;

    public FontPickerItemListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFont) {
        this.rootView = rootView;
        this.imgFont = imgFont;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FontPickerItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FontPickerItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout parameters here, and attaching waits for the explicit
        // addView, so attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.font_picker_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FontPickerItemListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The only early exit is a missing img_font. The root is cast after that check, so a wrong
        // root type shows up as ClassCastException.
        missingId: {
            id = R.id.img_font;
            ImageView imgFont = ViewBindings.findChildViewById(rootView, id);
            if (imgFont == null) {
                break missingId;
            }

            return new FontPickerItemListBinding((RelativeLayout) rootView, imgFont);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
