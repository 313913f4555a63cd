/*
 * Wraps the row layout layout_customhouse_payrecord_item and exposes five of its child views as
 * typed final fields: four custom text views and one ImageView. Both inflate methods end in bind,
 * and bind can also be called directly with a root that is already inflated. bind finds each child
 * by id, one after another, and builds the object only when all five are present. Otherwise it
 * throws, naming the first id it could not find.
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

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class LayoutCustomhousePayrecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView customhousePayrecordItemAmountTv;

  @NonNull
  public final TCustomPingFangRegularTextView customhousePayrecordItemOrdernumTv;

  @NonNull
  public final TCustomPingFangRegularTextView customhousePayrecordItemPaydateTv;

  @NonNull
  public final ImageView customhousePayrecordItemPaystatusIv;

  @NonNull
  public final TCustomPingFangRegularTextView customhousePayrecordItemPaystyleTv;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for every
   * argument.
   */
  private LayoutCustomhousePayrecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull TCustomPingFangRegularTextView customhousePayrecordItemAmountTv,
      @NonNull TCustomPingFangRegularTextView customhousePayrecordItemOrdernumTv,
      @NonNull TCustomPingFangRegularTextView customhousePayrecordItemPaydateTv,
      @NonNull ImageView customhousePayrecordItemPaystatusIv,
      @NonNull TCustomPingFangRegularTextView customhousePayrecordItemPaystyleTv) {
    this.rootView = rootView;
    this.customhousePayrecordItemAmountTv = customhousePayrecordItemAmountTv;
    this.customhousePayrecordItemOrdernumTv = customhousePayrecordItemOrdernumTv;
    this.customhousePayrecordItemPaydateTv = customhousePayrecordItemPaydateTv;
    this.customhousePayrecordItemPaystatusIv = customhousePayrecordItemPaystatusIv;
    this.customhousePayrecordItemPaystyleTv = customhousePayrecordItemPaystyleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomhousePayrecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays
    // unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomhousePayrecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the layout's own root instead of parent, which is what bind must
    // receive; attaching is then done by hand.
    View root = inflater.inflate(R.layout.layout_customhouse_payrecord_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomhousePayrecordItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.customhouse_payrecord_item_amount_tv;
      // findChildViewById searches only the views below rootView, so the root itself never
      // satisfies one of these lookups.
      TCustomPingFangRegularTextView customhousePayrecordItemAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (customhousePayrecordItemAmountTv == null) {
        break missingId;
      }

      id = R.id.customhouse_payrecord_item_ordernum_tv;
      TCustomPingFangRegularTextView customhousePayrecordItemOrdernumTv = ViewBindings.findChildViewById(rootView, id);
      if (customhousePayrecordItemOrdernumTv == null) {
        break missingId;
      }

      id = R.id.customhouse_payrecord_item_paydate_tv;
      TCustomPingFangRegularTextView customhousePayrecordItemPaydateTv = ViewBindings.findChildViewById(rootView, id);
      if (customhousePayrecordItemPaydateTv == null) {
        break missingId;
      }

      id = R.id.customhouse_payrecord_item_paystatus_iv;
      ImageView customhousePayrecordItemPaystatusIv = ViewBindings.findChildViewById(rootView, id);
      if (customhousePayrecordItemPaystatusIv == null) {
        break missingId;
      }

      id = R.id.customhouse_payrecord_item_paystyle_tv;
      TCustomPingFangRegularTextView customhousePayrecordItemPaystyleTv = ViewBindings.findChildViewById(rootView, id);
      if (customhousePayrecordItemPaystyleTv == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new LayoutCustomhousePayrecordItemBinding((LinearLayout) rootView,
          customhousePayrecordItemAmountTv, customhousePayrecordItemOrdernumTv,
          customhousePayrecordItemPaydateTv, customhousePayrecordItemPaystatusIv,
          customhousePayrecordItemPaystyleTv);
    }
    // id still holds the lookup that failed; for example, if the amount view is found but the
    // order-number view is not, the message ends with the resource name of
    // customhouse_payrecord_item_ordernum_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
