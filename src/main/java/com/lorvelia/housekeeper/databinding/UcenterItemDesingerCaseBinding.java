/*
 * Binds the ucenter_item_desinger_case layout to typed fields for one case entry: a round flag
 * button, two images and two text views. The inflate methods inflate the layout and pass the view
 * to bind; a view that is already inflated can go to bind directly. bind looks up the five
 * children in a fixed order. It returns a binding only when all five are found, and otherwise
 * throws with the name of the first missing ID.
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
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class UcenterItemDesingerCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton btTopFlag;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final TCustomPingFangRegularTextView tvCaseDesc;

  @NonNull
  public final TCustomPingFangMediumTextView tvCaseTitle;

  /**
   * Private, so an instance comes only from bind, after each child has been checked for null.
   */
  private UcenterItemDesingerCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton btTopFlag, @NonNull ImageView ivCover,
      @NonNull ImageView ivRecommend, @NonNull TCustomPingFangRegularTextView tvCaseDesc,
      @NonNull TCustomPingFangMediumTextView tvCaseTitle) {
    this.rootView = rootView;
    this.btTopFlag = btTopFlag;
    this.ivCover = ivCover;
    this.ivRecommend = ivRecommend;
    this.tvCaseDesc = tvCaseDesc;
    this.tvCaseTitle = tvCaseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterItemDesingerCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, and the view is added to parent only on request. A
   * non-null parent still supplies layout params either way. Passing true with a null parent
   * throws a NullPointerException at addView.
   */
  @NonNull
  public static UcenterItemDesingerCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ucenter_item_desinger_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterItemDesingerCaseBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If iv_recommend is missing, bt_top_flag and iv_cover were
    // already found, and the exception names iv_recommend.
    int id;
    missingId: {
      id = R.id.bt_top_flag;
      TMUIRoundButton btTopFlag = ViewBindings.findChildViewById(rootView, id);
      if (btTopFlag == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.tv_case_desc;
      TCustomPingFangRegularTextView tvCaseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseDesc == null) {
        break missingId;
      }

      id = R.id.tv_case_title;
      TCustomPingFangMediumTextView tvCaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseTitle == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new UcenterItemDesingerCaseBinding((ConstraintLayout) rootView, btTopFlag, ivCover,
          ivRecommend, tvCaseDesc, tvCaseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
