/*
 * Binds layout view_live_tab_category, with a LinearLayout root holding a GridView, an
 * FPullToRefreshView and an FAutoStateLayout. inflate creates the hierarchy and passes it to bind.
 * bind checks the three ids in that order and either builds the binding or throws
 * NullPointerException naming the first one absent.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FAutoStateLayout;

public final class ViewLiveTabCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvContent;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  @NonNull
  public final FAutoStateLayout viewStateLayout;

  private ViewLiveTabCategoryBinding(@NonNull LinearLayout rootView, @NonNull GridView gvContent,
      @NonNull FPullToRefreshView viewPullToRefresh, @NonNull FAutoStateLayout viewStateLayout) {
    this.rootView = rootView;
    this.gvContent = gvContent;
    this.viewPullToRefresh = viewPullToRefresh;
    this.viewStateLayout = viewStateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveTabCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach off, so the root is not given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveTabCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a parent only supplies layout params, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.view_live_tab_category, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveTabCategoryBinding bind(@NonNull View rootView) {
    // The name of the view about to be looked up is kept for the error message.
    String missingId;
    // The name is set before each search, so the first failure decides the message: without
    // gv_content it is gvContent, even if the later two are also missing.
    missingId: {
      missingId = "gvContent";
      GridView gvContent = rootView.findViewById(R.id.gv_content);
      if (gvContent == null) {
        break missingId;
      }

      missingId = "viewPullToRefresh";
      FPullToRefreshView viewPullToRefresh = rootView.findViewById(R.id.view_pull_to_refresh);
      if (viewPullToRefresh == null) {
        break missingId;
      }

      missingId = "viewStateLayout";
      FAutoStateLayout viewStateLayout = rootView.findViewById(R.id.view_state_layout);
      if (viewStateLayout == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, but a root that is not a LinearLayout still
      // fails this cast with ClassCastException.
      return new ViewLiveTabCategoryBinding((LinearLayout) rootView, gvContent, viewPullToRefresh,
          viewStateLayout);
    }
    // Reports the field name, e.g. "Missing required view with ID: viewStateLayout" when only
    // view_state_layout is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
