/*
 * Turns the task-center ad layout into an object whose final fields point at its views. Both
 * inflate methods build the view tree from the layout resource and pass it to bind. bind checks
 * each required child by id and builds the holder. getRoot and the public clUcenterTaskCenterAd
 * field hold the same ConstraintLayout. Because every path ends in bind, a layout that lacks a
 * child fails the same way whether it was inflated here or elsewhere.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class UcenterLayoutTaskCenterAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUcenterTaskCenterAd;

  @NonNull
  public final LinearLayout llUcenterTaskCenterRecommend;

  @NonNull
  public final TCustomPingFangMediumTextView tvUcenterTaskCenterRecommend;

  private UcenterLayoutTaskCenterAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUcenterTaskCenterAd,
      @NonNull LinearLayout llUcenterTaskCenterRecommend,
      @NonNull TCustomPingFangMediumTextView tvUcenterTaskCenterRecommend) {
    this.rootView = rootView;
    this.clUcenterTaskCenterAd = clUcenterTaskCenterAd;
    this.llUcenterTaskCenterRecommend = llUcenterTaskCenterRecommend;
    this.tvUcenterTaskCenterRecommend = tvUcenterTaskCenterRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterLayoutTaskCenterAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterLayoutTaskCenterAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent. The parent still supplies layout params, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.ucenter_layout_task_center_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterLayoutTaskCenterAdBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout clUcenterTaskCenterAd = (ConstraintLayout) rootView;

      id = R.id.ll_ucenter_task_center_recommend;
      LinearLayout llUcenterTaskCenterRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llUcenterTaskCenterRecommend == null) {
        break missingId;
      }

      id = R.id.tv_ucenter_task_center_recommend;
      TCustomPingFangMediumTextView tvUcenterTaskCenterRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvUcenterTaskCenterRecommend == null) {
        break missingId;
      }

      return new UcenterLayoutTaskCenterAdBinding((ConstraintLayout) rootView,
          clUcenterTaskCenterAd, llUcenterTaskCenterRecommend, tvUcenterTaskCenterRecommend);
    }
    // id still holds the last id assigned, which is the first missing child in lookup order.
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
