/*
 * Binds the psp_item_ad layout, a LinearLayout root containing an ObservableScrollView and a
 * LinearLayout found by ID. Both inflate overloads end in bind. bind looks up hsv_strategy_item_ad
 * before ll_strategy_item_ad_contain and returns a binding only when both exist. Otherwise it
 * throws with the name of the first missing ID.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.strategy.view.ObservableScrollView;

public final class PspItemAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ObservableScrollView hsvStrategyItemAd;

  /**
   * A child found by ID under the root, separate from the private rootView field even though both
   * have the LinearLayout type.
   */
  @NonNull
  public final LinearLayout llStrategyItemAdContain;

  private PspItemAdBinding(@NonNull LinearLayout rootView,
      @NonNull ObservableScrollView hsvStrategyItemAd,
      @NonNull LinearLayout llStrategyItemAdContain) {
    this.rootView = rootView;
    this.hsvStrategyItemAd = hsvStrategyItemAd;
    this.llStrategyItemAdContain = llStrategyItemAdContain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PspItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PspItemAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.psp_item_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PspItemAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hsv_strategy_item_ad;
      // The lookup result is cast to ObservableScrollView. A view of another class at this ID
      // would throw ClassCastException rather than reach the missing-ID path.
      ObservableScrollView hsvStrategyItemAd = ViewBindings.findChildViewById(rootView, id);
      if (hsvStrategyItemAd == null) {
        break missingId;
      }

      id = R.id.ll_strategy_item_ad_contain;
      LinearLayout llStrategyItemAdContain = ViewBindings.findChildViewById(rootView, id);
      if (llStrategyItemAdContain == null) {
        break missingId;
      }

      return new PspItemAdBinding((LinearLayout) rootView, hsvStrategyItemAd,
          llStrategyItemAdContain);
    }
    // Runs only after a break, when id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
