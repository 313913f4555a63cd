/*
 * Binds the view_live_user_home_tab_live layout to a holder with three typed children: a
 * LinearLayout (ll_loading), an FGridLayout (lv_live_content) and an FStateLayout
 * (view_state_layout). Callers either inflate, which builds the view tree and then delegates to
 * bind, or call bind directly on a tree built elsewhere. The fields are final and set once, so the
 * holder only reflects the tree it was bound to.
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
import com.sd.lib.gridlayout.FGridLayout;
import com.sd.lib.statelayout.FStateLayout;

public final class ViewLiveUserHomeTabLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final FGridLayout lvLiveContent;

  @NonNull
  public final FStateLayout viewStateLayout;

  private ViewLiveUserHomeTabLiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLoading, @NonNull FGridLayout lvLiveContent,
      @NonNull FStateLayout viewStateLayout) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.lvLiveContent = lvLiveContent;
    this.viewStateLayout = viewStateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveUserHomeTabLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveUserHomeTabLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_live_user_home_tab_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveUserHomeTabLiveBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    String id;
    // Checks run in field order, so a tree lacking both ll_loading and view_state_layout reports
    // "llLoading". A break skips the return and lands on the throw, and id is always assigned by
    // then.
    missingId: {
      LinearLayout llLoading = rootView.findViewById(R.id.ll_loading);
      if (llLoading == null) {
        id = "llLoading";
        break missingId;
      }
      FGridLayout lvLiveContent = rootView.findViewById(R.id.lv_live_content);
      if (lvLiveContent == null) {
        id = "lvLiveContent";
        break missingId;
      }
      FStateLayout viewStateLayout = rootView.findViewById(R.id.view_state_layout);
      if (viewStateLayout == null) {
        id = "viewStateLayout";
        break missingId;
      }
      return new ViewLiveUserHomeTabLiveBinding((LinearLayout) rootView, llLoading, lvLiveContent,
          viewStateLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
