package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

/**
 * Binding for R.layout.ucenter_layout_item_task; the root is cast to ConstraintLayout, so a
 * different root type throws ClassCastException in bind().
 */
public final class UcenterLayoutItemTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUcenterLayoutTask;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ProgressBar progressBarUcenterLayoutTask;

  @NonNull
  public final TCustomPingFangRegularTextView tvUcenterLayoutTaskFinishTime;

  @NonNull
  public final TCustomPingFangMediumTextView tvUcenterLayoutTaskGetCoin;

  @NonNull
  public final TMUIRoundButton tvUcenterLayoutTaskStatus;

  @NonNull
  public final TCustomPingFangMediumTextView tvUcenterLayoutTaskTitle;

  @NonNull
  public final TCustomPingFangRegularTextView tvUcenterLayoutTaskTotalTime;

  @NonNull
  public final View viewUcenterLayoutTaskLine;

  /**
   * All ten views are required; the constructor is only reached after each lookup succeeded.
   */
  private UcenterLayoutItemTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUcenterLayoutTask, @NonNull LinearLayout linearLayout3,
      @NonNull ProgressBar progressBarUcenterLayoutTask,
      @NonNull TCustomPingFangRegularTextView tvUcenterLayoutTaskFinishTime,
      @NonNull TCustomPingFangMediumTextView tvUcenterLayoutTaskGetCoin,
      @NonNull TMUIRoundButton tvUcenterLayoutTaskStatus,
      @NonNull TCustomPingFangMediumTextView tvUcenterLayoutTaskTitle,
      @NonNull TCustomPingFangRegularTextView tvUcenterLayoutTaskTotalTime,
      @NonNull View viewUcenterLayoutTaskLine) {
    this.rootView = rootView;
    this.ivUcenterLayoutTask = ivUcenterLayoutTask;
    this.linearLayout3 = linearLayout3;
    this.progressBarUcenterLayoutTask = progressBarUcenterLayoutTask;
    this.tvUcenterLayoutTaskFinishTime = tvUcenterLayoutTaskFinishTime;
    this.tvUcenterLayoutTaskGetCoin = tvUcenterLayoutTaskGetCoin;
    this.tvUcenterLayoutTaskStatus = tvUcenterLayoutTaskStatus;
    this.tvUcenterLayoutTaskTitle = tvUcenterLayoutTaskTitle;
    this.tvUcenterLayoutTaskTotalTime = tvUcenterLayoutTaskTotalTime;
    this.viewUcenterLayoutTaskLine = viewUcenterLayoutTaskLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterLayoutItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterLayoutItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches afterwards so bind() always receives the inflated root.
    View root = inflater.inflate(R.layout.ucenter_layout_item_task, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterLayoutItemTaskBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so breaking out leaves id on the view that was
    // missing; the order here decides which ID is reported when several are absent.
    missingId: {
      id = R.id.iv_ucenter_layout_task;
      ImageView ivUcenterLayoutTask = ViewBindings.findChildViewById(rootView, id);
      if (ivUcenterLayoutTask == null) {
        break missingId;
      }

      // linearLayout3 is bound by its plain ID, so renaming it in the XML renames this field.
      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.progress_bar_ucenter_layout_task;
      ProgressBar progressBarUcenterLayoutTask = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUcenterLayoutTask == null) {
        break missingId;
      }

      id = R.id.tv_ucenter_layout_task_finish_time;
      TCustomPingFangRegularTextView tvUcenterLayoutTaskFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUcenterLayoutTaskFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_ucenter_layout_task_get_coin;
      TCustomPingFangMediumTextView tvUcenterLayoutTaskGetCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvUcenterLayoutTaskGetCoin == null) {
        break missingId;
      }

      // The status view is a TMUIRoundButton, so the XML element must be that type or a subclass.
      id = R.id.tv_ucenter_layout_task_status;
      TMUIRoundButton tvUcenterLayoutTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUcenterLayoutTaskStatus == null) {
        break missingId;
      }

      id = R.id.tv_ucenter_layout_task_title;
      TCustomPingFangMediumTextView tvUcenterLayoutTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUcenterLayoutTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_ucenter_layout_task_total_time;
      TCustomPingFangRegularTextView tvUcenterLayoutTaskTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUcenterLayoutTaskTotalTime == null) {
        break missingId;
      }

      id = R.id.view_ucenter_layout_task_line;
      View viewUcenterLayoutTaskLine = ViewBindings.findChildViewById(rootView, id);
      if (viewUcenterLayoutTaskLine == null) {
        break missingId;
      }

      // The root cast happens only after all children were found, so a missing child is reported
      // before a wrong root type.
      return new UcenterLayoutItemTaskBinding((ConstraintLayout) rootView, ivUcenterLayoutTask,
          linearLayout3, progressBarUcenterLayoutTask, tvUcenterLayoutTaskFinishTime,
          tvUcenterLayoutTaskGetCoin, tvUcenterLayoutTaskStatus, tvUcenterLayoutTaskTitle,
          tvUcenterLayoutTaskTotalTime, viewUcenterLayoutTaskLine);
    }
    // getResourceName turns the int ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
