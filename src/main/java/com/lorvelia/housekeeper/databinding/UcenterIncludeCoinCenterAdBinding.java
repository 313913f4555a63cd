/*
 * Gives typed access to R.layout.ucenter_include_coin_center_ad: a LinearLayout root and five
 * required descendants, namely a TMUIRoundButton, a ConstraintLayout, two custom text views and a
 * RecyclerView. The inflate overloads create the tree and pass the root to bind. bind resolves the
 * five IDs in field order and builds the binding only if all are present. Each lookup searches the
 * root's whole subtree, so how deeply the views are nested does not matter to bind.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class UcenterIncludeCoinCenterAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUIRoundButton btnUcenterCoinCenterMoreTask;

  @NonNull
  public final ConstraintLayout clUcenterCoinCenterItemHeader;

  /**
   * Typed as a regular-weight text view, even though its name shares the prefix of the
   * ConstraintLayout field above it.
   */
  @NonNull
  public final TCustomPingFangRegularTextView clUcenterCoinCenterItemHeaderSubtitle;

  @NonNull
  public final TCustomPingFangMediumTextView clUcenterCoinCenterItemHeaderTitle;

  /**
   * bind only finds this list. Nothing here sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvUcenterCoinCenterItemContent;

  private UcenterIncludeCoinCenterAdBinding(@NonNull LinearLayout rootView,
      @NonNull TMUIRoundButton btnUcenterCoinCenterMoreTask,
      @NonNull ConstraintLayout clUcenterCoinCenterItemHeader,
      @NonNull TCustomPingFangRegularTextView clUcenterCoinCenterItemHeaderSubtitle,
      @NonNull TCustomPingFangMediumTextView clUcenterCoinCenterItemHeaderTitle,
      @NonNull RecyclerView rvUcenterCoinCenterItemContent) {
    this.rootView = rootView;
    this.btnUcenterCoinCenterMoreTask = btnUcenterCoinCenterMoreTask;
    this.clUcenterCoinCenterItemHeader = clUcenterCoinCenterItemHeader;
    this.clUcenterCoinCenterItemHeaderSubtitle = clUcenterCoinCenterItemHeaderSubtitle;
    this.clUcenterCoinCenterItemHeaderTitle = clUcenterCoinCenterItemHeaderTitle;
    this.rvUcenterCoinCenterItemContent = rvUcenterCoinCenterItemContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterIncludeCoinCenterAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached and without
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterIncludeCoinCenterAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false, so parent only supplies layout parameters and the
    // inflated view is returned. attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ucenter_include_coin_center_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterIncludeCoinCenterAdBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a failure the code below knows which view was missing.
    int id;
    // Any break leaves this block for the throw. The return inside is reached only when all five
    // lookups succeed.
    missingId: {
      id = R.id.btn_ucenter_coin_center_more_task;
      TMUIRoundButton btnUcenterCoinCenterMoreTask = ViewBindings.findChildViewById(rootView, id);
      if (btnUcenterCoinCenterMoreTask == null) {
        break missingId;
      }

      id = R.id.cl_ucenter_coin_center_item_header;
      ConstraintLayout clUcenterCoinCenterItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (clUcenterCoinCenterItemHeader == null) {
        break missingId;
      }

      id = R.id.cl_ucenter_coin_center_item_header_subtitle;
      TCustomPingFangRegularTextView clUcenterCoinCenterItemHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (clUcenterCoinCenterItemHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.cl_ucenter_coin_center_item_header_title;
      TCustomPingFangMediumTextView clUcenterCoinCenterItemHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (clUcenterCoinCenterItemHeaderTitle == null) {
        break missingId;
      }

      id = R.id.rv_ucenter_coin_center_item_content;
      RecyclerView rvUcenterCoinCenterItemContent = ViewBindings.findChildViewById(rootView, id);
      if (rvUcenterCoinCenterItemContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, which throws ClassCastException if the layout's
      // root has another type.
      return new UcenterIncludeCoinCenterAdBinding((LinearLayout) rootView,
          btnUcenterCoinCenterMoreTask, clUcenterCoinCenterItemHeader,
          clUcenterCoinCenterItemHeaderSubtitle, clUcenterCoinCenterItemHeaderTitle,
          rvUcenterCoinCenterItemContent);
    }
    // For example, when the header title is missing, id still holds
    // cl_ucenter_coin_center_item_header_title, and the message ends with that resource's full
    // package:id/name. The content RecyclerView after it is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
