/*
 * Binds the item_fragment_home_b_live_tab_textview layout, whose root is a
 * TCustomPingFangMediumTextView, to a holder exposing that root and one named view of the same
 * type. As in the other holders, inflate delegates to bind, which returns either a complete object
 * or throws.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class ItemFragmentHomeBLiveTabTextviewBinding implements ViewBinding {
  @NonNull
  private final TCustomPingFangMediumTextView rootView;

  @NonNull
  public final TCustomPingFangMediumTextView layoutItemStrategyDetailTagTitle;

  private ItemFragmentHomeBLiveTabTextviewBinding(@NonNull TCustomPingFangMediumTextView rootView,
      @NonNull TCustomPingFangMediumTextView layoutItemStrategyDetailTagTitle) {
    this.rootView = rootView;
    this.layoutItemStrategyDetailTagTitle = layoutItemStrategyDetailTagTitle;
  }

  @Override
  @NonNull
  public TCustomPingFangMediumTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentHomeBLiveTabTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentHomeBLiveTabTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fragment_home_b_live_tab_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentHomeBLiveTabTextviewBinding bind(@NonNull View rootView) {
    // findViewById also checks the view it is called on, so this lookup succeeds when rootView
    // itself carries the ID. With a single view to find, no labeled block is needed, and the name
    // is written straight into the message.
    TCustomPingFangMediumTextView layoutItemStrategyDetailTagTitle =
        rootView.findViewById(R.id.layout_item_strategy_detail_tag_title);
    if (layoutItemStrategyDetailTagTitle == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat("layoutItemStrategyDetailTagTitle"));
    }

    // A root that is not a TCustomPingFangMediumTextView throws ClassCastException here.
    return new ItemFragmentHomeBLiveTabTextviewBinding((TCustomPingFangMediumTextView) rootView,
        layoutItemStrategyDetailTagTitle);
  }
}
