/*
 * Binds frag_cont_list to typed fields for a ListView, a pull-to-refresh view and a state layout
 * from com.sd.lib. inflate creates the view tree and passes its root to bind, which resolves the
 * three children in order and throws naming the first one absent. Nothing is stored beyond these
 * references.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FStateLayout;

public final class FragContListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  @NonNull
  public final FStateLayout viewStateLayout;

  private FragContListBinding(@NonNull LinearLayout rootView, @NonNull ListView list,
      @NonNull FPullToRefreshView viewPullToRefresh, @NonNull FStateLayout viewStateLayout) {
    this.rootView = rootView;
    this.list = list;
    this.viewPullToRefresh = viewPullToRefresh;
    this.viewStateLayout = viewStateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragContListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragContListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.frag_cont_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragContListBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported.
    String missingId;
    // Lookups run list, then viewPullToRefresh, then viewStateLayout; if view_pull_to_refresh is
    // missing, the message ends with viewPullToRefresh and view_state_layout is never looked up.
    missingId: {
      missingId = "list";
      ListView list = (ListView) rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      missingId = "viewPullToRefresh";
      // findViewById searches the root and its descendants; a view with this ID but of another
      // type fails the cast with ClassCastException instead of reaching the null check.
      FPullToRefreshView viewPullToRefresh =
          (FPullToRefreshView) rootView.findViewById(R.id.view_pull_to_refresh);
      if (viewPullToRefresh == null) {
        break missingId;
      }

      missingId = "viewStateLayout";
      FStateLayout viewStateLayout = (FStateLayout) rootView.findViewById(R.id.view_state_layout);
      if (viewStateLayout == null) {
        break missingId;
      }

      return new FragContListBinding((LinearLayout) rootView, list, viewPullToRefresh,
          viewStateLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
