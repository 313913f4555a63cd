/*
 * Binds the adapter_material_today_wanna_buy_item layout, whose root is a single ImageView. bind
 * casts the given view, with no child lookup, and getRoot and ivBuy return the same object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class AdapterMaterialTodayWannaBuyItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivBuy;

  private AdapterMaterialTodayWannaBuyItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivBuy) {
    this.rootView = rootView;
    this.ivBuy = ivBuy;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMaterialTodayWannaBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMaterialTodayWannaBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching afterwards keeps root as the
    // ImageView.
    View root = inflater.inflate(R.layout.adapter_material_today_wanna_buy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMaterialTodayWannaBuyItemBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because @NonNull is not checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than looked up, so a wrong type fails with ClassCastException, not
    // with a missing-view message.
    ImageView ivBuy = (ImageView) rootView;

    return new AdapterMaterialTodayWannaBuyItemBinding((ImageView) rootView, ivBuy);
  }
}
