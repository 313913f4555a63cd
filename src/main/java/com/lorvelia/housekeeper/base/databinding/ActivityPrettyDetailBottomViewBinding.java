/*
 * Binds the views of the activity_pretty_detail_bottom_view layout, which inflate adds directly
 * into a caller-supplied parent, so that parent acts as the root. bind looks up seven required
 * descendants by id in a fixed order and passes them to the private constructor, which only stores
 * them in final fields. The first view not found ends binding with a NullPointerException that
 * names its resource. Callers read the public fields once inflate or bind has returned.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.view.TExpandTextView;

public final class ActivityPrettyDetailBottomViewBinding implements ViewBinding {
  /**
   * Kept as a plain View with no cast, because bind receives whatever container the layout was
   * inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout adLayout;

  @NonNull
  public final ConstraintLayout constArticle;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final View prettyViewAlphaLayer;

  @NonNull
  public final TCustomPingFangMediumTextView tvAd;

  @NonNull
  public final TMUIPingFangMediumTextView tvArticle;

  @NonNull
  public final TExpandTextView tvDes;

  private ActivityPrettyDetailBottomViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout adLayout, @NonNull ConstraintLayout constArticle,
      @NonNull ImageView ivAd, @NonNull View prettyViewAlphaLayer,
      @NonNull TCustomPingFangMediumTextView tvAd, @NonNull TMUIPingFangMediumTextView tvArticle,
      @NonNull TExpandTextView tvDes) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.constArticle = constArticle;
    this.ivAd = ivAd;
    this.prettyViewAlphaLayer = prettyViewAlphaLayer;
    this.tvAd = tvAd;
    this.tvArticle = tvArticle;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrettyDetailBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views are attached to parent and parent becomes the root, so a null parent is
    // rejected here with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate with a non-null root adds the inflated views to parent. That is
    // why bind is given parent rather than the inflated view.
    inflater.inflate(R.layout.activity_pretty_detail_bottom_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityPrettyDetailBottomViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view that was
    // not found. The order ad_layout, const_article, iv_ad, pretty_view_alpha_layer, tv_ad,
    // tv_article, tv_des decides which view is reported when several are absent.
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

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.pretty_view_alpha_layer;
      View prettyViewAlphaLayer = ViewBindings.findChildViewById(rootView, id);
      if (prettyViewAlphaLayer == null) {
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

      id = R.id.tv_des;
      TExpandTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      return new ActivityPrettyDetailBottomViewBinding(rootView, adLayout, constArticle, ivAd,
          prettyViewAlphaLayer, tvAd, tvArticle, tvDes);
    }
    // Example: if only tv_article is missing, id still equals R.id.tv_article. getResourceName
    // turns it into the full resource name that ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
