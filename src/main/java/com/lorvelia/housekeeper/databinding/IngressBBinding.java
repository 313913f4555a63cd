/*
 * Gives typed access to the views of a second ingress layout on a ConstraintLayout: two
 * guidelines, a square cover view, a tick image and a description text, with no floating overlay.
 * The inflate overloads create the tree and hand it to bind. Bind resolves the five children in
 * declaration order and throws an exception naming the first id it cannot find.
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

public final class IngressBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final SquareWithWidthView imgCover;

  @NonNull
  public final ImageView imgCoverTick;

  @NonNull
  public final TextView txtDes;

  /**
   * Reached only from bind, so no field is ever null in a built instance.
   */
  private IngressBBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull SquareWithWidthView imgCover,
      @NonNull ImageView imgCoverTick, @NonNull TextView txtDes) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgCover = imgCover;
    this.imgCoverTick = imgCoverTick;
    this.txtDes = txtDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IngressBBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent here means the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IngressBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation. If attachToParent is true and the parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.ingress_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IngressBBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The order matters for the error: with both guideline1 and txt_des absent, the message names
    // guideline1.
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

      id = R.id.img_cover;
      // The view under img_cover must be a SquareWithWidthView; any other type fails this
      // assignment with ClassCastException.
      SquareWithWidthView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_cover_tick;
      ImageView imgCoverTick = ViewBindings.findChildViewById(rootView, id);
      if (imgCoverTick == null) {
        break missingId;
      }

      id = R.id.txt_des;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new IngressBBinding((ConstraintLayout) rootView, guideline1, guideline2, imgCover,
          imgCoverTick, txtDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
