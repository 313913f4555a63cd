/*
 * Binds radar_fragment_interest_tags_info, a LinearLayout root with six required descendants: two
 * LinearLayouts, a TMUITopBarLayout, a TMUISuperTextView and two TextViews. The inflate overloads
 * pass the new tree to bind, which looks up the descendants in field order. bind stops at the
 * first one missing and throws a NullPointerException carrying its resource name. Unlike the
 * layouts whose root doubles as a field, this root is reachable only through getRoot.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUITopBarLayout;
import com.mirovo.tmui.widget.textview.TMUISuperTextView;
import com.lorvelia.housekeeper.base.R;

/**
 * 文件描述：实现了{@link ViewBinding} 接口
 */
public final class RadarFragmentInterestTagsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAppCellGroup;

  @NonNull
  public final LinearLayout llDeviceCellGroup;

  @NonNull
  public final TMUITopBarLayout topbar;

  @NonNull
  public final TMUISuperTextView tvFirstId;

  @NonNull
  public final TextView tvStrategy;

  @NonNull
  public final TextView tvTags;

  private RadarFragmentInterestTagsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAppCellGroup, @NonNull LinearLayout llDeviceCellGroup,
      @NonNull TMUITopBarLayout topbar, @NonNull TMUISuperTextView tvFirstId,
      @NonNull TextView tvStrategy, @NonNull TextView tvTags) {
    this.rootView = rootView;
    this.llAppCellGroup = llAppCellGroup;
    this.llDeviceCellGroup = llDeviceCellGroup;
    this.topbar = topbar;
    this.tvFirstId = tvFirstId;
    this.tvStrategy = tvStrategy;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarFragmentInterestTagsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarFragmentInterestTagsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only provides layout parameters; attaching is a
    // separate addView call and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.radar_fragment_interest_tags_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarFragmentInterestTagsInfoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the exception after the block names the view that
    // was missing.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches descendants of the root but never the root itself,
      // and returns null if the root is not a ViewGroup.
      id = R.id.ll_app_cell_group;
      LinearLayout llAppCellGroup = ViewBindings.findChildViewById(rootView, id);
      if (llAppCellGroup == null) {
        break missingId;
      }

      id = R.id.ll_device_cell_group;
      LinearLayout llDeviceCellGroup = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceCellGroup == null) {
        break missingId;
      }

      id = R.id.topbar;
      TMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_first_id;
      TMUISuperTextView tvFirstId = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstId == null) {
        break missingId;
      }

      id = R.id.tv_strategy;
      TextView tvStrategy = ViewBindings.findChildViewById(rootView, id);
      if (tvStrategy == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new RadarFragmentInterestTagsInfoBinding((LinearLayout) rootView, llAppCellGroup,
          llDeviceCellGroup, topbar, tvFirstId, tvStrategy, tvTags);
    }
    // For example, if both cell groups are found but topbar is not, id is R.id.topbar at the
    // break, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
