/*
 * Gives typed access to the live-status button, the name text and the head view of the
 * community_item_follow_person layout, which is rooted at a ConstraintLayout. inflate builds the
 * tree and calls bind. bind searches for the three IDs in order (tv_live_status, tv_name,
 * view_head) and stops at the first one that is absent, turning its resource name into a
 * NullPointerException message.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.community.view.LiveHeadView;

public final class CommunityItemFollowPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton tvLiveStatus;

  @NonNull
  public final TCustomPingFangRegularTextView tvName;

  @NonNull
  public final LiveHeadView viewHead;

  private CommunityItemFollowPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton tvLiveStatus, @NonNull TCustomPingFangRegularTextView tvName,
      @NonNull LiveHeadView viewHead) {
    this.rootView = rootView;
    this.tvLiveStatus = tvLiveStatus;
    this.tvName = tvName;
    this.viewHead = viewHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemFollowPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemFollowPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_item_follow_person, parent, false);
    // If attachToParent is true and parent is null, this reaches addView on null and throws a
    // NullPointerException, so a caller who wants attaching must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemFollowPersonBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks to the shared error path below, with id still set to the lookup that
    // failed. For example, a layout that has tv_live_status but no tv_name reports tv_name.
    missingId: {
      id = R.id.tv_live_status;
      TMUIRoundButton tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TCustomPingFangRegularTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_head;
      LiveHeadView viewHead = ViewBindings.findChildViewById(rootView, id);
      if (viewHead == null) {
        break missingId;
      }

      return new CommunityItemFollowPersonBinding((ConstraintLayout) rootView, tvLiveStatus, tvName,
          viewHead);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
