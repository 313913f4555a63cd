/*
 * Binds the views of the money_refund_blank_info_layout resource to typed fields, so callers reach
 * each widget without doing their own lookups. Either inflate overload loads the layout and hands
 * its root to bind. bind resolves twenty-five child views by id in a fixed order and only then
 * calls the private constructor, so every instance has every field set. If the layout lacks any of
 * those ids, or its root is not a ConstraintLayout, bind throws instead of returning a partial
 * binding. The instance holds no other state; its fields only point into the inflated view
 * hierarchy.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceEditText;

/**
 * Implements ViewBinding, so code that holds only the interface can still reach the root through
 * getRoot.
 */
public final class MoneyRefundBlankInfoLayoutBinding implements ViewBinding {
  /**
   * The layout's root view, obtained in bind by a cast rather than by an id lookup like the other
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LlOtherBlankName;

  @NonNull
  public final ImageView addPayProve;

  @NonNull
  public final View divider2;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View divier1;

  @NonNull
  public final TCustomTypefaceEditText etUserName;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view the layout lists as
   * its members, so those views are shown or hidden together.
   */
  @NonNull
  public final Group groupBlankInfo;

  @NonNull
  public final ImageView ivBlankCardNumClear;

  @NonNull
  public final ImageView ivPayImg;

  @NonNull
  public final LinearLayout llBankPayPhotos;

  @NonNull
  public final LinearLayout llChoseBlank;

  @NonNull
  public final LinearLayout llPayMethod;

  @NonNull
  public final TCustomPingFangRegularTextView note;

  @NonNull
  public final TCustomPingFangRegularTextView textNote;

  @NonNull
  public final TCustomPingFangRegularTextView tvBlankCardNum;

  @NonNull
  public final TCustomTypefaceEditText tvBlankCardNumContent;

  @NonNull
  public final TCustomPingFangRegularTextView tvChoseBlank;

  @NonNull
  public final TCustomPingFangRegularTextView tvIsRefundOrigin;

  @NonNull
  public final TCustomPingFangRegularTextView tvName;

  @NonNull
  public final TCustomPingFangMediumTextView tvPayMethodText;

  @NonNull
  public final TCustomPingFangMediumTextView tvPayProve;

  @NonNull
  public final TCustomPingFangMediumTextView tvRefundMethodTitle;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded. Several
   * parameters share a type (six View and six TCustomPingFangRegularTextView), so a swapped
   * argument in bind's positional call would still compile and wire the wrong widget to a field.
   */
  private MoneyRefundBlankInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LlOtherBlankName, @NonNull ImageView addPayProve,
      @NonNull View divider2, @NonNull View dividerFour, @NonNull View dividerOne,
      @NonNull View dividerThree, @NonNull View dividerTwo, @NonNull View divier1,
      @NonNull TCustomTypefaceEditText etUserName, @NonNull Group groupBlankInfo,
      @NonNull ImageView ivBlankCardNumClear, @NonNull ImageView ivPayImg,
      @NonNull LinearLayout llBankPayPhotos, @NonNull LinearLayout llChoseBlank,
      @NonNull LinearLayout llPayMethod, @NonNull TCustomPingFangRegularTextView note,
      @NonNull TCustomPingFangRegularTextView textNote,
      @NonNull TCustomPingFangRegularTextView tvBlankCardNum,
      @NonNull TCustomTypefaceEditText tvBlankCardNumContent,
      @NonNull TCustomPingFangRegularTextView tvChoseBlank,
      @NonNull TCustomPingFangRegularTextView tvIsRefundOrigin,
      @NonNull TCustomPingFangRegularTextView tvName,
      @NonNull TCustomPingFangMediumTextView tvPayMethodText,
      @NonNull TCustomPingFangMediumTextView tvPayProve,
      @NonNull TCustomPingFangMediumTextView tvRefundMethodTitle) {
    this.rootView = rootView;
    this.LlOtherBlankName = LlOtherBlankName;
    this.addPayProve = addPayProve;
    this.divider2 = divider2;
    this.dividerFour = dividerFour;
    this.dividerOne = dividerOne;
    this.dividerThree = dividerThree;
    this.dividerTwo = dividerTwo;
    this.divier1 = divier1;
    this.etUserName = etUserName;
    this.groupBlankInfo = groupBlankInfo;
    this.ivBlankCardNumClear = ivBlankCardNumClear;
    this.ivPayImg = ivPayImg;
    this.llBankPayPhotos = llBankPayPhotos;
    this.llChoseBlank = llChoseBlank;
    this.llPayMethod = llPayMethod;
    this.note = note;
    this.textNote = textNote;
    this.tvBlankCardNum = tvBlankCardNum;
    this.tvBlankCardNumContent = tvBlankCardNumContent;
    this.tvChoseBlank = tvChoseBlank;
    this.tvIsRefundOrigin = tvIsRefundOrigin;
    this.tvName = tvName;
    this.tvPayMethodText = tvPayMethodText;
    this.tvPayProve = tvPayProve;
    this.tvRefundMethodTitle = tvRefundMethodTitle;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast; the
   * result is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes that depend on a parent are not applied,
   * and the caller must attach the returned root itself.
   */
  @NonNull
  public static MoneyRefundBlankInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is used
   * directly in addView.
   */
  @NonNull
  public static MoneyRefundBlankInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters from it, while false
    // stops the inflater from attaching; attaching is left to the flag check below.
    View root = inflater.inflate(R.layout.money_refund_blank_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Also accepts a root that is already inflated. rootView must be a ConstraintLayout containing
   * all twenty-five ids, or the call throws.
   */
  @NonNull
  public static MoneyRefundBlankInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is a single failure exit: each null lookup breaks out with id still set to
    // the failing view, and only a complete run reaches the return inside. Lookups stop at the
    // first miss, so if both add_pay_prove and divider2 were absent, only add_pay_prove would be
    // reported.
    missingId: {
      id = R.id.Ll_other_blank_name;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, which is why the root is taken by cast instead.
      LinearLayout LlOtherBlankName = ViewBindings.findChildViewById(rootView, id);
      if (LlOtherBlankName == null) {
        break missingId;
      }

      id = R.id.add_pay_prove;
      ImageView addPayProve = ViewBindings.findChildViewById(rootView, id);
      if (addPayProve == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_four;
      View dividerFour = ViewBindings.findChildViewById(rootView, id);
      if (dividerFour == null) {
        break missingId;
      }

      id = R.id.divider_one;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.divider_three;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      id = R.id.divider_two;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.divier1;
      View divier1 = ViewBindings.findChildViewById(rootView, id);
      if (divier1 == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      TCustomTypefaceEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.group_blank_info;
      // The Group is found like any widget because it is also a View child of the
      // ConstraintLayout.
      Group groupBlankInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupBlankInfo == null) {
        break missingId;
      }

      id = R.id.iv_blank_card_num_clear;
      ImageView ivBlankCardNumClear = ViewBindings.findChildViewById(rootView, id);
      if (ivBlankCardNumClear == null) {
        break missingId;
      }

      id = R.id.iv_pay_img;
      ImageView ivPayImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPayImg == null) {
        break missingId;
      }

      id = R.id.ll_bank_pay_photos;
      LinearLayout llBankPayPhotos = ViewBindings.findChildViewById(rootView, id);
      if (llBankPayPhotos == null) {
        break missingId;
      }

      id = R.id.ll_chose_blank;
      LinearLayout llChoseBlank = ViewBindings.findChildViewById(rootView, id);
      if (llChoseBlank == null) {
        break missingId;
      }

      id = R.id.ll_pay_method;
      LinearLayout llPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (llPayMethod == null) {
        break missingId;
      }

      id = R.id.note;
      TCustomPingFangRegularTextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.text_note;
      TCustomPingFangRegularTextView textNote = ViewBindings.findChildViewById(rootView, id);
      if (textNote == null) {
        break missingId;
      }

      id = R.id.tv_blank_card_num;
      TCustomPingFangRegularTextView tvBlankCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBlankCardNum == null) {
        break missingId;
      }

      id = R.id.tv_blank_card_num_content;
      TCustomTypefaceEditText tvBlankCardNumContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBlankCardNumContent == null) {
        break missingId;
      }

      id = R.id.tv_chose_Blank;
      TCustomPingFangRegularTextView tvChoseBlank = ViewBindings.findChildViewById(rootView, id);
      if (tvChoseBlank == null) {
        break missingId;
      }

      id = R.id.tv_is_refund_origin;
      TCustomPingFangRegularTextView tvIsRefundOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvIsRefundOrigin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TCustomPingFangRegularTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_method_text;
      TCustomPingFangMediumTextView tvPayMethodText = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethodText == null) {
        break missingId;
      }

      id = R.id.tv_pay_prove;
      TCustomPingFangMediumTextView tvPayProve = ViewBindings.findChildViewById(rootView, id);
      if (tvPayProve == null) {
        break missingId;
      }

      id = R.id.tv_refund_method_title;
      TCustomPingFangMediumTextView tvRefundMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMethodTitle == null) {
        break missingId;
      }

      // The cast is checked only at run time: a root of another type throws ClassCastException
      // here, after every child lookup has already passed.
      return new MoneyRefundBlankInfoLayoutBinding((ConstraintLayout) rootView, LlOtherBlankName,
          addPayProve, divider2, dividerFour, dividerOne, dividerThree, dividerTwo, divier1,
          etUserName, groupBlankInfo, ivBlankCardNumClear, ivPayImg, llBankPayPhotos, llChoseBlank,
          llPayMethod, note, textNote, tvBlankCardNum, tvBlankCardNumContent, tvChoseBlank,
          tvIsRefundOrigin, tvName, tvPayMethodText, tvPayProve, tvRefundMethodTitle);
    }
    // Turns the numeric id into its full resource name, such as
    // com.lorvelia.housekeeper:id/tv_name, so the message names the missing view rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout and binding that disagree fail at the
    // first bind call, not later at the first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
