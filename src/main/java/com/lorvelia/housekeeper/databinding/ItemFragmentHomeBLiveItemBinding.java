/*
 * Wraps the item_fragment_home_b_live_item layout: a RoundConstraintLayout root holding two Lottie
 * animation views, three image views, three LinearLayout groups and five text views of two custom
 * classes. inflate builds the tree and passes its root to bind. bind resolves all thirteen
 * children by id in a fixed order and stops at the first absent one by throwing with its resource
 * name. The constructor is private and is only reached after every lookup succeeds, so each public
 * field is non-null for the life of the binding.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class ItemFragmentHomeBLiveItemBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView itemFragmentHomeBLiveItemAnimationIcon;

  @NonNull
  public final LottieAnimationView itemFragmentHomeBLiveItemAnimationRedPacket;

  @NonNull
  public final LinearLayout itemFragmentHomeBLiveItemBottomWrapper;

  @NonNull
  public final ImageView itemFragmentHomeBLiveItemIvAuthorIcon;

  @NonNull
  public final ImageView itemFragmentHomeBLiveItemIvAuthorIdentityIcon;

  @NonNull
  public final ImageView itemFragmentHomeBLiveItemIvCover;

  @NonNull
  public final LinearLayout itemFragmentHomeBLiveItemLiveWrapper;

  @NonNull
  public final LinearLayout itemFragmentHomeBLiveItemReplayWrapper;

  @NonNull
  public final TCustomPingFangRegularTextView itemFragmentHomeBLiveItemTvCity;

  @NonNull
  public final TCustomPingFangMediumTextView itemFragmentHomeBLiveItemTvLiveStatus;

  @NonNull
  public final TCustomPingFangRegularTextView itemFragmentHomeBLiveItemTvName;

  @NonNull
  public final TCustomPingFangMediumTextView itemFragmentHomeBLiveItemTvReplayStatus;

  @NonNull
  public final TCustomPingFangRegularTextView itemFragmentHomeBLiveItemTvTitle;

  /**
   * Private so that bind, after all thirteen lookups have passed, is the only path that creates an
   * instance.
   */
  private ItemFragmentHomeBLiveItemBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull LottieAnimationView itemFragmentHomeBLiveItemAnimationIcon,
      @NonNull LottieAnimationView itemFragmentHomeBLiveItemAnimationRedPacket,
      @NonNull LinearLayout itemFragmentHomeBLiveItemBottomWrapper,
      @NonNull ImageView itemFragmentHomeBLiveItemIvAuthorIcon,
      @NonNull ImageView itemFragmentHomeBLiveItemIvAuthorIdentityIcon,
      @NonNull ImageView itemFragmentHomeBLiveItemIvCover,
      @NonNull LinearLayout itemFragmentHomeBLiveItemLiveWrapper,
      @NonNull LinearLayout itemFragmentHomeBLiveItemReplayWrapper,
      @NonNull TCustomPingFangRegularTextView itemFragmentHomeBLiveItemTvCity,
      @NonNull TCustomPingFangMediumTextView itemFragmentHomeBLiveItemTvLiveStatus,
      @NonNull TCustomPingFangRegularTextView itemFragmentHomeBLiveItemTvName,
      @NonNull TCustomPingFangMediumTextView itemFragmentHomeBLiveItemTvReplayStatus,
      @NonNull TCustomPingFangRegularTextView itemFragmentHomeBLiveItemTvTitle) {
    this.rootView = rootView;
    this.itemFragmentHomeBLiveItemAnimationIcon = itemFragmentHomeBLiveItemAnimationIcon;
    this.itemFragmentHomeBLiveItemAnimationRedPacket = itemFragmentHomeBLiveItemAnimationRedPacket;
    this.itemFragmentHomeBLiveItemBottomWrapper = itemFragmentHomeBLiveItemBottomWrapper;
    this.itemFragmentHomeBLiveItemIvAuthorIcon = itemFragmentHomeBLiveItemIvAuthorIcon;
    this.itemFragmentHomeBLiveItemIvAuthorIdentityIcon = itemFragmentHomeBLiveItemIvAuthorIdentityIcon;
    this.itemFragmentHomeBLiveItemIvCover = itemFragmentHomeBLiveItemIvCover;
    this.itemFragmentHomeBLiveItemLiveWrapper = itemFragmentHomeBLiveItemLiveWrapper;
    this.itemFragmentHomeBLiveItemReplayWrapper = itemFragmentHomeBLiveItemReplayWrapper;
    this.itemFragmentHomeBLiveItemTvCity = itemFragmentHomeBLiveItemTvCity;
    this.itemFragmentHomeBLiveItemTvLiveStatus = itemFragmentHomeBLiveItemTvLiveStatus;
    this.itemFragmentHomeBLiveItemTvName = itemFragmentHomeBLiveItemTvName;
    this.itemFragmentHomeBLiveItemTvReplayStatus = itemFragmentHomeBLiveItemTvReplayStatus;
    this.itemFragmentHomeBLiveItemTvTitle = itemFragmentHomeBLiveItemTvTitle;
  }

  /**
   * Declared to return RoundConstraintLayout, narrower than the interface's View, so callers get
   * the concrete type without a cast.
   */
  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentHomeBLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created without layout params from a container and
    // attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentHomeBLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, which makes it return the layout root itself; with attach
    // true it would return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_fragment_home_b_live_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentHomeBLiveItemBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so the failure path after the block can name exactly the
    // lookup that came back null.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so if several ids are missing from
      // the layout only the earliest in this sequence is reported.
      id = R.id.item_fragment_home_b_live_item_animation_icon;
      // The lookup's type parameter is inferred from this variable, so a view of another class
      // under this id fails with ClassCastException at this assignment rather than returning null.
      LottieAnimationView itemFragmentHomeBLiveItemAnimationIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentHomeBLiveItemAnimationIcon == null) {
        break missingId;
      }

      id = R.id.item_fragment_home_b_live_item_animation_red_packet;
      LottieAnimationView itemFragmentHomeBLiveItemAnimationRedPacket = ViewBindings.findChildViewById(rootView, id);
      // A second Lottie view; the two animation ids must differ in the layout, since a shared id
      // would make both lookups return the same first match.
      if (itemFragmentHomeBLiveItemAnimationRedPacket == null) {
        break missingId;
      }

      id = R.id.item_fragment_home_b_live_item_bottom_wrapper;
      // The three wrapper groups must be LinearLayout or a subclass in the layout, for the same
      // reason as the typed lookups above.
      LinearLayout itemFragmentHomeBLiveItemBottomWrapper = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentHomeBLiveItemBottomWrapper == null) {
        break missingId;
      }

      id = R.id.item_fragment_home_b_live_item_iv_author_icon;
      ImageView itemFragmentHomeBLiveItemIvAuthorIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentHomeBLiveItemIvAuthorIcon == null) {
        break missingId;
      }

      id = R.id.item_fragment_home_b_live_item_iv_author_identity_icon;
      ImageView itemFragmentHomeBLiveItemIvAuthorIdentityIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentHomeBLiveItemIvAuthorIdentityIcon == null) {
        break missingId;
      }

      id = R.id.item_fragment_home_b_live_item_iv_cover;
      ImageView itemFragmentHomeBLiveItemIvCover = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentHomeBLiveItemIvCover == null) {
        break missingId;
      }

      // None of the thirteen children is optional: removing any of these ids from the layout makes
      // every bind call throw, rather than leaving a field unset.
      id = R.id.item_fragment_home_b_live_item_live_wrapper;
      LinearLayout itemFragmentHomeBLiveItemLiveWrapper = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentHomeBLiveItemLiveWrapper == null) {
        break missingId;
      }

      id = R.id.item_fragment_home_b_live_item_replay_wrapper;
      LinearLayout itemFragmentHomeBLiveItemReplayWrapper = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentHomeBLiveItemReplayWrapper == null) {
        break missingId;
      }

      id = R.id.item_fragment_home_b_live_item_tv_city;
      // The text views use two classes, the Regular class for city, name and title and the Medium
      // class for the two status texts; each id must keep the class used here.
      TCustomPingFangRegularTextView itemFragmentHomeBLiveItemTvCity = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentHomeBLiveItemTvCity == null) {
        break missingId;
      }

      id = R.id.item_fragment_home_b_live_item_tv_live_status;
      TCustomPingFangMediumTextView itemFragmentHomeBLiveItemTvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentHomeBLiveItemTvLiveStatus == null) {
        break missingId;
      }

      id = R.id.item_fragment_home_b_live_item_tv_name;
      TCustomPingFangRegularTextView itemFragmentHomeBLiveItemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentHomeBLiveItemTvName == null) {
        break missingId;
      }

      id = R.id.item_fragment_home_b_live_item_tv_replay_status;
      TCustomPingFangMediumTextView itemFragmentHomeBLiveItemTvReplayStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentHomeBLiveItemTvReplayStatus == null) {
        break missingId;
      }

      id = R.id.item_fragment_home_b_live_item_tv_title;
      TCustomPingFangRegularTextView itemFragmentHomeBLiveItemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentHomeBLiveItemTvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen references are non-null; the root cast throws
      // ClassCastException if the root is not a RoundConstraintLayout.
      return new ItemFragmentHomeBLiveItemBinding((RoundConstraintLayout) rootView,
          itemFragmentHomeBLiveItemAnimationIcon, itemFragmentHomeBLiveItemAnimationRedPacket,
          itemFragmentHomeBLiveItemBottomWrapper, itemFragmentHomeBLiveItemIvAuthorIcon,
          itemFragmentHomeBLiveItemIvAuthorIdentityIcon, itemFragmentHomeBLiveItemIvCover,
          itemFragmentHomeBLiveItemLiveWrapper, itemFragmentHomeBLiveItemReplayWrapper,
          itemFragmentHomeBLiveItemTvCity, itemFragmentHomeBLiveItemTvLiveStatus,
          itemFragmentHomeBLiveItemTvName, itemFragmentHomeBLiveItemTvReplayStatus,
          itemFragmentHomeBLiveItemTvTitle);
    }
    // Entered only by a break; id still holds the failing lookup, and getResourceName renders it
    // as its package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
