/*
 * Binds the company_detail_discount2 layout, rooted at a RelativeLayout, into an object that
 * exposes seventeen required views as public final fields. These are a RecyclerView, a header
 * TextView and three parallel sets suffixed Left, One and Right. Each set holds a LinearLayout, a
 * TMUIRoundButton and title, description and time TextViews. The inflate overloads inflate the
 * layout and delegate to bind, which resolves every id in a fixed order and builds the object only
 * if none is missing. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class CompanyDetailDiscount2Binding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the passed view to RelativeLayout before
   * storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView activityRecyclerView;

  /**
   * First of the three receive buttons. Each Left, One or Right field has matching siblings under
   * the same suffix, so a change to one set usually applies to the other two.
   */
  @NonNull
  public final TMUIRoundButton btReceiveLeft;

  @NonNull
  public final TMUIRoundButton btReceiveOne;

  @NonNull
  public final TMUIRoundButton btReceiveRight;

  @NonNull
  public final TextView companyHeadActivity;

  /**
   * Containers for the three sets, looked up in bind in the order left, one, right.
   */
  @NonNull
  public final LinearLayout llDiscountLeft;

  @NonNull
  public final LinearLayout llDiscountOne;

  @NonNull
  public final LinearLayout llDiscountRight;

  @NonNull
  public final TextView tvDiscriptionLeft;

  @NonNull
  public final TextView tvDiscriptionOne;

  @NonNull
  public final TextView tvDiscriptionRight;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView tvTimeOne;

  @NonNull
  public final TextView tvTimeRight;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Private, so bind is the only way to build an instance. Arguments arrive in bind's lookup
   * order, each already confirmed non-null.
   */
  private CompanyDetailDiscount2Binding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView activityRecyclerView, @NonNull TMUIRoundButton btReceiveLeft,
      @NonNull TMUIRoundButton btReceiveOne, @NonNull TMUIRoundButton btReceiveRight,
      @NonNull TextView companyHeadActivity, @NonNull LinearLayout llDiscountLeft,
      @NonNull LinearLayout llDiscountOne, @NonNull LinearLayout llDiscountRight,
      @NonNull TextView tvDiscriptionLeft, @NonNull TextView tvDiscriptionOne,
      @NonNull TextView tvDiscriptionRight, @NonNull TextView tvTimeLeft, @NonNull TextView tvTimeOne,
      @NonNull TextView tvTimeRight, @NonNull TextView tvTitleLeft, @NonNull TextView tvTitleOne,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.activityRecyclerView = activityRecyclerView;
    this.btReceiveLeft = btReceiveLeft;
    this.btReceiveOne = btReceiveOne;
    this.btReceiveRight = btReceiveRight;
    this.companyHeadActivity = companyHeadActivity;
    this.llDiscountLeft = llDiscountLeft;
    this.llDiscountOne = llDiscountOne;
    this.llDiscountRight = llDiscountRight;
    this.tvDiscriptionLeft = tvDiscriptionLeft;
    this.tvDiscriptionOne = tvDiscriptionOne;
    this.tvDiscriptionRight = tvDiscriptionRight;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTimeOne = tvTimeOne;
    this.tvTimeRight = tvTimeRight;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailDiscount2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root receives no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailDiscount2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent, when given, only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.company_detail_discount2, parent, false);
    // A true attachToParent with a null parent would reach addView on null, so callers that attach
    // must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailDiscount2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activity_recycler_view;
      // findChildViewById looks only among descendants of rootView and returns null when the id is
      // not found, which ends the block at once.
      RecyclerView activityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityRecyclerView == null) {
        break missingId;
      }

      // The three button lookups run before any of the containers or text views. Together with the
      // rest of this order, that decides which id is reported when more than one is missing.
      id = R.id.bt_receive_left;
      TMUIRoundButton btReceiveLeft = ViewBindings.findChildViewById(rootView, id);
      if (btReceiveLeft == null) {
        break missingId;
      }

      id = R.id.bt_receive_one;
      TMUIRoundButton btReceiveOne = ViewBindings.findChildViewById(rootView, id);
      if (btReceiveOne == null) {
        break missingId;
      }

      id = R.id.bt_receive_right;
      TMUIRoundButton btReceiveRight = ViewBindings.findChildViewById(rootView, id);
      if (btReceiveRight == null) {
        break missingId;
      }

      id = R.id.company_head_activity;
      TextView companyHeadActivity = ViewBindings.findChildViewById(rootView, id);
      if (companyHeadActivity == null) {
        break missingId;
      }

      id = R.id.ll_discount_left;
      LinearLayout llDiscountLeft = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountLeft == null) {
        break missingId;
      }

      id = R.id.ll_discount_one;
      LinearLayout llDiscountOne = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountOne == null) {
        break missingId;
      }

      id = R.id.ll_discount_right;
      LinearLayout llDiscountRight = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountRight == null) {
        break missingId;
      }

      id = R.id.tv_discription_left;
      TextView tvDiscriptionLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscriptionLeft == null) {
        break missingId;
      }

      id = R.id.tv_discription_one;
      TextView tvDiscriptionOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscriptionOne == null) {
        break missingId;
      }

      id = R.id.tv_discription_right;
      TextView tvDiscriptionRight = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscriptionRight == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_time_one;
      TextView tvTimeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOne == null) {
        break missingId;
      }

      id = R.id.tv_time_right;
      TextView tvTimeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRight == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_one;
      TextView tvTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. A root that is not a RelativeLayout
      // fails this cast with ClassCastException even though every child was found.
      return new CompanyDetailDiscount2Binding((RelativeLayout) rootView, activityRecyclerView,
          btReceiveLeft, btReceiveOne, btReceiveRight, companyHeadActivity, llDiscountLeft,
          llDiscountOne, llDiscountRight, tvDiscriptionLeft, tvDiscriptionOne, tvDiscriptionRight,
          tvTimeLeft, tvTimeOne, tvTimeRight, tvTitleLeft, tvTitleOne, tvTitleRight);
    }
    // Example: if ll_discount_one and tv_time_right are both absent, the check on ll_discount_one
    // is hit first. id holds R.id.ll_discount_one, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
