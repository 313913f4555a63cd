/*
 * Binds a layout that is inflated straight into a container supplied by the caller, and that
 * container becomes the binding's root. inflate requires the container, lets LayoutInflater attach
 * the new views to it, and then calls bind on the container itself. bind looks up twelve required
 * children in a fixed order and fails on the first absent one with a NullPointerException naming
 * its resource. Because the root is typed as a plain View, bind does no cast, and every field
 * except the root comes from an id lookup.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.company.widget.happybubble.BubbleLayout;
import com.lorvelia.housekeeper.base.view.TExpandTextView;
import com.lorvelia.housekeeper.base.view.prettyprogress.TPrettyProgressView;

public final class ActivityPrettyDetailBottomViewAb2Binding implements ViewBinding {
  /**
   * Holds the container passed to inflate, or whatever view bind was given. This binding does not
   * create it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout adLayout;

  @NonNull
  public final ConstraintLayout constArticle;

  @NonNull
  public final TPrettyProgressView cusProgressView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final BubbleLayout popImNotice;

  @NonNull
  public final View prettyViewAlphaLayer;

  @NonNull
  public final Space spacePop;

  @NonNull
  public final TCustomPingFangMediumTextView tvAd;

  @NonNull
  public final TMUIPingFangMediumTextView tvArticle;

  @NonNull
  public final TCustomPingFangMediumTextView tvBigTitle;

  @NonNull
  public final TExpandTextView tvDes;

  @NonNull
  public final TMUIPingFangRegularTextView tvNotice;

  private ActivityPrettyDetailBottomViewAb2Binding(@NonNull View rootView,
      @NonNull ConstraintLayout adLayout, @NonNull ConstraintLayout constArticle,
      @NonNull TPrettyProgressView cusProgressView, @NonNull ImageView ivAd,
      @NonNull BubbleLayout popImNotice, @NonNull View prettyViewAlphaLayer,
      @NonNull Space spacePop, @NonNull TCustomPingFangMediumTextView tvAd,
      @NonNull TMUIPingFangMediumTextView tvArticle,
      @NonNull TCustomPingFangMediumTextView tvBigTitle, @NonNull TExpandTextView tvDes,
      @NonNull TMUIPingFangRegularTextView tvNotice) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.constArticle = constArticle;
    this.cusProgressView = cusProgressView;
    this.ivAd = ivAd;
    this.popImNotice = popImNotice;
    this.prettyViewAlphaLayer = prettyViewAlphaLayer;
    this.spacePop = spacePop;
    this.tvAd = tvAd;
    this.tvArticle = tvArticle;
    this.tvBigTitle = tvBigTitle;
    this.tvDes = tvDes;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no inflate without a parent, because this layout's views are always placed into an
   * existing container.
   */
  @NonNull
  public static ActivityPrettyDetailBottomViewAb2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the @NonNull contract at run time, so a null parent fails here with the message
    // "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the new views to parent, so parent
    // already contains them when bind runs.
    inflater.inflate(R.layout.activity_pretty_detail_bottom_view_ab2, parent);
    // Binding against parent means the lookups search all of parent's children, including any it
    // held before this layout was added. The container should not already hold other views with
    // these ids.
    return bind(parent);
  }

  @NonNull
  public static ActivityPrettyDetailBottomViewAb2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it on the first view not found, and only
    // that one is reported even when several are absent.
    missingId: {
      id = R.id.ad_layout;
      ConstraintLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.const_article;
      ConstraintLayout constArticle = ViewBindings.findChildViewById(rootView, id);
      if (constArticle == null) {
        break missingId;
      }

      id = R.id.cus_progress_view;
      TPrettyProgressView cusProgressView = ViewBindings.findChildViewById(rootView, id);
      if (cusProgressView == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.pop_im_notice;
      BubbleLayout popImNotice = ViewBindings.findChildViewById(rootView, id);
      if (popImNotice == null) {
        break missingId;
      }

      id = R.id.pretty_view_alpha_layer;
      // Declared as a plain View, so a view of any type carrying this id satisfies the lookup.
      View prettyViewAlphaLayer = ViewBindings.findChildViewById(rootView, id);
      if (prettyViewAlphaLayer == null) {
        break missingId;
      }

      id = R.id.space_pop;
      Space spacePop = ViewBindings.findChildViewById(rootView, id);
      if (spacePop == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TCustomPingFangMediumTextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_article;
      TMUIPingFangMediumTextView tvArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticle == null) {
        break missingId;
      }

      id = R.id.tv_big_title;
      TCustomPingFangMediumTextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TExpandTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TMUIPingFangRegularTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // rootView here is the container from inflate, and getRoot() returns it later.
      return new ActivityPrettyDetailBottomViewAb2Binding(rootView, adLayout, constArticle,
          cusProgressView, ivAd, popImNotice, prettyViewAlphaLayer, spacePop, tvAd, tvArticle,
          tvBigTitle, tvDes, tvNotice);
    }
    // getResourceName turns the missing id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
