/*
 * Binds the activity_base_web layout to public final fields. The layout is a RelativeLayout
 * holding a ConstraintLayout, a toolbar, two TMUIPingFangTextView labels, an SRLWebView, a
 * progress bar, a TImAI3DLargeImgPreviewView and other plain views. The inflate overloads create
 * the view tree and pass it to bind. bind looks up eleven children by id in a fixed order and
 * throws on the first one that is absent. webRootView is not looked up because it is the root
 * itself. Once built, the object holds the references and nothing more.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.helper.TImAI3DLargeImgPreviewView;
import com.lorvelia.housekeeper.base.view.SRLWebView;

public final class ActivityBaseWebBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same instance as webRootView once bind succeeds.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout actionBarCustom;

  @NonNull
  public final TImAI3DLargeImgPreviewView imAI3DLargeView;

  @NonNull
  public final View indicatorCustom;

  @NonNull
  public final ImageView ivBackCustom;

  @NonNull
  public final ImageView ivSearchCustom;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TMUIPingFangTextView tvDiscover;

  @NonNull
  public final TMUIPingFangTextView tvSelected;

  @NonNull
  public final View webBg;

  @NonNull
  public final SRLWebView webContent;

  @NonNull
  public final ProgressBar webPb;

  /**
   * Same instance as rootView; bind assigns it by casting the root instead of searching the
   * children.
   */
  @NonNull
  public final RelativeLayout webRootView;

  private ActivityBaseWebBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout actionBarCustom,
      @NonNull TImAI3DLargeImgPreviewView imAI3DLargeView, @NonNull View indicatorCustom,
      @NonNull ImageView ivBackCustom, @NonNull ImageView ivSearchCustom, @NonNull Toolbar toolbar,
      @NonNull TMUIPingFangTextView tvDiscover, @NonNull TMUIPingFangTextView tvSelected,
      @NonNull View webBg, @NonNull SRLWebView webContent, @NonNull ProgressBar webPb,
      @NonNull RelativeLayout webRootView) {
    this.rootView = rootView;
    this.actionBarCustom = actionBarCustom;
    this.imAI3DLargeView = imAI3DLargeView;
    this.indicatorCustom = indicatorCustom;
    this.ivBackCustom = ivBackCustom;
    this.ivSearchCustom = ivSearchCustom;
    this.toolbar = toolbar;
    this.tvDiscover = tvDiscover;
    this.tvSelected = tvSelected;
    this.webBg = webBg;
    this.webContent = webContent;
    this.webPb = webPb;
    this.webRootView = webRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params come from it, and adding is done
    // separately below. If attachToParent is true and parent is null, the call fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_base_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseWebBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The label lets any failed lookup skip straight to the error path. Because id is assigned
    // before each search, it holds the first missing id. For example, if only toolbar and
    // tv_selected were absent, the message names toolbar.
    missingId: {
      id = R.id.action_bar_custom;
      ConstraintLayout actionBarCustom = ViewBindings.findChildViewById(rootView, id);
      if (actionBarCustom == null) {
        break missingId;
      }

      id = R.id.im_AI_3D_large_View;
      TImAI3DLargeImgPreviewView imAI3DLargeView = ViewBindings.findChildViewById(rootView, id);
      if (imAI3DLargeView == null) {
        break missingId;
      }

      id = R.id.indicator_custom;
      View indicatorCustom = ViewBindings.findChildViewById(rootView, id);
      if (indicatorCustom == null) {
        break missingId;
      }

      id = R.id.iv_back_custom;
      ImageView ivBackCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivBackCustom == null) {
        break missingId;
      }

      id = R.id.iv_search_custom;
      ImageView ivSearchCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchCustom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_discover;
      TMUIPingFangTextView tvDiscover = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscover == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TMUIPingFangTextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.web_bg;
      View webBg = ViewBindings.findChildViewById(rootView, id);
      if (webBg == null) {
        break missingId;
      }

      id = R.id.web_content;
      SRLWebView webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      id = R.id.web_pb;
      ProgressBar webPb = ViewBindings.findChildViewById(rootView, id);
      if (webPb == null) {
        break missingId;
      }

      // The root's own reference comes from a cast rather than a child search. A root that is not
      // a RelativeLayout throws ClassCastException here.
      RelativeLayout webRootView = (RelativeLayout) rootView;

      return new ActivityBaseWebBinding((RelativeLayout) rootView, actionBarCustom, imAI3DLargeView,
          indicatorCustom, ivBackCustom, ivSearchCustom, toolbar, tvDiscover, tvSelected, webBg,
          webContent, webPb, webRootView);
    }
    // getResourceName turns the numeric id into its resource name so the message says which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
