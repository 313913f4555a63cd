/*
 * Gives typed access to the views of the money_activity_bind_bank_card_register layout: a
 * ScrollView root and 27 required children, among them five TCustomTypefaceEditText, nine
 * TCustomPingFangRegularTextView and four ImageView children. inflate builds the tree and passes
 * it to bind, which looks up each id in the same order the fields are declared and stops at the
 * first one not found, throwing with its resource name. Only after all 27 lookups succeed does the
 * private constructor copy the references into final fields, so every field is non-null for the
 * life of an instance.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceEditText;

public final class MoneyActivityBindBankCardRegisterBinding implements ViewBinding {
  /**
   * Root of the inflated tree; the cast in bind requires it to be a ScrollView, and getRoot
   * returns it with that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * findChildViewById is generic, so if the view with id but_agree is not a Button the assignment
   * in bind throws ClassCastException rather than yielding null; the same holds for every typed
   * field.
   */
  @NonNull
  public final Button butAgree;

  /**
   * One of two ConstraintLayout children, with llTagPhoneShow; both are found by id like any leaf
   * view.
   */
  @NonNull
  public final ConstraintLayout clAgreeGroup;

  /**
   * First of five TCustomTypefaceEditText fields; txtValueBankName, declared later, has the same
   * type.
   */
  @NonNull
  public final TCustomTypefaceEditText editValueBankNum;

  @NonNull
  public final TCustomTypefaceEditText editValueCardId;

  @NonNull
  public final TCustomTypefaceEditText editValueName;

  @NonNull
  public final TCustomTypefaceEditText editValuePhone;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgLookCheck;

  @NonNull
  public final ImageView imgPhoneTip;

  @NonNull
  public final ImageView ivSelectcarttype;

  /**
   * Declared as plain View, like viewClick and viewValueBankName, so callers need a cast for
   * anything beyond the View API.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final ConstraintLayout llTagPhoneShow;

  @NonNull
  public final RelativeLayout rlCardtype;

  /**
   * A platform TextView, as is tvCartype, unlike the TCustomPingFangRegularTextView type used by
   * nine of the txt fields.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvCartype;

  @NonNull
  public final TCustomPingFangRegularTextView txtCartypekey;

  @NonNull
  public final TCustomPingFangRegularTextView txtTagBankName;

  @NonNull
  public final TCustomPingFangRegularTextView txtTagCardNum;

  @NonNull
  public final TCustomPingFangRegularTextView txtTagIdCard;

  @NonNull
  public final TCustomPingFangRegularTextView txtTagName;

  @NonNull
  public final TCustomPingFangRegularTextView txtTagPhone;

  @NonNull
  public final TCustomPingFangRegularTextView txtTagPhoneShow;

  @NonNull
  public final TCustomPingFangRegularTextView txtTitle;

  @NonNull
  public final TCustomPingFangRegularTextView txtTitle0;

  @NonNull
  public final TCustomTypefaceEditText txtValueBankName;

  @NonNull
  public final View viewClick;

  /**
   * Last field looked up in bind; a layout missing only view_value_bank_name passes 26 checks
   * before throwing.
   */
  @NonNull
  public final View viewValueBankName;

  /**
   * Private and reached only from bind; the argument order must match the call there exactly,
   * because many parameters share a type and a swap would compile yet bind the wrong view.
   */
  private MoneyActivityBindBankCardRegisterBinding(@NonNull ScrollView rootView,
      @NonNull Button butAgree, @NonNull ConstraintLayout clAgreeGroup,
      @NonNull TCustomTypefaceEditText editValueBankNum,
      @NonNull TCustomTypefaceEditText editValueCardId,
      @NonNull TCustomTypefaceEditText editValueName,
      @NonNull TCustomTypefaceEditText editValuePhone, @NonNull ImageView imgClose,
      @NonNull ImageView imgLookCheck, @NonNull ImageView imgPhoneTip,
      @NonNull ImageView ivSelectcarttype, @NonNull View line1,
      @NonNull ConstraintLayout llTagPhoneShow, @NonNull RelativeLayout rlCardtype,
      @NonNull TextView textView, @NonNull TextView tvCartype,
      @NonNull TCustomPingFangRegularTextView txtCartypekey,
      @NonNull TCustomPingFangRegularTextView txtTagBankName,
      @NonNull TCustomPingFangRegularTextView txtTagCardNum,
      @NonNull TCustomPingFangRegularTextView txtTagIdCard,
      @NonNull TCustomPingFangRegularTextView txtTagName,
      @NonNull TCustomPingFangRegularTextView txtTagPhone,
      @NonNull TCustomPingFangRegularTextView txtTagPhoneShow,
      @NonNull TCustomPingFangRegularTextView txtTitle,
      @NonNull TCustomPingFangRegularTextView txtTitle0,
      @NonNull TCustomTypefaceEditText txtValueBankName, @NonNull View viewClick,
      @NonNull View viewValueBankName) {
    // Each assignment copies a reference; no view is re-parented or changed.
    this.rootView = rootView;
    this.butAgree = butAgree;
    this.clAgreeGroup = clAgreeGroup;
    this.editValueBankNum = editValueBankNum;
    this.editValueCardId = editValueCardId;
    this.editValueName = editValueName;
    this.editValuePhone = editValuePhone;
    this.imgClose = imgClose;
    this.imgLookCheck = imgLookCheck;
    this.imgPhoneTip = imgPhoneTip;
    this.ivSelectcarttype = ivSelectcarttype;
    this.line1 = line1;
    this.llTagPhoneShow = llTagPhoneShow;
    this.rlCardtype = rlCardtype;
    this.textView = textView;
    this.tvCartype = tvCartype;
    this.txtCartypekey = txtCartypekey;
    this.txtTagBankName = txtTagBankName;
    this.txtTagCardNum = txtTagCardNum;
    this.txtTagIdCard = txtTagIdCard;
    this.txtTagName = txtTagName;
    this.txtTagPhone = txtTagPhone;
    this.txtTagPhoneShow = txtTagPhoneShow;
    this.txtTitle = txtTitle;
    this.txtTitle0 = txtTitle0;
    this.txtValueBankName = txtValueBankName;
    this.viewClick = viewClick;
    this.viewValueBankName = viewValueBankName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyActivityBindBankCardRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no container layout params and the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyActivityBindBankCardRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params; the addView below attaches
    // when asked and requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.money_activity_bind_bank_card_register, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation but before bind, so a bind failure leaves the root
      // already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree of this layout, not only one from inflate;
   * ViewBindings.findChildViewById searches the root's descendants, not the root itself.
   */
  @NonNull
  public static MoneyActivityBindBankCardRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup so a break leaves the failing id behind; with 27
    // checks in sequence, a layout missing both img_close and view_click reports img_close, the
    // earlier one.
    missingId: {
      id = R.id.but_agree;
      Button butAgree = ViewBindings.findChildViewById(rootView, id);
      if (butAgree == null) {
        break missingId;
      }

      id = R.id.cl_agree_group;
      ConstraintLayout clAgreeGroup = ViewBindings.findChildViewById(rootView, id);
      if (clAgreeGroup == null) {
        break missingId;
      }

      id = R.id.edit_value_bank_num;
      TCustomTypefaceEditText editValueBankNum = ViewBindings.findChildViewById(rootView, id);
      if (editValueBankNum == null) {
        break missingId;
      }

      id = R.id.edit_value_card_id;
      TCustomTypefaceEditText editValueCardId = ViewBindings.findChildViewById(rootView, id);
      if (editValueCardId == null) {
        break missingId;
      }

      id = R.id.edit_value_name;
      TCustomTypefaceEditText editValueName = ViewBindings.findChildViewById(rootView, id);
      if (editValueName == null) {
        break missingId;
      }

      id = R.id.edit_value_phone;
      TCustomTypefaceEditText editValuePhone = ViewBindings.findChildViewById(rootView, id);
      if (editValuePhone == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_look_check;
      ImageView imgLookCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgLookCheck == null) {
        break missingId;
      }

      id = R.id.img_phone_tip;
      ImageView imgPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoneTip == null) {
        break missingId;
      }

      id = R.id.iv_selectcarttype;
      ImageView ivSelectcarttype = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectcarttype == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_tag_phone_show;
      ConstraintLayout llTagPhoneShow = ViewBindings.findChildViewById(rootView, id);
      if (llTagPhoneShow == null) {
        break missingId;
      }

      id = R.id.rl_cardtype;
      RelativeLayout rlCardtype = ViewBindings.findChildViewById(rootView, id);
      if (rlCardtype == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_cartype;
      TextView tvCartype = ViewBindings.findChildViewById(rootView, id);
      if (tvCartype == null) {
        break missingId;
      }

      id = R.id.txt_cartypekey;
      TCustomPingFangRegularTextView txtCartypekey = ViewBindings.findChildViewById(rootView, id);
      if (txtCartypekey == null) {
        break missingId;
      }

      id = R.id.txt_tag_bank_name;
      TCustomPingFangRegularTextView txtTagBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtTagBankName == null) {
        break missingId;
      }

      // txt_tag_card_num and txt_tag_name are the same R.id constants
      // MoneyActivityBindBankCardBinding looks up; the search is confined to this root, so the two
      // layouts do not interfere.
      id = R.id.txt_tag_card_num;
      TCustomPingFangRegularTextView txtTagCardNum = ViewBindings.findChildViewById(rootView, id);
      if (txtTagCardNum == null) {
        break missingId;
      }

      id = R.id.txt_tag_id_card;
      TCustomPingFangRegularTextView txtTagIdCard = ViewBindings.findChildViewById(rootView, id);
      if (txtTagIdCard == null) {
        break missingId;
      }

      id = R.id.txt_tag_name;
      TCustomPingFangRegularTextView txtTagName = ViewBindings.findChildViewById(rootView, id);
      if (txtTagName == null) {
        break missingId;
      }

      id = R.id.txt_tag_phone;
      TCustomPingFangRegularTextView txtTagPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtTagPhone == null) {
        break missingId;
      }

      id = R.id.txt_tag_phone_show;
      TCustomPingFangRegularTextView txtTagPhoneShow = ViewBindings.findChildViewById(rootView, id);
      if (txtTagPhoneShow == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TCustomPingFangRegularTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // txt_title_0 is a separate id from txt_title checked just before, so both must exist.
      id = R.id.txt_title_0;
      TCustomPingFangRegularTextView txtTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle0 == null) {
        break missingId;
      }

      id = R.id.txt_value_bank_name;
      TCustomTypefaceEditText txtValueBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtValueBankName == null) {
        break missingId;
      }

      id = R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      id = R.id.view_value_bank_name;
      View viewValueBankName = ViewBindings.findChildViewById(rootView, id);
      if (viewValueBankName == null) {
        break missingId;
      }

      // Reached only when none of the 27 lookups broke out; the ScrollView cast throws
      // ClassCastException if rootView has another type.
      return new MoneyActivityBindBankCardRegisterBinding((ScrollView) rootView, butAgree,
          clAgreeGroup, editValueBankNum, editValueCardId, editValueName, editValuePhone, imgClose,
          imgLookCheck, imgPhoneTip, ivSelectcarttype, line1, llTagPhoneShow, rlCardtype, textView,
          tvCartype, txtCartypekey, txtTagBankName, txtTagCardNum, txtTagIdCard, txtTagName,
          txtTagPhone, txtTagPhoneShow, txtTitle, txtTitle0, txtValueBankName, viewClick,
          viewValueBankName);
    }
    // getResourceName converts the stored id to its package:type/entry name; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
