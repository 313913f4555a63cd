/*
 * Binds the layout_flow_live_card_item layout, whose views include a Lottie animation view, cover
 * and author images, and three text views for status, name and title under a RoundConstraintLayout
 * root. inflate creates the tree and hands its root to bind. bind resolves the nine required views
 * in a fixed order, throws on the first absent one, and passes the rest to the private
 * constructor. getRoot then gives the root for adding to a container or reusing as an item view.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class LayoutFlowLiveCardItemBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot, so no extra lookup is needed to reach it.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Typed as LottieAnimationView, so the view with this id in the layout must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final LottieAnimationView flowCardLiveItemAnimationIcon;

  @NonNull
  public final LinearLayout flowCardLiveItemBottomWrapper;

  /**
   * Typed as ConstraintLayout and held next to the cover image, which is looked up separately by
   * its own id.
   */
  @NonNull
  public final ConstraintLayout flowCardLiveItemCoverWrapper;

  @NonNull
  public final ImageView flowCardLiveItemIvAuthorIcon;

  @NonNull
  public final ImageView flowCardLiveItemIvAuthorIdentityIcon;

  @NonNull
  public final ImageView flowCardLiveItemIvCover;

  @NonNull
  public final TCustomPingFangMediumTextView flowCardLiveItemTvLiveStatus;

  @NonNull
  public final TCustomPingFangRegularTextView flowCardLiveItemTvName;

  @NonNull
  public final TCustomPingFangRegularTextView flowCardLiveItemTvTitle;

  /**
   * Private so instances come only from bind, where each argument has already been checked for
   * null.
   */
  private LayoutFlowLiveCardItemBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull LottieAnimationView flowCardLiveItemAnimationIcon,
      @NonNull LinearLayout flowCardLiveItemBottomWrapper,
      @NonNull ConstraintLayout flowCardLiveItemCoverWrapper,
      @NonNull ImageView flowCardLiveItemIvAuthorIcon,
      @NonNull ImageView flowCardLiveItemIvAuthorIdentityIcon,
      @NonNull ImageView flowCardLiveItemIvCover,
      @NonNull TCustomPingFangMediumTextView flowCardLiveItemTvLiveStatus,
      @NonNull TCustomPingFangRegularTextView flowCardLiveItemTvName,
      @NonNull TCustomPingFangRegularTextView flowCardLiveItemTvTitle) {
    this.rootView = rootView;
    this.flowCardLiveItemAnimationIcon = flowCardLiveItemAnimationIcon;
    this.flowCardLiveItemBottomWrapper = flowCardLiveItemBottomWrapper;
    this.flowCardLiveItemCoverWrapper = flowCardLiveItemCoverWrapper;
    this.flowCardLiveItemIvAuthorIcon = flowCardLiveItemIvAuthorIcon;
    this.flowCardLiveItemIvAuthorIdentityIcon = flowCardLiveItemIvAuthorIdentityIcon;
    this.flowCardLiveItemIvCover = flowCardLiveItemIvCover;
    this.flowCardLiveItemTvLiveStatus = flowCardLiveItemTvLiveStatus;
    this.flowCardLiveItemTvName = flowCardLiveItemTvName;
    this.flowCardLiveItemTvTitle = flowCardLiveItemTvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlowLiveCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, and the caller becomes responsible for attaching
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlowLiveCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from that parent
    // while keeping it unattached. The explicit addView below then attaches it, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_flow_live_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and detached paths bind the same root, so the binding's getRoot is the
    // inflated root in either case.
    return bind(root);
  }

  @NonNull
  public static LayoutFlowLiveCardItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A break from any null check jumps past the constructor call to the throw, with id still set
    // to the lookup that returned null.
    missingId: {
      // Checked first, so when the animation view is missing the message names it even if later
      // views are also absent.
      id = R.id.flow_card_live_item_animation_icon;
      LottieAnimationView flowCardLiveItemAnimationIcon = ViewBindings.findChildViewById(rootView, id);
      if (flowCardLiveItemAnimationIcon == null) {
        break missingId;
      }

      id = R.id.flow_card_live_item_bottom_wrapper;
      LinearLayout flowCardLiveItemBottomWrapper = ViewBindings.findChildViewById(rootView, id);
      if (flowCardLiveItemBottomWrapper == null) {
        break missingId;
      }

      id = R.id.flow_card_live_item_cover_wrapper;
      ConstraintLayout flowCardLiveItemCoverWrapper = ViewBindings.findChildViewById(rootView, id);
      if (flowCardLiveItemCoverWrapper == null) {
        break missingId;
      }

      id = R.id.flow_card_live_item_iv_author_icon;
      ImageView flowCardLiveItemIvAuthorIcon = ViewBindings.findChildViewById(rootView, id);
      if (flowCardLiveItemIvAuthorIcon == null) {
        break missingId;
      }

      id = R.id.flow_card_live_item_iv_author_identity_icon;
      ImageView flowCardLiveItemIvAuthorIdentityIcon = ViewBindings.findChildViewById(rootView, id);
      if (flowCardLiveItemIvAuthorIdentityIcon == null) {
        break missingId;
      }

      id = R.id.flow_card_live_item_iv_cover;
      ImageView flowCardLiveItemIvCover = ViewBindings.findChildViewById(rootView, id);
      if (flowCardLiveItemIvCover == null) {
        break missingId;
      }

      // The live-status text uses the medium-weight custom text view, unlike the regular-weight
      // name and title views below, so the ids must match those classes.
      id = R.id.flow_card_live_item_tv_live_status;
      TCustomPingFangMediumTextView flowCardLiveItemTvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (flowCardLiveItemTvLiveStatus == null) {
        break missingId;
      }

      id = R.id.flow_card_live_item_tv_name;
      TCustomPingFangRegularTextView flowCardLiveItemTvName = ViewBindings.findChildViewById(rootView, id);
      if (flowCardLiveItemTvName == null) {
        break missingId;
      }

      id = R.id.flow_card_live_item_tv_title;
      TCustomPingFangRegularTextView flowCardLiveItemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (flowCardLiveItemTvTitle == null) {
        break missingId;
      }

      // The unchecked cast means bind accepts any View but succeeds only for a
      // RoundConstraintLayout root.
      return new LayoutFlowLiveCardItemBinding((RoundConstraintLayout) rootView,
          flowCardLiveItemAnimationIcon, flowCardLiveItemBottomWrapper, flowCardLiveItemCoverWrapper,
          flowCardLiveItemIvAuthorIcon, flowCardLiveItemIvAuthorIdentityIcon,
          flowCardLiveItemIvCover, flowCardLiveItemTvLiveStatus, flowCardLiveItemTvName,
          flowCardLiveItemTvTitle);
    }
    // Converts the failing id into its resource name so the exception identifies the missing view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
