/*
 * Gives typed, final references to the views of layout fragment_new_comment_detail so callers skip
 * repeated id lookups. Callers either inflate the layout through an inflate overload, which hands
 * the new root to bind, or pass an existing root straight to bind. bind resolves each required
 * child by id, in a fixed order. It either returns a complete binding or throws, naming the first
 * absent view. The root FrameLayout appears twice: as the private rootView behind getRoot and as
 * the public flRoot.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TSwipeRefreshLayout;
import com.lorvelia.interaction.follow.CommonFollow;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class FragmentNewCommentDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Not found by id: bind fills it with the root cast to FrameLayout, so flRoot and getRoot() are
   * the same object.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final CommonFollow follow;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPageTop;

  @NonNull
  public final FrameLayout llTab;

  @NonNull
  public final View llTopSp;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TSwipeRefreshLayout refreshLayout;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPageTitle;

  @NonNull
  public final TextView txtTip;

  @NonNull
  public final ViewPager viewPager;

  private FragmentNewCommentDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout flRoot,
      @NonNull CommonFollow follow, @NonNull ImageView imgAvatar, @NonNull ImageView imgBack,
      @NonNull ImageView imgBg, @NonNull LinearLayout llBottom, @NonNull LinearLayout llPageTop,
      @NonNull FrameLayout llTab, @NonNull View llTopSp, @NonNull MagicIndicator magicIndicator,
      @NonNull TSwipeRefreshLayout refreshLayout, @NonNull View statusBarView,
      @NonNull TextView txtInfo, @NonNull TextView txtName, @NonNull TextView txtPageTitle,
      @NonNull TextView txtTip, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.flRoot = flRoot;
    this.follow = follow;
    this.imgAvatar = imgAvatar;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.llBottom = llBottom;
    this.llPageTop = llPageTop;
    this.llTab = llTab;
    this.llTopSp = llTopSp;
    this.magicIndicator = magicIndicator;
    this.refreshLayout = refreshLayout;
    this.statusBarView = statusBarView;
    this.txtInfo = txtInfo;
    this.txtName = txtName;
    this.txtPageTitle = txtPageTitle;
    this.txtTip = txtTip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's layout_ attributes have no parent to resolve
   * against; the caller must attach the result itself.
   */
  @NonNull
  public static FragmentNewCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so inflate returns the layout's own root rather than the parent, and
   * bind can cast it; a given parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentNewCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_comment_detail, parent, false);
    // Attaching is done here by hand; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCommentDetailBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // Every step writes id before its lookup. After a break, id holds the first absent view in
    // this order, and later views are never checked.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches below rootView and yields null when no view carries the id,
      // which is what ends the block.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after only app_bar_layout
      // has been checked.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.follow;
      CommonFollow follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_page_top;
      LinearLayout llPageTop = ViewBindings.findChildViewById(rootView, id);
      if (llPageTop == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      FrameLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_top_sp;
      View llTopSp = ViewBindings.findChildViewById(rootView, id);
      if (llTopSp == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      TSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_page_title;
      TextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when each lookup returned non-null; the root goes in twice, as rootView and
      // as flRoot.
      return new FragmentNewCommentDetailBinding((FrameLayout) rootView, appBarLayout, flRoot,
          follow, imgAvatar, imgBack, imgBg, llBottom, llPageTop, llTab, llTopSp, magicIndicator,
          refreshLayout, statusBarView, txtInfo, txtName, txtPageTitle, txtTip, viewPager);
    }
    // getResourceName turns the number into a readable name: with view_pager absent, the message
    // ends in a qualified name of the form package:id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps callers from holding a binding with empty @NonNull
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
