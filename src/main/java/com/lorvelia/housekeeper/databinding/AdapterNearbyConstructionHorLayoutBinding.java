/*
 * Binds the views of the adapter_nearby_construction_hor_layout layout to fourteen typed fields.
 * inflate builds the view tree and passes its root to bind, or bind is called on a tree that
 * already holds this layout. bind resolves thirteen children by id in a fixed order and throws,
 * naming the first missing id, if any lookup comes back empty. linRoot is the root view itself,
 * cast to TMUIRoundFrameLayout, so it matches getRoot.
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

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.round.TMUIRoundFrameLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class AdapterNearbyConstructionHorLayoutBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundFrameLayout rootView;

  /**
   * Typed as plain TextView, like btnTel and tvGo2here. Any TextView subclass placed in the layout
   * satisfies the lookup, but callers only get the TextView API through these fields.
   */
  @NonNull
  public final TextView btnOnlineAsk;

  @NonNull
  public final TextView btnTel;

  @NonNull
  public final TMUIRoundButton btnViewCompanyDetail;

  @NonNull
  public final ConstraintLayout clTagsContainer;

  @NonNull
  public final TMUIFloatLayout floatLabel;

  @NonNull
  public final ImageView ivCompany;

  /**
   * Refers to the same object as rootView, since bind casts the root into this field instead of
   * searching for a child.
   */
  @NonNull
  public final TMUIRoundFrameLayout linRoot;

  @NonNull
  public final LinearLayout llFuncContainer;

  @NonNull
  public final TCustomPingFangMediumTextView tvCompanyName;

  @NonNull
  public final TextView tvGo2here;

  @NonNull
  public final TMUIPingFangRegularTextView tvReportTags;

  @NonNull
  public final TMUIPingFangRegularTextView tvSignCompany;

  @NonNull
  public final TMUIPingFangRegularTextView tvTraffic;

  @NonNull
  public final TMUIPingFangRegularTextView tvViewCount;

  /**
   * Private, so bind is the only creator and every field passed in has already passed its null
   * check.
   */
  private AdapterNearbyConstructionHorLayoutBinding(@NonNull TMUIRoundFrameLayout rootView,
      @NonNull TextView btnOnlineAsk, @NonNull TextView btnTel,
      @NonNull TMUIRoundButton btnViewCompanyDetail, @NonNull ConstraintLayout clTagsContainer,
      @NonNull TMUIFloatLayout floatLabel, @NonNull ImageView ivCompany,
      @NonNull TMUIRoundFrameLayout linRoot, @NonNull LinearLayout llFuncContainer,
      @NonNull TCustomPingFangMediumTextView tvCompanyName, @NonNull TextView tvGo2here,
      @NonNull TMUIPingFangRegularTextView tvReportTags,
      @NonNull TMUIPingFangRegularTextView tvSignCompany,
      @NonNull TMUIPingFangRegularTextView tvTraffic,
      @NonNull TMUIPingFangRegularTextView tvViewCount) {
    this.rootView = rootView;
    this.btnOnlineAsk = btnOnlineAsk;
    this.btnTel = btnTel;
    this.btnViewCompanyDetail = btnViewCompanyDetail;
    this.clTagsContainer = clTagsContainer;
    this.floatLabel = floatLabel;
    this.ivCompany = ivCompany;
    this.linRoot = linRoot;
    this.llFuncContainer = llFuncContainer;
    this.tvCompanyName = tvCompanyName;
    this.tvGo2here = tvGo2here;
    this.tvReportTags = tvReportTags;
    this.tvSignCompany = tvSignCompany;
    this.tvTraffic = tvTraffic;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public TMUIRoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNearbyConstructionHorLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the layout root's layout parameters are not resolved against a container
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNearbyConstructionHorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root. A non-null parent only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.adapter_nearby_construction_hor_layout, parent, false);
    if (attachToParent) {
      // Manual attach step. Passing attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNearbyConstructionHorLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that after a failed one it still holds the id to report.
    int id;
    // Breaking out of this block skips the return and falls to the throw. Only a pass in which all
    // thirteen lookups succeed constructs the binding.
    missingId: {
      id = R.id.btn_online_ask;
      TextView btnOnlineAsk = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineAsk == null) {
        break missingId;
      }

      id = R.id.btn_tel;
      TextView btnTel = ViewBindings.findChildViewById(rootView, id);
      if (btnTel == null) {
        break missingId;
      }

      id = R.id.btn_view_company_detail;
      TMUIRoundButton btnViewCompanyDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewCompanyDetail == null) {
        break missingId;
      }

      id = R.id.cl_tags_container;
      ConstraintLayout clTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTagsContainer == null) {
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

      // Cast instead of lookup, so there is no null check for this field. A root of another class
      // throws ClassCastException here, ahead of any missing-view error from the lookups that
      // follow.
      TMUIRoundFrameLayout linRoot = (TMUIRoundFrameLayout) rootView;

      id = R.id.ll_func_container;
      LinearLayout llFuncContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFuncContainer == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TCustomPingFangMediumTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_go2here;
      TextView tvGo2here = ViewBindings.findChildViewById(rootView, id);
      if (tvGo2here == null) {
        break missingId;
      }

      id = R.id.tv_report_tags;
      TMUIPingFangRegularTextView tvReportTags = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTags == null) {
        break missingId;
      }

      id = R.id.tv_sign_company;
      TMUIPingFangRegularTextView tvSignCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvSignCompany == null) {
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

      // The same cast as linRoot, so linRoot and getRoot() return one object.
      return new AdapterNearbyConstructionHorLayoutBinding((TMUIRoundFrameLayout) rootView,
          btnOnlineAsk, btnTel, btnViewCompanyDetail, clTagsContainer, floatLabel, ivCompany,
          linRoot, llFuncContainer, tvCompanyName, tvGo2here, tvReportTags, tvSignCompany,
          tvTraffic, tvViewCount);
    }
    // Converts the failed id into its resource name for the message, so the exception identifies
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required child fails here at bind time with NullPointerException, rather
    // than later when that field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
