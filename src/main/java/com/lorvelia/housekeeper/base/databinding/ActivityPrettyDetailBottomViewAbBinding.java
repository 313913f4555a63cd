/*
 * Binds a layout inflated directly into a caller-supplied container, which then serves as the root
 * of the binding. inflate demands that container, lets LayoutInflater attach the layout's views to
 * it, and runs bind on the container. bind resolves thirteen required children one after another,
 * and the first id it cannot find ends in a NullPointerException carrying that id's resource name.
 * It matches the Ab2 binding except for the extra btnAiDescription image, which is looked up
 * second and so becomes a further required view.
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

public final class ActivityPrettyDetailBottomViewAbBinding implements ViewBinding {
  /**
   * Whatever view bind received, which after inflate is the caller's container. The binding only
   * keeps a reference to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout adLayout;

  @NonNull
  public final ImageView btnAiDescription;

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

  private ActivityPrettyDetailBottomViewAbBinding(@NonNull View rootView,
      @NonNull ConstraintLayout adLayout, @NonNull ImageView btnAiDescription,
      @NonNull ConstraintLayout constArticle, @NonNull TPrettyProgressView cusProgressView,
      @NonNull ImageView ivAd, @NonNull BubbleLayout popImNotice,
      @NonNull View prettyViewAlphaLayer, @NonNull Space spacePop,
      @NonNull TCustomPingFangMediumTextView tvAd, @NonNull TMUIPingFangMediumTextView tvArticle,
      @NonNull TCustomPingFangMediumTextView tvBigTitle, @NonNull TExpandTextView tvDes,
      @NonNull TMUIPingFangRegularTextView tvNotice) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.btnAiDescription = btnAiDescription;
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
   * There is no overload without a parent, since this layout is always placed inside an existing
   * container.
   */
  @NonNull
  public static ActivityPrettyDetailBottomViewAbBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" when a null slips past the @NonNull annotation, before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root to the two-argument inflate attaches the inflated views to parent
    // right away.
    inflater.inflate(R.layout.activity_pretty_detail_bottom_view_ab, parent);
    // bind searches every child of parent, not only the views just added, so the container should
    // not already hold other views with these ids.
    return bind(parent);
  }

  @NonNull
  public static ActivityPrettyDetailBottomViewAbBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is written just before each lookup, so on break it identifies the first view not found.
    // Later views are not checked once one is missing.
    missingId: {
      id = R.id.ad_layout;
      ConstraintLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.btn_ai_description;
      // Because this view is required, a layout without btn_ai_description cannot be bound through
      // this class and throws at bind.
      ImageView btnAiDescription = ViewBindings.findChildViewById(rootView, id);
      if (btnAiDescription == null) {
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
      // Typed as a plain View, so the lookup accepts any view type with this id.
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

      // The first argument is the container from inflate, and getRoot() hands it back unchanged.
      return new ActivityPrettyDetailBottomViewAbBinding(rootView, adLayout, btnAiDescription,
          constArticle, cusProgressView, ivAd, popImNotice, prettyViewAlphaLayer, spacePop, tvAd,
          tvArticle, tvBigTitle, tvDes, tvNotice);
    }
    // getResourceName gives the package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
