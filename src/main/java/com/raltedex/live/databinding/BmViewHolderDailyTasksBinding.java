/*
 * Binds bm_view_holder_daily_tasks, a RelativeLayout row with a right-side frame, a task icon and
 * four text views. inflate creates the tree, adds it to a parent if asked, then calls bind. bind
 * resolves all six children in declaration order. A binding exists only when every child is found;
 * otherwise bind throws with the name of the first missing field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class BmViewHolderDailyTasksBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the row's root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAnchorRight;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final TextView tvReceiveAward;

  @NonNull
  public final TextView tvTaskAwardDescription;

  @NonNull
  public final TextView tvTaskDescription;

  @NonNull
  public final TextView tvTaskProgress;

  private BmViewHolderDailyTasksBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAnchorRight, @NonNull ImageView ivTaskIcon,
      @NonNull TextView tvReceiveAward, @NonNull TextView tvTaskAwardDescription,
      @NonNull TextView tvTaskDescription, @NonNull TextView tvTaskProgress) {
    this.rootView = rootView;
    this.flAnchorRight = flAnchorRight;
    this.ivTaskIcon = ivTaskIcon;
    this.tvReceiveAward = tvReceiveAward;
    this.tvTaskAwardDescription = tvTaskAwardDescription;
    this.tvTaskDescription = tvTaskDescription;
    this.tvTaskProgress = tvTaskProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BmViewHolderDailyTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmViewHolderDailyTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while inflating with attachToRoot false lets the root take layout params
    // from it while attaching stays under the caller's control through attachToParent.
    View root = inflater.inflate(R.layout.bm_view_holder_daily_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BmViewHolderDailyTasksBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Lookups stop at the first gap. With fl_anchor_right, iv_task_icon and tv_receive_award found
    // but tv_task_award_description absent, "tvTaskAwardDescription" is reported and the last two
    // views are never searched.
    missingId: {
      FrameLayout flAnchorRight = (FrameLayout) rootView.findViewById(R.id.fl_anchor_right);
      if (flAnchorRight == null) {
        missingId = "flAnchorRight";
        break missingId;
      }

      ImageView ivTaskIcon = (ImageView) rootView.findViewById(R.id.iv_task_icon);
      if (ivTaskIcon == null) {
        missingId = "ivTaskIcon";
        break missingId;
      }

      TextView tvReceiveAward = (TextView) rootView.findViewById(R.id.tv_receive_award);
      if (tvReceiveAward == null) {
        missingId = "tvReceiveAward";
        break missingId;
      }

      TextView tvTaskAwardDescription =
          (TextView) rootView.findViewById(R.id.tv_task_award_description);
      if (tvTaskAwardDescription == null) {
        missingId = "tvTaskAwardDescription";
        break missingId;
      }

      TextView tvTaskDescription = (TextView) rootView.findViewById(R.id.tv_task_description);
      if (tvTaskDescription == null) {
        missingId = "tvTaskDescription";
        break missingId;
      }

      TextView tvTaskProgress = (TextView) rootView.findViewById(R.id.tv_task_progress);
      if (tvTaskProgress == null) {
        missingId = "tvTaskProgress";
        break missingId;
      }

      // All six children are non-null here; only the root cast can still fail.
      return new BmViewHolderDailyTasksBinding((RelativeLayout) rootView, flAnchorRight, ivTaskIcon,
          tvReceiveAward, tvTaskAwardDescription, tvTaskDescription, tvTaskProgress);
    }
    // Names the field, e.g. "Missing required view with ID: tvTaskProgress" when only the last
    // lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
