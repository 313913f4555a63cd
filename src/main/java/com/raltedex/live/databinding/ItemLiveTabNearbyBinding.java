/*
 * Binds the item_live_tab_nearby layout: a LinearLayout root with one required child of type
 * ItemLiveTabNewSingle under item_view0. inflate creates the root and, when asked, adds it to a
 * parent before bind wraps it; if item_view0 is absent, bind throws a NullPointerException naming
 * itemView0.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.appview.ItemLiveTabNewSingle;

public final class ItemLiveTabNearbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemLiveTabNewSingle itemView0;

  private ItemLiveTabNearbyBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLiveTabNewSingle itemView0) {
    this.rootView = rootView;
    this.itemView0 = itemView0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTabNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTabNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns this item's root; a true attachToParent then
    // adds it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_tab_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTabNearbyBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up; reported if that view is missing.
    String name;
    missingId: {
      name = "itemView0";
      // A view with this ID but another type throws ClassCastException here, since the generic
      // findViewById result is cast on assignment.
      ItemLiveTabNewSingle itemView0 = rootView.findViewById(R.id.item_view0);
      if (itemView0 == null) {
        break missingId;
      }

      return new ItemLiveTabNearbyBinding((LinearLayout) rootView, itemView0);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
