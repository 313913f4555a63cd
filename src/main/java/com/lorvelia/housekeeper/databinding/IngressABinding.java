/*
 * Gives typed access to the views of one ingress layout built on a ConstraintLayout: a guideline,
 * a square cover view, a floating overlay view, a tick image and a description text. Callers
 * either inflate the layout through an inflate overload or pass an existing tree to bind. Both
 * paths end in bind, which checks five children in declaration order and throws on the first
 * absent one, naming its resource.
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

public final class IngressABinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final SquareWithWidthView imgCover;

  /**
   * Held as a plain View, so callers only get the general View API on this overlay.
   */
  @NonNull
  public final View imgCoverFloat;

  @NonNull
  public final ImageView imgCoverTick;

  @NonNull
  public final TextView txtDes;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private IngressABinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline2,
      @NonNull SquareWithWidthView imgCover, @NonNull View imgCoverFloat,
      @NonNull ImageView imgCoverTick, @NonNull TextView txtDes) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.imgCover = imgCover;
    this.imgCoverFloat = imgCoverFloat;
    this.imgCoverTick = imgCoverTick;
    this.txtDes = txtDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IngressABinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root keeps no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IngressABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root receives matching layout parameters. With
    // attachToParent true, the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.ingress_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IngressABinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookups run in this order, so when several views are missing the error names only the first,
    // for example guideline2 rather than txt_des.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.img_cover;
      // The view under img_cover must be a SquareWithWidthView; a different type fails this
      // assignment with ClassCastException.
      SquareWithWidthView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_cover_float;
      View imgCoverFloat = ViewBindings.findChildViewById(rootView, id);
      if (imgCoverFloat == null) {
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
      return new IngressABinding((ConstraintLayout) rootView, guideline2, imgCover, imgCoverFloat,
          imgCoverTick, txtDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
