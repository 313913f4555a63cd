/*
 * Holds typed references to the views of the creator-center top layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate overloads or
 * pass an already inflated view to bind; both paths end in bind, which looks up every child by ID
 * and only then calls the private constructor. A binding therefore never exists with a null field:
 * the first missing view aborts construction with a NullPointerException that names its resource.
 * All fields are final and set once, so each binding is fixed to one inflated view tree.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class LayoutCreatorCenterTopBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot so callers receive it
   * already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearTipsLayout;

  /**
   * The three tvAdd fields are plain TextViews while the six fields below use the custom regular
   * text view class; bind assigns each lookup to the declared type, so changing a view's class in
   * the layout needs the matching field type here or the assignment throws ClassCastException.
   */
  @NonNull
  public final TextView tvAddFansNum;

  @NonNull
  public final TextView tvAddHuluoboNum;

  @NonNull
  public final TextView tvAddMoneyNum;

  @NonNull
  public final TMUIPingFangRegularTextView tvFansNum;

  @NonNull
  public final TMUIPingFangRegularTextView tvFansNumData;

  @NonNull
  public final TMUIPingFangRegularTextView tvHuluoboNum;

  @NonNull
  public final TMUIPingFangRegularTextView tvHuluoboNumData;

  @NonNull
  public final TMUIPingFangRegularTextView tvMoneyNum;

  @NonNull
  public final TMUIPingFangRegularTextView tvMoneyNumData;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private LayoutCreatorCenterTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearTipsLayout, @NonNull TextView tvAddFansNum,
      @NonNull TextView tvAddHuluoboNum, @NonNull TextView tvAddMoneyNum,
      @NonNull TMUIPingFangRegularTextView tvFansNum,
      @NonNull TMUIPingFangRegularTextView tvFansNumData,
      @NonNull TMUIPingFangRegularTextView tvHuluoboNum,
      @NonNull TMUIPingFangRegularTextView tvHuluoboNumData,
      @NonNull TMUIPingFangRegularTextView tvMoneyNum,
      @NonNull TMUIPingFangRegularTextView tvMoneyNumData) {
    this.rootView = rootView;
    this.linearTipsLayout = linearTipsLayout;
    this.tvAddFansNum = tvAddFansNum;
    this.tvAddHuluoboNum = tvAddHuluoboNum;
    this.tvAddMoneyNum = tvAddMoneyNum;
    this.tvFansNum = tvFansNum;
    this.tvFansNumData = tvFansNumData;
    this.tvHuluoboNum = tvHuluoboNum;
    this.tvHuluoboNumData = tvHuluoboNumData;
    this.tvMoneyNum = tvMoneyNum;
    this.tvMoneyNumData = tvMoneyNumData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreatorCenterTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreatorCenterTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build the root's layout
    // params from parent, yet makes inflate return the layout's own root rather than parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.layout_creator_center_top, parent, false);
    // When attachToParent is true, parent must be non-null; the one-argument overload passes false
    // and so never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreatorCenterTopBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // The labeled block is an early exit: any failed lookup breaks to the error code after the
    // block, and the return inside runs only when all ten lookups succeed.
    missingId: {
      id = R.id.linear_tips_layout;
      // findChildViewById searches below the root and yields null when no view carries the ID;
      // each result is checked before the next lookup.
      LinearLayout linearTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearTipsLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_fans_num;
      TextView tvAddFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFansNum == null) {
        break missingId;
      }

      id = R.id.tv_add_huluobo_num;
      TextView tvAddHuluoboNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddHuluoboNum == null) {
        break missingId;
      }

      id = R.id.tv_add_money_num;
      TextView tvAddMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoneyNum == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TMUIPingFangRegularTextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_fans_num_data;
      TMUIPingFangRegularTextView tvFansNumData = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNumData == null) {
        break missingId;
      }

      id = R.id.tv_huluobo_num;
      TMUIPingFangRegularTextView tvHuluoboNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHuluoboNum == null) {
        break missingId;
      }

      id = R.id.tv_huluobo_num_data;
      TMUIPingFangRegularTextView tvHuluoboNumData = ViewBindings.findChildViewById(rootView, id);
      if (tvHuluoboNumData == null) {
        break missingId;
      }

      id = R.id.tv_money_num;
      TMUIPingFangRegularTextView tvMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyNum == null) {
        break missingId;
      }

      id = R.id.tv_money_num_data;
      TMUIPingFangRegularTextView tvMoneyNumData = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyNumData == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a ConstraintLayout; another root type fails
      // here with ClassCastException even when every child was found.
      return new LayoutCreatorCenterTopBinding((ConstraintLayout) rootView, linearTipsLayout,
          tvAddFansNum, tvAddHuluoboNum, tvAddMoneyNum, tvFansNum, tvFansNumData, tvHuluoboNum,
          tvHuluoboNumData, tvMoneyNum, tvMoneyNumData);
    }
    // Turns the numeric ID into its full resource name; for example, if tv_add_huluobo_num is
    // absent, the break leaves id at R.id.tv_add_huluobo_num and the message ends in
    // id/tv_add_huluobo_num. Lookups run in field order, so only the first absent view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
