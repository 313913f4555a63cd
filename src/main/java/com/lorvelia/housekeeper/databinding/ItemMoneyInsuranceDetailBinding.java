/*
 * Gives typed access to ten views of the item_money_insurance_detail layout plus its root. inflate
 * builds the tree and calls bind, which looks up nine descendant views by id. bind does not look
 * up moneyIncludeInsuranceRoot; it uses the root itself for that field. The constructor runs only
 * when every lookup succeeds, so callers never see a partly filled binding.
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

public final class ItemMoneyInsuranceDetailBinding implements ViewBinding {
  /**
   * The root passed to bind; the same object is also stored in moneyIncludeInsuranceRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space includeSpace;

  @NonNull
  public final ConstraintLayout itemInsuranceHead;

  @NonNull
  public final TextView itemInsuranceTvHead;

  @NonNull
  public final CheckBox moneyIncludeInsuranceCb;

  @NonNull
  public final ImageView moneyIncludeInsuranceIvUrl;

  /**
   * Not found by id: bind assigns the root view here, so this field and getRoot() return the same
   * ConstraintLayout.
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

  private ItemMoneyInsuranceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space includeSpace, @NonNull ConstraintLayout itemInsuranceHead,
      @NonNull TextView itemInsuranceTvHead, @NonNull CheckBox moneyIncludeInsuranceCb,
      @NonNull ImageView moneyIncludeInsuranceIvUrl,
      @NonNull ConstraintLayout moneyIncludeInsuranceRoot,
      @NonNull TextView moneyIncludeInsuranceTvInfo,
      @NonNull TextView moneyIncludeInsuranceTvName,
      @NonNull TextView moneyIncludeInsuranceTvPrice, @NonNull TextView moneyIncludeLook) {
    this.rootView = rootView;
    this.includeSpace = includeSpace;
    this.itemInsuranceHead = itemInsuranceHead;
    this.itemInsuranceTvHead = itemInsuranceTvHead;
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
  public static ItemMoneyInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches to nothing; the caller adds getRoot() to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_money_insurance_detail, parent, false);
    // The inflater is always called with attachToRoot false and the view is attached here instead.
    // That needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyInsuranceDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks to the code below with id left at the id that
    // failed, so the message names the first missing view in this sequence.
    missingId: {
      id = R.id.include_space;
      Space includeSpace = ViewBindings.findChildViewById(rootView, id);
      if (includeSpace == null) {
        break missingId;
      }

      id = R.id.item_insurance_head;
      ConstraintLayout itemInsuranceHead = ViewBindings.findChildViewById(rootView, id);
      if (itemInsuranceHead == null) {
        break missingId;
      }

      id = R.id.item_insurance_tv_head;
      TextView itemInsuranceTvHead = ViewBindings.findChildViewById(rootView, id);
      if (itemInsuranceTvHead == null) {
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

      // This root cast comes between the lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the first five views have been found and before the last
      // four are checked.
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

      // rootView is cast a second time here; both casts yield the same object as
      // moneyIncludeInsuranceRoot.
      return new ItemMoneyInsuranceDetailBinding((ConstraintLayout) rootView, includeSpace,
          itemInsuranceHead, itemInsuranceTvHead, moneyIncludeInsuranceCb,
          moneyIncludeInsuranceIvUrl, moneyIncludeInsuranceRoot, moneyIncludeInsuranceTvInfo,
          moneyIncludeInsuranceTvName, moneyIncludeInsuranceTvPrice, moneyIncludeLook);
    }
    // For example, if every view but money_include_look is present, id is money_include_look here
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
