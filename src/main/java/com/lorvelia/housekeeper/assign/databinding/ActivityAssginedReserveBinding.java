/*
 * Keeps typed references to the views of the activity_assgined_reserve layout that bind looks up,
 * with the same inflate, bind and constructor sequence as the reserve4 binding. Three subtrees,
 * assign_addresslayout, lv_phone and lv_top, are wrapped in their own nested bindings instead of
 * being stored as plain views. A binding is built only after every lookup, and every nested bind,
 * has completed.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.layout.TMUILinearLayout;
import com.mirovo.tmui.layout.TMUIRelativeLayout;
import com.mirovo.tmui.widget.round.TMUIRoundSimpleButton;
import com.lorvelia.housekeeper.assign.R;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate.
 */
public final class ActivityAssginedReserveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout apptoolbar;

  /**
   * A nested binding; views inside the assign_addresslayout subtree are reached through its
   * fields.
   */
  @NonNull
  public final IncludeAssgineAddressBinding assignAddresslayout;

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
  public final TMUIRelativeLayout lvDate;

  @NonNull
  public final LinearLayoutCompat lvDesignerContainer;

  /**
   * A nested binding for the lv_phone subtree, built in bind in the same way as the other two.
   */
  @NonNull
  public final IncludeAssginReservPhoneBinding lvPhone;

  @NonNull
  public final FrameLayout lvScroll;

  /**
   * Uses CludeAssiginReserveTopBinding, not the Top4 class that the reserve4 binding uses for the
   * same lv_top id. Code that switches between the two screens must not assume the nested fields
   * match.
   */
  @NonNull
  public final CludeAssiginReserveTopBinding lvTop;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final TMUIRoundSimpleButton submit;

  @NonNull
  public final TextView tvActionbartitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEdtTime;

  /**
   * Arguments are assigned by position, and several share the type View or TextView. The call in
   * bind must keep the same order, or fields will silently point at the wrong views.
   */
  private ActivityAssginedReserveBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout apptoolbar, @NonNull IncludeAssgineAddressBinding assignAddresslayout,
      @NonNull View idV1, @NonNull View idV2, @NonNull ImageView ivArrow, @NonNull ImageView ivBack,
      @NonNull TMUILinearLayout lvAddlayout, @NonNull TMUIRelativeLayout lvDate,
      @NonNull LinearLayoutCompat lvDesignerContainer, @NonNull IncludeAssginReservPhoneBinding lvPhone,
      @NonNull FrameLayout lvScroll, @NonNull CludeAssiginReserveTopBinding lvTop,
      @NonNull NestedScrollView nestedscrollview, @NonNull TMUIRoundSimpleButton submit,
      @NonNull TextView tvActionbartitle, @NonNull TextView tvDate, @NonNull TextView tvEdtTime) {
    this.rootView = rootView;
    this.apptoolbar = apptoolbar;
    this.assignAddresslayout = assignAddresslayout;
    this.idV1 = idV1;
    this.idV2 = idV2;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.lvAddlayout = lvAddlayout;
    this.lvDate = lvDate;
    this.lvDesignerContainer = lvDesignerContainer;
    this.lvPhone = lvPhone;
    this.lvScroll = lvScroll;
    this.lvTop = lvTop;
    this.nestedscrollview = nestedscrollview;
    this.submit = submit;
    this.tvActionbartitle = tvActionbartitle;
    this.tvDate = tvDate;
    this.tvEdtTime = tvEdtTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssginedReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssginedReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root. When a parent is
    // given, it still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_assgined_reserve, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssginedReserveBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.apptoolbar;
      LinearLayout apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }

      // Fetched as a plain View because it is turned into a nested binding two lines down.
      id = R.id.assign_addresslayout;
      View assignAddresslayout = ViewBindings.findChildViewById(rootView, id);
      if (assignAddresslayout == null) {
        break missingId;
      }
      // That class's bind resolves the included subtree's children, and the resulting binding is
      // what the field stores.
      IncludeAssgineAddressBinding binding_assignAddresslayout = IncludeAssgineAddressBinding.bind(assignAddresslayout);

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

      id = R.id.lv_date;
      TMUIRelativeLayout lvDate = ViewBindings.findChildViewById(rootView, id);
      if (lvDate == null) {
        break missingId;
      }

      id = R.id.lv_designer_container;
      LinearLayoutCompat lvDesignerContainer = ViewBindings.findChildViewById(rootView, id);
      if (lvDesignerContainer == null) {
        break missingId;
      }

      id = R.id.lv_phone;
      View lvPhone = ViewBindings.findChildViewById(rootView, id);
      if (lvPhone == null) {
        break missingId;
      }
      // As above, the lv_phone subtree is handed to its own binding before the remaining lookups
      // continue.
      IncludeAssginReservPhoneBinding binding_lvPhone = IncludeAssginReservPhoneBinding.bind(lvPhone);

      id = R.id.lv_scroll;
      FrameLayout lvScroll = ViewBindings.findChildViewById(rootView, id);
      if (lvScroll == null) {
        break missingId;
      }

      id = R.id.lv_top;
      View lvTop = ViewBindings.findChildViewById(rootView, id);
      if (lvTop == null) {
        break missingId;
      }
      CludeAssiginReserveTopBinding binding_lvTop = CludeAssiginReserveTopBinding.bind(lvTop);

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

      id = R.id.tv_actionbartitle;
      TextView tvActionbartitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionbartitle == null) {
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

      // Reached only when no lookup has broken out. The FrameLayout cast here requires the
      // layout's top-level element to be a FrameLayout.
      return new ActivityAssginedReserveBinding((FrameLayout) rootView, apptoolbar,
          binding_assignAddresslayout, idV1, idV2, ivArrow, ivBack, lvAddlayout, lvDate,
          lvDesignerContainer, binding_lvPhone, lvScroll, binding_lvTop, nestedscrollview, submit,
          tvActionbartitle, tvDate, tvEdtTime);
    }
    // Names only the first missing id in lookup order. For example, with both lv_phone and tv_date
    // absent, the message ends in :id/lv_phone, because that lookup comes first and breaks out
    // before tv_date is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
