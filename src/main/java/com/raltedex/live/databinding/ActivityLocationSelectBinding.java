/*
 * Wraps the location-select layout so callers reach its twelve child views through typed public
 * fields instead of repeated lookups. Both inflate overloads inflate the layout and pass its root
 * to bind. bind resolves every child by ID in a fixed order and then either builds the instance or
 * throws. The instance keeps no other state, and all its fields are final, so it stays valid for
 * as long as the caller holds the view tree.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.view.LiveSelectSexViewNew;
import com.raltedex.live.view.LocationSelectView;
import com.sd.lib.statelayout.FStateLayout;
import com.sd.lib.views.FRecyclerView;

/**
 * Holds the views of the activity_location_select layout, looked up once by ID.
 */
public final class ActivityLocationSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlAutoLocate;

  @NonNull
  public final RelativeLayout rlLocationSelect;

  @NonNull
  public final RelativeLayout rlSexSelect;

  @NonNull
  public final FRecyclerView rvLocationList;

  @NonNull
  public final LiveSelectSexViewNew sexAll;

  @NonNull
  public final LiveSelectSexViewNew sexFemale;

  @NonNull
  public final LiveSelectSexViewNew sexMale;

  @NonNull
  public final LocationSelectView tvCurrentLocation;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRefreshLocation;

  @NonNull
  public final TextView tvSexSelect;

  @NonNull
  public final FStateLayout viewStateLayout;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every argument for null; it stores the references and checks nothing itself.
   */
  private ActivityLocationSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlAutoLocate, @NonNull RelativeLayout rlLocationSelect,
      @NonNull RelativeLayout rlSexSelect, @NonNull FRecyclerView rvLocationList,
      @NonNull LiveSelectSexViewNew sexAll, @NonNull LiveSelectSexViewNew sexFemale,
      @NonNull LiveSelectSexViewNew sexMale, @NonNull LocationSelectView tvCurrentLocation,
      @NonNull TextView tvLocation, @NonNull TextView tvRefreshLocation,
      @NonNull TextView tvSexSelect, @NonNull FStateLayout viewStateLayout) {
    this.rootView = rootView;
    this.rlAutoLocate = rlAutoLocate;
    this.rlLocationSelect = rlLocationSelect;
    this.rlSexSelect = rlSexSelect;
    this.rvLocationList = rvLocationList;
    this.sexAll = sexAll;
    this.sexFemale = sexFemale;
    this.sexMale = sexMale;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvLocation = tvLocation;
    this.tvRefreshLocation = tvRefreshLocation;
    this.tvSexSelect = tvSexSelect;
    this.viewStateLayout = viewStateLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is attached nowhere and gets no LayoutParams from a
    // container; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build LayoutParams for the
    // root from the parent's type, and root stays the returned view; inflating with attach true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_location_select, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationSelectBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup, for the error message.
    String missingId;
    // The labeled block works as an early exit: any failed lookup breaks straight to the throw
    // below, so reaching the return means all twelve views were found. Lookups run in field order,
    // so only the first gap is reported; with both sex_male and tv_location absent, the message
    // names sexMale.
    missingId: {
      missingId = "rlAutoLocate";
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID; a view of another class under that ID makes the cast throw ClassCastException.
      RelativeLayout rlAutoLocate = (RelativeLayout) rootView.findViewById(R.id.rl_auto_locate);
      if (rlAutoLocate == null) {
        break missingId;
      }

      missingId = "rlLocationSelect";
      RelativeLayout rlLocationSelect = (RelativeLayout) rootView.findViewById(R.id.rl_location_select);
      if (rlLocationSelect == null) {
        break missingId;
      }

      missingId = "rlSexSelect";
      RelativeLayout rlSexSelect = (RelativeLayout) rootView.findViewById(R.id.rl_sex_select);
      if (rlSexSelect == null) {
        break missingId;
      }

      missingId = "rvLocationList";
      FRecyclerView rvLocationList = (FRecyclerView) rootView.findViewById(R.id.rv_location_list);
      if (rvLocationList == null) {
        break missingId;
      }

      missingId = "sexAll";
      LiveSelectSexViewNew sexAll = (LiveSelectSexViewNew) rootView.findViewById(R.id.sex_all);
      if (sexAll == null) {
        break missingId;
      }

      missingId = "sexFemale";
      LiveSelectSexViewNew sexFemale = (LiveSelectSexViewNew) rootView.findViewById(R.id.sex_female);
      if (sexFemale == null) {
        break missingId;
      }

      missingId = "sexMale";
      LiveSelectSexViewNew sexMale = (LiveSelectSexViewNew) rootView.findViewById(R.id.sex_male);
      if (sexMale == null) {
        break missingId;
      }

      missingId = "tvCurrentLocation";
      LocationSelectView tvCurrentLocation = (LocationSelectView) rootView.findViewById(R.id.tv_current_location);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      missingId = "tvLocation";
      TextView tvLocation = (TextView) rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      missingId = "tvRefreshLocation";
      TextView tvRefreshLocation = (TextView) rootView.findViewById(R.id.tv_refresh_location);
      if (tvRefreshLocation == null) {
        break missingId;
      }

      missingId = "tvSexSelect";
      TextView tvSexSelect = (TextView) rootView.findViewById(R.id.tv_sex_select);
      if (tvSexSelect == null) {
        break missingId;
      }

      missingId = "viewStateLayout";
      FStateLayout viewStateLayout = (FStateLayout) rootView.findViewById(R.id.view_state_layout);
      if (viewStateLayout == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so a tree whose root has another class fails
      // with ClassCastException even when every child is present.
      return new ActivityLocationSelectBinding((RelativeLayout) rootView, rlAutoLocate,
          rlLocationSelect, rlSexSelect, rvLocationList, sexAll, sexFemale, sexMale,
          tvCurrentLocation, tvLocation, tvRefreshLocation, tvSexSelect, viewStateLayout);
    }
    // Reached only through a break; the message carries the camel-case field name, not the
    // resource name, for example "Missing required view with ID: rvLocationList" when
    // rv_location_list is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
