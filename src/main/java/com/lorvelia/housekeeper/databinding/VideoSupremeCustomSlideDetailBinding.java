/*
 * Gives typed access to the views of the video_supreme_custom_slide_detail layout. Callers get an
 * instance through either inflate overload, which inflates the layout and hands its root to bind,
 * or by calling bind directly on a view tree that is already inflated. bind looks up all
 * thirty-two child views by ID in a fixed order. Only when every one is found does it pass them to
 * the private constructor, which stores them in final fields. getRoot then returns the top
 * ConstraintLayout so the caller can place or attach it.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.view.TExpandTextView;
import com.lorvelia.housekeeper.commentsdk.view.interaction.TVerticalInteractionView;

/**
 * Implements ViewBinding, so generic code can hold it and reach the layout through getRoot without
 * knowing the concrete view fields.
 */
public final class VideoSupremeCustomSlideDetailBinding implements ViewBinding {
  /**
   * The top-level view that bind received. It is private so it is reached only through getRoot,
   * and it is typed as ConstraintLayout because bind casts it to that type before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.vertical_interaction_view. Like every public view field here, it is final,
   * set once by the constructor, and never null once bind has returned.
   */
  @NonNull
  public final TVerticalInteractionView verticalInteractionView;

  @NonNull
  public final ConstraintLayout videoCsCustom;

  @NonNull
  public final ConstraintLayout videoFlyCustomFull;

  @NonNull
  public final FrameLayout videoFlyShadowBottom;

  @NonNull
  public final FrameLayout videoFlyShadowTop;

  @NonNull
  public final Space videoFullSpace;

  /**
   * A ConstraintLayout Group, which changes the visibility of all the views it references at once,
   * so toggling it affects several views rather than a single widget.
   */
  @NonNull
  public final Group videoGroupFull;

  @NonNull
  public final THeadView videoIvAvatar;

  @NonNull
  public final ImageView videoIvBack;

  @NonNull
  public final ImageView videoIvBidIcon;

  @NonNull
  public final TextView videoIvBrowseFrom;

  @NonNull
  public final TextView videoIvError;

  @NonNull
  public final ImageView videoIvFullScreen;

  @NonNull
  public final ImageView videoIvLoading;

  @NonNull
  public final ImageView videoIvPause;

  @NonNull
  public final ImageView videoIvPlay;

  @NonNull
  public final ImageView videoIvPlayBig;

  @NonNull
  public final ImageView videoIvShareCircle;

  @NonNull
  public final ImageView videoIvShareWx;

  @NonNull
  public final AppCompatSeekBar videoSeekbarCustom;

  @NonNull
  public final Space videoSpaceAuthorLeft;

  @NonNull
  public final Space videoSpaceBidLeft;

  @NonNull
  public final Space videoSpaceCustom;

  @NonNull
  public final TextView videoTvAuthor;

  /**
   * Typed as TCustomPingFangMediumTextView, and bind casts to this class, so the view under
   * R.id.video_tv_bid_content must be that class or a subclass of it.
   */
  @NonNull
  public final TCustomPingFangMediumTextView videoTvBidContent;

  @NonNull
  public final TExpandTextView videoTvDescribe;

  @NonNull
  public final TextView videoTvDuration;

  @NonNull
  public final TextView videoTvFollow;

  @NonNull
  public final ImageView videoTvShare;

  /**
   * Declared as plain View, so bind assigns the found view without a cast and accepts any view
   * class under this ID.
   */
  @NonNull
  public final View videoViewAlphaLayer;

  @NonNull
  public final View videoViewBidBg;

  /**
   * Bound from R.id.vieo_group_bid, the last lookup in bind, so it is reported as missing only
   * after every other view was found.
   */
  @NonNull
  public final Group vieoGroupBid;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null. It
   * stores each reference and does no lookup of its own.
   */
  private VideoSupremeCustomSlideDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TVerticalInteractionView verticalInteractionView,
      @NonNull ConstraintLayout videoCsCustom, @NonNull ConstraintLayout videoFlyCustomFull,
      @NonNull FrameLayout videoFlyShadowBottom, @NonNull FrameLayout videoFlyShadowTop,
      @NonNull Space videoFullSpace, @NonNull Group videoGroupFull,
      @NonNull THeadView videoIvAvatar, @NonNull ImageView videoIvBack,
      @NonNull ImageView videoIvBidIcon, @NonNull TextView videoIvBrowseFrom,
      @NonNull TextView videoIvError, @NonNull ImageView videoIvFullScreen,
      @NonNull ImageView videoIvLoading, @NonNull ImageView videoIvPause,
      @NonNull ImageView videoIvPlay, @NonNull ImageView videoIvPlayBig,
      @NonNull ImageView videoIvShareCircle, @NonNull ImageView videoIvShareWx,
      @NonNull AppCompatSeekBar videoSeekbarCustom, @NonNull Space videoSpaceAuthorLeft,
      @NonNull Space videoSpaceBidLeft, @NonNull Space videoSpaceCustom,
      @NonNull TextView videoTvAuthor, @NonNull TCustomPingFangMediumTextView videoTvBidContent,
      @NonNull TExpandTextView videoTvDescribe, @NonNull TextView videoTvDuration,
      @NonNull TextView videoTvFollow, @NonNull ImageView videoTvShare,
      @NonNull View videoViewAlphaLayer, @NonNull View videoViewBidBg,
      @NonNull Group vieoGroupBid) {
    this.rootView = rootView;
    this.verticalInteractionView = verticalInteractionView;
    this.videoCsCustom = videoCsCustom;
    this.videoFlyCustomFull = videoFlyCustomFull;
    this.videoFlyShadowBottom = videoFlyShadowBottom;
    this.videoFlyShadowTop = videoFlyShadowTop;
    this.videoFullSpace = videoFullSpace;
    this.videoGroupFull = videoGroupFull;
    this.videoIvAvatar = videoIvAvatar;
    this.videoIvBack = videoIvBack;
    this.videoIvBidIcon = videoIvBidIcon;
    this.videoIvBrowseFrom = videoIvBrowseFrom;
    this.videoIvError = videoIvError;
    this.videoIvFullScreen = videoIvFullScreen;
    this.videoIvLoading = videoIvLoading;
    this.videoIvPause = videoIvPause;
    this.videoIvPlay = videoIvPlay;
    this.videoIvPlayBig = videoIvPlayBig;
    this.videoIvShareCircle = videoIvShareCircle;
    this.videoIvShareWx = videoIvShareWx;
    this.videoSeekbarCustom = videoSeekbarCustom;
    this.videoSpaceAuthorLeft = videoSpaceAuthorLeft;
    this.videoSpaceBidLeft = videoSpaceBidLeft;
    this.videoSpaceCustom = videoSpaceCustom;
    this.videoTvAuthor = videoTvAuthor;
    this.videoTvBidContent = videoTvBidContent;
    this.videoTvDescribe = videoTvDescribe;
    this.videoTvDuration = videoTvDuration;
    this.videoTvFollow = videoTvFollow;
    this.videoTvShare = videoTvShare;
    this.videoViewAlphaLayer = videoViewAlphaLayer;
    this.videoViewBidBg = videoViewBidBg;
    this.vieoGroupBid = vieoGroupBid;
  }

  /**
   * Returns the same rootView that bind was given, so every call returns that one instance with no
   * wrapper around it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so the root gets no layout params from a container and nothing is
   * attached. The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static VideoSupremeCustomSlideDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly and a null parent throws NullPointerException there.
   */
  @NonNull
  public static VideoSupremeCustomSlideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build the root's layout params from parent
    // without attaching it. Attaching is done separately below, so bind always starts from the
    // root alone.
    View root = inflater.inflate(R.layout.video_supreme_custom_slide_detail, parent, false);
    // Attaching happens before bind, but bind searches only at and under root, so whether root
    // sits in parent does not change which views are found.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or at least a ConstraintLayout holding all these
   * IDs. findViewById matches rootView itself and any descendant. Each cast expects the type
   * declared for its field, so a view of another class under one of these IDs raises
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static VideoSupremeCustomSlideDetailBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // The labeled block acts as a single failure exit. Any failed lookup breaks past the return to
    // the throw below, carrying missingId, so a partially filled binding is never built.
    missingId: {
      // missingId is set before each lookup, so at a break it names the view that just failed. For
      // example, if the layout lacks video_iv_back, the first eight lookups succeed and missingId
      // becomes "videoIvBack". The ninth lookup then returns null and the message reads "Missing
      // required view with ID: videoIvBack". Only that first missing view is reported, even when
      // later ones are also absent.
      missingId = "verticalInteractionView";
      TVerticalInteractionView verticalInteractionView = (TVerticalInteractionView) rootView.findViewById(R.id.vertical_interaction_view);
      if (verticalInteractionView == null) {
        break missingId;
      }

      missingId = "videoCsCustom";
      ConstraintLayout videoCsCustom = (ConstraintLayout) rootView.findViewById(R.id.video_cs_custom);
      if (videoCsCustom == null) {
        break missingId;
      }

      missingId = "videoFlyCustomFull";
      ConstraintLayout videoFlyCustomFull = (ConstraintLayout) rootView.findViewById(R.id.video_fly_custom_full);
      if (videoFlyCustomFull == null) {
        break missingId;
      }

      missingId = "videoFlyShadowBottom";
      FrameLayout videoFlyShadowBottom = (FrameLayout) rootView.findViewById(R.id.video_fly_shadow_bottom);
      if (videoFlyShadowBottom == null) {
        break missingId;
      }

      missingId = "videoFlyShadowTop";
      FrameLayout videoFlyShadowTop = (FrameLayout) rootView.findViewById(R.id.video_fly_shadow_top);
      if (videoFlyShadowTop == null) {
        break missingId;
      }

      missingId = "videoFullSpace";
      Space videoFullSpace = (Space) rootView.findViewById(R.id.video_full_space);
      if (videoFullSpace == null) {
        break missingId;
      }

      missingId = "videoGroupFull";
      Group videoGroupFull = (Group) rootView.findViewById(R.id.video_group_full);
      if (videoGroupFull == null) {
        break missingId;
      }

      missingId = "videoIvAvatar";
      THeadView videoIvAvatar = (THeadView) rootView.findViewById(R.id.video_iv_avatar);
      if (videoIvAvatar == null) {
        break missingId;
      }

      missingId = "videoIvBack";
      ImageView videoIvBack = (ImageView) rootView.findViewById(R.id.video_iv_back);
      if (videoIvBack == null) {
        break missingId;
      }

      missingId = "videoIvBidIcon";
      ImageView videoIvBidIcon = (ImageView) rootView.findViewById(R.id.video_iv_bid_icon);
      if (videoIvBidIcon == null) {
        break missingId;
      }

      missingId = "videoIvBrowseFrom";
      TextView videoIvBrowseFrom = (TextView) rootView.findViewById(R.id.video_iv_browse_from);
      if (videoIvBrowseFrom == null) {
        break missingId;
      }

      missingId = "videoIvError";
      TextView videoIvError = (TextView) rootView.findViewById(R.id.video_iv_error);
      if (videoIvError == null) {
        break missingId;
      }

      missingId = "videoIvFullScreen";
      ImageView videoIvFullScreen = (ImageView) rootView.findViewById(R.id.video_iv_full_screen);
      if (videoIvFullScreen == null) {
        break missingId;
      }

      missingId = "videoIvLoading";
      ImageView videoIvLoading = (ImageView) rootView.findViewById(R.id.video_iv_loading);
      if (videoIvLoading == null) {
        break missingId;
      }

      missingId = "videoIvPause";
      ImageView videoIvPause = (ImageView) rootView.findViewById(R.id.video_iv_pause);
      if (videoIvPause == null) {
        break missingId;
      }

      missingId = "videoIvPlay";
      ImageView videoIvPlay = (ImageView) rootView.findViewById(R.id.video_iv_play);
      if (videoIvPlay == null) {
        break missingId;
      }

      missingId = "videoIvPlayBig";
      ImageView videoIvPlayBig = (ImageView) rootView.findViewById(R.id.video_iv_play_big);
      if (videoIvPlayBig == null) {
        break missingId;
      }

      missingId = "videoIvShareCircle";
      ImageView videoIvShareCircle = (ImageView) rootView.findViewById(R.id.video_iv_share_circle);
      if (videoIvShareCircle == null) {
        break missingId;
      }

      missingId = "videoIvShareWx";
      ImageView videoIvShareWx = (ImageView) rootView.findViewById(R.id.video_iv_share_wx);
      if (videoIvShareWx == null) {
        break missingId;
      }

      missingId = "videoSeekbarCustom";
      AppCompatSeekBar videoSeekbarCustom = (AppCompatSeekBar) rootView.findViewById(R.id.video_seekbar_custom);
      if (videoSeekbarCustom == null) {
        break missingId;
      }

      missingId = "videoSpaceAuthorLeft";
      Space videoSpaceAuthorLeft = (Space) rootView.findViewById(R.id.video_space_author_left);
      if (videoSpaceAuthorLeft == null) {
        break missingId;
      }

      missingId = "videoSpaceBidLeft";
      Space videoSpaceBidLeft = (Space) rootView.findViewById(R.id.video_space_bid_left);
      if (videoSpaceBidLeft == null) {
        break missingId;
      }

      missingId = "videoSpaceCustom";
      Space videoSpaceCustom = (Space) rootView.findViewById(R.id.video_space_custom);
      if (videoSpaceCustom == null) {
        break missingId;
      }

      missingId = "videoTvAuthor";
      TextView videoTvAuthor = (TextView) rootView.findViewById(R.id.video_tv_author);
      if (videoTvAuthor == null) {
        break missingId;
      }

      missingId = "videoTvBidContent";
      TCustomPingFangMediumTextView videoTvBidContent = (TCustomPingFangMediumTextView) rootView.findViewById(R.id.video_tv_bid_content);
      if (videoTvBidContent == null) {
        break missingId;
      }

      missingId = "videoTvDescribe";
      TExpandTextView videoTvDescribe = (TExpandTextView) rootView.findViewById(R.id.video_tv_describe);
      if (videoTvDescribe == null) {
        break missingId;
      }

      missingId = "videoTvDuration";
      TextView videoTvDuration = (TextView) rootView.findViewById(R.id.video_tv_duration);
      if (videoTvDuration == null) {
        break missingId;
      }

      missingId = "videoTvFollow";
      TextView videoTvFollow = (TextView) rootView.findViewById(R.id.video_tv_follow);
      if (videoTvFollow == null) {
        break missingId;
      }

      missingId = "videoTvShare";
      ImageView videoTvShare = (ImageView) rootView.findViewById(R.id.video_tv_share);
      if (videoTvShare == null) {
        break missingId;
      }

      missingId = "videoViewAlphaLayer";
      // No cast is needed because the field type is View, which is exactly what findViewById
      // returns.
      View videoViewAlphaLayer = rootView.findViewById(R.id.video_view_alpha_layer);
      if (videoViewAlphaLayer == null) {
        break missingId;
      }

      missingId = "videoViewBidBg";
      View videoViewBidBg = rootView.findViewById(R.id.video_view_bid_bg);
      if (videoViewBidBg == null) {
        break missingId;
      }

      missingId = "vieoGroupBid";
      Group vieoGroupBid = (Group) rootView.findViewById(R.id.vieo_group_bid);
      if (vieoGroupBid == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups returned non-null. The cast of rootView to
      // ConstraintLayout happens here, after the lookups, so a root of another type fails with
      // ClassCastException only once every child has been found.
      return new VideoSupremeCustomSlideDetailBinding((ConstraintLayout) rootView,
          verticalInteractionView, videoCsCustom, videoFlyCustomFull, videoFlyShadowBottom,
          videoFlyShadowTop, videoFullSpace, videoGroupFull, videoIvAvatar, videoIvBack,
          videoIvBidIcon, videoIvBrowseFrom, videoIvError, videoIvFullScreen, videoIvLoading,
          videoIvPause, videoIvPlay, videoIvPlayBig, videoIvShareCircle, videoIvShareWx,
          videoSeekbarCustom, videoSpaceAuthorLeft, videoSpaceBidLeft, videoSpaceCustom,
          videoTvAuthor, videoTvBidContent, videoTvDescribe, videoTvDuration, videoTvFollow,
          videoTvShare, videoViewAlphaLayer, videoViewBidBg, vieoGroupBid);
    }
    // Runs only after a break. The message uses the binding's field name, not the resource ID, so
    // it reads videoIvBack rather than video_iv_back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
