/*
 * Binds the diary_detail_item_company2 layout, whose root is a TMUIRoundFrameLayout holding two
 * image views and two text views. inflate builds the layout and passes the root to bind. bind
 * finds the four children in order and throws naming the first absent id, so a returned binding
 * has all four views.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundFrameLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class DiaryDetailItemCompany2Binding implements ViewBinding {
  @NonNull
  private final TMUIRoundFrameLayout rootView;

  /**
   * This field is typed as a plain ImageView, unlike ivLogo. The lookup result is cast to the
   * declared field type, so a layout view of another type fails with ClassCastException at
   * assignment.
   */
  @NonNull
  public final ImageView ivActiveFlag;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TCustomPingFangRegularTextView tvCity;

  @NonNull
  public final TCustomPingFangRegularTextView tvName;

  private DiaryDetailItemCompany2Binding(@NonNull TMUIRoundFrameLayout rootView,
      @NonNull ImageView ivActiveFlag, @NonNull AppCompatImageView ivLogo,
      @NonNull TCustomPingFangRegularTextView tvCity,
      @NonNull TCustomPingFangRegularTextView tvName) {
    this.rootView = rootView;
    this.ivActiveFlag = ivActiveFlag;
    this.ivLogo = ivLogo;
    this.tvCity = tvCity;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TMUIRoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryDetailItemCompany2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryDetailItemCompany2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent set the root's layout
    // params. Attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.diary_detail_item_company2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryDetailItemCompany2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The four lookups run in this order, so if several views are missing, the exception names the
    // earliest one.
    missingId: {
      id = R.id.iv_active_flag;
      ImageView ivActiveFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveFlag == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TCustomPingFangRegularTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TCustomPingFangRegularTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a TMUIRoundFrameLayout; any other root type throws
      // ClassCastException here.
      return new DiaryDetailItemCompany2Binding((TMUIRoundFrameLayout) rootView, ivActiveFlag,
          ivLogo, tvCity, tvName);
    }
    // id holds the failed lookup's id. For example, if the two images exist but tv_city does not,
    // the message names tv_city and tv_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
