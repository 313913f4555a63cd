/*
 * Wraps an inflated layout_ai_style_pic layout whose root is a LinearLayout, and exposes a banner
 * image, a horizontal scroller, its inner row and two text views. The inflate overloads create the
 * layout and send its root to bind. bind resolves the children in a fixed order, with
 * layoutAiStyleRoot simply set to the root itself, and throws naming the first missing id.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;


public final class LayoutAiStylePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopBanner;

  @NonNull
  public final LinearLayout layoutAiStyleRoot;

  @NonNull
  public final HorizontalScrollView pkScroll;

  @NonNull
  public final LinearLayout pkScrollLl;

  @NonNull
  public final TextView tvGoMyStyle;

  @NonNull
  public final TextView tvStyleTip;

  private LayoutAiStylePicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopBanner,
      @NonNull LinearLayout layoutAiStyleRoot, @NonNull HorizontalScrollView pkScroll,
      @NonNull LinearLayout pkScrollLl, @NonNull TextView tvGoMyStyle,
      @NonNull TextView tvStyleTip) {
    this.rootView = rootView;
    this.ivTopBanner = ivTopBanner;
    this.layoutAiStyleRoot = layoutAiStyleRoot;
    this.pkScroll = pkScroll;
    this.pkScrollLl = pkScrollLl;
    this.tvGoMyStyle = tvGoMyStyle;
    this.tvStyleTip = tvStyleTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiStylePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiStylePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because an attaching inflate returns parent rather than this
    // layout's root. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_ai_style_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiStylePicBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every break leaves id naming the view that was not found. If pk_scroll and tv_style_tip are
    // both missing, pk_scroll is reported because it is checked earlier.
    missingId: {
      id = R.id.iv_top_banner;
      ImageView ivTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBanner == null) {
        break missingId;
      }

      // No lookup is made here and id is not updated, because this field is the root itself. A
      // root that is not a LinearLayout throws ClassCastException before any later lookup runs.
      LinearLayout layoutAiStyleRoot = (LinearLayout) rootView;

      // Searched from the root, not from a parent container, so it is found wherever it sits below
      // the root.
      id = R.id.pk_scroll;
      HorizontalScrollView pkScroll = ViewBindings.findChildViewById(rootView, id);
      if (pkScroll == null) {
        break missingId;
      }

      id = R.id.pk_scroll_ll;
      // Also searched from the root rather than from pkScroll, so finding it does not depend on it
      // being nested in the scroller.
      LinearLayout pkScrollLl = ViewBindings.findChildViewById(rootView, id);
      if (pkScrollLl == null) {
        break missingId;
      }

      id = R.id.tv_go_my_style;
      TextView tvGoMyStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoMyStyle == null) {
        break missingId;
      }

      id = R.id.tv_style_tip;
      TextView tvStyleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleTip == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as layoutAiStyleRoot, so getRoot() and
      // that field are the same view object.
      return new LayoutAiStylePicBinding((LinearLayout) rootView, ivTopBanner, layoutAiStyleRoot,
          pkScroll, pkScrollLl, tvGoMyStyle, tvStyleTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
