/*
 * Binds the empty-result search layout, rooted in a NestedScrollView, which holds a
 * TMUIFloatLayout, two TCustomPingFangMediumTextView titles and a RecyclerView. bind resolves four
 * children by id in the order fl_hot_spot, hot_spot_title, ll_strategy_list, tv_hot_strategy.
 * llHotSpot is taken from the root itself, so getRoot and llHotSpot return the same scroll view.
 * Any missing child stops the search and throws a NullPointerException naming that child's id.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class SearchComEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TMUIFloatLayout flHotSpot;

  @NonNull
  public final TCustomPingFangMediumTextView hotSpotTitle;

  @NonNull
  public final NestedScrollView llHotSpot;

  @NonNull
  public final RecyclerView llStrategyList;

  @NonNull
  public final TCustomPingFangMediumTextView tvHotStrategy;

  private SearchComEmptyLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull TMUIFloatLayout flHotSpot, @NonNull TCustomPingFangMediumTextView hotSpotTitle,
      @NonNull NestedScrollView llHotSpot, @NonNull RecyclerView llStrategyList,
      @NonNull TCustomPingFangMediumTextView tvHotStrategy) {
    this.rootView = rootView;
    this.flHotSpot = flHotSpot;
    this.hotSpotTitle = hotSpotTitle;
    this.llHotSpot = llHotSpot;
    this.llStrategyList = llStrategyList;
    this.tvHotStrategy = tvHotStrategy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchComEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchComEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_com_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchComEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_hot_spot;
      TMUIFloatLayout flHotSpot = ViewBindings.findChildViewById(rootView, id);
      if (flHotSpot == null) {
        break missingId;
      }

      id = R.id.hot_spot_title;
      TCustomPingFangMediumTextView hotSpotTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotSpotTitle == null) {
        break missingId;
      }

      // The cast sits between lookups but changes no id, so its position matters only for
      // failures. A missing fl_hot_spot or hot_spot_title is reported before a root of the wrong
      // type, while a missing ll_strategy_list is reported only after the cast has succeeded.
      NestedScrollView llHotSpot = (NestedScrollView) rootView;

      id = R.id.ll_strategy_list;
      RecyclerView llStrategyList = ViewBindings.findChildViewById(rootView, id);
      if (llStrategyList == null) {
        break missingId;
      }

      id = R.id.tv_hot_strategy;
      TCustomPingFangMediumTextView tvHotStrategy = ViewBindings.findChildViewById(rootView, id);
      if (tvHotStrategy == null) {
        break missingId;
      }

      return new SearchComEmptyLayoutBinding((NestedScrollView) rootView, flHotSpot, hotSpotTitle,
          llHotSpot, llStrategyList, tvHotStrategy);
    }
    // For example, with the float layout and both titles present but the RecyclerView absent, id
    // still holds R.id.ll_strategy_list and the message names it, even though tv_hot_strategy was
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
