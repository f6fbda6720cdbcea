/*
 * Binds the layout_add_text screen section: a LinearLayout root with plain child views plus four
 * included sub-layouts. Each sub-layout is itself wrapped in its own binding class. bind walks the
 * ids in a fixed order. For each included layout, it finds the container view by id and
 * immediately passes it to that layout's own bind. The four nested bindings are stored as fields
 * in place of the raw views. inflate only loads the resource and delegates to bind, so both entry
 * points share the same validation. Any missing required id stops construction with an exception.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class LayoutAddTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView icColor;

  @NonNull
  public final ImageView icDone;

  @NonNull
  public final ImageView icFonts;

  @NonNull
  public final ImageView icKeyboard;

  @NonNull
  public final ImageView icStyle;

  /**
   * Holds the nested binding built from the view under layout_color, not that view itself; its
   * children are reached through this object.
   */
  @NonNull
  public final LayoutEditTextColorBinding layoutColor;

  @NonNull
  public final LayoutEditTextFontsBinding layoutFont;

  @NonNull
  public final LayoutEditTextKeyboardBinding layoutKeyboard;

  @NonNull
  public final LayoutEditTextStyleBinding layoutStyle;

  /**
   * textContainer and topBar are LinearLayouts distinct from the LinearLayout root.
   */
  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final LinearLayout topBar;

  /**
   * A plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View topView;

  public LayoutAddTextBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull ImageView icColor, @NonNull ImageView icDone, @NonNull ImageView icFonts,
      @NonNull ImageView icKeyboard, @NonNull ImageView icStyle,
      @NonNull LayoutEditTextColorBinding layoutColor,
      @NonNull LayoutEditTextFontsBinding layoutFont,
      @NonNull LayoutEditTextKeyboardBinding layoutKeyboard,
      @NonNull LayoutEditTextStyleBinding layoutStyle, @NonNull LinearLayout textContainer,
      @NonNull LinearLayout topBar, @NonNull View topView) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.icColor = icColor;
    this.icDone = icDone;
    this.icFonts = icFonts;
    this.icKeyboard = icKeyboard;
    this.icStyle = icStyle;
    this.layoutColor = layoutColor;
    this.layoutFont = layoutFont;
    this.layoutKeyboard = layoutKeyboard;
    this.layoutStyle = layoutStyle;
    this.textContainer = textContainer;
    this.topBar = topBar;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; the branch below adds the root when asked, and
    // throws if asked with a null parent.
    View root = inflater.inflate(R.layout.layout_add_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.fl_root;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.icColor;
      ImageView icColor = ViewBindings.findChildViewById(rootView, id);
      if (icColor == null) {
        break missingId;
      }

      id = R.id.icDone;
      ImageView icDone = ViewBindings.findChildViewById(rootView, id);
      if (icDone == null) {
        break missingId;
      }

      id = R.id.icFonts;
      ImageView icFonts = ViewBindings.findChildViewById(rootView, id);
      if (icFonts == null) {
        break missingId;
      }

      id = R.id.icKeyboard;
      ImageView icKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (icKeyboard == null) {
        break missingId;
      }

      id = R.id.icStyle;
      ImageView icStyle = ViewBindings.findChildViewById(rootView, id);
      if (icStyle == null) {
        break missingId;
      }

      id = R.id.layout_color;
      // Found as a generic View because its class is not needed here; the nested bind on the next
      // line reads its children.
      View layoutColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutColor == null) {
        break missingId;
      }
      // Runs before any later id is checked, so if this nested bind fails, layout_font and
      // everything after it are never searched.
      LayoutEditTextColorBinding binding_layoutColor = LayoutEditTextColorBinding.bind(layoutColor);

      id = R.id.layout_font;
      View layoutFont = ViewBindings.findChildViewById(rootView, id);
      if (layoutFont == null) {
        break missingId;
      }
      LayoutEditTextFontsBinding binding_layoutFont = LayoutEditTextFontsBinding.bind(layoutFont);

      id = R.id.layout_keyboard;
      View layoutKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeyboard == null) {
        break missingId;
      }
      // Same pattern as the other includes: a null check on the container, then its own bind,
      // whose result replaces the raw view in the constructor call.
      LayoutEditTextKeyboardBinding binding_layoutKeyboard = LayoutEditTextKeyboardBinding.bind(layoutKeyboard);

      id = R.id.layout_style;
      View layoutStyle = ViewBindings.findChildViewById(rootView, id);
      if (layoutStyle == null) {
        break missingId;
      }
      LayoutEditTextStyleBinding binding_layoutStyle = LayoutEditTextStyleBinding.bind(layoutStyle);

      // The plain lookups resume after the four includes; reaching here means all four nested
      // bindings were built.
      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // All views and nested bindings are present. The root must be a LinearLayout, or this cast
      // throws.
      return new LayoutAddTextBinding((LinearLayout) rootView, flRoot, icColor, icDone, icFonts,
          icKeyboard, icStyle, binding_layoutColor, binding_layoutFont, binding_layoutKeyboard,
          binding_layoutStyle, textContainer, topBar, topView);
    }
    // Reports the last id attempted, e.g. R.id.layout_keyboard when fl_root through layout_font
    // were found but that container was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
