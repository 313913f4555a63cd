/*
 * Wraps the include_new_cont_linear layout so callers reach its six child views through typed
 * final fields instead of repeated lookups. Both inflate overloads funnel into bind, which finds
 * each child by id and stops at the first absent one; otherwise it builds the binding around the
 * LinearLayout root. The fields are fixed once the private constructor runs, so one binding stays
 * tied to one inflated tree.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.libcore.view.CircleImageView;

public final class IncludeNewContLinearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icDevote;

  @NonNull
  public final CircleImageView ivFirst;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final CircleImageView ivSecond;

  @NonNull
  public final CircleImageView ivThird;

  @NonNull
  public final LinearLayout llCont;

  /**
   * Private so that bind is the only way in, which means every argument was found under rootView
   * and none is null.
   */
  private IncludeNewContLinearBinding(@NonNull LinearLayout rootView, @NonNull ImageView icDevote,
      @NonNull CircleImageView ivFirst, @NonNull ImageView ivNext,
      @NonNull CircleImageView ivSecond, @NonNull CircleImageView ivThird,
      @NonNull LinearLayout llCont) {
    this.rootView = rootView;
    this.icDevote = icDevote;
    this.ivFirst = ivFirst;
    this.ivNext = ivNext;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.llCont = llCont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewContLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewContLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout's own root rather than
    // the parent, so bind gets the right tree, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.include_new_cont_linear, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewContLinearBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the error names its binding field.
    int id;
    String name;
    // Checks run in field order, so when several views are missing only the first in that order is
    // reported, e.g. ivFirst rather than ivNext.
    missingId: {
      id = R.id.ic_devote;
      name = "icDevote";
      ImageView icDevote = rootView.findViewById(id);
      if (icDevote == null) {
        break missingId;
      }

      id = R.id.iv_first;
      name = "ivFirst";
      CircleImageView ivFirst = rootView.findViewById(id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_next;
      name = "ivNext";
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_second;
      name = "ivSecond";
      CircleImageView ivSecond = rootView.findViewById(id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_third;
      name = "ivThird";
      CircleImageView ivThird = rootView.findViewById(id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.ll_cont;
      name = "llCont";
      LinearLayout llCont = rootView.findViewById(id);
      if (llCont == null) {
        break missingId;
      }

      // Assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new IncludeNewContLinearBinding((LinearLayout) rootView, icDevote, ivFirst, ivNext,
          ivSecond, ivThird, llCont);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
