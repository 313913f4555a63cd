/*
 * Holds typed references to the four children of the diary_detail_item_detail layout, a
 * ConstraintLayout root with a LinearLayoutCompat list and three text views. inflate creates the
 * view tree and hands it to bind. bind finds each child by ID and builds the holder only when all
 * four are present; otherwise it throws with the missing ID's resource name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class DiaryDetailItemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutList;

  @NonNull
  public final TCustomPingFangRegularTextView qContent;

  @NonNull
  public final TCustomPingFangRegularTextView tvTime;

  @NonNull
  public final TCustomPingFangRegularTextView tvTip;

  private DiaryDetailItemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat layoutList, @NonNull TCustomPingFangRegularTextView qContent,
      @NonNull TCustomPingFangRegularTextView tvTime, @NonNull TCustomPingFangRegularTextView tvTip) {
    this.rootView = rootView;
    this.layoutList = layoutList;
    this.qContent = qContent;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryDetailItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryDetailItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. With a parent present it only lends layout parameters, and
    // the addView below does the attaching, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.diary_detail_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryDetailItemDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block with id set to the failed lookup is what routes control to the
    // exception after it. The order of lookups decides which ID is reported when several are
    // missing.
    missingId: {
      id = R.id.layout_list;
      LinearLayoutCompat layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.q_content;
      TCustomPingFangRegularTextView qContent = ViewBindings.findChildViewById(rootView, id);
      if (qContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TCustomPingFangRegularTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TCustomPingFangRegularTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DiaryDetailItemDetailBinding((ConstraintLayout) rootView, layoutList, qContent,
          tvTime, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
