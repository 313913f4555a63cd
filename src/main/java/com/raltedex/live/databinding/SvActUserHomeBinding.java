/*
 * Wraps the views of the sv_act_user_home layout in one object, with typed final fields for the
 * app bar, toolbar, info view, tab row, three tabs and pager. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds each required child by ID and only then calls
 * the private constructor, so a returned instance never holds a null field. A root inflated
 * elsewhere can also go straight to bind with the same result.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.appview.SVUserHomeInfoView;
import com.gavin.view.flexible.FlexibleLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.sd.lib.selection.views.FTabUnderline;
import com.sd.lib.viewpager.FViewPager;

public final class SvActUserHomeBinding implements ViewBinding {
  @NonNull
  private final FlexibleLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FlexibleLayout layoutContent;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final FTabUnderline tabLikes;

  @NonNull
  public final FTabUnderline tabLive;

  @NonNull
  public final FTabUnderline tabWorks;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SVUserHomeInfoView viewInfo;

  @NonNull
  public final FViewPager vpgContent;

  private SvActUserHomeBinding(@NonNull FlexibleLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull FlexibleLayout layoutContent, @NonNull LinearLayout llTab,
      @NonNull FTabUnderline tabLikes, @NonNull FTabUnderline tabLive,
      @NonNull FTabUnderline tabWorks, @NonNull Toolbar toolbar,
      @NonNull SVUserHomeInfoView viewInfo, @NonNull FViewPager vpgContent) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.layoutContent = layoutContent;
    this.llTab = llTab;
    this.tabLikes = tabLikes;
    this.tabLive = tabLive;
    this.tabWorks = tabWorks;
    this.toolbar = toolbar;
    this.viewInfo = viewInfo;
    this.vpgContent = vpgContent;
  }

  @Override
  @NonNull
  public FlexibleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvActUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvActUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would return the parent
    // instead of the layout's top view. parent still supplies layout params, and attaching is done
    // by hand below when asked.
    View root = inflater.inflate(R.layout.sv_act_user_home, parent, false);
    // A non-null parent is required when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvActUserHomeBinding bind(@NonNull View rootView) {
    // Each field name is stored just before its lookup. When a lookup comes back null, the labeled
    // break leaves this holding the name of that view.
    String missingId;
    missingId: {
      missingId = "appbar";
      // Lookups run in field order and stop at the first null, so only one missing view is
      // reported. For example, with appbar present and layout_content absent, the message ends in
      // layoutContent.
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missingId = "layoutContent";
      FlexibleLayout layoutContent = rootView.findViewById(R.id.layout_content);
      if (layoutContent == null) {
        break missingId;
      }

      missingId = "llTab";
      LinearLayout llTab = rootView.findViewById(R.id.ll_tab);
      if (llTab == null) {
        break missingId;
      }

      missingId = "tabLikes";
      FTabUnderline tabLikes = rootView.findViewById(R.id.tab_likes);
      if (tabLikes == null) {
        break missingId;
      }

      missingId = "tabLive";
      FTabUnderline tabLive = rootView.findViewById(R.id.tab_live);
      if (tabLive == null) {
        break missingId;
      }

      missingId = "tabWorks";
      FTabUnderline tabWorks = rootView.findViewById(R.id.tab_works);
      if (tabWorks == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "viewInfo";
      SVUserHomeInfoView viewInfo = rootView.findViewById(R.id.view_info);
      if (viewInfo == null) {
        break missingId;
      }

      missingId = "vpgContent";
      FViewPager vpgContent = rootView.findViewById(R.id.vpg_content);
      if (vpgContent == null) {
        break missingId;
      }

      // The cast requires the root itself to be a FlexibleLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new SvActUserHomeBinding((FlexibleLayout) rootView, appbar, layoutContent, llTab,
          tabLikes, tabLive, tabWorks, toolbar, viewInfo, vpgContent);
    }
    // Reached only through a break. The message uses the field name, not the resource ID name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
