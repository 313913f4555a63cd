/*
 * Binds the activity_web_subject_half layout to typed fields for a nested section wrapped in
 * ComLayoutBiddingBinding, a toolbar with a right-hand text view, an SRLWebView, a progress bar
 * and a RadiusRelativeLayout container. inflate creates the tree and delegates to bind. bind
 * resolves the six children by id in order and throws a NullPointerException naming the first
 * absent one. The outer RelativeLayout is kept twice, as the getRoot() result and as
 * webRootViewBg.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.view.SRLWebView;
import com.lorvelia.housekeeper.base.view.radius.RadiusRelativeLayout;

public final class ActivityWebSubjectHalfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ComLayoutBiddingBinding btnDesignLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBarRight;

  @NonNull
  public final SRLWebView webContent;

  @NonNull
  public final ProgressBar webPb;

  /**
   * Unlike webRootViewBg, this view is found by id among the root's descendants, so it is a
   * different view from the root.
   */
  @NonNull
  public final RadiusRelativeLayout webRootView;

  @NonNull
  public final RelativeLayout webRootViewBg;

  private ActivityWebSubjectHalfBinding(@NonNull RelativeLayout rootView,
      @NonNull ComLayoutBiddingBinding btnDesignLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvBarRight, @NonNull SRLWebView webContent, @NonNull ProgressBar webPb,
      @NonNull RadiusRelativeLayout webRootView, @NonNull RelativeLayout webRootViewBg) {
    this.rootView = rootView;
    this.btnDesignLayout = btnDesignLayout;
    this.toolbar = toolbar;
    this.tvBarRight = tvBarRight;
    this.webContent = webContent;
    this.webPb = webPb;
    this.webRootView = webRootView;
    this.webRootViewBg = webRootViewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebSubjectHalfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebSubjectHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used by the inflater only for layout params. The root is added below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_subject_half, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebSubjectHalfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_design_layout;
      View btnDesignLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnDesignLayout == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup, so the nested binding is built before the
      // remaining ids are checked.
      ComLayoutBiddingBinding binding_btnDesignLayout = ComLayoutBiddingBinding.bind(btnDesignLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bar_right;
      TextView tvBarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBarRight == null) {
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

      id = R.id.web_root_view;
      RadiusRelativeLayout webRootView = ViewBindings.findChildViewById(rootView, id);
      if (webRootView == null) {
        break missingId;
      }

      // webRootViewBg takes the root itself rather than a lookup, so it and rootView are one
      // object. A root that is not a RelativeLayout fails this cast.
      RelativeLayout webRootViewBg = (RelativeLayout) rootView;

      return new ActivityWebSubjectHalfBinding((RelativeLayout) rootView, binding_btnDesignLayout,
          toolbar, tvBarRight, webContent, webPb, webRootView, webRootViewBg);
    }
    // Example: if every view through web_pb resolves but web_root_view does not, id is
    // R.id.web_root_view, the last value set before the jump, and its full name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
