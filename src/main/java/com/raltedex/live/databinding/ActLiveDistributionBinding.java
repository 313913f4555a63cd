/*
 * Binds the act_live_distribution layout into one object with a typed field per view: a ListView,
 * a pull-to-refresh view, a state layout and four text views. inflate creates the views and hands
 * the root to bind. bind resolves every id under that root in a fixed order. It either returns a
 * binding holding all seven views or throws, naming the first one not found. The object keeps
 * nothing beyond the references it was built with.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FAutoStateLayout;

public final class ActLiveDistributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteCount;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  @NonNull
  public final FAutoStateLayout viewStateLayout;

  private ActLiveDistributionBinding(@NonNull LinearLayout rootView, @NonNull ListView list,
      @NonNull TextView tvInvite, @NonNull TextView tvInviteCount, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalCount, @NonNull FPullToRefreshView viewPullToRefresh,
      @NonNull FAutoStateLayout viewStateLayout) {
    this.rootView = rootView;
    this.list = list;
    this.tvInvite = tvInvite;
    this.tvInviteCount = tvInviteCount;
    this.tvTotal = tvTotal;
    this.tvTotalCount = tvTotalCount;
    this.viewPullToRefresh = viewPullToRefresh;
    this.viewStateLayout = viewStateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the layout's root are not resolved against any
    // parent, and the root stays unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params suited to that parent.
    // The returned view is still the layout root, which bind and the cast below rely on.
    View root = inflater.inflate(R.layout.act_live_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveDistributionBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first view that is not found, used in the exception message
    String missingName;
    // Any null lookup breaks out of this labeled block to the throw, with missingName still
    // holding that view's field name. For example, if list is found but tv_invite is absent, the
    // message is "Missing required view with ID: tvInvite", and the five later ids are never
    // searched.
    missingId: {
      id = R.id.list;
      missingName = "list";
      // findViewById checks the root and all its descendants, so each id may sit at any depth of
      // the layout.
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      missingName = "tvInvite";
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_count;
      missingName = "tvInviteCount";
      TextView tvInviteCount = rootView.findViewById(id);
      if (tvInviteCount == null) {
        break missingId;
      }

      id = R.id.tv_total;
      missingName = "tvTotal";
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      missingName = "tvTotalCount";
      TextView tvTotalCount = rootView.findViewById(id);
      if (tvTotalCount == null) {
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

      // Reached only when all seven lookups succeed. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ActLiveDistributionBinding((LinearLayout) rootView, list, tvInvite, tvInviteCount,
          tvTotal, tvTotalCount, viewPullToRefresh, viewStateLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
