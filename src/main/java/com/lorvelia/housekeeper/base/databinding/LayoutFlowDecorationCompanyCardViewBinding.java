/*
 * Holds the seven required children of layout_flow_decoration_company_card_view under a
 * FrameLayout root: four images and three text views. The one-argument inflate forwards to the
 * three-argument one, which inflates, optionally attaches and then calls bind. bind can also be
 * used alone on an existing view tree. It resolves the children in the order their fields are
 * declared and throws a NullPointerException naming the first missing ID, so a returned binding
 * always has all seven views.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

/**
 * A view binding for the {@code layout_flow_decoration_company_card_view} layout.
 */
public final class LayoutFlowDecorationCompanyCardViewBinding implements ViewBinding {
  /**
   * Private and reachable only via getRoot, which returns it typed as FrameLayout rather than
   * View.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This and the other view fields are assigned once by the private constructor, and only bind
   * calls it, after every lookup succeeded.
   */
  @NonNull
  public final ImageView layoutFlowDecorationCompanyCardViewIvAd;

  @NonNull
  public final ImageView layoutFlowDecorationCompanyCardViewIvCompanyLogo;

  @NonNull
  public final ImageView layoutFlowDecorationCompanyCardViewIvCover;

  @NonNull
  public final ImageView layoutFlowDecorationCompanyCardViewIvTagIcon;

  @NonNull
  public final TCustomPingFangMediumTextView layoutFlowDecorationCompanyCardViewTvCompanyName;

  @NonNull
  public final TCustomPingFangRegularTextView layoutFlowDecorationCompanyCardViewTvSubtitle;

  @NonNull
  public final TCustomPingFangRegularTextView layoutFlowDecorationCompanyCardViewTvTag;

  /**
   * The arguments run in the same order as the fields and the lookups in bind. Four of them are
   * ImageViews and two are regular text views, so misordering arguments of the same type would
   * compile yet mix up the views.
   */
  private LayoutFlowDecorationCompanyCardViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView layoutFlowDecorationCompanyCardViewIvAd,
      @NonNull ImageView layoutFlowDecorationCompanyCardViewIvCompanyLogo,
      @NonNull ImageView layoutFlowDecorationCompanyCardViewIvCover,
      @NonNull ImageView layoutFlowDecorationCompanyCardViewIvTagIcon,
      @NonNull TCustomPingFangMediumTextView layoutFlowDecorationCompanyCardViewTvCompanyName,
      @NonNull TCustomPingFangRegularTextView layoutFlowDecorationCompanyCardViewTvSubtitle,
      @NonNull TCustomPingFangRegularTextView layoutFlowDecorationCompanyCardViewTvTag) {
    this.rootView = rootView;
    this.layoutFlowDecorationCompanyCardViewIvAd = layoutFlowDecorationCompanyCardViewIvAd;
    this.layoutFlowDecorationCompanyCardViewIvCompanyLogo = layoutFlowDecorationCompanyCardViewIvCompanyLogo;
    this.layoutFlowDecorationCompanyCardViewIvCover = layoutFlowDecorationCompanyCardViewIvCover;
    this.layoutFlowDecorationCompanyCardViewIvTagIcon = layoutFlowDecorationCompanyCardViewIvTagIcon;
    this.layoutFlowDecorationCompanyCardViewTvCompanyName = layoutFlowDecorationCompanyCardViewTvCompanyName;
    this.layoutFlowDecorationCompanyCardViewTvSubtitle = layoutFlowDecorationCompanyCardViewTvSubtitle;
    this.layoutFlowDecorationCompanyCardViewTvTag = layoutFlowDecorationCompanyCardViewTvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlowDecorationCompanyCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlowDecorationCompanyCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps the layout params parent would supply
    // but leaves attaching to the next step. A true attachToParent needs a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_flow_decoration_company_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlowDecorationCompanyCardViewBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID that was not found.
    int id;
    // Each step writes id before its search, so a break leaves id on the first child that failed.
    // For example, if the cover image and the subtitle are both missing, the exception names only
    // the cover image.
    missingId: {
      id = R.id.layout_flow_decoration_company_card_view_iv_ad;
      ImageView layoutFlowDecorationCompanyCardViewIvAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowDecorationCompanyCardViewIvAd == null) {
        break missingId;
      }

      id = R.id.layout_flow_decoration_company_card_view_iv_company_logo;
      ImageView layoutFlowDecorationCompanyCardViewIvCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowDecorationCompanyCardViewIvCompanyLogo == null) {
        break missingId;
      }

      id = R.id.layout_flow_decoration_company_card_view_iv_cover;
      ImageView layoutFlowDecorationCompanyCardViewIvCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowDecorationCompanyCardViewIvCover == null) {
        break missingId;
      }

      id = R.id.layout_flow_decoration_company_card_view_iv_tag_icon;
      ImageView layoutFlowDecorationCompanyCardViewIvTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowDecorationCompanyCardViewIvTagIcon == null) {
        break missingId;
      }

      id = R.id.layout_flow_decoration_company_card_view_tv_company_name;
      TCustomPingFangMediumTextView layoutFlowDecorationCompanyCardViewTvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowDecorationCompanyCardViewTvCompanyName == null) {
        break missingId;
      }

      id = R.id.layout_flow_decoration_company_card_view_tv_subtitle;
      TCustomPingFangRegularTextView layoutFlowDecorationCompanyCardViewTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowDecorationCompanyCardViewTvSubtitle == null) {
        break missingId;
      }

      id = R.id.layout_flow_decoration_company_card_view_tv_tag;
      TCustomPingFangRegularTextView layoutFlowDecorationCompanyCardViewTvTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowDecorationCompanyCardViewTvTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a FrameLayout, even
      // after every child has been found.
      return new LayoutFlowDecorationCompanyCardViewBinding((FrameLayout) rootView,
          layoutFlowDecorationCompanyCardViewIvAd, layoutFlowDecorationCompanyCardViewIvCompanyLogo,
          layoutFlowDecorationCompanyCardViewIvCover, layoutFlowDecorationCompanyCardViewIvTagIcon,
          layoutFlowDecorationCompanyCardViewTvCompanyName,
          layoutFlowDecorationCompanyCardViewTvSubtitle, layoutFlowDecorationCompanyCardViewTvTag);
    }
    // getResourceName yields the package:type/entry form, so the message ends in an entry such as
    // id/layout_flow_decoration_company_card_view_iv_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
