/*
 * Holds typed references to the views of the activity_assgined_reserve3 layout so callers reach
 * them as fields instead of repeating id lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up each required id under the root in a fixed order and hands all
 * results to the private constructor in one call. The fields are final and set once there, so a
 * binding never changes the views it points at. A layout missing any listed id fails in bind with
 * an exception naming that id, instead of returning a partly filled binding.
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
 * Implements ViewBinding so code that accepts the interface can get the root through getRoot.
 * Instances come only from the static factories, because the constructor is private.
 */
public final class ActivityAssginedReserve3Binding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and exposed through getRoot. bind receives it
   * as a plain View and casts it to FrameLayout.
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
   * Unlike the other fields, this is a nested binding for an included sub-layout. Its child views
   * are reached through its own fields rather than being found directly here.
   */
  @NonNull
  public final CludeAssiginReserveTop3Binding lvTop;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final TMUIRoundSimpleButton submit;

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
   * Only stores the references. All null checks happen in bind before this runs, which is why
   * every parameter can be marked NonNull.
   */
  private ActivityAssginedReserve3Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout apptoolbar, @NonNull EditText edtAddress, @NonNull View idV1,
      @NonNull View idV2, @NonNull ImageView ivArrow, @NonNull ImageView ivBack,
      @NonNull TMUILinearLayout lvAddlayout, @NonNull TextView lvAddressDesc,
      @NonNull TextView lvAddressTitle, @NonNull TMUIRelativeLayout lvDate,
      @NonNull TMUIFloatLayout lvHousetype, @NonNull TextView lvMeasureTime,
      @NonNull TMUIFloatLayout lvPreTime, @NonNull FrameLayout lvScroll,
      @NonNull CludeAssiginReserveTop3Binding lvTop, @NonNull NestedScrollView nestedscrollview,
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
   * Returns the same FrameLayout on each call. Attaching it to a window or parent is up to the
   * caller, unless inflate was asked to attach it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The layout parameters on the root tag of the layout
   * then have no parent to be resolved against.
   */
  @NonNull
  public static ActivityAssginedReserve3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it to build layout parameters for the root.
   * attachToParent then decides whether the root is also added to that parent.
   */
  @NonNull
  public static ActivityAssginedReserve3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so root is the layout's
    // own root view. Passing true would make the inflater return the parent instead, and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_assgined_reserve3, parent, false);
    // When attachToParent is true, the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup happens after attaching, but bind searches only below root, so the parent's other
    // children never match.
    return bind(root);
  }

  /**
   * Also works on a view that was inflated elsewhere, as long as it is the root of this layout.
   * Each required id is searched among the descendants of rootView, in field order, and the first
   * one missing decides the error.
   */
  @NonNull
  public static ActivityAssginedReserve3Binding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a failed lookup the code below the
    // block knows which one to report.
    int id;
    // A labeled block used as an early exit. Every failed lookup breaks out to the error path, and
    // only the final return leaves it on success, so the code after the block runs only when some
    // view was not found.
    missingId: {
      id = R.id.apptoolbar;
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

      // The include is found as a plain View first and only then wrapped, since the nested binding
      // needs the included root to search its own children.
      id = R.id.lv_top;
      View lvTop = ViewBindings.findChildViewById(rootView, id);
      if (lvTop == null) {
        break missingId;
      }
      // Turns the included view into its nested binding. This binding, not the raw View, is what
      // the constructor receives for the lvTop field.
      CludeAssiginReserveTop3Binding binding_lvTop = CludeAssiginReserveTop3Binding.bind(lvTop);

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

      // Reached only when all lookups have succeeded. The cast requires the layout root to be a
      // FrameLayout; any other root type would throw ClassCastException here.
      return new ActivityAssginedReserve3Binding((FrameLayout) rootView, apptoolbar, edtAddress,
          idV1, idV2, ivArrow, ivBack, lvAddlayout, lvAddressDesc, lvAddressTitle, lvDate,
          lvHousetype, lvMeasureTime, lvPreTime, lvScroll, binding_lvTop, nestedscrollview, submit,
          tHouseaera, tvActionbartitle, tvContacts, tvContactsInfo, tvContactsLine, tvContactsMan,
          tvContactsManIv, tvContactsManTv, tvContactsText, tvContactsWoman, tvContactsWomanIv,
          tvContactsWomanTv, tvDate, tvEdtTime, tvHouseaera, tvHousetype, tvPretime);
    }
    // id still holds the id of the first lookup that failed. For example, if tv_date were absent,
    // every earlier lookup passes, id is R.id.tv_date, and getResourceName turns it into its full
    // package:id/tv_date form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with a missing view.
    // The exception carries the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
