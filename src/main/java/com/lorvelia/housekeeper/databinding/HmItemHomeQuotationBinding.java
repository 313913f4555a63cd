/*
 * Binds the home quotation card, whose ConstraintLayout root holds price and total text views,
 * three quotation rows, a subtitle row, a CircularView and several LinearLayout containers. bind
 * resolves twenty-one children by id in a fixed order. It breaks out at the first one absent, so
 * id names that view in a NullPointerException, and only otherwise builds the holder. inflate
 * creates the layout and then defers to bind. All fields are final and set once in the private
 * constructor, so a holder exists only if every required view was found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.CircularView;

public final class HmItemHomeQuotationBinding implements ViewBinding {
  /**
   * The same object as itemContainer. getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView auxiliaryPrice;

  /**
   * Typed as plain View, so bind takes any widget class that carries the blank id without a cast.
   */
  @NonNull
  public final View blank;

  @NonNull
  public final TextView descQuotation;

  @NonNull
  public final TextView descQuotationTxt;

  /**
   * Also plain View, so only the absence of the id can make this step fail.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout homeMyBtn;

  @NonNull
  public final TextView homeMyTxt;

  /**
   * Not looked up by id. bind takes it from the root itself.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView ivSearchLocation;

  @NonNull
  public final LinearLayout llQuotationView1;

  @NonNull
  public final LinearLayout llQuotationView2;

  @NonNull
  public final LinearLayout llQuotationView3;

  @NonNull
  public final LinearLayout llSubTitleRoot;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final LinearLayout lookDescQuotation;

  @NonNull
  public final TextView manualPrice;

  @NonNull
  public final TextView materialPrice;

  /**
   * bind casts the quotation lookup to CircularView, so a view of any other class with that id
   * throws ClassCastException.
   */
  @NonNull
  public final CircularView quotation;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalUn;

  /**
   * Argument order follows the field order and must match the call at the end of bind, because
   * many parameters share a type. For example, swapping two TextView arguments would still
   * compile.
   */
  private HmItemHomeQuotationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView auxiliaryPrice, @NonNull View blank, @NonNull TextView descQuotation,
      @NonNull TextView descQuotationTxt, @NonNull View divider, @NonNull LinearLayout homeMyBtn,
      @NonNull TextView homeMyTxt, @NonNull ConstraintLayout itemContainer,
      @NonNull ImageView ivSearchLocation, @NonNull LinearLayout llQuotationView1,
      @NonNull LinearLayout llQuotationView2, @NonNull LinearLayout llQuotationView3,
      @NonNull LinearLayout llSubTitleRoot, @NonNull LinearLayout llTotal,
      @NonNull LinearLayout lookDescQuotation, @NonNull TextView manualPrice,
      @NonNull TextView materialPrice, @NonNull CircularView quotation,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalUn) {
    this.rootView = rootView;
    this.auxiliaryPrice = auxiliaryPrice;
    this.blank = blank;
    this.descQuotation = descQuotation;
    this.descQuotationTxt = descQuotationTxt;
    this.divider = divider;
    this.homeMyBtn = homeMyBtn;
    this.homeMyTxt = homeMyTxt;
    this.itemContainer = itemContainer;
    this.ivSearchLocation = ivSearchLocation;
    this.llQuotationView1 = llQuotationView1;
    this.llQuotationView2 = llQuotationView2;
    this.llQuotationView3 = llQuotationView3;
    this.llSubTitleRoot = llSubTitleRoot;
    this.llTotal = llTotal;
    this.lookDescQuotation = lookDescQuotation;
    this.manualPrice = manualPrice;
    this.materialPrice = materialPrice;
    this.quotation = quotation;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalUn = tvTotalUn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, no parent resolves the root's layout parameters, and nothing is attached.
   */
  @NonNull
  public static HmItemHomeQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static HmItemHomeQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated card. Passing true would return parent
    // and break the casts in bind.
    View root = inflater.inflate(R.layout.hm_item_home_quotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemHomeQuotationBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      // The lookups run in alphabetical order of id name, and the first absent id in that order is
      // the one reported. Example: if divider and tv_total are both missing, the message names
      // divider.
      id = R.id.auxiliary_price;
      TextView auxiliaryPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (auxiliaryPrice == null) {
        break missingId;
      }

      id = R.id.blank;
      // No cast here, unlike most of the steps that follow.
      View blank = ViewBindings.findChildViewById(rootView, id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.desc_quotation;
      TextView descQuotation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descQuotation == null) {
        break missingId;
      }

      id = R.id.desc_quotation_txt;
      TextView descQuotationTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descQuotationTxt == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.home_my_btn;
      LinearLayout homeMyBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeMyBtn == null) {
        break missingId;
      }

      id = R.id.home_my_txt;
      TextView homeMyTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeMyTxt == null) {
        break missingId;
      }

      // This cast sits between the lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here only after the first seven ids are found. If one of those seven is
      // missing, the NullPointerException comes first.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.iv_search_location;
      ImageView ivSearchLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearchLocation == null) {
        break missingId;
      }

      id = R.id.ll_quotation_view1;
      // The three quotation rows are separate required ids. If any one is removed from the layout,
      // bind throws even when the other two are present.
      LinearLayout llQuotationView1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llQuotationView1 == null) {
        break missingId;
      }

      id = R.id.ll_quotation_view2;
      LinearLayout llQuotationView2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llQuotationView2 == null) {
        break missingId;
      }

      id = R.id.ll_quotation_view3;
      LinearLayout llQuotationView3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llQuotationView3 == null) {
        break missingId;
      }

      id = R.id.ll_sub_title_root;
      LinearLayout llSubTitleRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSubTitleRoot == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      // Typed as LinearLayout, so a view of another class with this id fails the cast rather than
      // the null check.
      id = R.id.look_desc_quotation;
      LinearLayout lookDescQuotation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lookDescQuotation == null) {
        break missingId;
      }

      id = R.id.manual_price;
      TextView manualPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (manualPrice == null) {
        break missingId;
      }

      id = R.id.material_price;
      TextView materialPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (materialPrice == null) {
        break missingId;
      }

      id = R.id.quotation;
      // If the view exists but is not a CircularView, the cast throws ClassCastException before
      // the null check runs.
      CircularView quotation = (CircularView) ViewBindings.findChildViewById(rootView, id);
      if (quotation == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // This is the last of the twenty-one lookups. A layout lacking only tv_total_un still walks
      // through all the earlier steps before throwing.
      id = R.id.tv_total_un;
      TextView tvTotalUn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUn == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again for the rootView
      // parameter and is the same object passed as itemContainer.
      return new HmItemHomeQuotationBinding((ConstraintLayout) rootView, auxiliaryPrice, blank,
          descQuotation, descQuotationTxt, divider, homeMyBtn, homeMyTxt, itemContainer,
          ivSearchLocation, llQuotationView1, llQuotationView2, llQuotationView3, llSubTitleRoot,
          llTotal, lookDescQuotation, manualPrice, materialPrice, quotation, tvSubTitle, tvTitle,
          tvTotal, tvTotalUn);
    }
    // Only a break reaches this point, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
