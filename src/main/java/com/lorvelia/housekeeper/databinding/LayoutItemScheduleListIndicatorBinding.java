/*
 * Binds the schedule list indicator layout, a ConstraintLayout with an image view, a round button
 * and a text view as children. inflate ends in bind, which finds the three children by id in order
 * and either wraps them in a holder with final fields or throws an exception naming the first one
 * missing.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class LayoutItemScheduleListIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final TMUIRoundButton tvFilter;

  @NonNull
  public final TextView tvNum;

  private LayoutItemScheduleListIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNum, @NonNull TMUIRoundButton tvFilter, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivNum = ivNum;
    this.tvFilter = tvFilter;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemScheduleListIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemScheduleListIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left to addView below, so attachToParent
    // true with a null parent fails there rather than in the inflater.
    View root = inflater.inflate(R.layout.layout_item_schedule_list_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemScheduleListIndicatorBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Lookups stop at the first miss: if iv_num is found but tv_filter is missing, tv_num is never
    // searched and the message names tv_filter.
    missingId: {
      id = R.id.iv_num;
      ImageView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TMUIRoundButton tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new LayoutItemScheduleListIndicatorBinding((ConstraintLayout) rootView, ivNum, tvFilter,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
