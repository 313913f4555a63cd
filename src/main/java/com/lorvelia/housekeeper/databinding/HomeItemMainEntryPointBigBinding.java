/*
 * Wraps the home_item_main_entry_point_big layout and holds its ConstraintLayout root, a Guideline
 * and three more children as fields. A caller inflates through inflate, optionally under and
 * attached to a parent. Every path ends in bind, which finds each child by ID and builds the
 * object only when all are present. The root is stored twice, as rootView and as llEntry.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class HomeItemMainEntryPointBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout positioning helper, yet bind still treats it as required and
   * fails if its ID is absent.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final ImageView ivEntry;

  @NonNull
  public final ConstraintLayout llEntry;

  @NonNull
  public final TCustomPingFangRegularTextView tvEntry;

  @NonNull
  public final TextView tvRedPoint;

  private HomeItemMainEntryPointBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gl1, @NonNull ImageView ivEntry, @NonNull ConstraintLayout llEntry,
      @NonNull TCustomPingFangRegularTextView tvEntry, @NonNull TextView tvRedPoint) {
    this.rootView = rootView;
    this.gl1 = gl1;
    this.ivEntry = ivEntry;
    this.llEntry = llEntry;
    this.tvEntry = tvEntry;
    this.tvRedPoint = tvRedPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemMainEntryPointBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemMainEntryPointBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params to the root. Attaching happens afterward, so a
    // null parent with attachToParent false is allowed.
    View root = inflater.inflate(R.layout.home_item_main_entry_point_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemMainEntryPointBigBinding bind(@NonNull View rootView) {
    int id;
    // The order gl_1, iv_entry, tv_entry, tv_red_point decides which ID is reported when several
    // are missing: the first one in this order.
    missingId: {
      id = R.id.gl_1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.iv_entry;
      ImageView ivEntry = ViewBindings.findChildViewById(rootView, id);
      if (ivEntry == null) {
        break missingId;
      }

      ConstraintLayout llEntry = (ConstraintLayout) rootView;

      id = R.id.tv_entry;
      // The found view is assigned without an explicit cast. A view of another class under
      // tv_entry therefore surfaces as ClassCastException, not as the missing-ID exception.
      TCustomPingFangRegularTextView tvEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvEntry == null) {
        break missingId;
      }

      id = R.id.tv_red_point;
      TextView tvRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPoint == null) {
        break missingId;
      }

      return new HomeItemMainEntryPointBigBinding((ConstraintLayout) rootView, gl1, ivEntry,
          llEntry, tvEntry, tvRedPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
