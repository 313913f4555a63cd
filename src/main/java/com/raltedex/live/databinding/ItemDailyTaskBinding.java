/*
 * Gives typed access to the item_daily_task layout: a RelativeLayout root holding a CardView, two
 * ImageView widgets and three TextView widgets. inflate creates the tree and delegates to bind.
 * bind verifies each child by ID, in field order, before constructing the binding. If any view is
 * missing, it throws a NullPointerException naming that field instead of returning a partly filled
 * binding.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ItemDailyTaskBinding implements ViewBinding {
  /**
   * getRoot returns this as RelativeLayout, matching the cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvTaskIcon;

  @NonNull
  public final ImageView ivIcDiamond;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskOperator;

  @NonNull
  public final TextView tvTaskReward;

  private ItemDailyTaskBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvTaskIcon,
      @NonNull ImageView ivIcDiamond, @NonNull ImageView ivTaskIcon,
      @NonNull TextView tvTaskName, @NonNull TextView tvTaskOperator,
      @NonNull TextView tvTaskReward) {
    this.rootView = rootView;
    this.cvTaskIcon = cvTaskIcon;
    this.ivIcDiamond = ivIcDiamond;
    this.ivTaskIcon = ivTaskIcon;
    this.tvTaskName = tvTaskName;
    this.tvTaskOperator = tvTaskOperator;
    this.tvTaskReward = tvTaskReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attachment is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_daily_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyTaskBinding bind(@NonNull View rootView) {
    // Tracks the field name of the view being looked up, for the error message.
    String missingId;
    // The first null lookup breaks to the throw with its field name. A missing iv_task_icon, for
    // instance, reports "ivTaskIcon" even if later views are also absent.
    missingId: {
      missingId = "cvTaskIcon";
      CardView cvTaskIcon = rootView.findViewById(R.id.cv_task_icon);
      if (cvTaskIcon == null) {
        break missingId;
      }

      missingId = "ivIcDiamond";
      ImageView ivIcDiamond = rootView.findViewById(R.id.iv_ic_diamond);
      if (ivIcDiamond == null) {
        break missingId;
      }

      missingId = "ivTaskIcon";
      ImageView ivTaskIcon = rootView.findViewById(R.id.iv_task_icon);
      if (ivTaskIcon == null) {
        break missingId;
      }

      missingId = "tvTaskName";
      TextView tvTaskName = rootView.findViewById(R.id.tv_task_name);
      if (tvTaskName == null) {
        break missingId;
      }

      missingId = "tvTaskOperator";
      TextView tvTaskOperator = rootView.findViewById(R.id.tv_task_operator);
      if (tvTaskOperator == null) {
        break missingId;
      }

      missingId = "tvTaskReward";
      TextView tvTaskReward = rootView.findViewById(R.id.tv_task_reward);
      if (tvTaskReward == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemDailyTaskBinding((RelativeLayout) rootView, cvTaskIcon, ivIcDiamond,
          ivTaskIcon, tvTaskName, tvTaskOperator, tvTaskReward);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
