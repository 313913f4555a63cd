/*
 * Gives typed access to a card with a TMUIRoundButton, a flag TextView, an avatar, a
 * TMUINineGridView, a name and a service-count text, from the
 * ugc_pic_detial_item_child_recommend_company layout. The inflate methods create the tree and pass
 * it to bind, which can also bind an existing tree. bind finds six children by id in order, takes
 * the root itself as constraintRoot, and throws on the first missing id, so an instance has all
 * seven public fields set.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.view.TMUINineGridView;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class UgcPicDetialItemChildRecommendCompanyBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton btnAsk;

  @NonNull
  public final TextView btnCaseFlag;

  /**
   * Not looked up by id: it is the root view itself, so it and getRoot() return the same object.
   */
  @NonNull
  public final RoundConstraintLayout constraintRoot;

  @NonNull
  public final THeadView ivBrandAvatar;

  @NonNull
  public final TMUINineGridView nineGridView;

  @NonNull
  public final TMUIPingFangMediumTextView tvBrandName;

  @NonNull
  public final TMUIPingFangRegularTextView tvServiceNum;

  private UgcPicDetialItemChildRecommendCompanyBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TMUIRoundButton btnAsk, @NonNull TextView btnCaseFlag,
      @NonNull RoundConstraintLayout constraintRoot, @NonNull THeadView ivBrandAvatar,
      @NonNull TMUINineGridView nineGridView, @NonNull TMUIPingFangMediumTextView tvBrandName,
      @NonNull TMUIPingFangRegularTextView tvServiceNum) {
    this.rootView = rootView;
    this.btnAsk = btnAsk;
    this.btnCaseFlag = btnCaseFlag;
    this.constraintRoot = constraintRoot;
    this.ivBrandAvatar = ivBrandAvatar;
    this.nineGridView = nineGridView;
    this.tvBrandName = tvBrandName;
    this.tvServiceNum = tvServiceNum;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPicDetialItemChildRecommendCompanyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPicDetialItemChildRecommendCompanyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root; attaching happens through addView below
    // when requested.
    View root = inflater.inflate(R.layout.ugc_pic_detial_item_child_recommend_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicDetialItemChildRecommendCompanyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup first stores its id, so after a break id names the missing view; for example,
    // with btn_ask and btn_case_flag found but nine_grid_view absent, the exception names
    // R.id.nine_grid_view.
    missingId: {
      id = R.id.btn_ask;
      TMUIRoundButton btnAsk = ViewBindings.findChildViewById(rootView, id);
      if (btnAsk == null) {
        break missingId;
      }

      id = R.id.btn_case_flag;
      TextView btnCaseFlag = ViewBindings.findChildViewById(rootView, id);
      if (btnCaseFlag == null) {
        break missingId;
      }

      // This cast comes before the remaining lookups, so a root that is not a
      // RoundConstraintLayout fails here with ClassCastException before iv_brand_avatar is
      // searched; id is not changed because this field has no lookup.
      RoundConstraintLayout constraintRoot = (RoundConstraintLayout) rootView;

      id = R.id.iv_brand_avatar;
      THeadView ivBrandAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandAvatar == null) {
        break missingId;
      }

      id = R.id.nine_grid_view;
      TMUINineGridView nineGridView = ViewBindings.findChildViewById(rootView, id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TMUIPingFangMediumTextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_service_num;
      TMUIPingFangRegularTextView tvServiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNum == null) {
        break missingId;
      }

      // Casts the same root again, so rootView and constraintRoot end up as one object.
      return new UgcPicDetialItemChildRecommendCompanyBinding((RoundConstraintLayout) rootView,
          btnAsk, btnCaseFlag, constraintRoot, ivBrandAvatar, nineGridView, tvBrandName,
          tvServiceNum);
    }
    // Reached only through a break; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
