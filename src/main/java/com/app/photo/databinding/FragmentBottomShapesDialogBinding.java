/*
 * Holds typed references to the views of the fragment_bottom_shapes_dialog layout: four radio
 * buttons, a radio group, a color list, two seek bars and three text views under a
 * ConstraintLayout root. Callers either use inflate, which builds the layout and passes its root
 * to bind, or call bind directly on a view tree that already exists. bind resolves every child ID
 * before constructing the object, so a binding it returns has all eleven child fields set;
 * otherwise it throws and no binding is made. getRoot hands back the same root view stored at
 * construction.
 */
package com.app.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.photo.R;

public final class FragmentBottomShapesDialogBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to ConstraintLayout, so a layout whose top
   * element is another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton brushRadioButton;

  @NonNull
  public final RadioButton lineRadioButton;

  @NonNull
  public final RadioButton ovalRadioButton;

  @NonNull
  public final RadioButton rectRadioButton;

  @NonNull
  public final RecyclerView shapeColors;

  @NonNull
  public final SeekBar shapeOpacity;

  @NonNull
  public final RadioGroup shapeRadioGroup;

  @NonNull
  public final SeekBar shapeSize;

  @NonNull
  public final TextView shapeType;

  @NonNull
  public final TextView txtOpacity;

  @NonNull
  public final TextView txtShapeSize;

  /**
   * Stores the views as given, with no lookup or checks; only bind ensures that every argument
   * came from the same view tree.
   */
  public FragmentBottomShapesDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton brushRadioButton, @NonNull RadioButton lineRadioButton,
      @NonNull RadioButton ovalRadioButton, @NonNull RadioButton rectRadioButton,
      @NonNull RecyclerView shapeColors, @NonNull SeekBar shapeOpacity,
      @NonNull RadioGroup shapeRadioGroup, @NonNull SeekBar shapeSize, @NonNull TextView shapeType,
      @NonNull TextView txtOpacity, @NonNull TextView txtShapeSize) {
    this.rootView = rootView;
    this.brushRadioButton = brushRadioButton;
    this.lineRadioButton = lineRadioButton;
    this.ovalRadioButton = ovalRadioButton;
    this.rectRadioButton = rectRadioButton;
    this.shapeColors = shapeColors;
    this.shapeOpacity = shapeOpacity;
    this.shapeRadioGroup = shapeRadioGroup;
    this.shapeSize = shapeSize;
    this.shapeType = shapeType;
    this.txtOpacity = txtOpacity;
    this.txtShapeSize = txtShapeSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller adds getRoot() itself.
   */
  @NonNull
  public static FragmentBottomShapesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so it only supplies layout params,
   * and attaching happens afterwards through addView. When attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static FragmentBottomShapesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_shapes_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomShapesDialogBinding bind(@NonNull View rootView) {
    // Each ID is written to id before its lookup, so when a lookup returns null and the break
    // leaves the labeled block, id still names the missing view. Lookups run in a fixed order: if
    // both lineRadioButton and shapeSize were absent, only lineRadioButton is reported.
    int id;
    missingId: {
      id = R.id.brushRadioButton;
      // findChildViewById is generic over its result type, so a view with this ID but a different
      // class fails with ClassCastException at the assignment instead of taking the missing-view
      // path.
      RadioButton brushRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (brushRadioButton == null) {
        break missingId;
      }

      id = R.id.lineRadioButton;
      RadioButton lineRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (lineRadioButton == null) {
        break missingId;
      }

      id = R.id.ovalRadioButton;
      RadioButton ovalRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (ovalRadioButton == null) {
        break missingId;
      }

      id = R.id.rectRadioButton;
      RadioButton rectRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (rectRadioButton == null) {
        break missingId;
      }

      id = R.id.shapeColors;
      RecyclerView shapeColors = ViewBindings.findChildViewById(rootView, id);
      if (shapeColors == null) {
        break missingId;
      }

      id = R.id.shapeOpacity;
      SeekBar shapeOpacity = ViewBindings.findChildViewById(rootView, id);
      if (shapeOpacity == null) {
        break missingId;
      }

      id = R.id.shapeRadioGroup;
      RadioGroup shapeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (shapeRadioGroup == null) {
        break missingId;
      }

      id = R.id.shapeSize;
      SeekBar shapeSize = ViewBindings.findChildViewById(rootView, id);
      if (shapeSize == null) {
        break missingId;
      }

      id = R.id.shapeType;
      TextView shapeType = ViewBindings.findChildViewById(rootView, id);
      if (shapeType == null) {
        break missingId;
      }

      id = R.id.txtOpacity;
      TextView txtOpacity = ViewBindings.findChildViewById(rootView, id);
      if (txtOpacity == null) {
        break missingId;
      }

      id = R.id.txtShapeSize;
      TextView txtShapeSize = ViewBindings.findChildViewById(rootView, id);
      if (txtShapeSize == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed.
      return new FragmentBottomShapesDialogBinding((ConstraintLayout) rootView, brushRadioButton,
          lineRadioButton, ovalRadioButton, rectRadioButton, shapeColors, shapeOpacity,
          shapeRadioGroup, shapeSize, shapeType, txtOpacity, txtShapeSize);
    }
    // Turns the saved integer ID into its resource name, of the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to catch a missing-view failure must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
