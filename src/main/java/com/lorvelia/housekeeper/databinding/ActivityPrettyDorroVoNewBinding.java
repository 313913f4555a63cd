/*
 * Binds the views of the activity_pretty_ugc_detail_new layout to typed fields, so callers can
 * reach them without their own findViewById calls. Either inflate overload creates the view tree
 * and hands its root to bind. bind looks up fourteen child views by id in a fixed order, wraps
 * three included sub-layouts in their own binding classes, and passes everything to the private
 * constructor. A missing view stops the lookup and throws an error that names the resource of that
 * id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.housekeeper.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every field is final and set once, and the constructor is private, so instances come only from
 * bind, directly or through inflate.
 */
public final class ActivityPrettyDorroVoNewBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and exposed through getRoot; bind casts the given
   * view to ConstraintLayout, so a layout with another root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clBannerContainer;

  @NonNull
  public final FrameLayout containerBottomCommentFragment;

  @NonNull
  public final CoordinatorLayout containerMain;

  /**
   * Binding for the sub-layout found under R.id.fake_last, built by
   * UgcPicDetailItemContentNewBinding.bind, so the children of that include are reached through
   * this object.
   */
  @NonNull
  public final UgcPicDetailItemContentNewBinding fakeLast;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final Space space;

  @NonNull
  public final MagicIndicator tabAnchor;

  @NonNull
  public final MagicIndicator tabBanner;

  /**
   * Binding for the include found under R.id.title; its inner views are reached through
   * UgcPicDetailItemHeaderNewBinding rather than through fields here.
   */
  @NonNull
  public final UgcPicDetailItemHeaderNewBinding title;

  @NonNull
  public final TextView tvPageNum;

  /**
   * Filled from the view found under R.id.ugc_detail_actionbar_new, wrapped by
   * IncludeDorroVoTitlebarNewBinding.bind.
   */
  @NonNull
  public final IncludeDorroVoTitlebarNewBinding dorroVoActionbarNew;

  @NonNull
  public final AppCompatImageView videoIvPlayBtn;

  private ActivityPrettyDorroVoNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clBannerContainer,
      @NonNull FrameLayout containerBottomCommentFragment,
      @NonNull CoordinatorLayout containerMain,
      @NonNull UgcPicDetailItemContentNewBinding fakeLast, @NonNull RecyclerView rvBanner,
      @NonNull RecyclerView rvContent, @NonNull Space space, @NonNull MagicIndicator tabAnchor,
      @NonNull MagicIndicator tabBanner, @NonNull UgcPicDetailItemHeaderNewBinding title,
      @NonNull TextView tvPageNum,
      @NonNull IncludeDorroVoTitlebarNewBinding dorroVoActionbarNew,
      @NonNull AppCompatImageView videoIvPlayBtn) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clBannerContainer = clBannerContainer;
    this.containerBottomCommentFragment = containerBottomCommentFragment;
    this.containerMain = containerMain;
    this.fakeLast = fakeLast;
    this.rvBanner = rvBanner;
    this.rvContent = rvContent;
    this.space = space;
    this.tabAnchor = tabAnchor;
    this.tabBanner = tabBanner;
    this.title = title;
    this.tvPageNum = tvPageNum;
    this.dorroVoActionbarNew = dorroVoActionbarNew;
    this.videoIvPlayBtn = videoIvPlayBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPrettyDorroVoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrettyDorroVoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only lets it build layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_pretty_ugc_detail_new, parent, false);
    // The attach happens here instead, through addView, so passing true with a null parent fails
    // on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Either path ends in bind, so a layout that lacks a required id fails at inflation time
    // rather than at first use.
    return bind(root);
  }

  @NonNull
  public static ActivityPrettyDorroVoNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out of it with id still set to the view that was not
    // found, so only the first missing id in this order is reported; reaching the return means
    // every lookup succeeded.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_banner_container;
      ConstraintLayout clBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (clBannerContainer == null) {
        break missingId;
      }

      id = R.id.container_bottom_comment_fragment;
      FrameLayout containerBottomCommentFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerBottomCommentFragment == null) {
        break missingId;
      }

      id = R.id.container_main;
      CoordinatorLayout containerMain = ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      id = R.id.fake_last;
      View fakeLast = ViewBindings.findChildViewById(rootView, id);
      if (fakeLast == null) {
        break missingId;
      }
      // The include is found as a plain View and then wrapped; the nested bind can throw its own
      // missing-view error for a child of fake_last before the later ids here are checked.
      UgcPicDetailItemContentNewBinding binding_fakeLast = UgcPicDetailItemContentNewBinding.bind(fakeLast);

      id = R.id.rv_banner;
      RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tab_anchor;
      MagicIndicator tabAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tabAnchor == null) {
        break missingId;
      }

      id = R.id.tab_banner;
      MagicIndicator tabBanner = ViewBindings.findChildViewById(rootView, id);
      if (tabBanner == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      UgcPicDetailItemHeaderNewBinding binding_title = UgcPicDetailItemHeaderNewBinding.bind(title);

      id = R.id.tv_page_num;
      TextView tvPageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNum == null) {
        break missingId;
      }

      // The id name and the field name differ; the view under ugc_detail_actionbar_new is the one
      // that fills dorroVoActionbarNew.
      id = R.id.ugc_detail_actionbar_new;
      View dorroVoActionbarNew = ViewBindings.findChildViewById(rootView, id);
      if (dorroVoActionbarNew == null) {
        break missingId;
      }
      IncludeDorroVoTitlebarNewBinding binding_dorroVoActionbarNew = IncludeDorroVoTitlebarNewBinding.bind(dorroVoActionbarNew);

      id = R.id.video_iv_play_btn;
      AppCompatImageView videoIvPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoIvPlayBtn == null) {
        break missingId;
      }

      // The cast of rootView comes last, after all lookups have succeeded.
      return new ActivityPrettyDorroVoNewBinding((ConstraintLayout) rootView, appBar,
          clBannerContainer, containerBottomCommentFragment, containerMain, binding_fakeLast,
          rvBanner, rvContent, space, tabAnchor, tabBanner, binding_title, tvPageNum,
          binding_dorroVoActionbarNew, videoIvPlayBtn);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, so no null ever reaches the constructor.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
