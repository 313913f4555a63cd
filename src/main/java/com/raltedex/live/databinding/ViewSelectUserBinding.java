/*
 * Binds the view_select_user layout to typed final fields: a LinearLayout root with a list, a
 * description text, a pull-to-refresh container and an auto state layout. Both inflate overloads
 * funnel into bind, which checks each of the four children in declaration order and throws on the
 * first missing one. So every constructed instance has all fields set.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FAutoStateLayout;
import com.sd.lib.views.FRecyclerView;

public final class ViewSelectUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FRecyclerView rvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  @NonNull
  public final FAutoStateLayout viewStateLayout;

  private ViewSelectUserBinding(@NonNull LinearLayout rootView, @NonNull FRecyclerView rvContent,
      @NonNull TextView tvDesc, @NonNull FPullToRefreshView viewPullToRefresh,
      @NonNull FAutoStateLayout viewStateLayout) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvDesc = tvDesc;
    this.viewPullToRefresh = viewPullToRefresh;
    this.viewStateLayout = viewStateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and its layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching yields fitting layout params. The manual addView
    // below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectUserBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the first missing view can be reported.
    int id;
    String missingName;
    // For example, if view_pull_to_refresh is missing, rvContent and tvDesc are found first,
    // missingName is "viewPullToRefresh" when the break fires, and view_state_layout is never
    // looked up.
    missingId: {
      id = R.id.rv_content;
      missingName = "rvContent";
      FRecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      missingName = "tvDesc";
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.view_pull_to_refresh;
      missingName = "viewPullToRefresh";
      FPullToRefreshView viewPullToRefresh = rootView.findViewById(id);
      if (viewPullToRefresh == null) {
        break missingId;
      }

      id = R.id.view_state_layout;
      missingName = "viewStateLayout";
      FAutoStateLayout viewStateLayout = rootView.findViewById(id);
      if (viewStateLayout == null) {
        break missingId;
      }

      // Only reached with all four lookups non-null; the root must be a LinearLayout or the cast
      // throws.
      return new ViewSelectUserBinding((LinearLayout) rootView, rvContent, tvDesc,
          viewPullToRefresh, viewStateLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
