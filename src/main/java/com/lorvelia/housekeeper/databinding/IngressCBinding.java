/*
 * Gives typed access to the views of a third ingress layout on a ConstraintLayout: two guidelines,
 * a square background view, a cover image and a description text. The inflate overloads feed the
 * new tree into bind. Bind finds the five children in declaration order and throws on the first
 * missing one, naming its resource.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ingress.SquareWithWidthView;

public final class IngressCBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final SquareWithWidthView imgBg;

  /**
   * Unlike the other ingress layouts, the square view here is imgBg, and imgCover is a plain
   * ImageView.
   */
  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView txtDes;

  /**
   * Called only by bind after every lookup succeeded, so all fields are non-null.
   */
  private IngressCBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull SquareWithWidthView imgBg,
      @NonNull ImageView imgCover, @NonNull TextView txtDes) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgBg = imgBg;
    this.imgCover = imgCover;
    this.txtDes = txtDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IngressCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IngressCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. If attachToParent is true, the parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.ingress_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IngressCBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The first absent id stops the search, so later views are not checked and the message names
    // only that first id.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.img_bg;
      // The view under img_bg must be a SquareWithWidthView; any other type fails this assignment
      // with ClassCastException.
      SquareWithWidthView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.txt_des;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new IngressCBinding((ConstraintLayout) rootView, guideline1, guideline2, imgBg,
          imgCover, txtDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
