/*
 * Binds bill_recycle_item_detail, whose root is a RelativeLayout holding one
 * TCustomPingFangMediumTextView and two TCustomTypefaceTextView children. inflate creates the tree
 * and passes it to bind. bind finds bill_tv_item_pay, bill_tv_item_source and bill_tv_item_time in
 * that order. Any absent one ends the search with a NullPointerException naming it, so the public
 * fields are never null once an instance exists. getRoot returns the RelativeLayout.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

/**
 * A view binding class for the layout file <code>bill_recycle_item_detail.xml</code>.
 */
@SuppressWarnings("all")
public final class BillRecycleItemDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only field of the medium text type; the other two share TCustomTypefaceTextView.
   */
  @NonNull
  public final TCustomPingFangMediumTextView billTvItemPay;

  @NonNull
  public final TCustomTypefaceTextView billTvItemSource;

  @NonNull
  public final TCustomTypefaceTextView billTvItemTime;

  /**
   * Private: instances come from bind alone, which supplies only views it has found.
   */
  private BillRecycleItemDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TCustomPingFangMediumTextView billTvItemPay,
      @NonNull TCustomTypefaceTextView billTvItemSource,
      @NonNull TCustomTypefaceTextView billTvItemTime) {
    this.rootView = rootView;
    this.billTvItemPay = billTvItemPay;
    this.billTvItemSource = billTvItemSource;
    this.billTvItemTime = billTvItemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillRecycleItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillRecycleItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false; a true attachToParent adds the root afterwards and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bill_recycle_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillRecycleItemDetailBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id.
    int id;
    missingId: {
      id = R.id.bill_tv_item_pay;
      // The lookup's generic result is checked against the declared type on assignment, so a view
      // of another class under this id fails with ClassCastException rather than the missing-id
      // error.
      TCustomPingFangMediumTextView billTvItemPay = ViewBindings.findChildViewById(rootView, id);
      if (billTvItemPay == null) {
        break missingId;
      }

      id = R.id.bill_tv_item_source;
      TCustomTypefaceTextView billTvItemSource = ViewBindings.findChildViewById(rootView, id);
      if (billTvItemSource == null) {
        break missingId;
      }

      id = R.id.bill_tv_item_time;
      TCustomTypefaceTextView billTvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (billTvItemTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new BillRecycleItemDetailBinding((RelativeLayout) rootView, billTvItemPay,
          billTvItemSource, billTvItemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
