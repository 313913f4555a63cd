/*
 * Binds the item_live_tab_category layout, whose LinearLayout root holds one required child of
 * type ItemLiveTabCategorySingle under the ID item_view0. inflate creates the root and passes it
 * to bind; bind finds that child, wraps both, and throws a NullPointerException naming itemView0
 * when it is absent.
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
import com.raltedex.live.appview.ItemLiveTabCategorySingle;

public final class ItemLiveTabCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemLiveTabCategorySingle itemView0;

  private ItemLiveTabCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLiveTabCategorySingle itemView0) {
    this.rootView = rootView;
    this.itemView0 = itemView0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTabCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTabCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_tab_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTabCategoryBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up; reported if that view is missing.
    String name;
    missingId: {
      name = "itemView0";
      // findViewById is generic, so a view with this ID but another type fails with
      // ClassCastException at this assignment rather than in the null check.
      ItemLiveTabCategorySingle itemView0 = rootView.findViewById(R.id.item_view0);
      if (itemView0 == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; any other root type throws ClassCastException here.
      return new ItemLiveTabCategoryBinding((LinearLayout) rootView, itemView0);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
