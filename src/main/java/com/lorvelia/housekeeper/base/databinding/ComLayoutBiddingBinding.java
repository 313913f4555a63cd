/*
 * Binds com_layout_bidding, a RelativeLayout holding an icon ImageView and action and title
 * TextViews, to typed fields. Unlike the children, layoutComLayoutBidding is not looked up: it is
 * the root view cast to RelativeLayout, so it and getRoot return the same object. bind verifies
 * the icon, action and title in that order and throws on the first missing one. The holder is
 * built only when all three exist.
 */
package com.lorvelia.housekeeper.base.databinding;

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

import com.lorvelia.housekeeper.base.R;

public final class ComLayoutBiddingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgComLayoutBiddingIcon;

  /**
   * Always the same instance as rootView, because it is filled from the root rather than from a
   * child lookup.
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
      @NonNull TextView txtComLayoutBiddingAction,
      @NonNull TextView txtComLayoutBiddingTitle) {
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
    // Runs after any attach, so when attachToParent is true the holder refers to views already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ComLayoutBiddingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.img_com_layout_bidding_icon;
      ImageView imgComLayoutBiddingIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgComLayoutBiddingIcon == null) {
        break missingId;
      }

      // The root layout itself is the bidding container.
      RelativeLayout layoutComLayoutBidding = (RelativeLayout) rootView;

      // The root assignment above uses no id and cannot fail, so any break still leaves id on a
      // real child lookup.
      id = R.id.txt_com_layout_bidding_action;
      TextView txtComLayoutBiddingAction = ViewBindings.findChildViewById(rootView, id);
      if (txtComLayoutBiddingAction == null) {
        break missingId;
      }

      id = R.id.txt_com_layout_bidding_title;
      TextView txtComLayoutBiddingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtComLayoutBiddingTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as the bidding container.
      return new ComLayoutBiddingBinding((RelativeLayout) rootView, imgComLayoutBiddingIcon,
          layoutComLayoutBidding, txtComLayoutBiddingAction, txtComLayoutBiddingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
