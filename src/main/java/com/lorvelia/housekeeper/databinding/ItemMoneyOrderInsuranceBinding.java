/*
 * Binds the views of the item_money_order_insurance layout to typed final fields. inflate creates
 * the view tree and delegates to bind, which resolves seven descendant views by id. bind uses the
 * root itself as moneyIncludeInsuranceRoot and builds the binding only after every lookup
 * succeeds. Its lookups match those of ItemMoneyInsuranceDetailBinding without the two header
 * views, with the same field names and view types.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class ItemMoneyOrderInsuranceBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as moneyIncludeInsuranceRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space includeSpace;

  @NonNull
  public final CheckBox moneyIncludeInsuranceCb;

  @NonNull
  public final ImageView moneyIncludeInsuranceIvUrl;

  /**
   * Set from the root view, not from an id lookup, so bind never checks the root's own id.
   */
  @NonNull
  public final ConstraintLayout moneyIncludeInsuranceRoot;

  @NonNull
  public final TextView moneyIncludeInsuranceTvInfo;

  @NonNull
  public final TextView moneyIncludeInsuranceTvName;

  @NonNull
  public final TextView moneyIncludeInsuranceTvPrice;

  @NonNull
  public final TextView moneyIncludeLook;

  private ItemMoneyOrderInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space includeSpace, @NonNull CheckBox moneyIncludeInsuranceCb,
      @NonNull ImageView moneyIncludeInsuranceIvUrl,
      @NonNull ConstraintLayout moneyIncludeInsuranceRoot,
      @NonNull TextView moneyIncludeInsuranceTvInfo,
      @NonNull TextView moneyIncludeInsuranceTvName,
      @NonNull TextView moneyIncludeInsuranceTvPrice, @NonNull TextView moneyIncludeLook) {
    this.rootView = rootView;
    this.includeSpace = includeSpace;
    this.moneyIncludeInsuranceCb = moneyIncludeInsuranceCb;
    this.moneyIncludeInsuranceIvUrl = moneyIncludeInsuranceIvUrl;
    this.moneyIncludeInsuranceRoot = moneyIncludeInsuranceRoot;
    this.moneyIncludeInsuranceTvInfo = moneyIncludeInsuranceTvInfo;
    this.moneyIncludeInsuranceTvName = moneyIncludeInsuranceTvName;
    this.moneyIncludeInsuranceTvPrice = moneyIncludeInsuranceTvPrice;
    this.moneyIncludeLook = moneyIncludeLook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyOrderInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is created but not added to any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyOrderInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A true attachToParent is honoured by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_money_order_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyOrderInsuranceBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block. id is set before each lookup, so the exception
    // after the block names the failing view, such as include_space when the first lookup fails.
    missingId: {
      id = R.id.include_space;
      // The assignment casts the found view to Space, so a view with this id but another class
      // throws ClassCastException.
      Space includeSpace = ViewBindings.findChildViewById(rootView, id);
      if (includeSpace == null) {
        break missingId;
      }

      id = R.id.money_include_insurance_cb;
      CheckBox moneyIncludeInsuranceCb = ViewBindings.findChildViewById(rootView, id);
      if (moneyIncludeInsuranceCb == null) {
        break missingId;
      }

      id = R.id.money_include_insurance_iv_url;
      ImageView moneyIncludeInsuranceIvUrl = ViewBindings.findChildViewById(rootView, id);
      if (moneyIncludeInsuranceIvUrl == null) {
        break missingId;
      }

      // This cast sits between the lookups: a root that is not a ConstraintLayout fails here with
      // ClassCastException once include_space, the check box and the image have been found.
      ConstraintLayout moneyIncludeInsuranceRoot = (ConstraintLayout) rootView;

      id = R.id.money_include_insurance_tv_info;
      TextView moneyIncludeInsuranceTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (moneyIncludeInsuranceTvInfo == null) {
        break missingId;
      }

      id = R.id.money_include_insurance_tv_name;
      TextView moneyIncludeInsuranceTvName = ViewBindings.findChildViewById(rootView, id);
      if (moneyIncludeInsuranceTvName == null) {
        break missingId;
      }

      id = R.id.money_include_insurance_tv_price;
      TextView moneyIncludeInsuranceTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (moneyIncludeInsuranceTvPrice == null) {
        break missingId;
      }

      id = R.id.money_include_look;
      TextView moneyIncludeLook = ViewBindings.findChildViewById(rootView, id);
      if (moneyIncludeLook == null) {
        break missingId;
      }

      return new ItemMoneyOrderInsuranceBinding((ConstraintLayout) rootView, includeSpace,
          moneyIncludeInsuranceCb, moneyIncludeInsuranceIvUrl, moneyIncludeInsuranceRoot,
          moneyIncludeInsuranceTvInfo, moneyIncludeInsuranceTvName, moneyIncludeInsuranceTvPrice,
          moneyIncludeLook);
    }
    // getResourceName gives the id's full resource name, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
