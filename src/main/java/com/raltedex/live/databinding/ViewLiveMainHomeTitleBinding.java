/*
 * Inflates or wraps the view_live_main_home_title layout and exposes its RelativeLayout root and
 * seven child views as typed, non-null fields. Both inflate overloads end in bind. bind is the
 * only caller of the private constructor, so every instance holds views that were all found under
 * one root. bind throws instead of returning a partial binding when any of the seven IDs is absent
 * from the tree.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.indicator.view.PagerIndicator;
import com.sd.lib.views.FAutoHeightImageView;

public final class ViewLiveMainHomeTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FAutoHeightImageView ivTitleBg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final RelativeLayout viewNewMsg;

  @NonNull
  public final PagerIndicator viewPagerIndicator;

  @NonNull
  public final FrameLayout viewSearch;

  @NonNull
  public final FrameLayout viewSelectLive;

  private ViewLiveMainHomeTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull FAutoHeightImageView ivTitleBg, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llIndicator, @NonNull RelativeLayout viewNewMsg,
      @NonNull PagerIndicator viewPagerIndicator, @NonNull FrameLayout viewSearch,
      @NonNull FrameLayout viewSelectLive) {
    this.rootView = rootView;
    this.ivTitleBg = ivTitleBg;
    this.llContent = llContent;
    this.llIndicator = llIndicator;
    this.viewNewMsg = viewNewMsg;
    this.viewPagerIndicator = viewPagerIndicator;
    this.viewSearch = viewSearch;
    this.viewSelectLive = viewSelectLive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed from ViewBinding's View to RelativeLayout, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ViewLiveMainHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's own layout parameters are not kept, so the caller must
    // supply them when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveMainHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned view the layout's root rather than the
    // parent, which bind needs; the parent still supplies layout parameters. When attachToParent
    // is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_live_main_home_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveMainHomeTitleBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The labeled block sends every failed lookup to the single throw below. The success path
    // returns from inside the block, so the throw is reached only through a break.
    missingId: {
      missingId = "ivTitleBg";
      FAutoHeightImageView ivTitleBg = rootView.findViewById(R.id.iv_title_bg);
      if (ivTitleBg == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "llIndicator";
      LinearLayout llIndicator = rootView.findViewById(R.id.ll_indicator);
      if (llIndicator == null) {
        break missingId;
      }

      missingId = "viewNewMsg";
      RelativeLayout viewNewMsg = rootView.findViewById(R.id.view_new_msg);
      if (viewNewMsg == null) {
        break missingId;
      }

      missingId = "viewPagerIndicator";
      PagerIndicator viewPagerIndicator = rootView.findViewById(R.id.view_pager_indicator);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      missingId = "viewSearch";
      FrameLayout viewSearch = rootView.findViewById(R.id.view_search);
      if (viewSearch == null) {
        break missingId;
      }

      missingId = "viewSelectLive";
      FrameLayout viewSelectLive = rootView.findViewById(R.id.view_select_live);
      if (viewSelectLive == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a RelativeLayout,
      // even when all seven children are present.
      return new ViewLiveMainHomeTitleBinding((RelativeLayout) rootView, ivTitleBg, llContent,
          llIndicator, viewNewMsg, viewPagerIndicator, viewSearch, viewSelectLive);
    }
    // The message carries the field name set just before the failed lookup, not the resource ID
    // name. For example, "Missing required view with ID: ivTitleBg" is thrown when that view is
    // absent, even if later views are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
