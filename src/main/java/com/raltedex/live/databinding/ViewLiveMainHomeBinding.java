/*
 * Binds the view_live_main_home layout, a RelativeLayout root holding a LiveMainHomeTitleView
 * title and an FViewPager for content. inflate builds the tree, and bind finds view_title then
 * vpg_content, returning the binding only when both exist.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.module_main.appview.LiveMainHomeTitleView;
import com.sd.lib.viewpager.FViewPager;

/**
 * 主页视图
 */
public final class ViewLiveMainHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LiveMainHomeTitleView viewTitle;

  @NonNull
  public final FViewPager vpgContent;

  private ViewLiveMainHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LiveMainHomeTitleView viewTitle, @NonNull FViewPager vpgContent) {
    this.rootView = rootView;
    this.viewTitle = viewTitle;
    this.vpgContent = vpgContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root is added only by the explicit addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_live_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveMainHomeBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // If view_title is absent, the pager is never looked up and the exception names viewTitle.
    missingId: {
      id = R.id.view_title;
      missingName = "viewTitle";
      // The view at this ID must be a LiveMainHomeTitleView, or the assignment throws
      // ClassCastException.
      LiveMainHomeTitleView viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.vpg_content;
      missingName = "vpgContent";
      FViewPager vpgContent = rootView.findViewById(id);
      if (vpgContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ViewLiveMainHomeBinding((RelativeLayout) rootView, viewTitle, vpgContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
