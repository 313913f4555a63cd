/*
 * Wraps one inflated home_item_kk_one layout and keeps typed references to its root and seven
 * child views, so callers use fields instead of repeated lookups. Callers either inflate the
 * layout through one of the inflate overloads, which pass the new view to bind, or pass an
 * existing view straight to bind. bind finds every child by ID in a fixed order and only then
 * calls the private constructor, so a finished instance has all fields set. A missing child stops
 * construction with a NullPointerException that names the first ID not found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class HomeItemKkOneBinding implements ViewBinding {
  /**
   * This is the same object that getRoot returns. bind casts the view it receives to this type, so
   * a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton btnGo;

  @NonNull
  public final ImageView imgRed;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView layoutBaseShareElementSearchBarTvTip1;

  @NonNull
  public final TextView layoutBaseShareElementSearchBarTvTip2;

  @NonNull
  public final TCustomPingFangMediumTextView tvTag;

  @NonNull
  public final ViewFlipper viewFlipper;

  private HomeItemKkOneBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TMUIRoundButton btnGo, @NonNull ImageView imgRed, @NonNull ImageView ivTag,
      @NonNull TextView layoutBaseShareElementSearchBarTvTip1,
      @NonNull TextView layoutBaseShareElementSearchBarTvTip2,
      @NonNull TCustomPingFangMediumTextView tvTag, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.imgRed = imgRed;
    this.ivTag = ivTag;
    this.layoutBaseShareElementSearchBarTvTip1 = layoutBaseShareElementSearchBarTvTip1;
    this.layoutBaseShareElementSearchBarTvTip2 = layoutBaseShareElementSearchBarTvTip2;
    this.tvTag = tvTag;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemKkOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemKkOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies layout params, and
    // attaching is done by hand below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.home_item_kk_one, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemKkOneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // holding the first view not found. For example, if btn_go exists but img_red does not, the
    // message names img_red.
    missingId: {
      id = R.id.btn_go;
      TMUIRoundButton btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.img_red;
      ImageView imgRed = ViewBindings.findChildViewById(rootView, id);
      if (imgRed == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.layout_base_share_element_search_bar_tv_tip_1;
      TextView layoutBaseShareElementSearchBarTvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseShareElementSearchBarTvTip1 == null) {
        break missingId;
      }

      id = R.id.layout_base_share_element_search_bar_tv_tip_2;
      TextView layoutBaseShareElementSearchBarTvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseShareElementSearchBarTvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TCustomPingFangMediumTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      return new HomeItemKkOneBinding((RoundConstraintLayout) rootView, btnGo, imgRed, ivTag,
          layoutBaseShareElementSearchBarTvTip1, layoutBaseShareElementSearchBarTvTip2, tvTag,
          viewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
