/*
 * Holds typed references for the activity_live_notice_detail layout, whose root is a FrameLayout.
 * Most fields are views found by id, but the status-error field is a nested
 * ItemStrategyStatusEmptyBinding, built by that class's own bind from the view found under its id.
 * Both inflate methods funnel into bind, which checks the ids in field order and throws a
 * NullPointerException naming the first one absent. Only when every lookup succeeds does bind call
 * the private constructor. Fields are final and are set once.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class ActivityLiveNoticeDetailBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it, and bind casts the root to FrameLayout before it is stored here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TCustomPingFangMediumTextView activityLiveNoticeDetailBeginTimeTv;

  @NonNull
  public final LinearLayout activityLiveNoticeDetailBeginTimeTvWrapper;

  @NonNull
  public final ImageView activityLiveNoticeDetailCloseIv;

  @NonNull
  public final ImageView activityLiveNoticeDetailCoverIv;

  @NonNull
  public final RelativeLayout activityLiveNoticeDetailCoverWrapper;

  @NonNull
  public final TCustomPingFangRegularTextView activityLiveNoticeDetailDescTv;

  @NonNull
  public final RelativeLayout activityLiveNoticeDetailLogoWrapper;

  @NonNull
  public final TCustomPingFangMediumTextView activityLiveNoticeDetailNoticeTv;

  @NonNull
  public final TCustomPingFangMediumTextView activityLiveNoticeDetailShareTv;

  /**
   * Unlike the other fields this is a binding object rather than a view; it is built during bind
   * from the view with id activity_live_notice_detail_status_error.
   */
  @NonNull
  public final ItemStrategyStatusEmptyBinding activityLiveNoticeDetailStatusError;

  @NonNull
  public final LinearLayout activityLiveNoticeDetailStatusNormal;

  @NonNull
  public final TCustomPingFangMediumTextView activityLiveNoticeDetailTitleTv;

  @NonNull
  public final ImageView activityLiveNoticeDetailUserIdentityIv;

  @NonNull
  public final ImageView activityLiveNoticeDetailUserLogoIv;

  @NonNull
  public final TCustomPingFangRegularTextView activityLiveNoticeDetailUserNameTv;

  /**
   * Private, so bind is the only caller; every argument has passed its null check, and the
   * status-error argument is the nested binding, not the raw view.
   */
  private ActivityLiveNoticeDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TCustomPingFangMediumTextView activityLiveNoticeDetailBeginTimeTv,
      @NonNull LinearLayout activityLiveNoticeDetailBeginTimeTvWrapper,
      @NonNull ImageView activityLiveNoticeDetailCloseIv,
      @NonNull ImageView activityLiveNoticeDetailCoverIv,
      @NonNull RelativeLayout activityLiveNoticeDetailCoverWrapper,
      @NonNull TCustomPingFangRegularTextView activityLiveNoticeDetailDescTv,
      @NonNull RelativeLayout activityLiveNoticeDetailLogoWrapper,
      @NonNull TCustomPingFangMediumTextView activityLiveNoticeDetailNoticeTv,
      @NonNull TCustomPingFangMediumTextView activityLiveNoticeDetailShareTv,
      @NonNull ItemStrategyStatusEmptyBinding activityLiveNoticeDetailStatusError,
      @NonNull LinearLayout activityLiveNoticeDetailStatusNormal,
      @NonNull TCustomPingFangMediumTextView activityLiveNoticeDetailTitleTv,
      @NonNull ImageView activityLiveNoticeDetailUserIdentityIv,
      @NonNull ImageView activityLiveNoticeDetailUserLogoIv,
      @NonNull TCustomPingFangRegularTextView activityLiveNoticeDetailUserNameTv) {
    this.rootView = rootView;
    this.activityLiveNoticeDetailBeginTimeTv = activityLiveNoticeDetailBeginTimeTv;
    this.activityLiveNoticeDetailBeginTimeTvWrapper = activityLiveNoticeDetailBeginTimeTvWrapper;
    this.activityLiveNoticeDetailCloseIv = activityLiveNoticeDetailCloseIv;
    this.activityLiveNoticeDetailCoverIv = activityLiveNoticeDetailCoverIv;
    this.activityLiveNoticeDetailCoverWrapper = activityLiveNoticeDetailCoverWrapper;
    this.activityLiveNoticeDetailDescTv = activityLiveNoticeDetailDescTv;
    this.activityLiveNoticeDetailLogoWrapper = activityLiveNoticeDetailLogoWrapper;
    this.activityLiveNoticeDetailNoticeTv = activityLiveNoticeDetailNoticeTv;
    this.activityLiveNoticeDetailShareTv = activityLiveNoticeDetailShareTv;
    // Stores the nested binding itself; this class does not keep the raw view it was made from.
    this.activityLiveNoticeDetailStatusError = activityLiveNoticeDetailStatusError;
    this.activityLiveNoticeDetailStatusNormal = activityLiveNoticeDetailStatusNormal;
    this.activityLiveNoticeDetailTitleTv = activityLiveNoticeDetailTitleTv;
    this.activityLiveNoticeDetailUserIdentityIv = activityLiveNoticeDetailUserIdentityIv;
    this.activityLiveNoticeDetailUserLogoIv = activityLiveNoticeDetailUserLogoIv;
    this.activityLiveNoticeDetailUserNameTv = activityLiveNoticeDetailUserNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root that bind received, not any of its children.
    return rootView;
  }

  @NonNull
  public static ActivityLiveNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is inflated without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a non-null parent is still passed so LayoutInflater can create
    // layout params for the root before it is optionally added below.
    View root = inflater.inflate(R.layout.activity_live_notice_detail, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent makes addView throw a NullPointerException.
      parent.addView(root);
    }
    // bind performs every lookup whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityLiveNoticeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id left at the id that failed; the
    // return at its end runs only after all fifteen lookups pass. For example, if only the close
    // icon is missing, the two begin-time lookups succeed, id becomes
    // activity_live_notice_detail_close_iv, and the break leaves it there for the message.
    missingId: {
      id = R.id.activity_live_notice_detail_begin_time_tv;
      // findChildViewById returns null when no view below rootView has this id; the check after
      // each lookup turns that into a break.
      TCustomPingFangMediumTextView activityLiveNoticeDetailBeginTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (activityLiveNoticeDetailBeginTimeTv == null) {
        break missingId;
      }

      id = R.id.activity_live_notice_detail_begin_time_tv_wrapper;
      LinearLayout activityLiveNoticeDetailBeginTimeTvWrapper = ViewBindings.findChildViewById(rootView, id);
      if (activityLiveNoticeDetailBeginTimeTvWrapper == null) {
        break missingId;
      }

      id = R.id.activity_live_notice_detail_close_iv;
      ImageView activityLiveNoticeDetailCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (activityLiveNoticeDetailCloseIv == null) {
        break missingId;
      }

      id = R.id.activity_live_notice_detail_cover_iv;
      ImageView activityLiveNoticeDetailCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (activityLiveNoticeDetailCoverIv == null) {
        break missingId;
      }

      id = R.id.activity_live_notice_detail_cover_wrapper;
      RelativeLayout activityLiveNoticeDetailCoverWrapper = ViewBindings.findChildViewById(rootView, id);
      if (activityLiveNoticeDetailCoverWrapper == null) {
        break missingId;
      }

      id = R.id.activity_live_notice_detail_desc_tv;
      TCustomPingFangRegularTextView activityLiveNoticeDetailDescTv = ViewBindings.findChildViewById(rootView, id);
      if (activityLiveNoticeDetailDescTv == null) {
        break missingId;
      }

      id = R.id.activity_live_notice_detail_logo_wrapper;
      RelativeLayout activityLiveNoticeDetailLogoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (activityLiveNoticeDetailLogoWrapper == null) {
        break missingId;
      }

      id = R.id.activity_live_notice_detail_notice_tv;
      TCustomPingFangMediumTextView activityLiveNoticeDetailNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (activityLiveNoticeDetailNoticeTv == null) {
        break missingId;
      }

      id = R.id.activity_live_notice_detail_share_tv;
      TCustomPingFangMediumTextView activityLiveNoticeDetailShareTv = ViewBindings.findChildViewById(rootView, id);
      if (activityLiveNoticeDetailShareTv == null) {
        break missingId;
      }

      id = R.id.activity_live_notice_detail_status_error;
      // Looked up as a plain View, since this class only hands it to the nested binding and never
      // stores it directly.
      View activityLiveNoticeDetailStatusError = ViewBindings.findChildViewById(rootView, id);
      if (activityLiveNoticeDetailStatusError == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Anything it throws is not caught here
      // and reaches the caller directly, and the lookups from status_normal onward are then
      // skipped.
      ItemStrategyStatusEmptyBinding binding_activityLiveNoticeDetailStatusError = ItemStrategyStatusEmptyBinding.bind(activityLiveNoticeDetailStatusError);

      // id is this method's local, so the nested bind cannot change it; from here it tracks this
      // layout's own lookups again.
      id = R.id.activity_live_notice_detail_status_normal;
      LinearLayout activityLiveNoticeDetailStatusNormal = ViewBindings.findChildViewById(rootView, id);
      if (activityLiveNoticeDetailStatusNormal == null) {
        break missingId;
      }

      id = R.id.activity_live_notice_detail_title_tv;
      TCustomPingFangMediumTextView activityLiveNoticeDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (activityLiveNoticeDetailTitleTv == null) {
        break missingId;
      }

      id = R.id.activity_live_notice_detail_user_identity_iv;
      ImageView activityLiveNoticeDetailUserIdentityIv = ViewBindings.findChildViewById(rootView, id);
      if (activityLiveNoticeDetailUserIdentityIv == null) {
        break missingId;
      }

      id = R.id.activity_live_notice_detail_user_logo_iv;
      ImageView activityLiveNoticeDetailUserLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (activityLiveNoticeDetailUserLogoIv == null) {
        break missingId;
      }

      id = R.id.activity_live_notice_detail_user_name_tv;
      TCustomPingFangRegularTextView activityLiveNoticeDetailUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (activityLiveNoticeDetailUserNameTv == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after every lookup succeeds; a different root type would
      // throw ClassCastException here instead of the missing-view error.
      return new ActivityLiveNoticeDetailBinding((FrameLayout) rootView,
          activityLiveNoticeDetailBeginTimeTv, activityLiveNoticeDetailBeginTimeTvWrapper,
          activityLiveNoticeDetailCloseIv, activityLiveNoticeDetailCoverIv,
          activityLiveNoticeDetailCoverWrapper, activityLiveNoticeDetailDescTv,
          activityLiveNoticeDetailLogoWrapper, activityLiveNoticeDetailNoticeTv,
          activityLiveNoticeDetailShareTv, binding_activityLiveNoticeDetailStatusError,
          activityLiveNoticeDetailStatusNormal, activityLiveNoticeDetailTitleTv,
          activityLiveNoticeDetailUserIdentityIv, activityLiveNoticeDetailUserLogoIv,
          activityLiveNoticeDetailUserNameTv);
    }
    // Reached only through a break; getResourceName gives the package:id/name form of the failing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, e.g. ending in
    // id/activity_live_notice_detail_close_iv in the example above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
