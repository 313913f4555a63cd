/*
 * Binds the bm_dialog_daily_tasks layout, whose FrameLayout root holds a close icon, a task list,
 * a pull-to-refresh view and a state layout. inflate creates the tree and defers to bind. bind
 * resolves the four views by id in declaration order, then either returns a binding with all of
 * them set or throws, naming the first one it could not find.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FStateLayout;
import com.sd.lib.views.FRecyclerView;

public final class BmDialogDailyTasksBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the given root to it; a different root type fails
   * there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCloseBmDialogDailyTasks;

  @NonNull
  public final FRecyclerView rvTasksBmDialogDailyTasks;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  @NonNull
  public final FStateLayout viewStateLayout;

  private BmDialogDailyTasksBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCloseBmDialogDailyTasks,
      @NonNull FRecyclerView rvTasksBmDialogDailyTasks,
      @NonNull FPullToRefreshView viewPullToRefresh, @NonNull FStateLayout viewStateLayout) {
    this.rootView = rootView;
    this.ivCloseBmDialogDailyTasks = ivCloseBmDialogDailyTasks;
    this.rvTasksBmDialogDailyTasks = rvTasksBmDialogDailyTasks;
    this.viewPullToRefresh = viewPullToRefresh;
    this.viewStateLayout = viewStateLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BmDialogDailyTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: no layout params come from a container and the root is left detached for
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmDialogDailyTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the explicit addView does it, and a null parent with
    // attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.bm_dialog_daily_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BmDialogDailyTasksBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // If the close icon and list exist but view_pull_to_refresh does not, the block exits with
    // "viewPullToRefresh" and view_state_layout is never looked up.
    missingId: {
      ImageView ivCloseBmDialogDailyTasks =
          (ImageView) rootView.findViewById(R.id.iv_close_bm_dialog_daily_tasks);
      if (ivCloseBmDialogDailyTasks == null) {
        missingId = "ivCloseBmDialogDailyTasks";
        break missingId;
      }

      FRecyclerView rvTasksBmDialogDailyTasks =
          (FRecyclerView) rootView.findViewById(R.id.rv_tasks_bm_dialog_daily_tasks);
      if (rvTasksBmDialogDailyTasks == null) {
        missingId = "rvTasksBmDialogDailyTasks";
        break missingId;
      }

      FPullToRefreshView viewPullToRefresh =
          (FPullToRefreshView) rootView.findViewById(R.id.view_pull_to_refresh);
      if (viewPullToRefresh == null) {
        missingId = "viewPullToRefresh";
        break missingId;
      }

      // The cast to FStateLayout throws ClassCastException if the view found under this id is of
      // another type.
      FStateLayout viewStateLayout = (FStateLayout) rootView.findViewById(R.id.view_state_layout);
      if (viewStateLayout == null) {
        missingId = "viewStateLayout";
        break missingId;
      }

      return new BmDialogDailyTasksBinding((FrameLayout) rootView, ivCloseBmDialogDailyTasks,
          rvTasksBmDialogDailyTasks, viewPullToRefresh, viewStateLayout);
    }
    // Reached only after a break, so missingId is always assigned here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
