/*
 * Wraps the view_live_user_home_tabs layout: a LinearLayout root holding three FTabUnderline views
 * (tab_info, tab_live, tab_video) and a FrameLayout fl_tab_content. inflate builds the tree from
 * the layout resource and hands the root to bind. bind looks up all four children by ID and fails
 * fast if one is absent, so a constructed binding never holds a null field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.selection.views.FTabUnderline;

public final class ViewLiveUserHomeTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTabContent;

  @NonNull
  public final FTabUnderline tabInfo;

  @NonNull
  public final FTabUnderline tabLive;

  @NonNull
  public final FTabUnderline tabVideo;

  private ViewLiveUserHomeTabsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTabContent, @NonNull FTabUnderline tabInfo,
      @NonNull FTabUnderline tabLive, @NonNull FTabUnderline tabVideo) {
    this.rootView = rootView;
    this.flTabContent = flTabContent;
    this.tabInfo = tabInfo;
    this.tabLive = tabLive;
    this.tabVideo = tabVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveUserHomeTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveUserHomeTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because a true value would make inflate
    // return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.view_live_user_home_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveUserHomeTabsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    String id;
    missingId: {
      // findViewById searches rootView and its descendants, so these children may sit at any depth
      // under the root.
      FrameLayout flTabContent = rootView.findViewById(R.id.fl_tab_content);
      if (flTabContent == null) {
        id = "flTabContent";
        break missingId;
      }
      FTabUnderline tabInfo = rootView.findViewById(R.id.tab_info);
      if (tabInfo == null) {
        id = "tabInfo";
        break missingId;
      }
      FTabUnderline tabLive = rootView.findViewById(R.id.tab_live);
      if (tabLive == null) {
        id = "tabLive";
        break missingId;
      }
      FTabUnderline tabVideo = rootView.findViewById(R.id.tab_video);
      if (tabVideo == null) {
        id = "tabVideo";
        break missingId;
      }
      // The root is cast to LinearLayout, so a view of another type passed to bind throws
      // ClassCastException here, after all four lookups succeed.
      return new ViewLiveUserHomeTabsBinding((LinearLayout) rootView, flTabContent, tabInfo, tabLive,
          tabVideo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
