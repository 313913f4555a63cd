/*
 * Keeps typed references to the views of the activity_assgined_reserve4 layout that bind looks up,
 * so callers read fields instead of searching the tree again. Both inflate overloads build the
 * view tree and hand it to bind. bind resolves each id in a fixed order, wraps the lv_top subtree
 * in its own binding, and only then calls the private constructor, so a binding exists only when
 * every lookup has succeeded. All fields are final and set once, which ties each binding to the
 * single tree it was built from.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.layout.TMUILinearLayout;
import com.mirovo.tmui.layout.TMUIRelativeLayout;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.TMUIRoundSimpleButton;
import com.lorvelia.housekeeper.assign.R;
import com.lorvelia.housekeeper.assign.before.TAreaSelectView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class ActivityAssginedReserve4Binding implements ViewBinding {
  /**
   * The exact view bind was given, cast to FrameLayout. The layout's top-level element must
   * therefore be a FrameLayout, or bind fails after all lookups have passed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout apptoolbar;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final View idV1;

  @NonNull
  public final View idV2;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TMUILinearLayout lvAddlayout;

  @NonNull
  public final TextView lvAddressDesc;

  @NonNull
  public final TextView lvAddressTitle;

  @NonNull
  public final TMUIRelativeLayout lvDate;

  @NonNull
  public final TMUIFloatLayout lvHousetype;

  @NonNull
  public final TextView lvMeasureTime;

  @NonNull
  public final TMUIFloatLayout lvPreTime;

  @NonNull
  public final FrameLayout lvScroll;

  /**
   * Holds a nested binding rather than a View. Views inside the lv_top subtree are reached through
   * this object's own fields.
   */
  @NonNull
  public final CludeAssiginReserveTop4Binding lvTop;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final TMUIRoundSimpleButton submit;

  /**
   * Distinct from tvHouseaera below: this field comes from the id t_houseaera and has type
   * TAreaSelectView, while tvHouseaera comes from tv_houseaera and is a TextView. Mixing them up
   * still compiles only where the types happen to fit.
   */
  @NonNull
  public final TAreaSelectView tHouseaera;

  @NonNull
  public final TextView tvActionbartitle;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final LinearLayout tvContactsInfo;

  @NonNull
  public final View tvContactsLine;

  @NonNull
  public final LinearLayout tvContactsMan;

  @NonNull
  public final ImageView tvContactsManIv;

  @NonNull
  public final TextView tvContactsManTv;

  @NonNull
  public final EditText tvContactsText;

  @NonNull
  public final LinearLayout tvContactsWoman;

  @NonNull
  public final ImageView tvContactsWomanIv;

  @NonNull
  public final TextView tvContactsWomanTv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEdtTime;

  @NonNull
  public final TextView tvHouseaera;

  @NonNull
  public final TextView tvHousetype;

  @NonNull
  public final TextView tvPretime;

  /**
   * Arguments are assigned by position, and many of them share the type TextView or View. Swapping
   * two arguments of the same type in the call from bind would still compile but would point
   * fields at the wrong views, so the order here and in bind must match one for one.
   */
  private ActivityAssginedReserve4Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout apptoolbar, @NonNull EditText edtAddress, @NonNull View idV1,
      @NonNull View idV2, @NonNull ImageView ivArrow, @NonNull ImageView ivBack,
      @NonNull TMUILinearLayout lvAddlayout, @NonNull TextView lvAddressDesc,
      @NonNull TextView lvAddressTitle, @NonNull TMUIRelativeLayout lvDate,
      @NonNull TMUIFloatLayout lvHousetype, @NonNull TextView lvMeasureTime,
      @NonNull TMUIFloatLayout lvPreTime, @NonNull FrameLayout lvScroll,
      @NonNull CludeAssiginReserveTop4Binding lvTop, @NonNull NestedScrollView nestedscrollview,
      @NonNull TMUIRoundSimpleButton submit, @NonNull TAreaSelectView tHouseaera,
      @NonNull TextView tvActionbartitle, @NonNull TextView tvContacts,
      @NonNull LinearLayout tvContactsInfo, @NonNull View tvContactsLine,
      @NonNull LinearLayout tvContactsMan, @NonNull ImageView tvContactsManIv,
      @NonNull TextView tvContactsManTv, @NonNull EditText tvContactsText,
      @NonNull LinearLayout tvContactsWoman, @NonNull ImageView tvContactsWomanIv,
      @NonNull TextView tvContactsWomanTv, @NonNull TextView tvDate, @NonNull TextView tvEdtTime,
      @NonNull TextView tvHouseaera, @NonNull TextView tvHousetype, @NonNull TextView tvPretime) {
    this.rootView = rootView;
    this.apptoolbar = apptoolbar;
    this.edtAddress = edtAddress;
    this.idV1 = idV1;
    this.idV2 = idV2;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.lvAddlayout = lvAddlayout;
    this.lvAddressDesc = lvAddressDesc;
    this.lvAddressTitle = lvAddressTitle;
    this.lvDate = lvDate;
    this.lvHousetype = lvHousetype;
    this.lvMeasureTime = lvMeasureTime;
    this.lvPreTime = lvPreTime;
    this.lvScroll = lvScroll;
    this.lvTop = lvTop;
    this.nestedscrollview = nestedscrollview;
    this.submit = submit;
    this.tHouseaera = tHouseaera;
    this.tvActionbartitle = tvActionbartitle;
    this.tvContacts = tvContacts;
    this.tvContactsInfo = tvContactsInfo;
    this.tvContactsLine = tvContactsLine;
    this.tvContactsMan = tvContactsMan;
    this.tvContactsManIv = tvContactsManIv;
    this.tvContactsManTv = tvContactsManTv;
    this.tvContactsText = tvContactsText;
    this.tvContactsWoman = tvContactsWoman;
    this.tvContactsWomanIv = tvContactsWomanIv;
    this.tvContactsWomanTv = tvContactsWomanTv;
    this.tvDate = tvDate;
    this.tvEdtTime = tvEdtTime;
    this.tvHouseaera = tvHouseaera;
    this.tvHousetype = tvHousetype;
    this.tvPretime = tvPretime;
  }

  /**
   * Returns the top-level view of the tree. This is what a screen passes to setContentView or adds
   * to a container, and it holds every view the fields point to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root then gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityAssginedReserve4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssginedReserve4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root itself rather than the parent. A
    // non-null parent still supplies the layout params the root is created with.
    View root = inflater.inflate(R.layout.activity_assgined_reserve4, parent, false);
    // A caller that passes true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the expected ids, including a tree that was already
   * inflated elsewhere, not just one from inflate.
   */
  @NonNull
  public static ActivityAssginedReserve4Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup and never after, so when a lookup fails and breaks out, id
      // still holds the id that was not found.
      id = R.id.apptoolbar;
      // The result is cast to the declared type at this assignment. A view that has the right id
      // but a different class therefore throws ClassCastException here instead of being reported
      // as missing.
      LinearLayout apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }

      id = R.id.edt_address;
      EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.id_v1;
      View idV1 = ViewBindings.findChildViewById(rootView, id);
      if (idV1 == null) {
        break missingId;
      }

      id = R.id.id_v2;
      View idV2 = ViewBindings.findChildViewById(rootView, id);
      if (idV2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lv_addlayout;
      TMUILinearLayout lvAddlayout = ViewBindings.findChildViewById(rootView, id);
      if (lvAddlayout == null) {
        break missingId;
      }

      id = R.id.lv_address_desc;
      TextView lvAddressDesc = ViewBindings.findChildViewById(rootView, id);
      if (lvAddressDesc == null) {
        break missingId;
      }

      id = R.id.lv_address_title;
      TextView lvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (lvAddressTitle == null) {
        break missingId;
      }

      id = R.id.lv_date;
      TMUIRelativeLayout lvDate = ViewBindings.findChildViewById(rootView, id);
      if (lvDate == null) {
        break missingId;
      }

      id = R.id.lv_housetype;
      TMUIFloatLayout lvHousetype = ViewBindings.findChildViewById(rootView, id);
      if (lvHousetype == null) {
        break missingId;
      }

      id = R.id.lv_measure_Time;
      TextView lvMeasureTime = ViewBindings.findChildViewById(rootView, id);
      if (lvMeasureTime == null) {
        break missingId;
      }

      id = R.id.lv_preTime;
      TMUIFloatLayout lvPreTime = ViewBindings.findChildViewById(rootView, id);
      if (lvPreTime == null) {
        break missingId;
      }

      id = R.id.lv_scroll;
      FrameLayout lvScroll = ViewBindings.findChildViewById(rootView, id);
      if (lvScroll == null) {
        break missingId;
      }

      id = R.id.lv_top;
      // Fetched as a plain View because its typed form is the nested binding built just below.
      View lvTop = ViewBindings.findChildViewById(rootView, id);
      if (lvTop == null) {
        break missingId;
      }
      // The lookup of the included subtree's own children is delegated to that binding's bind, and
      // its result, not the raw view, is what the constructor receives.
      CludeAssiginReserveTop4Binding binding_lvTop = CludeAssiginReserveTop4Binding.bind(lvTop);

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.submit;
      TMUIRoundSimpleButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.t_houseaera;
      TAreaSelectView tHouseaera = ViewBindings.findChildViewById(rootView, id);
      if (tHouseaera == null) {
        break missingId;
      }

      id = R.id.tv_actionbartitle;
      TextView tvActionbartitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionbartitle == null) {
        break missingId;
      }

      id = R.id.tv_contacts;
      TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tv_contacts_info;
      LinearLayout tvContactsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsInfo == null) {
        break missingId;
      }

      id = R.id.tv_contacts_line;
      View tvContactsLine = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsLine == null) {
        break missingId;
      }

      id = R.id.tv_contacts_man;
      LinearLayout tvContactsMan = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsMan == null) {
        break missingId;
      }

      id = R.id.tv_contacts_man_iv;
      ImageView tvContactsManIv = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsManIv == null) {
        break missingId;
      }

      id = R.id.tv_contacts_man_tv;
      TextView tvContactsManTv = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsManTv == null) {
        break missingId;
      }

      id = R.id.tv_contacts_text;
      EditText tvContactsText = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsText == null) {
        break missingId;
      }

      id = R.id.tv_contacts_woman;
      LinearLayout tvContactsWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsWoman == null) {
        break missingId;
      }

      id = R.id.tv_contacts_woman_iv;
      ImageView tvContactsWomanIv = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsWomanIv == null) {
        break missingId;
      }

      id = R.id.tv_contacts_woman_tv;
      TextView tvContactsWomanTv = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsWomanTv == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_edtTime;
      TextView tvEdtTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEdtTime == null) {
        break missingId;
      }

      id = R.id.tv_houseaera;
      TextView tvHouseaera = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseaera == null) {
        break missingId;
      }

      id = R.id.tv_housetype;
      TextView tvHousetype = ViewBindings.findChildViewById(rootView, id);
      if (tvHousetype == null) {
        break missingId;
      }

      id = R.id.tv_pretime;
      TextView tvPretime = ViewBindings.findChildViewById(rootView, id);
      if (tvPretime == null) {
        break missingId;
      }

      // Reached only if none of the lookups broke out. The FrameLayout cast runs last, so a root
      // of another type fails only after every child lookup has succeeded.
      return new ActivityAssginedReserve4Binding((FrameLayout) rootView, apptoolbar, edtAddress,
          idV1, idV2, ivArrow, ivBack, lvAddlayout, lvAddressDesc, lvAddressTitle, lvDate,
          lvHousetype, lvMeasureTime, lvPreTime, lvScroll, binding_lvTop, nestedscrollview, submit,
          tHouseaera, tvActionbartitle, tvContacts, tvContactsInfo, tvContactsLine, tvContactsMan,
          tvContactsManIv, tvContactsManTv, tvContactsText, tvContactsWoman, tvContactsWomanIv,
          tvContactsWomanTv, tvDate, tvEdtTime, tvHouseaera, tvHousetype, tvPretime);
    }
    // Only the first failure in lookup order is reported. For example, if tv_date and tv_pretime
    // are both absent, id still holds the tv_date id when the block exits, so getResourceName
    // yields a name ending in :id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked exception at bind time rather than returning a binding with null fields.
    // A layout that does not match fails at once instead of on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
