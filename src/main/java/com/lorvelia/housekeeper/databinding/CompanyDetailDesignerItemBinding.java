/*
 * Gives typed access to the five required views of one company_detail_designer_item layout, rooted
 * in a ConstraintLayout: a position button, an avatar image and three text views. Either inflate
 * overload creates the layout and passes its root to bind. bind resolves the views by id in field
 * order and constructs the binding only if none is missing. Otherwise it throws a
 * NullPointerException naming the missing field.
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

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CompanyDetailDesignerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton btDesignerPosition;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final TCustomPingFangMediumTextView tvDesignerInfo;

  /**
   * tvDesignerSign and tvDesignerWork share a type, so only their distinct ids keep them apart;
   * swapping the two ids in the layout would swap the fields without any error.
   */
  @NonNull
  public final TCustomPingFangRegularTextView tvDesignerSign;

  @NonNull
  public final TCustomPingFangRegularTextView tvDesignerWork;

  private CompanyDetailDesignerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton btDesignerPosition, @NonNull ImageView ivUserAvatar,
      @NonNull TCustomPingFangMediumTextView tvDesignerInfo,
      @NonNull TCustomPingFangRegularTextView tvDesignerSign,
      @NonNull TCustomPingFangRegularTextView tvDesignerWork) {
    this.rootView = rootView;
    this.btDesignerPosition = btDesignerPosition;
    this.ivUserAvatar = ivUserAvatar;
    this.tvDesignerInfo = tvDesignerInfo;
    this.tvDesignerSign = tvDesignerSign;
    this.tvDesignerWork = tvDesignerWork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailDesignerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailDesignerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the item itself rather than parent; a given
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.company_detail_designer_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailDesignerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name kept for the error message.
    int id;
    String missingName;
    // A lookup that returns null breaks out with id and missingName still holding that step's
    // values, and the steps after it never run.
    missingId: {
      id = R.id.bt_designer_position;
      missingName = "btDesignerPosition";
      TMUIRoundButton btDesignerPosition = rootView.findViewById(id);
      if (btDesignerPosition == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      missingName = "ivUserAvatar";
      ImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_designer_info;
      missingName = "tvDesignerInfo";
      TCustomPingFangMediumTextView tvDesignerInfo = rootView.findViewById(id);
      if (tvDesignerInfo == null) {
        break missingId;
      }

      id = R.id.tv_designer_sign;
      missingName = "tvDesignerSign";
      TCustomPingFangRegularTextView tvDesignerSign = rootView.findViewById(id);
      if (tvDesignerSign == null) {
        break missingId;
      }

      id = R.id.tv_designer_work;
      missingName = "tvDesignerWork";
      TCustomPingFangRegularTextView tvDesignerWork = rootView.findViewById(id);
      if (tvDesignerWork == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new CompanyDetailDesignerItemBinding((ConstraintLayout) rootView, btDesignerPosition,
          ivUserAvatar, tvDesignerInfo, tvDesignerSign, tvDesignerWork);
    }
    // The message carries the field name, e.g. tvDesignerWork when only tv_designer_work is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
