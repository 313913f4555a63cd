/*
 * Gives typed access to a layout whose constraint-layout root, also exposed as clFloatBtn, holds a
 * tag image and a text view. The inflate overloads inflate the resource and hand the root to bind.
 * bind casts the root and finds the two children by id, throwing with the first missing id's
 * resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class WelnoVikFabDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view; no separate child is looked up for it.
   */
  @NonNull
  public final ConstraintLayout clFloatBtn;

  @NonNull
  public final ImageView ivFloatTag;

  @NonNull
  public final TextView txtFloatBtn;

  private WelnoVikFabDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFloatBtn, @NonNull ImageView ivFloatTag,
      @NonNull TextView txtFloatBtn) {
    this.rootView = rootView;
    this.clFloatBtn = clFloatBtn;
    this.ivFloatTag = ivFloatTag;
    this.txtFloatBtn = txtFloatBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelnoVikFabDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelnoVikFabDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the layout root. With attachToParent true, a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.house_case_fab_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelnoVikFabDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Taken by casting the root, since findChildViewById only searches the root's descendants.
      // No id is involved, so no break can follow it.
      ConstraintLayout clFloatBtn = (ConstraintLayout) rootView;

      // The tag image is checked before the text, so when both are absent only iv_float_tag is
      // named.
      id = R.id.iv_float_tag;
      ImageView ivFloatTag = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatTag == null) {
        break missingId;
      }

      id = R.id.txt_float_btn;
      TextView txtFloatBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtFloatBtn == null) {
        break missingId;
      }

      return new WelnoVikFabDetailsBinding((ConstraintLayout) rootView, clFloatBtn, ivFloatTag,
          txtFloatBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
