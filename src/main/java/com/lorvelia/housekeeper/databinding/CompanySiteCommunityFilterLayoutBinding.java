/*
 * Binds company_site_community_filter_layout, a FrameLayout holding two RecyclerViews, two
 * background views and a RelativeLayout. bind looks up the five children in a fixed order and
 * builds the binding only when every one is found. The first missing id ends the search and
 * becomes a NullPointerException carrying that id's resource name. Callers get typed fields in
 * place of findViewById calls, and getRoot returns the FrameLayout.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanySiteCommunityFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView communityFilterArea;

  @NonNull
  public final RecyclerView communityFilterCommunity;

  @NonNull
  public final View filterBg;

  @NonNull
  public final View filterContentBg;

  @NonNull
  public final RelativeLayout filterType;

  private CompanySiteCommunityFilterLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView communityFilterArea, @NonNull RecyclerView communityFilterCommunity,
      @NonNull View filterBg, @NonNull View filterContentBg, @NonNull RelativeLayout filterType) {
    this.rootView = rootView;
    this.communityFilterArea = communityFilterArea;
    this.communityFilterCommunity = communityFilterCommunity;
    this.filterBg = filterBg;
    this.filterContentBg = filterContentBg;
    this.filterType = filterType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanySiteCommunityFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanySiteCommunityFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_site_community_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanySiteCommunityFilterLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so when the block is left early it still holds the id that
    // failed; for example, if filter_bg and filter_type are both absent, the message names
    // filter_bg because it is checked first.
    missingId: {
      id = R.id.community_filter_area;
      RecyclerView communityFilterArea = ViewBindings.findChildViewById(rootView, id);
      if (communityFilterArea == null) {
        break missingId;
      }

      id = R.id.community_filter_community;
      RecyclerView communityFilterCommunity = ViewBindings.findChildViewById(rootView, id);
      if (communityFilterCommunity == null) {
        break missingId;
      }

      id = R.id.filter_bg;
      View filterBg = ViewBindings.findChildViewById(rootView, id);
      if (filterBg == null) {
        break missingId;
      }

      id = R.id.filter_content_bg;
      View filterContentBg = ViewBindings.findChildViewById(rootView, id);
      if (filterContentBg == null) {
        break missingId;
      }

      id = R.id.filter_type;
      // The found view is assigned to the declared type without a prior check, so a view of
      // another class under this id raises ClassCastException.
      RelativeLayout filterType = ViewBindings.findChildViewById(rootView, id);
      if (filterType == null) {
        break missingId;
      }

      // The cast of the root to FrameLayout fails with ClassCastException if the layout root is
      // another type.
      return new CompanySiteCommunityFilterLayoutBinding((FrameLayout) rootView,
          communityFilterArea, communityFilterCommunity, filterBg, filterContentBg, filterType);
    }
    // getResourceName converts the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
