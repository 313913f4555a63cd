/*
 * Binds the adapter_calc_result_list layout, a ConstraintLayout holding the text views tvName and
 * tvPrice. Either inflate overload or a direct bind call gives the binding. bind finds tv_name and
 * then tv_price below the root and throws NullPointerException naming the first missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class AdapterCalcResultListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, since bind hands its one cast root to both parameters.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final TCustomPingFangMediumTextView tvName;

  @NonNull
  public final TCustomPingFangMediumTextView tvPrice;

  private AdapterCalcResultListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull TCustomPingFangMediumTextView tvName,
      @NonNull TCustomPingFangMediumTextView tvPrice) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCalcResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCalcResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; with attachToParent true, addView adds the view
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_calc_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCalcResultListBinding bind(@NonNull View rootView) {
    // Throws ClassCastException here if the root is not a ConstraintLayout, before tv_name or
    // tv_price is searched.
    ConstraintLayout root = (ConstraintLayout) rootView;

    int id;
    // A failed lookup breaks out of this block; if only tv_price is missing, id still holds
    // R.id.tv_price when the message is built.
    missingId: {
      id = R.id.tv_name;
      TCustomPingFangMediumTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TCustomPingFangMediumTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new AdapterCalcResultListBinding((ConstraintLayout) rootView, root, tvName, tvPrice);
    }
    // Converts the stored id to its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
