/*
 * Binds the com_layout_bidding layout, a RelativeLayout holding an icon and two text views for an
 * action and a title. bind() checks the icon, action and title IDs in that order and throws a
 * NullPointerException naming the first one missing. layoutComLayoutBidding is not looked up: it
 * is the root view itself, so it and getRoot() return the same object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class ComLayoutBiddingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgComLayoutBiddingIcon;

  /**
   * The same instance as rootView, so changing its layout params or visibility affects the whole
   * bound layout.
   */
  @NonNull
  public final RelativeLayout layoutComLayoutBidding;

  @NonNull
  public final TextView txtComLayoutBiddingAction;

  @NonNull
  public final TextView txtComLayoutBiddingTitle;

  private ComLayoutBiddingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgComLayoutBiddingIcon,
      @NonNull RelativeLayout layoutComLayoutBidding,
      @NonNull TextView txtComLayoutBiddingAction, @NonNull TextView txtComLayoutBiddingTitle) {
    this.rootView = rootView;
    this.imgComLayoutBiddingIcon = imgComLayoutBiddingIcon;
    this.layoutComLayoutBidding = layoutComLayoutBidding;
    this.txtComLayoutBiddingAction = txtComLayoutBiddingAction;
    this.txtComLayoutBiddingTitle = txtComLayoutBiddingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComLayoutBiddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComLayoutBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.com_layout_bidding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComLayoutBiddingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_com_layout_bidding_icon;
      ImageView imgComLayoutBiddingIcon = (ImageView) ViewBindings.findChildViewById(rootView,
          R.id.img_com_layout_bidding_icon);
      if (imgComLayoutBiddingIcon == null) {
        break missingId;
      }

      // There is no lookup and no id update here, because the root carries this ID and
      // findChildViewById searches only below the root. id still holds the icon's ID, but nothing
      // can fail before the next assignment.
      RelativeLayout layoutComLayoutBidding = (RelativeLayout) rootView;

      id = R.id.txt_com_layout_bidding_action;
      TextView txtComLayoutBiddingAction = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.txt_com_layout_bidding_action);
      if (txtComLayoutBiddingAction == null) {
        break missingId;
      }

      id = R.id.txt_com_layout_bidding_title;
      TextView txtComLayoutBiddingTitle = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.txt_com_layout_bidding_title);
      if (txtComLayoutBiddingTitle == null) {
        break missingId;
      }

      return new ComLayoutBiddingBinding((RelativeLayout) rootView, imgComLayoutBiddingIcon,
          layoutComLayoutBidding, txtComLayoutBiddingAction, txtComLayoutBiddingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
