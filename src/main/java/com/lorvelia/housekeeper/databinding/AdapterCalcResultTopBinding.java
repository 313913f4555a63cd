/*
 * Binds the adapter_calc_result_top layout, exposing its round button, top-line image, round
 * relative layout and three text views. Unlike the sibling bindings, it keeps no second public
 * reference to the root, and bind does not cast the root until every child has been found. Both
 * inflate overloads end in bind, which checks six ids in a fixed order and throws
 * NullPointerException naming the first absent one.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.round.TMUIRoundRelativeLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.R;

public final class AdapterCalcResultTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton btnCalc;

  @NonNull
  public final ImageView ivTopLine;

  @NonNull
  public final TMUIRoundRelativeLayout relTop1;

  @NonNull
  public final TMUIPingFangTextView tvInfo1;

  @NonNull
  public final TMUIPingFangTextView tvInfo2;

  @NonNull
  public final TMUIPingFangTextView tvPrice;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private AdapterCalcResultTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton btnCalc, @NonNull ImageView ivTopLine,
      @NonNull TMUIRoundRelativeLayout relTop1, @NonNull TMUIPingFangTextView tvInfo1,
      @NonNull TMUIPingFangTextView tvInfo2, @NonNull TMUIPingFangTextView tvPrice) {
    this.rootView = rootView;
    this.btnCalc = btnCalc;
    this.ivTopLine = ivTopLine;
    this.relTop1 = relTop1;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCalcResultTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCalcResultTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching; when attachToParent is true, addView attaches it, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_calc_result_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCalcResultTopBinding bind(@NonNull View rootView) {
    // There is no cast up front, so a root that is not a ConstraintLayout still has its children
    // looked up and fails only at the cast in the return.
    int id;
    // Lookup order is btn_calc, iv_top_line, rel_top1, tv_info1, tv_info2, tv_price; if rel_top1
    // and tv_price are both absent, the message names rel_top1.
    missingId: {
      id = R.id.btn_calc;
      TMUIRoundButton btnCalc = ViewBindings.findChildViewById(rootView, id);
      if (btnCalc == null) {
        break missingId;
      }

      id = R.id.iv_top_line;
      ImageView ivTopLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLine == null) {
        break missingId;
      }

      id = R.id.rel_top1;
      TMUIRoundRelativeLayout relTop1 = ViewBindings.findChildViewById(rootView, id);
      if (relTop1 == null) {
        break missingId;
      }

      id = R.id.tv_info1;
      TMUIPingFangTextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_info2;
      TMUIPingFangTextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TMUIPingFangTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The only cast of the root; a ClassCastException here comes after all six lookups have
      // succeeded.
      return new AdapterCalcResultTopBinding((ConstraintLayout) rootView, btnCalc, ivTopLine,
          relTop1, tvInfo1, tvInfo2, tvPrice);
    }
    // Builds the package:id/name string of the id that broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
