/*
 * Binds a layout made of a single TCustomPingFangMediumTextView, which is both the root and the
 * tag title, so there is no child lookup and no missing-id error path. inflate inflates the
 * resource and passes the root to bind, which only checks it for null and casts it.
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

public final class LayoutItemStrategyDetailTabTvBinding implements ViewBinding {
  @NonNull
  private final TCustomPingFangMediumTextView rootView;

  /**
   * Refers to the same object as rootView, so a change made through either reference affects the
   * one view.
   */
  @NonNull
  public final TCustomPingFangMediumTextView layoutItemStrategyDetailTagTitle;

  private LayoutItemStrategyDetailTabTvBinding(@NonNull TCustomPingFangMediumTextView rootView,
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
  public static LayoutItemStrategyDetailTabTvBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStrategyDetailTabTvBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_strategy_detail_tab_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStrategyDetailTabTvBinding bind(@NonNull View rootView) {
    // An explicit null check is needed here, since there is no child lookup that would fail first;
    // the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TCustomPingFangMediumTextView.
    TCustomPingFangMediumTextView layoutItemStrategyDetailTagTitle = (TCustomPingFangMediumTextView) rootView;

    return new LayoutItemStrategyDetailTabTvBinding((TCustomPingFangMediumTextView) rootView,
        layoutItemStrategyDetailTagTitle);
  }
}
