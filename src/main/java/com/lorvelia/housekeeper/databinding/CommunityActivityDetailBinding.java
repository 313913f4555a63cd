/*
 * Binds the community_activity_detail layout, a ConstraintLayout root whose tree includes an app
 * bar, a toolbar, a coordinator, header rows, back and share images, two CommonFollow views, a
 * MagicIndicator tab strip and a TNoScrollViewPager2. inflate creates the tree and passes it to
 * bind, which looks up twenty-two children by id in a fixed order. It fails with
 * NullPointerException naming the first one missing. One child, layout_guide, is wrapped in its
 * own CommunityLayoutFollowingGuideTopicBinding, so that nested binding is built inside this bind.
 * The resulting object holds each reference as a final field and keeps no other state.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TNoScrollViewPager2;
import com.lorvelia.interaction.follow.CommonFollow;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class CommunityActivityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final ImageView barImgBack;

  @NonNull
  public final ImageView barImgBack2;

  @NonNull
  public final ImageView barImgIcon;

  @NonNull
  public final CommonFollow barTvFollow;

  @NonNull
  public final TMUIRoundButton btnPush;

  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final CoordinatorLayout idCoordinator;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImgShadow;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShare2;

  /**
   * Unlike the other fields, this holds a nested binding built from the layout_guide view, so that
   * layout's children are reached through it.
   */
  @NonNull
  public final CommunityLayoutFollowingGuideTopicBinding layoutGuide;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llHead2;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TCustomPingFangMediumTextView tvBarTitle;

  @NonNull
  public final CommonFollow tvBtn;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TNoScrollViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, after bind has located every view; the constructor
   * just stores them.
   */
  private CommunityActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout abl, @NonNull ImageView barImgBack, @NonNull ImageView barImgBack2,
      @NonNull ImageView barImgIcon, @NonNull CommonFollow barTvFollow,
      @NonNull TMUIRoundButton btnPush, @NonNull ConstraintLayout consContent,
      @NonNull CoordinatorLayout idCoordinator, @NonNull ImageView ivImg,
      @NonNull ImageView ivImgShadow, @NonNull ImageView ivShare, @NonNull ImageView ivShare2,
      @NonNull CommunityLayoutFollowingGuideTopicBinding layoutGuide,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llHead2,
      @NonNull MagicIndicator tabIndicator, @NonNull Toolbar toolbar,
      @NonNull TCustomPingFangMediumTextView tvBarTitle, @NonNull CommonFollow tvBtn,
      @NonNull TextView tvDes, @NonNull TextView tvTitle,
      @NonNull TNoScrollViewPager2 viewPager) {
    this.rootView = rootView;
    this.abl = abl;
    this.barImgBack = barImgBack;
    this.barImgBack2 = barImgBack2;
    this.barImgIcon = barImgIcon;
    this.barTvFollow = barTvFollow;
    this.btnPush = btnPush;
    this.consContent = consContent;
    this.idCoordinator = idCoordinator;
    this.ivImg = ivImg;
    this.ivImgShadow = ivImgShadow;
    this.ivShare = ivShare;
    this.ivShare2 = ivShare2;
    this.layoutGuide = layoutGuide;
    this.llHead = llHead;
    this.llHead2 = llHead2;
    this.tabIndicator = tabIndicator;
    this.toolbar = toolbar;
    this.tvBarTitle = tvBarTitle;
    this.tvBtn = tvBtn;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False takes layout params from parent without attaching. Attaching is left to the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.community_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityActivityDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the error.
    int id;
    // Each null lookup jumps past the return to the error code below, with id still naming the
    // view that failed. For example, if btn_push is absent, the lookups of abl through
    // bar_tv_follow succeed, id is R.id.btn_push, and the message names that resource.
    missingId: {
      id = R.id.abl;
      // findChildViewById searches below the root, not the root itself, and returns null when
      // nothing matches.
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.bar_img_back;
      ImageView barImgBack = ViewBindings.findChildViewById(rootView, id);
      if (barImgBack == null) {
        break missingId;
      }

      id = R.id.bar_img_back2;
      ImageView barImgBack2 = ViewBindings.findChildViewById(rootView, id);
      if (barImgBack2 == null) {
        break missingId;
      }

      id = R.id.bar_img_icon;
      ImageView barImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (barImgIcon == null) {
        break missingId;
      }

      id = R.id.bar_tv_follow;
      CommonFollow barTvFollow = ViewBindings.findChildViewById(rootView, id);
      if (barTvFollow == null) {
        break missingId;
      }

      id = R.id.btn_push;
      TMUIRoundButton btnPush = ViewBindings.findChildViewById(rootView, id);
      if (btnPush == null) {
        break missingId;
      }

      id = R.id.cons_content;
      ConstraintLayout consContent = ViewBindings.findChildViewById(rootView, id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.id_coordinator;
      CoordinatorLayout idCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (idCoordinator == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_img_shadow;
      ImageView ivImgShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivImgShadow == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_share2;
      ImageView ivShare2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShare2 == null) {
        break missingId;
      }

      id = R.id.layout_guide;
      // layout_guide is fetched as a plain View because the nested binding, not this one, looks up
      // its inner children.
      View layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged, since this block only handles
      // null lookups through id.
      CommunityLayoutFollowingGuideTopicBinding binding_layoutGuide = CommunityLayoutFollowingGuideTopicBinding.bind(layoutGuide);

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_head2;
      LinearLayout llHead2 = ViewBindings.findChildViewById(rootView, id);
      if (llHead2 == null) {
        break missingId;
      }

      // Lookups continue after the nested bind; the order decides only which missing id is
      // reported first.
      id = R.id.tabIndicator;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TCustomPingFangMediumTextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      CommonFollow tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      TNoScrollViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed. The root is cast to ConstraintLayout, so
      // a root of another type throws ClassCastException even after every child was found.
      return new CommunityActivityDetailBinding((ConstraintLayout) rootView, abl, barImgBack,
          barImgBack2, barImgIcon, barTvFollow, btnPush, consContent, idCoordinator, ivImg,
          ivImgShadow, ivShare, ivShare2, binding_layoutGuide, llHead, llHead2, tabIndicator,
          toolbar, tvBarTitle, tvBtn, tvDes, tvTitle, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
