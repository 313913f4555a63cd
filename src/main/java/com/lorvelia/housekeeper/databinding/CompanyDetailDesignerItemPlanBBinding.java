/*
 * Binds the company_detail_designer_item_plan_b layout, whose root is a TMUIFrameLayout holding a
 * position button, an avatar image and two PingFang text views. Both inflate overloads end in
 * bind. bind looks up the four children by id in order and builds the holder only when all are
 * found, throwing with the first missing id otherwise.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.layout.TMUIFrameLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CompanyDetailDesignerItemPlanBBinding implements ViewBinding {
  /**
   * Typed as TMUIFrameLayout so getRoot can return that type. bind casts the incoming view to it.
   */
  @NonNull
  private final TMUIFrameLayout rootView;

  @NonNull
  public final TMUIRoundButton btDesignerPosition;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final TCustomPingFangMediumTextView tvDesignerInfo;

  @NonNull
  public final TCustomPingFangRegularTextView tvDesignerWork;

  private CompanyDetailDesignerItemPlanBBinding(@NonNull TMUIFrameLayout rootView,
      @NonNull TMUIRoundButton btDesignerPosition, @NonNull ImageView ivUserAvatar,
      @NonNull TCustomPingFangMediumTextView tvDesignerInfo,
      @NonNull TCustomPingFangRegularTextView tvDesignerWork) {
    this.rootView = rootView;
    this.btDesignerPosition = btDesignerPosition;
    this.ivUserAvatar = ivUserAvatar;
    this.tvDesignerInfo = tvDesignerInfo;
    this.tvDesignerWork = tvDesignerWork;
  }

  @Override
  @NonNull
  public TMUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailDesignerItemPlanBBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailDesignerItemPlanBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so the returned view is the inflated root.
    // Attaching happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.company_detail_designer_item_plan_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailDesignerItemPlanBBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup. A missing tv_designer_info, for instance, exits with id
      // set to R.id.tv_designer_info, and tv_designer_work is skipped.
      id = R.id.bt_designer_position;
      TMUIRoundButton btDesignerPosition =
          (TMUIRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (btDesignerPosition == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_designer_info;
      TCustomPingFangMediumTextView tvDesignerInfo =
          (TCustomPingFangMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesignerInfo == null) {
        break missingId;
      }

      id = R.id.tv_designer_work;
      TCustomPingFangRegularTextView tvDesignerWork =
          (TCustomPingFangRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesignerWork == null) {
        break missingId;
      }

      return new CompanyDetailDesignerItemPlanBBinding((TMUIFrameLayout) rootView,
          btDesignerPosition, ivUserAvatar, tvDesignerInfo, tvDesignerWork);
    }
    // The reported id's resource name comes from the root's Resources, so the exception text shows
    // the id's name instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
