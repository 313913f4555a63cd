/*
 * Binds the act_live_small_video_detail layout, whose root is a FrameLayout. bind finds two
 * FrameLayouts, a ListView and a pull-to-refresh view under that root and returns them in a
 * binding. inflate creates the tree from the layout and feeds its root to bind. A binding exists
 * only when all four lookups succeed; otherwise bind throws, naming the first missing view in the
 * order flComment, flDetail, lvContent, viewPullToRefresh.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;

public final class ActLiveSmallVideoDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final FrameLayout flDetail;

  @NonNull
  public final ListView lvContent;

  @NonNull
  public final FPullToRefreshView viewPullToRefresh;

  private ActLiveSmallVideoDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flComment, @NonNull FrameLayout flDetail, @NonNull ListView lvContent,
      @NonNull FPullToRefreshView viewPullToRefresh) {
    this.rootView = rootView;
    this.flComment = flComment;
    this.flDetail = flDetail;
    this.lvContent = lvContent;
    this.viewPullToRefresh = viewPullToRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveSmallVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveSmallVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. When attachToParent is true, the root is added
    // to it below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.act_live_small_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveSmallVideoDetailBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    // Checks run in a fixed order and stop at the first null result, so once one view is missing,
    // later views are not looked up at all.
    missingId: {
      missingId = "flComment";
      FrameLayout flComment = rootView.findViewById(R.id.fl_comment);
      if (flComment == null) {
        break missingId;
      }

      missingId = "flDetail";
      FrameLayout flDetail = rootView.findViewById(R.id.fl_detail);
      if (flDetail == null) {
        break missingId;
      }

      missingId = "lvContent";
      ListView lvContent = rootView.findViewById(R.id.lv_content);
      if (lvContent == null) {
        break missingId;
      }

      missingId = "viewPullToRefresh";
      FPullToRefreshView viewPullToRefresh = rootView.findViewById(R.id.view_pull_to_refresh);
      if (viewPullToRefresh == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout or this cast throws ClassCastException.
      return new ActLiveSmallVideoDetailBinding((FrameLayout) rootView, flComment, flDetail,
          lvContent, viewPullToRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
