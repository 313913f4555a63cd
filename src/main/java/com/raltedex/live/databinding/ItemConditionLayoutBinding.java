/*
 * Gives typed access to an item_condition_layout row: an image, a plain TextView and two
 * TMUIPingFangRegularTextView views under a LinearLayout root. The inflate overloads create the
 * row and pass its root to bind. bind confirms all four children exist before building an
 * immutable binding. bind also accepts a tree that was inflated elsewhere.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;

public final class ItemConditionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvFinish;

  /**
   * tvHint and tvTitle are TMUIPingFangRegularTextView, while tvFinish is a plain TextView, so any
   * layout change must keep those classes for the lookups in bind to cast.
   */
  @NonNull
  public final TMUIPingFangRegularTextView tvHint;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitle;

  private ItemConditionLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvFinish, @NonNull TMUIPingFangRegularTextView tvHint,
      @NonNull TMUIPingFangRegularTextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvFinish = tvFinish;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConditionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConditionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this row's root; attaching is left to the
    // check below. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_condition_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConditionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name reported if that view is missing.
    int id;
    String idName;
    missingId: {
      id = R.id.iv_pic;
      idName = "ivPic";
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      idName = "tvFinish";
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      idName = "tvHint";
      // A view with id tv_hint of a class other than TMUIPingFangRegularTextView throws
      // ClassCastException here rather than reaching the throw at the end.
      TMUIPingFangRegularTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      idName = "tvTitle";
      TMUIPingFangRegularTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all four lookups returned views. The root must be a LinearLayout, or this
      // cast fails.
      return new ItemConditionLayoutBinding((LinearLayout) rootView, ivPic, tvFinish, tvHint,
          tvTitle);
    }
    // For example, if tv_finish and tv_title are both absent, the search stops at the second
    // lookup and reports "Missing required view with ID: tvFinish".
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
