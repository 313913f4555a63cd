/*
 * Binds the follower summary tile, a RoundConstraintLayout holding a number text and a title text,
 * to typed fields. Callers reach bind either directly with an inflated view or through inflate.
 * bind looks up the two texts by id, number first, and returns a holder only if both exist;
 * otherwise it throws with the missing id's resource name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class ViewUcenterFollowerViewBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TCustomPingFangMediumTextView viewUcenterFollowerViewTvNumber;

  @NonNull
  public final TCustomPingFangRegularTextView viewUcenterFollowerViewTvTitle;

  /**
   * Only bind calls this, after both lookups succeeded, so neither field is ever null.
   */
  private ViewUcenterFollowerViewBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TCustomPingFangMediumTextView viewUcenterFollowerViewTvNumber,
      @NonNull TCustomPingFangRegularTextView viewUcenterFollowerViewTvTitle) {
    this.rootView = rootView;
    this.viewUcenterFollowerViewTvNumber = viewUcenterFollowerViewTvNumber;
    this.viewUcenterFollowerViewTvTitle = viewUcenterFollowerViewTvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUcenterFollowerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tile is not attached and its root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUcenterFollowerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching returns the tile's root itself, which is what
    // bind casts; adding to parent happens separately below.
    View root = inflater.inflate(R.layout.view_ucenter_follower_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUcenterFollowerViewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the throw with id left at the failing id; the return inside the
    // block is the only way to leave it normally.
    missingId: {
      id = R.id.view_ucenter_follower_view_tv_number;
      TCustomPingFangMediumTextView viewUcenterFollowerViewTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewUcenterFollowerViewTvNumber == null) {
        break missingId;
      }

      id = R.id.view_ucenter_follower_view_tv_title;
      TCustomPingFangRegularTextView viewUcenterFollowerViewTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewUcenterFollowerViewTvTitle == null) {
        break missingId;
      }

      return new ViewUcenterFollowerViewBinding((RoundConstraintLayout) rootView,
          viewUcenterFollowerViewTvNumber, viewUcenterFollowerViewTvTitle);
    }
    // The resource name of the failing id is put into the message so the absent view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
