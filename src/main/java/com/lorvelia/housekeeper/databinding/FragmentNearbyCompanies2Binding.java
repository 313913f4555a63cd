/*
 * Holds typed references to the views of the fragment_nearby_companies2 layout, so callers reach
 * them without repeated lookups. Callers get an instance from inflate, which inflates the layout
 * and hands the root to bind, or they call bind directly on a root that is already inflated. bind
 * looks up each required child by ID in a fixed order and throws at the first one that is absent,
 * so a returned binding has every field non-null. The view with ID item_bottom is wrapped in its
 * own ItemNearbyBottomBinding, and the root itself must be a ConstraintLayout, which also fills
 * parentConst.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.mirovo.tmui.layout.TMUILinearLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;
import com.lorvelia.housekeeper.base.view.RoundRectView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so the references stay tied to the view tree they were found in.
 */
public final class FragmentNearbyCompanies2Binding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns. The same object is also exposed as
   * parentConst.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIActionBar actionBar;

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

  /**
   * A nested binding rather than a raw view. bind builds it with ItemNearbyBottomBinding.bind on
   * the view whose ID is item_bottom.
   */
  @NonNull
  public final ItemNearbyBottomBinding itemBottom;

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
   * Not looked up by ID. bind casts the root itself to ConstraintLayout and stores it here, so
   * this is the same object as rootView.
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
  public final TextView tvSearch;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitleHintFragmentNearbyCompanies;

  /**
   * Private, so every instance passes through bind, which has already checked that each argument
   * was found.
   */
  private FragmentNearbyCompanies2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIActionBar actionBar, @NonNull TCustomPingFangMediumTextView btnLocation,
      @NonNull TMUIRoundButton btnOperationHintFragmentNearbyCompanies,
      @NonNull TCustomPingFangMediumTextView btnSwitch, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RoundConstraintLayout flHintContainerFragmentNearbyCompanies,
      @NonNull Guideline guideIntroFragmentNearbyCompanies, @NonNull RoundRectView idBarShare,
      @NonNull ItemNearbyBottomBinding itemBottom, @NonNull ImageView ivBack,
      @NonNull ImageView ivIconHintFragmentNearbyCompanies, @NonNull TMUILinearLayout linLocation,
      @NonNull TMUILinearLayout linSwitch, @NonNull MapView mapView,
      @NonNull ConstraintLayout parentConst, @NonNull RecyclerView recyclerViewHor,
      @NonNull RecyclerView rvTagFragmentNearbyCompanies, @NonNull Space space,
      @NonNull TMUIPingFangRegularTextView tvDescriptionHintFragmentNearbyCompanies,
      @NonNull TextView tvSearch,
      @NonNull TMUIPingFangRegularTextView tvTitleHintFragmentNearbyCompanies) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnLocation = btnLocation;
    this.btnOperationHintFragmentNearbyCompanies = btnOperationHintFragmentNearbyCompanies;
    this.btnSwitch = btnSwitch;
    this.coordinatorLayout = coordinatorLayout;
    this.flHintContainerFragmentNearbyCompanies = flHintContainerFragmentNearbyCompanies;
    this.guideIntroFragmentNearbyCompanies = guideIntroFragmentNearbyCompanies;
    this.idBarShare = idBarShare;
    this.itemBottom = itemBottom;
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
    this.tvSearch = tvSearch;
    this.tvTitleHintFragmentNearbyCompanies = tvTitleHintFragmentNearbyCompanies;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view a fragment host shows as its content. Every field was found somewhere
    // beneath it.
    return rootView;
  }

  @NonNull
  public static FragmentNearbyCompanies2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container. Use the three-argument form when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyCompanies2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterward, so root is the
    // layout's own top view rather than the parent. Passing parent still lets the inflater build
    // matching layout params.
    View root = inflater.inflate(R.layout.fragment_nearby_companies2, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups start from the layout's root in both branches, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyCompanies2Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the ID just tried, so
    // the code after the block knows which view to name. Reaching the return inside means every
    // lookup passed.
    missingId: {
      id = R.id.action_bar;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // ID. Its result is cast to the declared type, so a view of another class under this ID
      // fails with ClassCastException instead.
      TMUIActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_location;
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

      id = R.id.item_bottom;
      // Taken as a plain View because it is the root of another layout. It is wrapped only after
      // the null check passes.
      View itemBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemBottom == null) {
        break missingId;
      }
      // The nested bind runs its own checks, so a view missing inside that layout makes it throw
      // with that layout's missing ID, before the lookups below run.
      ItemNearbyBottomBinding binditemBottom = ItemNearbyBottomBinding.bind(itemBottom);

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

      // This cast has no check, so a root that is not a ConstraintLayout throws ClassCastException
      // here, ahead of the remaining lookups. No null test is needed because rootView is required
      // to be non-null.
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

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title_hint_fragment_nearby_companies;
      TMUIPingFangRegularTextView tvTitleHintFragmentNearbyCompanies = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHintFragmentNearbyCompanies == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast again for the rootView field, so
      // rootView and parentConst refer to one object.
      return new FragmentNearbyCompanies2Binding((ConstraintLayout) rootView, actionBar,
          btnLocation, btnOperationHintFragmentNearbyCompanies, btnSwitch, coordinatorLayout,
          flHintContainerFragmentNearbyCompanies, guideIntroFragmentNearbyCompanies, idBarShare,
          binditemBottom, ivBack, ivIconHintFragmentNearbyCompanies, linLocation, linSwitch,
          mapView, parentConst, recyclerViewHor, rvTagFragmentNearbyCompanies, space,
          tvDescriptionHintFragmentNearbyCompanies, tvSearch, tvTitleHintFragmentNearbyCompanies);
    }
    // Converts the numeric ID of the failed lookup into its full resource name for the message.
    // For example, an absent map view gives com.lorvelia.housekeeper:id/map_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
