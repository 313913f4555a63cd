/*
 * Binds view_live_tab_live_hot_header, a LinearLayout root containing a LiveCategoryFlowLayout and
 * a recycler list, to typed fields. Callers use an inflate overload or bind directly; both end in
 * bind, which checks both children before calling the private constructor.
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
import com.raltedex.live.appview.LiveCategoryFlowLayout;
import com.sd.lib.views.FRecyclerView;

public final class ViewLiveTabLiveHotHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LiveCategoryFlowLayout flCategory;

  @NonNull
  public final FRecyclerView rvHot;

  private ViewLiveTabLiveHotHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LiveCategoryFlowLayout flCategory, @NonNull FRecyclerView rvHot) {
    this.rootView = rootView;
    this.flCategory = flCategory;
    this.rvHot = rvHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveTabLiveHotHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveTabLiveHotHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is accepted here only when attachToParent is false; with true, parent.addView
    // below would throw NullPointerException.
    View root = inflater.inflate(R.layout.view_live_tab_live_hot_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveTabLiveHotHeaderBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // missingId is reassigned before each lookup, so the exception text matches the view that came
    // back null: "flCategory" for fl_category, "rvHot" for rv_hot.
    missingId: {
      missingId = "flCategory";
      LiveCategoryFlowLayout flCategory = (LiveCategoryFlowLayout) rootView.findViewById(R.id.fl_category);
      if (flCategory == null) {
        break missingId;
      }

      missingId = "rvHot";
      FRecyclerView rvHot = (FRecyclerView) rootView.findViewById(R.id.rv_hot);
      if (rvHot == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; otherwise
      // ClassCastException is thrown.
      return new ViewLiveTabLiveHotHeaderBinding((LinearLayout) rootView, flCategory, rvHot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
