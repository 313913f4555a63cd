/*
 * Binds a LinearLayout root to three parallel sets of views, each set being a LinearLayout
 * container, a TCustomPingFangRegularTextView description, an ImageView, a TMUIRoundButton and a
 * TCustomPingFangMediumTextView title. inflate reads the company_detail_marchant_service_plan_a
 * layout and gives its root to bind. bind finds all fifteen children by id before creating the
 * binding, or throws on the first one that is absent. Ids and field names match the non-plan
 * variant; only the layout resource and the LinearLayout root type differ.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CompanyDetailMarchantServicePlanABinding implements ViewBinding {
  /**
   * Private and returned unchanged by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each suffix 1, 2 or 3 marks one set. The set's container, description, image, reserve button
   * and title carry that same suffix in field name and resource id.
   */
  @NonNull
  public final LinearLayout companyService1;

  @NonNull
  public final LinearLayout companyService2;

  @NonNull
  public final LinearLayout companyService3;

  /**
   * Descriptions and titles use two different text view types; each field is filled by a lookup
   * typed to match it.
   */
  @NonNull
  public final TCustomPingFangRegularTextView serviceDesc1;

  @NonNull
  public final TCustomPingFangRegularTextView serviceDesc2;

  @NonNull
  public final TCustomPingFangRegularTextView serviceDesc3;

  @NonNull
  public final ImageView serviceImg1;

  @NonNull
  public final ImageView serviceImg2;

  @NonNull
  public final ImageView serviceImg3;

  /**
   * Buttons are only located here; no listeners, text or visibility are set on them in this class.
   */
  @NonNull
  public final TMUIRoundButton serviceReserve1;

  @NonNull
  public final TMUIRoundButton serviceReserve2;

  @NonNull
  public final TMUIRoundButton serviceReserve3;

  @NonNull
  public final TCustomPingFangMediumTextView serviceTitle1;

  @NonNull
  public final TCustomPingFangMediumTextView serviceTitle2;

  @NonNull
  public final TCustomPingFangMediumTextView serviceTitle3;

  /**
   * Reached only from bind, with the fifteen children in declaration order. Arguments of equal
   * type can be swapped without a compile error, so the order in bind's call has to match.
   */
  private CompanyDetailMarchantServicePlanABinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout companyService1, @NonNull LinearLayout companyService2,
      @NonNull LinearLayout companyService3, @NonNull TCustomPingFangRegularTextView serviceDesc1,
      @NonNull TCustomPingFangRegularTextView serviceDesc2,
      @NonNull TCustomPingFangRegularTextView serviceDesc3, @NonNull ImageView serviceImg1,
      @NonNull ImageView serviceImg2, @NonNull ImageView serviceImg3,
      @NonNull TMUIRoundButton serviceReserve1, @NonNull TMUIRoundButton serviceReserve2,
      @NonNull TMUIRoundButton serviceReserve3, @NonNull TCustomPingFangMediumTextView serviceTitle1,
      @NonNull TCustomPingFangMediumTextView serviceTitle2,
      @NonNull TCustomPingFangMediumTextView serviceTitle3) {
    this.rootView = rootView;
    this.companyService1 = companyService1;
    this.companyService2 = companyService2;
    this.companyService3 = companyService3;
    this.serviceDesc1 = serviceDesc1;
    this.serviceDesc2 = serviceDesc2;
    this.serviceDesc3 = serviceDesc3;
    this.serviceImg1 = serviceImg1;
    this.serviceImg2 = serviceImg2;
    this.serviceImg3 = serviceImg3;
    this.serviceReserve1 = serviceReserve1;
    this.serviceReserve2 = serviceReserve2;
    this.serviceReserve3 = serviceReserve3;
    this.serviceTitle1 = serviceTitle1;
    this.serviceTitle2 = serviceTitle2;
    this.serviceTitle3 = serviceTitle3;
  }

  /**
   * Gives callers the root without a cast, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, producing a detached view.
   */
  @NonNull
  public static CompanyDetailMarchantServicePlanABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailMarchantServicePlanABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; a
    // non-null parent only contributes layout parameters. Adding to the parent happens separately,
    // once.
    View root = inflater.inflate(R.layout.company_detail_marchant_service_plan_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailMarchantServicePlanABinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still set to it, so only that one is reported. For
    // instance, if service_img_1 is missing, six lookups succeed, the seventh fails, and the
    // message names service_img_1.
    missingId: {
      id = R.id.company_service_1;
      LinearLayout companyService1 = ViewBindings.findChildViewById(rootView, id);
      if (companyService1 == null) {
        break missingId;
      }

      id = R.id.company_service_2;
      LinearLayout companyService2 = ViewBindings.findChildViewById(rootView, id);
      if (companyService2 == null) {
        break missingId;
      }

      id = R.id.company_service_3;
      LinearLayout companyService3 = ViewBindings.findChildViewById(rootView, id);
      if (companyService3 == null) {
        break missingId;
      }

      id = R.id.service_desc_1;
      TCustomPingFangRegularTextView serviceDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (serviceDesc1 == null) {
        break missingId;
      }

      id = R.id.service_desc_2;
      TCustomPingFangRegularTextView serviceDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (serviceDesc2 == null) {
        break missingId;
      }

      id = R.id.service_desc_3;
      TCustomPingFangRegularTextView serviceDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (serviceDesc3 == null) {
        break missingId;
      }

      id = R.id.service_img_1;
      ImageView serviceImg1 = ViewBindings.findChildViewById(rootView, id);
      if (serviceImg1 == null) {
        break missingId;
      }

      id = R.id.service_img_2;
      ImageView serviceImg2 = ViewBindings.findChildViewById(rootView, id);
      if (serviceImg2 == null) {
        break missingId;
      }

      id = R.id.service_img_3;
      ImageView serviceImg3 = ViewBindings.findChildViewById(rootView, id);
      if (serviceImg3 == null) {
        break missingId;
      }

      id = R.id.service_reserve_1;
      TMUIRoundButton serviceReserve1 = ViewBindings.findChildViewById(rootView, id);
      if (serviceReserve1 == null) {
        break missingId;
      }

      id = R.id.service_reserve_2;
      TMUIRoundButton serviceReserve2 = ViewBindings.findChildViewById(rootView, id);
      if (serviceReserve2 == null) {
        break missingId;
      }

      id = R.id.service_reserve_3;
      TMUIRoundButton serviceReserve3 = ViewBindings.findChildViewById(rootView, id);
      if (serviceReserve3 == null) {
        break missingId;
      }

      id = R.id.service_title_1;
      TCustomPingFangMediumTextView serviceTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle1 == null) {
        break missingId;
      }

      id = R.id.service_title_2;
      TCustomPingFangMediumTextView serviceTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle2 == null) {
        break missingId;
      }

      id = R.id.service_title_3;
      TCustomPingFangMediumTextView serviceTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle3 == null) {
        break missingId;
      }

      // Requires a LinearLayout root; passing a root inflated from the RelativeLayout-rooted
      // variant would throw ClassCastException here even though every id is found.
      return new CompanyDetailMarchantServicePlanABinding((LinearLayout) rootView, companyService1,
          companyService2, companyService3, serviceDesc1, serviceDesc2, serviceDesc3, serviceImg1,
          serviceImg2, serviceImg3, serviceReserve1, serviceReserve2, serviceReserve3,
          serviceTitle1, serviceTitle2, serviceTitle3);
    }
    // Converts the failed id to its package:type/entry resource name and appends it to the fixed
    // prefix for the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
