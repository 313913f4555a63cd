/*
 * Holds typed references to the views of the layout_flow_designer_card_view layout, one binding
 * per inflated tree. Both inflate methods inflate the layout and pass the root to bind. bind looks
 * up each of the six required child views by id, throws at the first one that is absent, and
 * otherwise builds the binding. The constructor is private, so every instance passes through bind.
 * Callers then read the public final fields and use getRoot to place the FrameLayout root.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class LayoutFlowDesignerCardViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout layoutFlowDesignerCardViewDesignerList;

  @NonNull
  public final TCustomPingFangRegularTextView layoutFlowDesignerCardViewDesignerSubTitle;

  @NonNull
  public final ImageView layoutFlowDesignerCardViewIvCover;

  @NonNull
  public final ImageView layoutFlowDesignerCardViewIvDesignerIcon;

  @NonNull
  public final TCustomPingFangRegularTextView layoutFlowDesignerCardViewTvBottomName;

  @NonNull
  public final TCustomPingFangMediumTextView layoutFlowDesignerCardViewTvDesignerTitle;

  private LayoutFlowDesignerCardViewBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout layoutFlowDesignerCardViewDesignerList,
      @NonNull TCustomPingFangRegularTextView layoutFlowDesignerCardViewDesignerSubTitle,
      @NonNull ImageView layoutFlowDesignerCardViewIvCover,
      @NonNull ImageView layoutFlowDesignerCardViewIvDesignerIcon,
      @NonNull TCustomPingFangRegularTextView layoutFlowDesignerCardViewTvBottomName,
      @NonNull TCustomPingFangMediumTextView layoutFlowDesignerCardViewTvDesignerTitle) {
    this.rootView = rootView;
    this.layoutFlowDesignerCardViewDesignerList = layoutFlowDesignerCardViewDesignerList;
    this.layoutFlowDesignerCardViewDesignerSubTitle = layoutFlowDesignerCardViewDesignerSubTitle;
    this.layoutFlowDesignerCardViewIvCover = layoutFlowDesignerCardViewIvCover;
    this.layoutFlowDesignerCardViewIvDesignerIcon = layoutFlowDesignerCardViewIvDesignerIcon;
    this.layoutFlowDesignerCardViewTvBottomName = layoutFlowDesignerCardViewTvBottomName;
    this.layoutFlowDesignerCardViewTvDesignerTitle = layoutFlowDesignerCardViewTvDesignerTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlowDesignerCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlowDesignerCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the parent only supplies layout params here.
    // Attaching is done separately below so that the returned root is the layout's own root rather
    // than the parent. When attachToParent is true, parent must be non-null because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.layout_flow_designer_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlowDesignerCardViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Labelled block: a failed lookup breaks out to the throw below with id still naming the view
    // that failed, and the block can only be left normally through its return.
    missingId: {
      // Lookups run in this order, so if both the designer list and the cover were missing, only
      // the designer list id would be reported.
      id = R.id.layout_flow_designer_card_view_designer_list;
      RelativeLayout layoutFlowDesignerCardViewDesignerList = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowDesignerCardViewDesignerList == null) {
        break missingId;
      }

      id = R.id.layout_flow_designer_card_view_designer_sub_title;
      TCustomPingFangRegularTextView layoutFlowDesignerCardViewDesignerSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowDesignerCardViewDesignerSubTitle == null) {
        break missingId;
      }

      id = R.id.layout_flow_designer_card_view_iv_cover;
      ImageView layoutFlowDesignerCardViewIvCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowDesignerCardViewIvCover == null) {
        break missingId;
      }

      id = R.id.layout_flow_designer_card_view_iv_designer_icon;
      ImageView layoutFlowDesignerCardViewIvDesignerIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowDesignerCardViewIvDesignerIcon == null) {
        break missingId;
      }

      id = R.id.layout_flow_designer_card_view_tv_bottom_name;
      TCustomPingFangRegularTextView layoutFlowDesignerCardViewTvBottomName = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowDesignerCardViewTvBottomName == null) {
        break missingId;
      }

      id = R.id.layout_flow_designer_card_view_tv_designer_title;
      TCustomPingFangMediumTextView layoutFlowDesignerCardViewTvDesignerTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowDesignerCardViewTvDesignerTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout, and a root of another type passed to
      // bind fails here with ClassCastException.
      return new LayoutFlowDesignerCardViewBinding((FrameLayout) rootView,
          layoutFlowDesignerCardViewDesignerList, layoutFlowDesignerCardViewDesignerSubTitle,
          layoutFlowDesignerCardViewIvCover, layoutFlowDesignerCardViewIvDesignerIcon,
          layoutFlowDesignerCardViewTvBottomName, layoutFlowDesignerCardViewTvDesignerTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing cover image
    // is reported by a name ending in id/layout_flow_designer_card_view_iv_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
