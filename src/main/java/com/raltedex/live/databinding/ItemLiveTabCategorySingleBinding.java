/*
 * Binds the item_live_tab_category_single layout: a PercentFrameLayout root with a required image
 * view and text view. inflate builds the view tree and hands the root to bind, which looks up
 * iv_room_image then tv_city and builds the holder from both. The first ID not found is reported
 * by field name in a NullPointerException, so a layout edit that drops or renames either ID shows
 * up on the first bind.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.zhy.android.percent.support.PercentFrameLayout;

public final class ItemLiveTabCategorySingleBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final ImageView ivRoomImage;

  @NonNull
  public final TextView tvCity;

  private ItemLiveTabCategorySingleBinding(@NonNull PercentFrameLayout rootView,
      @NonNull ImageView ivRoomImage, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.ivRoomImage = ivRoomImage;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTabCategorySingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTabCategorySingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so the returned view is this item's root; a true
    // attachToParent adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_tab_category_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTabCategorySingleBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up; reported if that view is missing.
    String name;
    missingId: {
      name = "ivRoomImage";
      ImageView ivRoomImage = rootView.findViewById(R.id.iv_room_image);
      if (ivRoomImage == null) {
        break missingId;
      }

      name = "tvCity";
      TextView tvCity = rootView.findViewById(R.id.tv_city);
      if (tvCity == null) {
        break missingId;
      }

      // The root is cast to PercentFrameLayout, so the layout's top element must be that type.
      return new ItemLiveTabCategorySingleBinding((PercentFrameLayout) rootView, ivRoomImage,
          tvCity);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
