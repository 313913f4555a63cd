/*
 * Binds the item_live_room_tab_live layout, a PercentLinearLayout root holding two
 * ItemLiveRoomTabLiveSingle children, to typed fields. Callers reach the pair through itemView0
 * and itemView1 after inflate or bind. bind checks both IDs before the private constructor runs.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.appview.ItemLiveRoomTabLiveSingle;
import com.zhy.android.percent.support.PercentLinearLayout;

public final class ItemLiveRoomTabLiveBinding implements ViewBinding {
  @NonNull
  private final PercentLinearLayout rootView;

  @NonNull
  public final ItemLiveRoomTabLiveSingle itemView0;

  @NonNull
  public final ItemLiveRoomTabLiveSingle itemView1;

  private ItemLiveRoomTabLiveBinding(@NonNull PercentLinearLayout rootView,
      @NonNull ItemLiveRoomTabLiveSingle itemView0, @NonNull ItemLiveRoomTabLiveSingle itemView1) {
    this.rootView = rootView;
    this.itemView0 = itemView0;
    this.itemView1 = itemView1;
  }

  @Override
  @NonNull
  public PercentLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomTabLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomTabLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params at inflation. The explicit addView that follows runs
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_live_room_tab_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomTabLiveBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // itemView0 is looked up before itemView1. If item_view0 is missing, the exception reports
    // "itemView0" even when item_view1 is absent too.
    missingId: {
      id = R.id.item_view0;
      missingName = "itemView0";
      ItemLiveRoomTabLiveSingle itemView0 = rootView.findViewById(id);
      if (itemView0 == null) {
        break missingId;
      }

      id = R.id.item_view1;
      missingName = "itemView1";
      ItemLiveRoomTabLiveSingle itemView1 = rootView.findViewById(id);
      if (itemView1 == null) {
        break missingId;
      }

      // The cast assumes the root is a PercentLinearLayout; any other root throws
      // ClassCastException.
      return new ItemLiveRoomTabLiveBinding((PercentLinearLayout) rootView, itemView0, itemView1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
