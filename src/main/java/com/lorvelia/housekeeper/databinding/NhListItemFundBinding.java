/*
 * Binds a list item whose root is a RelativeLayout, exposing one image view and four text views as
 * typed fields. The inflate overloads build the tree from R.layout.nh_list_item_fund and hand the
 * root to bind. bind finds each child by id and builds the instance only when all five exist.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class NhListItemFundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemInfo;

  @NonNull
  public final TextView tvItemCheck;

  @NonNull
  public final TextView tvItemInfo;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemStatus;

  /**
   * Private; only bind calls it, after checking all five views for null, so the public fields are
   * always set.
   */
  private NhListItemFundBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemInfo,
      @NonNull TextView tvItemCheck, @NonNull TextView tvItemInfo, @NonNull TextView tvItemPrice,
      @NonNull TextView tvItemStatus) {
    this.rootView = rootView;
    this.ivItemInfo = ivItemInfo;
    this.tvItemCheck = tvItemCheck;
    this.tvItemInfo = tvItemInfo;
    this.tvItemPrice = tvItemPrice;
    this.tvItemStatus = tvItemStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhListItemFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhListItemFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root rather than the parent, while a non-null
    // parent still supplies layout parameters; attachToParent true requires that parent to be
    // non-null for addView.
    View root = inflater.inflate(R.layout.nh_list_item_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhListItemFundBinding bind(@NonNull View rootView) {
      // id holds the last looked-up view id, reported if that view is missing
      int id;
      // If tv_item_price is missing, the image view and the check and info text views are found
      // first. The break then leaves id at R.id.tv_item_price, tv_item_status is not searched, and
      // the message names tv_item_price.
      missingId: {
        id = R.id.iv_item_info;
        ImageView ivItemInfo = ViewBindings.findChildViewById(rootView, id);
        if (ivItemInfo == null) {
          break missingId;
        }

        id = R.id.tv_item_check;
        TextView tvItemCheck = ViewBindings.findChildViewById(rootView, id);
        if (tvItemCheck == null) {
          break missingId;
        }

        id = R.id.tv_item_info;
        TextView tvItemInfo = ViewBindings.findChildViewById(rootView, id);
        if (tvItemInfo == null) {
          break missingId;
        }

        id = R.id.tv_item_price;
        TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
        if (tvItemPrice == null) {
          break missingId;
        }

        id = R.id.tv_item_status;
        TextView tvItemStatus = ViewBindings.findChildViewById(rootView, id);
        if (tvItemStatus == null) {
          break missingId;
        }

        // The root is cast to RelativeLayout, so this layout's root must be that class; a
        // ConstraintLayout or other root fails here with a ClassCastException.
        return new NhListItemFundBinding((RelativeLayout) rootView, ivItemInfo, tvItemCheck,
            tvItemInfo, tvItemPrice, tvItemStatus);
      }
    // Only a break reaches this point, and it always follows the id assignment for the view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
