/*
 * Holds typed references to the views of the fragment_nearby_companies layout, so callers reach
 * them without repeated lookups. inflate inflates the layout and passes its root to bind, and bind
 * can also be called on a root that is already inflated. bind finds each required child by ID in a
 * fixed order and throws at the first absent one, so a returned binding has every field non-null.
 * Every field is a plain view found by ID, except parentConst, which is the root itself cast to
 * ConstraintLayout.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.mirovo.tmui.layout.TMUILinearLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;
import com.lorvelia.housekeeper.base.view.RoundRectView;

/**
 * The constructor is private, so bind is the only way to create an instance. Fields are final and
 * fixed to the tree they were found in.
 */
public final class FragmentNearbyCompaniesBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. It is the same object as parentConst.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TCustomPingFangMediumTextView btnLocation;

  @NonNull
  public final TMUIRoundButton btnOperationHintFragmentNearbyCompanies;

  @NonNull
  public final TCustomPingFangMediumTextView btnSwitch;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RoundConstraintLayout flHintContainerFragmentNearbyCompanies;

  @NonNull
  public final Guideline guideIntroFragmentNearbyCompanies;

  @NonNull
  public final RoundRectView idBarShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIconHintFragmentNearbyCompanies;

  @NonNull
  public final TMUILinearLayout linLocation;

  @NonNull
  public final TMUILinearLayout linSwitch;

  @NonNull
  public final MapView mapView;

  /**
   * Filled by casting the root rather than by an ID lookup, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout parentConst;

  @NonNull
  public final RecyclerView recyclerViewHor;

  @NonNull
  public final RecyclerView rvTagFragmentNearbyCompanies;

  @NonNull
  public final Space space;

  @NonNull
  public final TMUIPingFangRegularTextView tvDescriptionHintFragmentNearbyCompanies;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitleHintFragmentNearbyCompanies;

  /**
   * Private so that every argument has already passed bind's null checks.
   */
  private FragmentNearbyCompaniesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TCustomPingFangMediumTextView btnLocation,
      @NonNull TMUIRoundButton btnOperationHintFragmentNearbyCompanies,
      @NonNull TCustomPingFangMediumTextView btnSwitch, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RoundConstraintLayout flHintContainerFragmentNearbyCompanies,
      @NonNull Guideline guideIntroFragmentNearbyCompanies, @NonNull RoundRectView idBarShare,
      @NonNull ImageView ivBack, @NonNull ImageView ivIconHintFragmentNearbyCompanies,
      @NonNull TMUILinearLayout linLocation, @NonNull TMUILinearLayout linSwitch,
      @NonNull MapView mapView, @NonNull ConstraintLayout parentConst,
      @NonNull RecyclerView recyclerViewHor, @NonNull RecyclerView rvTagFragmentNearbyCompanies,
      @NonNull Space space,
      @NonNull TMUIPingFangRegularTextView tvDescriptionHintFragmentNearbyCompanies,
      @NonNull TMUIPingFangRegularTextView tvTitleHintFragmentNearbyCompanies) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.btnOperationHintFragmentNearbyCompanies = btnOperationHintFragmentNearbyCompanies;
    this.btnSwitch = btnSwitch;
    this.coordinatorLayout = coordinatorLayout;
    this.flHintContainerFragmentNearbyCompanies = flHintContainerFragmentNearbyCompanies;
    this.guideIntroFragmentNearbyCompanies = guideIntroFragmentNearbyCompanies;
    this.idBarShare = idBarShare;
    this.ivBack = ivBack;
    this.ivIconHintFragmentNearbyCompanies = ivIconHintFragmentNearbyCompanies;
    this.linLocation = linLocation;
    this.linSwitch = linSwitch;
    this.mapView = mapView;
    this.parentConst = parentConst;
    this.recyclerViewHor = recyclerViewHor;
    this.rvTagFragmentNearbyCompanies = rvTagFragmentNearbyCompanies;
    this.space = space;
    this.tvDescriptionHintFragmentNearbyCompanies = tvDescriptionHintFragmentNearbyCompanies;
    this.tvTitleHintFragmentNearbyCompanies = tvTitleHintFragmentNearbyCompanies;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The view a fragment host shows as its content. All bound fields live beneath it.
    return rootView;
  }

  @NonNull
  public static FragmentNearbyCompaniesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the root. Prefer the three-argument form when
    // a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyCompaniesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own top view. Passing parent still lets
    // the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_nearby_companies, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, and the lookups start from the same root either way.
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyCompaniesBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id left at the ID just tried, so
    // the message after the block names it. Falling through to the return means all lookups
    // passed.
    missingId: {
      id = R.id.btn_location;
      // findChildViewById returns null when no descendant has this ID. The result is cast to the
      // declared type, so a view of another class under this ID throws ClassCastException.
      TCustomPingFangMediumTextView btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_operation_hint_fragment_nearby_companies;
      TMUIRoundButton btnOperationHintFragmentNearbyCompanies = ViewBindings.findChildViewById(rootView, id);
      if (btnOperationHintFragmentNearbyCompanies == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      TCustomPingFangMediumTextView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fl_hint_container_fragment_nearby_companies;
      RoundConstraintLayout flHintContainerFragmentNearbyCompanies = ViewBindings.findChildViewById(rootView, id);
      if (flHintContainerFragmentNearbyCompanies == null) {
        break missingId;
      }

      id = R.id.guide_intro_fragment_nearby_companies;
      Guideline guideIntroFragmentNearbyCompanies = ViewBindings.findChildViewById(rootView, id);
      if (guideIntroFragmentNearbyCompanies == null) {
        break missingId;
      }

      id = R.id.id_bar_share;
      RoundRectView idBarShare = ViewBindings.findChildViewById(rootView, id);
      if (idBarShare == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon_hint_fragment_nearby_companies;
      ImageView ivIconHintFragmentNearbyCompanies = ViewBindings.findChildViewById(rootView, id);
      if (ivIconHintFragmentNearbyCompanies == null) {
        break missingId;
      }

      id = R.id.lin_location;
      TMUILinearLayout linLocation = ViewBindings.findChildViewById(rootView, id);
      if (linLocation == null) {
        break missingId;
      }

      id = R.id.lin_switch;
      TMUILinearLayout linSwitch = ViewBindings.findChildViewById(rootView, id);
      if (linSwitch == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a ConstraintLayout throws ClassCastException here,
      // before the later lookups run.
      ConstraintLayout parentConst = (ConstraintLayout) rootView;

      id = R.id.recycler_view_hor;
      RecyclerView recyclerViewHor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHor == null) {
        break missingId;
      }

      id = R.id.rv_tag_fragment_nearby_companies;
      RecyclerView rvTagFragmentNearbyCompanies = ViewBindings.findChildViewById(rootView, id);
      if (rvTagFragmentNearbyCompanies == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_description_hint_fragment_nearby_companies;
      TMUIPingFangRegularTextView tvDescriptionHintFragmentNearbyCompanies = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionHintFragmentNearbyCompanies == null) {
        break missingId;
      }

      id = R.id.tv_title_hint_fragment_nearby_companies;
      TMUIPingFangRegularTextView tvTitleHintFragmentNearbyCompanies = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHintFragmentNearbyCompanies == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root is cast again for rootView, making it
      // the same object as parentConst.
      return new FragmentNearbyCompaniesBinding((ConstraintLayout) rootView, btnLocation,
          btnOperationHintFragmentNearbyCompanies, btnSwitch, coordinatorLayout,
          flHintContainerFragmentNearbyCompanies, guideIntroFragmentNearbyCompanies, idBarShare,
          ivBack, ivIconHintFragmentNearbyCompanies, linLocation, linSwitch, mapView, parentConst,
          recyclerViewHor, rvTagFragmentNearbyCompanies, space,
          tvDescriptionHintFragmentNearbyCompanies, tvTitleHintFragmentNearbyCompanies);
    }
    // Turns the numeric ID of the failed lookup into its full resource name. For example, an
    // absent guideline gives com.lorvelia.housekeeper:id/guide_intro_fragment_nearby_companies.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever holds a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
