/*
 * Binds the views of the adapter_nearby_company_hor_layout layout to typed public fields, so
 * callers reach each child without repeated id lookups. Callers get an instance from inflate,
 * which inflates the layout and passes its root to bind, or they call bind directly on a view that
 * already holds this layout. bind looks up the fifteen children by id in a fixed order and builds
 * the binding only when every one is found. Otherwise it throws, naming the first id that was
 * missing. The fields are final and set once, so each binding stays tied to the single view tree
 * it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.TMUIRatingBar;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.round.TMUIRoundFrameLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class AdapterNearbyCompanyHorLayoutBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundFrameLayout rootView;

  @NonNull
  public final TMUIPingFangRegularTextView btnGo2here;

  @NonNull
  public final TMUIPingFangRegularTextView btnOnlineAsk;

  @NonNull
  public final TMUIPingFangRegularTextView btnTel;

  @NonNull
  public final TMUIRoundButton btnViewRegister;

  @NonNull
  public final TMUIFloatLayout floatLabel;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final ImageView ivCompanyActiveTag;

  @NonNull
  public final LinearLayout llFuncContainer;

  /**
   * Here relRoot is a descendant found by id, not the root itself, so it and getRoot() are
   * different views.
   */
  @NonNull
  public final ConstraintLayout relRoot;

  @NonNull
  public final TMUIRatingBar starCompany;

  @NonNull
  public final TCustomPingFangMediumTextView tvCompanyName;

  @NonNull
  public final TMUIPingFangRegularTextView tvPriceAvg;

  @NonNull
  public final TMUIPingFangRegularTextView tvScore;

  @NonNull
  public final TMUIPingFangRegularTextView tvTraffic;

  @NonNull
  public final TMUIPingFangRegularTextView tvViewCount;

  private AdapterNearbyCompanyHorLayoutBinding(@NonNull TMUIRoundFrameLayout rootView,
      @NonNull TMUIPingFangRegularTextView btnGo2here,
      @NonNull TMUIPingFangRegularTextView btnOnlineAsk,
      @NonNull TMUIPingFangRegularTextView btnTel, @NonNull TMUIRoundButton btnViewRegister,
      @NonNull TMUIFloatLayout floatLabel, @NonNull ImageView ivCompany,
      @NonNull ImageView ivCompanyActiveTag, @NonNull LinearLayout llFuncContainer,
      @NonNull ConstraintLayout relRoot, @NonNull TMUIRatingBar starCompany,
      @NonNull TCustomPingFangMediumTextView tvCompanyName,
      @NonNull TMUIPingFangRegularTextView tvPriceAvg, @NonNull TMUIPingFangRegularTextView tvScore,
      @NonNull TMUIPingFangRegularTextView tvTraffic,
      @NonNull TMUIPingFangRegularTextView tvViewCount) {
    this.rootView = rootView;
    this.btnGo2here = btnGo2here;
    this.btnOnlineAsk = btnOnlineAsk;
    this.btnTel = btnTel;
    this.btnViewRegister = btnViewRegister;
    this.floatLabel = floatLabel;
    this.ivCompany = ivCompany;
    this.ivCompanyActiveTag = ivCompanyActiveTag;
    this.llFuncContainer = llFuncContainer;
    this.relRoot = relRoot;
    this.starCompany = starCompany;
    this.tvCompanyName = tvCompanyName;
    this.tvPriceAvg = tvPriceAvg;
    this.tvScore = tvScore;
    this.tvTraffic = tvTraffic;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public TMUIRoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNearbyCompanyHorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the layout root's layout parameters
    // against, and the new view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNearbyCompanyHorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout root rather
    // than the parent. The parent is still passed so that the root's layout parameters are
    // generated for that container.
    View root = inflater.inflate(R.layout.adapter_nearby_company_hor_layout, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; calling with attachToParent true and a null
      // parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNearbyCompanyHorLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step assigns it before searching, so when a
    // lookup fails and breaks out, id still names the view that was missing.
    int id;
    // Any break jumps past the return to the error path below. Reaching the return means all
    // fifteen lookups found a view. Lookups run in the order written, so only the first absent
    // view is reported.
    missingId: {
      id = R.id.btn_go2here;
      // Searches below rootView for the id and yields null when no matching view exists; the
      // result is assigned to the declared widget type.
      TMUIPingFangRegularTextView btnGo2here = ViewBindings.findChildViewById(rootView, id);
      if (btnGo2here == null) {
        break missingId;
      }

      id = R.id.btn_online_ask;
      TMUIPingFangRegularTextView btnOnlineAsk = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineAsk == null) {
        break missingId;
      }

      id = R.id.btn_tel;
      TMUIPingFangRegularTextView btnTel = ViewBindings.findChildViewById(rootView, id);
      if (btnTel == null) {
        break missingId;
      }

      id = R.id.btn_view_register;
      TMUIRoundButton btnViewRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnViewRegister == null) {
        break missingId;
      }

      id = R.id.float_label;
      TMUIFloatLayout floatLabel = ViewBindings.findChildViewById(rootView, id);
      if (floatLabel == null) {
        break missingId;
      }

      id = R.id.iv_company;
      ImageView ivCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.iv_company_active_tag;
      ImageView ivCompanyActiveTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyActiveTag == null) {
        break missingId;
      }

      id = R.id.ll_func_container;
      LinearLayout llFuncContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFuncContainer == null) {
        break missingId;
      }

      id = R.id.rel_root;
      ConstraintLayout relRoot = ViewBindings.findChildViewById(rootView, id);
      if (relRoot == null) {
        break missingId;
      }

      id = R.id.star_company;
      TMUIRatingBar starCompany = ViewBindings.findChildViewById(rootView, id);
      if (starCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TCustomPingFangMediumTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_price_avg;
      TMUIPingFangRegularTextView tvPriceAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAvg == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TMUIPingFangRegularTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_traffic;
      TMUIPingFangRegularTextView tvTraffic = ViewBindings.findChildViewById(rootView, id);
      if (tvTraffic == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TMUIPingFangRegularTextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      // The cast runs only after every child was found. A root of any other class fails here with
      // ClassCastException, not with the missing-view error.
      return new AdapterNearbyCompanyHorLayoutBinding((TMUIRoundFrameLayout) rootView, btnGo2here,
          btnOnlineAsk, btnTel, btnViewRegister, floatLabel, ivCompany, ivCompanyActiveTag,
          llFuncContainer, relRoot, starCompany, tvCompanyName, tvPriceAvg, tvScore, tvTraffic,
          tvViewCount);
    }
    // Turns the numeric id into its full resource name for the message, for example a missing
    // tv_score is reported by that name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view surfaces as NullPointerException carrying the resource
    // name, at bind time rather than later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
