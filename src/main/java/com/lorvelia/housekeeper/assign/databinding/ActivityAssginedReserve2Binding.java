/*
 * Binds the activity_assgined_reserve2 layout by looking up its sixteen required children by id
 * and keeping them as typed fields. Three of those children are included layouts, and each is
 * wrapped in its own binding class. Inflation goes through the two inflate overloads into bind,
 * which checks every child before building the object. A missing child stops the build with a
 * NullPointerException naming the resource.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.layout.TMUILinearLayout;
import com.mirovo.tmui.layout.TMUIRelativeLayout;
import com.mirovo.tmui.widget.round.TMUIRoundSimpleButton;
import com.lorvelia.housekeeper.assign.R;

public final class ActivityAssginedReserve2Binding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final LinearLayout apptoolbar;

/**
 * Holds the binding of the included address layout, built from the child with id
 * assign_addresslayout, not the raw view. lvPhone and lvTop hold their included layouts the same
 * way.
 */
@NonNull
public final IncludeAssgineAddress2Binding assignAddresslayout;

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
public final IncludeAssginReservPhoneBinding lvPhone;

@NonNull
public final FrameLayout lvScroll;

@NonNull
public final CludeAssiginReserveTop2Binding lvTop;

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
 * The constructor is private, so instances come only from bind, and bind calls it only after every
 * lookup has returned a non-null view.
 */
private ActivityAssginedReserve2Binding(@NonNull FrameLayout rootView,
    @NonNull LinearLayout apptoolbar, @NonNull IncludeAssgineAddress2Binding assignAddresslayout,
    @NonNull View idV1, @NonNull View idV2, @NonNull ImageView ivArrow, @NonNull ImageView ivBack,
    @NonNull TMUILinearLayout lvAddlayout, @NonNull TMUIRelativeLayout lvDate,
    @NonNull IncludeAssginReservPhoneBinding lvPhone, @NonNull FrameLayout lvScroll,
    @NonNull CludeAssiginReserveTop2Binding lvTop, @NonNull NestedScrollView nestedscrollview,
    @NonNull TMUIRoundSimpleButton submit, @NonNull TextView tvActionbartitle,
    @NonNull TextView tvDate, @NonNull TextView tvEdtTime) {
  this.rootView = rootView;
  this.apptoolbar = apptoolbar;
  this.assignAddresslayout = assignAddresslayout;
  this.idV1 = idV1;
  this.idV2 = idV2;
  this.ivArrow = ivArrow;
  this.ivBack = ivBack;
  this.lvAddlayout = lvAddlayout;
  this.lvDate = lvDate;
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
public static ActivityAssginedReserve2Binding inflate(@NonNull LayoutInflater inflater) {
  // With no parent, no container's layout params are applied to the root and nothing is attached.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityAssginedReserve2Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflater is never asked to attach the view. Attaching is done by hand, so passing true
  // with a null parent throws a NullPointerException at addView.
  View root = inflater.inflate(R.layout.activity_assgined_reserve2, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityAssginedReserve2Binding bind(@NonNull View rootView) {
  // Each missing child breaks out with its id, which is reported below.
  int id;
  // Lookups run in a fixed order. The first null leaves the block with id still holding that
  // lookup, so only the first missing child is reported and the children after it are never
  // checked.
  missingId: {
    id = R.id.apptoolbar;
    LinearLayout apptoolbar = ViewBindings.findChildViewById(rootView, id);
    if (apptoolbar == null) {
      break missingId;
    }

    id = R.id.assign_addresslayout;
    View assignAddresslayout = ViewBindings.findChildViewById(rootView, id);
    if (assignAddresslayout == null) {
      break missingId;
    }
    // The nested bind runs before the remaining lookups, so anything it throws ends this method
    // before the later children are examined.
    IncludeAssgineAddress2Binding binding_assignAddresslayout = IncludeAssgineAddress2Binding.bind(assignAddresslayout);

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

    id = R.id.lv_phone;
    View lvPhone = ViewBindings.findChildViewById(rootView, id);
    if (lvPhone == null) {
      break missingId;
    }
    // This follows the same pattern as the address include: check for null, then wrap the child in
    // its own binding before moving on.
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
    CludeAssiginReserveTop2Binding binding_lvTop = CludeAssiginReserveTop2Binding.bind(lvTop);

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

    // This is reached only when all sixteen lookups succeed. The three include fields receive
    // their wrapped bindings, and the cast throws a ClassCastException if the layout's root is not
    // a FrameLayout.
    return new ActivityAssginedReserve2Binding((FrameLayout) rootView, apptoolbar,
        binding_assignAddresslayout, idV1, idV2, ivArrow, ivBack, lvAddlayout, lvDate, binding_lvPhone,
        lvScroll, binding_lvTop, nestedscrollview, submit, tvActionbartitle, tvDate, tvEdtTime);
  }
  // This runs only after a break. getResourceName turns the numeric id into a package:id/entry
  // name, so a missing tv_date produces a message ending in id/tv_date instead of a bare integer.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
