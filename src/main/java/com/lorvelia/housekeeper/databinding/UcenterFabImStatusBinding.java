/*
 * Binds the ucenter_fab_im_status layout. Its RelativeLayout root contains a TImageStackView, a
 * LinearLayout, two ImageViews, a TextView and a TCustomPingFangMediumTextView. inflate produces
 * the tree and defers to bind, which resolves the six ids in turn and constructs the binding only
 * when each is present. The public final fields then give the caller direct typed access to these
 * views, and getRoot() returns the RelativeLayout to add to a parent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.newucenter.view.TImageStackView;

public final class UcenterFabImStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as the custom TImageStackView type. The view at cl_user_avatar_stack_list must be of
   * that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TImageStackView clUserAvatarStackList;

  @NonNull
  public final LinearLayout lvInfo;

  @NonNull
  public final ImageView ucenterIvImCancel;

  @NonNull
  public final ImageView ucenterIvImStatusYellowDot;

  @NonNull
  public final TextView ucenterTvImUserContent;

  /**
   * Typed as TCustomPingFangMediumTextView rather than TextView, so the same type rule applies to
   * the view at ucenter_tv_im_user_num.
   */
  @NonNull
  public final TCustomPingFangMediumTextView ucenterTvImUserNum;

  private UcenterFabImStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull TImageStackView clUserAvatarStackList, @NonNull LinearLayout lvInfo,
      @NonNull ImageView ucenterIvImCancel, @NonNull ImageView ucenterIvImStatusYellowDot,
      @NonNull TextView ucenterTvImUserContent, @NonNull TCustomPingFangMediumTextView ucenterTvImUserNum) {
    this.rootView = rootView;
    this.clUserAvatarStackList = clUserAvatarStackList;
    this.lvInfo = lvInfo;
    this.ucenterIvImCancel = ucenterIvImCancel;
    this.ucenterIvImStatusYellowDot = ucenterIvImStatusYellowDot;
    this.ucenterTvImUserContent = ucenterTvImUserContent;
    this.ucenterTvImUserNum = ucenterTvImUserNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterFabImStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterFabImStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only lends layout params. Attachment happens
    // below, and a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.ucenter_fab_im_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterFabImStatusBinding bind(@NonNull View rootView) {
    String missingId;
    // Ids are checked in field order, with the two ImageViews before the two text views. For
    // example, if ucenter_iv_im_cancel is missing, the lookups for the yellow dot and both text
    // views are skipped and the message ends in ucenterIvImCancel.
    missingId: {
      missingId = "clUserAvatarStackList";
      TImageStackView clUserAvatarStackList = rootView.findViewById(R.id.cl_user_avatar_stack_list);
      if (clUserAvatarStackList == null) {
        break missingId;
      }

      missingId = "lvInfo";
      LinearLayout lvInfo = rootView.findViewById(R.id.lv_info);
      if (lvInfo == null) {
        break missingId;
      }

      missingId = "ucenterIvImCancel";
      ImageView ucenterIvImCancel = rootView.findViewById(R.id.ucenter_iv_im_cancel);
      if (ucenterIvImCancel == null) {
        break missingId;
      }

      missingId = "ucenterIvImStatusYellowDot";
      ImageView ucenterIvImStatusYellowDot = rootView.findViewById(R.id.ucenter_iv_im_status_yellow_dot);
      if (ucenterIvImStatusYellowDot == null) {
        break missingId;
      }

      missingId = "ucenterTvImUserContent";
      TextView ucenterTvImUserContent = rootView.findViewById(R.id.ucenter_tv_im_user_content);
      if (ucenterTvImUserContent == null) {
        break missingId;
      }

      missingId = "ucenterTvImUserNum";
      TCustomPingFangMediumTextView ucenterTvImUserNum = rootView.findViewById(R.id.ucenter_tv_im_user_num);
      if (ucenterTvImUserNum == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new UcenterFabImStatusBinding((RelativeLayout) rootView, clUserAvatarStackList, lvInfo,
          ucenterIvImCancel, ucenterIvImStatusYellowDot, ucenterTvImUserContent, ucenterTvImUserNum);
    }
    // The message is the fixed prefix followed by the field name, for example "Missing required
    // view with ID: lvInfo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
