/*
 * Builds typed references to the views of the hm_item_company_work_site layout: a ConstraintLayout
 * root holding a title, a round frame around a MapView, and a RecyclerView. Both inflate overloads
 * end in bind. bind looks up each child view by id and either returns a binding with all four set
 * or throws, naming the first id it could not find. Callers then reach the views through the
 * public final fields and the root through getRoot.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.mirovo.tmui.widget.round.TMUIRoundFrameLayout;
import com.lorvelia.housekeeper.R;

public final class HmItemCompanyWorkSiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TMUIRoundFrameLayout mapLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  private HmItemCompanyWorkSiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTitle, @NonNull TMUIRoundFrameLayout mapLayout,
      @NonNull MapView mapView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.mapLayout = mapLayout;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemCompanyWorkSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemCompanyWorkSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still given to the inflater with attachToRoot false, so the root gets layout
    // params from the parent without being added to it. Adding happens only on the next line when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.hm_item_company_work_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemCompanyWorkSiteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.map_layout;
      TMUIRoundFrameLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed, so a missing view is reported
      // before a root of the wrong type would raise ClassCastException.
      return new HmItemCompanyWorkSiteBinding((ConstraintLayout) rootView, itemTitle, mapLayout,
          mapView, recyclerView);
    }
    // Reached only through a break, with id still holding the lookup that failed. If map_view and
    // recycler_view were both absent, map_view is checked first and is the one named, in the
    // package:id/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
