/*
 * Binds a RelativeLayout root to fifteen child views arranged as three numbered sets. Each set has
 * a LinearLayout container, a TCustomPingFangRegularTextView description, an ImageView, a
 * TMUIRoundButton and a TCustomPingFangMediumTextView title. The inflate overloads read the
 * company_detail_marchant_service layout and pass its root to bind. bind looks each child up by id
 * and constructs the binding only once all fifteen are found. A single missing id aborts the whole
 * bind with an exception naming that id, so callers never receive a partly filled binding.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CompanyDetailMarchantServiceBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot with its concrete RelativeLayout type, so callers need
   * no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields are grouped by the suffix 1, 2 or 3. Within a group, the container, description, image,
   * reserve button and title share that suffix in both the field name and the resource id.
   */
  @NonNull
  public final LinearLayout companyService1;

  @NonNull
  public final LinearLayout companyService2;

  @NonNull
  public final LinearLayout companyService3;

  /**
   * The descriptions are TCustomPingFangRegularTextView and the titles further down are
   * TCustomPingFangMediumTextView. bind looks each one up with its matching type.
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
   * The reserve controls are found by id like every other child; nothing in this class attaches
   * listeners or sets state on them.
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
   * Takes the root plus fifteen children in field order. Several parameters share a type, so
   * swapping two arguments in bind's call would still compile but would bind the wrong view.
   */
  private CompanyDetailMarchantServiceBinding(@NonNull RelativeLayout rootView,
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
   * Returns the same RelativeLayout that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached view: no parent supplies layout parameters and nothing is attached.
   */
  @NonNull
  public static CompanyDetailMarchantServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailMarchantServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, which is what bind needs. Attaching, when requested, happens once, just after this
    // call.
    View root = inflater.inflate(R.layout.company_detail_marchant_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailMarchantServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The fifteen lookups go containers, descriptions, images, reserve buttons, then titles. A
    // layout missing only service_reserve_2 passes the first ten, breaks at the eleventh, and
    // reports service_reserve_2.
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

      // The cast requires a RelativeLayout root. The plan A class looks up the same fifteen ids
      // but casts its root to LinearLayout, so the two bindings cannot share one root view.
      return new CompanyDetailMarchantServiceBinding((RelativeLayout) rootView, companyService1,
          companyService2, companyService3, serviceDesc1, serviceDesc2, serviceDesc3, serviceImg1,
          serviceImg2, serviceImg3, serviceReserve1, serviceReserve2, serviceReserve3,
          serviceTitle1, serviceTitle2, serviceTitle3);
    }
    // id still holds the failed lookup. getResourceName gives its package:type/entry name, which
    // is appended to the fixed prefix before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
