/*
 * Binds the activity_web_subject layout: a toolbar, an SRLWebView, a progress bar, a LinearLayout
 * with a text view, and a nested section wrapped in a ComLayoutBiddingBinding. inflate creates the
 * tree and passes the root to bind. bind resolves the children by id in order and stops at the
 * first absent one with a NullPointerException naming it. The root RelativeLayout is exposed both
 * through getRoot() and through webRootView.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ActivityWebSubjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a raw view; the section's own views are reached through it.
   */
  @NonNull
  public final ComLayoutBiddingBinding btnDesignLayout;

  @NonNull
  public final LinearLayout homeMyBtn;

  @NonNull
  public final TextView homeMyTxt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SRLWebView webContent;

  @NonNull
  public final ProgressBar webPb;

  @NonNull
  public final RelativeLayout webRootView;

  private ActivityWebSubjectBinding(@NonNull RelativeLayout rootView,
      @NonNull ComLayoutBiddingBinding btnDesignLayout, @NonNull LinearLayout homeMyBtn,
      @NonNull TextView homeMyTxt, @NonNull Toolbar toolbar, @NonNull SRLWebView webContent,
      @NonNull ProgressBar webPb, @NonNull RelativeLayout webRootView) {
    this.rootView = rootView;
    this.btnDesignLayout = btnDesignLayout;
    this.homeMyBtn = homeMyBtn;
    this.homeMyTxt = homeMyTxt;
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
  public static ActivityWebSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebSubjectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The nested section is checked first, and this order decides which id is reported when
      // several are absent.
      id = R.id.btn_design_layout;
      View btnDesignLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnDesignLayout == null) {
        break missingId;
      }
      // The found view is handed to ComLayoutBiddingBinding.bind before the remaining lookups, so
      // any exception from that call surfaces before the later ids are checked.
      ComLayoutBiddingBinding binding_btnDesignLayout = ComLayoutBiddingBinding.bind(btnDesignLayout);

      id = R.id.home_my_btn;
      LinearLayout homeMyBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeMyBtn == null) {
        break missingId;
      }

      id = R.id.home_my_txt;
      TextView homeMyTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeMyTxt == null) {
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

      // webRootView is not looked up; it is the root cast again, so it and rootView are the same
      // object.
      RelativeLayout webRootView = (RelativeLayout) rootView;

      return new ActivityWebSubjectBinding((RelativeLayout) rootView, binding_btnDesignLayout,
          homeMyBtn, homeMyTxt, toolbar, webContent, webPb, webRootView);
    }
    // Example: if btn_design_layout and home_my_btn resolve but home_my_txt does not, id is
    // R.id.home_my_txt, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
