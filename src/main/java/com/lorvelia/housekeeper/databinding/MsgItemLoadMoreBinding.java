/*
 * Wraps the msg_item_load_more layout, whose FrameLayout root holds three TextViews, a
 * RelativeLayout and a ProgressBar, and exposes those five as final fields. inflate turns the
 * resource into a view tree and delegates to bind. bind resolves each child by ID in a fixed order
 * and builds the binding only when all are present. getRoot gives callers the FrameLayout to place
 * or recycle as one item.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class MsgItemLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView loadMoreLoadEndView;

  @NonNull
  public final TextView loadMoreLoadFailView;

  @NonNull
  public final RelativeLayout loadMoreLoadingView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvMsg;

  private MsgItemLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull TextView loadMoreLoadEndView, @NonNull TextView loadMoreLoadFailView,
      @NonNull RelativeLayout loadMoreLoadingView, @NonNull ProgressBar pbLoading,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
    this.loadMoreLoadingView = loadMoreLoadingView;
    this.pbLoading = pbLoading;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the caller is responsible for
    // adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. It happens below through addView, and only when
    // attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.msg_item_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItemLoadMoreBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its field name.
    String missingId;
    // Lookups run in declaration order, so when several views are absent the error names the
    // earliest one, loadMoreLoadEndView before tvMsg.
    missingId: {
      missingId = "loadMoreLoadEndView";
      TextView loadMoreLoadEndView = rootView.findViewById(R.id.load_more_load_end_view);
      if (loadMoreLoadEndView == null) {
        break missingId;
      }

      missingId = "loadMoreLoadFailView";
      TextView loadMoreLoadFailView = rootView.findViewById(R.id.load_more_load_fail_view);
      if (loadMoreLoadFailView == null) {
        break missingId;
      }

      missingId = "loadMoreLoadingView";
      // A view with this ID that is not a RelativeLayout fails at this assignment with
      // ClassCastException instead of reaching the missing-view path.
      RelativeLayout loadMoreLoadingView = rootView.findViewById(R.id.load_more_loading_view);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      missingId = "pbLoading";
      ProgressBar pbLoading = rootView.findViewById(R.id.pb_loading);
      if (pbLoading == null) {
        break missingId;
      }

      missingId = "tvMsg";
      TextView tvMsg = rootView.findViewById(R.id.tv_msg);
      if (tvMsg == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout for this cast to succeed.
      return new MsgItemLoadMoreBinding((FrameLayout) rootView, loadMoreLoadEndView,
          loadMoreLoadFailView, loadMoreLoadingView, pbLoading, tvMsg);
    }
    // Only reached through a break, so missingId always holds the name of the first view that
    // findViewById returned null for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
