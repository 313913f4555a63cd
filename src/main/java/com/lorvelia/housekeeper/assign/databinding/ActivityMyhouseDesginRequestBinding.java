package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.layout.TMUILinearLayout;
import com.mirovo.tmui.layout.TMUIRelativeLayout;
import com.mirovo.tmui.widget.round.TMUIRoundSimpleButton;
import com.mirovo.tmui.widget.textview.TMUISuperTextView;
import com.lorvelia.housekeeper.assign.R;

/**
 * Binds the views of activity_myhouse_desgin_request to typed fields; every field is non-null once
 * bind returns, so callers never need null checks.
 */
public final class ActivityMyhouseDesginRequestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout apptoolbar;

  @NonNull
  public final EditText edtRequest;

  @NonNull
  public final View idV1;

  @NonNull
  public final View idV2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TMUILinearLayout lvAddlayout;

  @NonNull
  public final TMUIRelativeLayout lvDate;

  @NonNull
  public final RelativeLayout lvHouseinfo;

  @NonNull
  public final FrameLayout lvScroll;

  @NonNull
  public final CludeMyhouseDesignrequestTopBinding lvTop;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final TMUIRoundSimpleButton submit;

  @NonNull
  public final TextView tvActionbartitle;

  @NonNull
  public final TMUISuperTextView tvBudget;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TMUISuperTextView tvDecorateType;

  @NonNull
  public final TextView tvHouseinfo;

  @NonNull
  public final TMUISuperTextView tvPeopls;

  @NonNull
  public final TMUISuperTextView tvRequest;

  @NonNull
  public final TMUISuperTextView tvStyle;

  @NonNull
  public final TextView txt11;

  private ActivityMyhouseDesginRequestBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout apptoolbar, @NonNull EditText edtRequest, @NonNull View idV1,
      @NonNull View idV2, @NonNull ImageView ivBack, @NonNull TMUILinearLayout lvAddlayout,
      @NonNull TMUIRelativeLayout lvDate, @NonNull RelativeLayout lvHouseinfo,
      @NonNull FrameLayout lvScroll, @NonNull CludeMyhouseDesignrequestTopBinding lvTop,
      @NonNull NestedScrollView nestedscrollview, @NonNull TMUIRoundSimpleButton submit,
      @NonNull TextView tvActionbartitle, @NonNull TMUISuperTextView tvBudget,
      @NonNull TextView tvCommunity, @NonNull TMUISuperTextView tvDecorateType,
      @NonNull TextView tvHouseinfo, @NonNull TMUISuperTextView tvPeopls,
      @NonNull TMUISuperTextView tvRequest, @NonNull TMUISuperTextView tvStyle,
      @NonNull TextView txt11) {
    this.rootView = rootView;
    this.apptoolbar = apptoolbar;
    this.edtRequest = edtRequest;
    this.idV1 = idV1;
    this.idV2 = idV2;
    this.ivBack = ivBack;
    this.lvAddlayout = lvAddlayout;
    this.lvDate = lvDate;
    this.lvHouseinfo = lvHouseinfo;
    this.lvScroll = lvScroll;
    this.lvTop = lvTop;
    this.nestedscrollview = nestedscrollview;
    this.submit = submit;
    this.tvActionbartitle = tvActionbartitle;
    this.tvBudget = tvBudget;
    this.tvCommunity = tvCommunity;
    this.tvDecorateType = tvDecorateType;
    this.tvHouseinfo = tvHouseinfo;
    this.tvPeopls = tvPeopls;
    this.tvRequest = tvRequest;
    this.tvStyle = tvStyle;
    this.txt11 = txt11;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyhouseDesginRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyhouseDesginRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the binding itself decides whether to attach; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_myhouse_desgin_request, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here, because the
    // view is added by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so a missing child fails before the caller
    // sees the binding.
    return bind(root);
  }

  @NonNull
  public static ActivityMyhouseDesginRequestBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id pointing at the
    // view that was not found.
    missingId: {
      id = R.id.apptoolbar;
      LinearLayout apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }

      id = R.id.edt_request;
      EditText edtRequest = ViewBindings.findChildViewById(rootView, id);
      if (edtRequest == null) {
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

      id = R.id.lv_houseinfo;
      RelativeLayout lvHouseinfo = ViewBindings.findChildViewById(rootView, id);
      if (lvHouseinfo == null) {
        break missingId;
      }

      id = R.id.lv_scroll;
      FrameLayout lvScroll = ViewBindings.findChildViewById(rootView, id);
      if (lvScroll == null) {
        break missingId;
      }

      id = R.id.lv_top;
      // Found as a plain View because it is the root of an included layout; it is then wrapped in
      // its own binding.
      View lvTop = ViewBindings.findChildViewById(rootView, id);
      if (lvTop == null) {
        break missingId;
      }
      // Throws from the nested bind if the included layout lacks one of its own required children,
      // before the remaining ids here are checked.
      CludeMyhouseDesignrequestTopBinding binding_lvTop = CludeMyhouseDesignrequestTopBinding.bind(lvTop);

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

      id = R.id.tv_budget;
      TMUISuperTextView tvBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvBudget == null) {
        break missingId;
      }

      id = R.id.tv_community;
      TextView tvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tv_decorateType;
      TMUISuperTextView tvDecorateType = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateType == null) {
        break missingId;
      }

      id = R.id.tv_houseinfo;
      TextView tvHouseinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseinfo == null) {
        break missingId;
      }

      id = R.id.tv_peopls;
      TMUISuperTextView tvPeopls = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopls == null) {
        break missingId;
      }

      id = R.id.tv_request;
      TMUISuperTextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TMUISuperTextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.txt11;
      TextView txt11 = ViewBindings.findChildViewById(rootView, id);
      if (txt11 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a different root type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityMyhouseDesginRequestBinding((FrameLayout) rootView, apptoolbar, edtRequest,
          idV1, idV2, ivBack, lvAddlayout, lvDate, lvHouseinfo, lvScroll, binding_lvTop,
          nestedscrollview, submit, tvActionbartitle, tvBudget, tvCommunity, tvDecorateType,
          tvHouseinfo, tvPeopls, tvRequest, tvStyle, txt11);
    }
    // Resolves the numeric id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException rather than a checked exception, so a layout that does not match the
    // binding fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
