/*
 * Holds typed references to the views of the activity_tdecoration_strategy_detail layout. Either
 * inflate overload inflates the layout and passes the root to bind, which resolves each view by ID
 * and builds the instance through the private constructor. One child is an included layout, so
 * bind wraps it in its own ComLayoutBiddingBinding and exposes that nested binding instead of a
 * raw view. webRootView is the root itself rather than a looked-up child.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.SRLWebView;
import com.lorvelia.housekeeper.strategy.view.NestedTouchScrollingLayout;

/**
 * 装修攻略
 */
public final class ActivityTdecorationStrategyDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedTouchScrollingLayout activityDecorationStrategyDetailWebviewWrapper;

  /**
   * Nested binding for the view with ID btn_design_layout; the views inside it are reached through
   * this object's own fields.
   */
  @NonNull
  public final ComLayoutBiddingBinding btnDesignLayout;

  @NonNull
  public final FrameLayout fragmentStrategyDetailBottomDrop;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SRLWebView webContent;

  @NonNull
  public final ProgressBar webPb;

  /**
   * The same object as rootView, so webRootView and getRoot() are interchangeable.
   */
  @NonNull
  public final RelativeLayout webRootView;

  private ActivityTdecorationStrategyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedTouchScrollingLayout activityDecorationStrategyDetailWebviewWrapper,
      @NonNull ComLayoutBiddingBinding btnDesignLayout,
      @NonNull FrameLayout fragmentStrategyDetailBottomDrop, @NonNull Toolbar toolbar,
      @NonNull SRLWebView webContent, @NonNull ProgressBar webPb,
      @NonNull RelativeLayout webRootView) {
    this.rootView = rootView;
    this.activityDecorationStrategyDetailWebviewWrapper = activityDecorationStrategyDetailWebviewWrapper;
    this.btnDesignLayout = btnDesignLayout;
    this.fragmentStrategyDetailBottomDrop = fragmentStrategyDetailBottomDrop;
    this.toolbar = toolbar;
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
  public static ActivityTdecorationStrategyDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTdecorationStrategyDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attachment happens through addView, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tdecoration_strategy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTdecorationStrategyDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so the error path after the block can name whichever view
    // was not found first.
    missingId: {
      id = R.id.activity_decoration_strategy_detail_webview_wrapper;
      NestedTouchScrollingLayout activityDecorationStrategyDetailWebviewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (activityDecorationStrategyDetailWebviewWrapper == null) {
        break missingId;
      }

      id = R.id.btn_design_layout;
      // Fetched as a plain View because it is the root of an included layout; the null check comes
      // before the nested bind, so a missing include is reported under btn_design_layout.
      View btnDesignLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnDesignLayout == null) {
        break missingId;
      }
      // Hands lookups inside the included layout to ComLayoutBiddingBinding, whose result fills
      // the btnDesignLayout field.
      ComLayoutBiddingBinding binding_btnDesignLayout = ComLayoutBiddingBinding.bind(btnDesignLayout);

      id = R.id.fragment_strategy_detail_bottom_drop;
      FrameLayout fragmentStrategyDetailBottomDrop = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStrategyDetailBottomDrop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // No lookup is needed because this is rootView itself, so the cast succeeds exactly when the
      // constructor's cast of rootView does.
      RelativeLayout webRootView = (RelativeLayout) rootView;

      return new ActivityTdecorationStrategyDetailBinding((RelativeLayout) rootView,
          activityDecorationStrategyDetailWebviewWrapper, binding_btnDesignLayout,
          fragmentStrategyDetailBottomDrop, toolbar, webContent, webPb, webRootView);
    }
    // Reached only through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
