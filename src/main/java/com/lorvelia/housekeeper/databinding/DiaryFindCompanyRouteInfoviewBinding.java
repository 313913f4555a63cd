/*
 * Wraps the diary_find_company_route_infoview layout, exposing a route container and the address,
 * company name and distance texts under a LinearLayout root. The inflate methods build the tree
 * and pass it to bind. bind checks the four children in a fixed order and builds the holder only
 * when all are found; otherwise it throws, naming the first id that was absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class DiaryFindCompanyRouteInfoviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout startRouteLinearlayout;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtDistance;

  private DiaryFindCompanyRouteInfoviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout startRouteLinearlayout, @NonNull TextView txtAddress,
      @NonNull TextView txtCompanyName, @NonNull TextView txtDistance) {
    this.rootView = rootView;
    this.startRouteLinearlayout = startRouteLinearlayout;
    this.txtAddress = txtAddress;
    this.txtCompanyName = txtCompanyName;
    this.txtDistance = txtDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryFindCompanyRouteInfoviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryFindCompanyRouteInfoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.diary_find_company_route_infoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryFindCompanyRouteInfoviewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; for instance, if the first three children are found
    // but txt_distance is not, the message names txt_distance.
    int id;
    missingId: {
      id = R.id.start_route_linearlayout;
      LinearLayout startRouteLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (startRouteLinearlayout == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_company_name;
      TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new DiaryFindCompanyRouteInfoviewBinding((LinearLayout) rootView,
          startRouteLinearlayout, txtAddress, txtCompanyName, txtDistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
