/*
 * Binds one company_detail_constructor_item layout, a LinearLayout root with two image views and
 * two text views. The single-argument inflate delegates with no parent, and both inflate paths end
 * in bind. bind resolves ivT8tAuth, ivUserAvatar, tvInfo and tvWork in that order and returns a
 * holder whose four fields are never null.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CompanyDetailConstructorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivT8tAuth;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final TMUIPingFangMediumTextView tvInfo;

  @NonNull
  public final TCustomPingFangRegularTextView tvWork;

  private CompanyDetailConstructorItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivT8tAuth, @NonNull ImageView ivUserAvatar,
      @NonNull TMUIPingFangMediumTextView tvInfo, @NonNull TCustomPingFangRegularTextView tvWork) {
    this.rootView = rootView;
    this.ivT8tAuth = ivT8tAuth;
    this.ivUserAvatar = ivUserAvatar;
    this.tvInfo = tvInfo;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailConstructorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailConstructorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false takes layout params from the parent yet returns the
    // inflated view. addView attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.company_detail_constructor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailConstructorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search beneath rootView, not the root itself. The first null breaks out with id
      // still holding its value: a missing tv_info leaves id at R.id.tv_info, and tv_work is never
      // checked.
      id = R.id.iv_t8t_auth;
      ImageView ivT8tAuth = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivT8tAuth == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TMUIPingFangMediumTextView tvInfo =
          (TMUIPingFangMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TCustomPingFangRegularTextView tvWork =
          (TCustomPingFangRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      return new CompanyDetailConstructorItemBinding((LinearLayout) rootView, ivT8tAuth,
          ivUserAvatar, tvInfo, tvWork);
    }
    // getResourceName converts the integer id into its package:type/entry form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
