/*
 * Wraps an inflated text-style panel whose ConstraintLayout root holds nine image views: three for
 * alignment (left, center, right) and six for style (regular, bold, italic, bold-italic,
 * underline, strike). Callers either inflate the layout through one of the two inflate overloads,
 * both of which end in bind, or pass an already-inflated view straight to bind. bind looks up
 * every child by id in a fixed order and either returns a fully populated instance or throws, so
 * an instance built that way never has a null view field.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class LayoutEditTextStyleBinding implements ViewBinding {
    /**
     * bind fills this field by casting the view it was given, so that view must be a
     * ConstraintLayout or the cast throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView icTextAlignCenter;

    @NonNull
    public final AppCompatImageView icTextAlignLeft;

    @NonNull
    public final AppCompatImageView icTextAlignRight;

    @NonNull
    public final AppCompatImageView textStyleBold;

    @NonNull
    public final AppCompatImageView textStyleBoldItalic;

    @NonNull
    public final AppCompatImageView textStyleItalic;

    @NonNull
    public final AppCompatImageView textStyleRegular;

    @NonNull
    public final AppCompatImageView textStyleStrike;

    @NonNull
    public final AppCompatImageView textStyleUnderline;

    /**
     * Only stores references and checks nothing, so code calling it directly must supply non-null
     * views itself; bind guarantees that before calling it.
     */
    public LayoutEditTextStyleBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView icTextAlignCenter,
            @NonNull AppCompatImageView icTextAlignLeft,
            @NonNull AppCompatImageView icTextAlignRight,
            @NonNull AppCompatImageView textStyleBold,
            @NonNull AppCompatImageView textStyleBoldItalic,
            @NonNull AppCompatImageView textStyleItalic,
            @NonNull AppCompatImageView textStyleRegular,
            @NonNull AppCompatImageView textStyleStrike,
            @NonNull AppCompatImageView textStyleUnderline) {
        this.rootView = rootView;
        this.icTextAlignCenter = icTextAlignCenter;
        this.icTextAlignLeft = icTextAlignLeft;
        this.icTextAlignRight = icTextAlignRight;
        this.textStyleBold = textStyleBold;
        this.textStyleBoldItalic = textStyleBoldItalic;
        this.textStyleItalic = textStyleItalic;
        this.textStyleRegular = textStyleRegular;
        this.textStyleStrike = textStyleStrike;
        this.textStyleUnderline = textStyleUnderline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent and no attaching, the inflated root gets no layout params from a parent until
     * some code adds it to one.
     */
    @NonNull
    public static LayoutEditTextStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEditTextStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while still returning the layout root itself; attaching is then done separately by
        // addView.
        View root = inflater.inflate(R.layout.layout_edit_text_style, parent, false);
        // When attachToParent is true, parent must be non-null, or addView is called on null and
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEditTextStyleBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a break it still holds the id of the first view
        // that was not found.
        int id;
        // Any null lookup breaks out of this labeled block, and only reaching its end returns a
        // binding. If both textStyleBold and textStyleStrike are missing, the error names
        // textStyleBold because it is checked first.
        missingId: {
            id = R.id.icTextAlignCenter;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and returns null when no view has this id.
            AppCompatImageView icTextAlignCenter = ViewBindings.findChildViewById(rootView, id);
            if (icTextAlignCenter == null) {
                break missingId;
            }

            id = R.id.icTextAlignLeft;
            AppCompatImageView icTextAlignLeft = ViewBindings.findChildViewById(rootView, id);
            if (icTextAlignLeft == null) {
                break missingId;
            }

            id = R.id.icTextAlignRight;
            AppCompatImageView icTextAlignRight = ViewBindings.findChildViewById(rootView, id);
            if (icTextAlignRight == null) {
                break missingId;
            }

            id = R.id.textStyleBold;
            AppCompatImageView textStyleBold = ViewBindings.findChildViewById(rootView, id);
            if (textStyleBold == null) {
                break missingId;
            }

            id = R.id.textStyleBoldItalic;
            AppCompatImageView textStyleBoldItalic = ViewBindings.findChildViewById(rootView, id);
            if (textStyleBoldItalic == null) {
                break missingId;
            }

            id = R.id.textStyleItalic;
            AppCompatImageView textStyleItalic = ViewBindings.findChildViewById(rootView, id);
            if (textStyleItalic == null) {
                break missingId;
            }

            id = R.id.textStyleRegular;
            AppCompatImageView textStyleRegular = ViewBindings.findChildViewById(rootView, id);
            if (textStyleRegular == null) {
                break missingId;
            }

            id = R.id.textStyleStrike;
            AppCompatImageView textStyleStrike = ViewBindings.findChildViewById(rootView, id);
            if (textStyleStrike == null) {
                break missingId;
            }

            id = R.id.textStyleUnderline;
            AppCompatImageView textStyleUnderline = ViewBindings.findChildViewById(rootView, id);
            if (textStyleUnderline == null) {
                break missingId;
            }

            return new LayoutEditTextStyleBinding((ConstraintLayout) rootView, icTextAlignCenter,
                    icTextAlignLeft, icTextAlignRight, textStyleBold, textStyleBoldItalic,
                    textStyleItalic, textStyleRegular, textStyleStrike, textStyleUnderline);
        }
        // Reached only through a break; getResourceName turns the failing id into a readable
        // package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
