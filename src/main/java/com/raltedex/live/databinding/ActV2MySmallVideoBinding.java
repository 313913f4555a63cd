/*
 * Binds the act_v2_my_small_video layout: a ConstraintLayout root with seven children, several
 * from the com.sd.lib view classes. inflate always inflates without attaching and then hands the
 * view to bind. bind looks up each child in field order and throws on the first one missing, so a
 * binding exists only when every view was found.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.selection.views.FTabUnderline;
import com.sd.lib.title.FTitle;
import com.sd.lib.viewpager.FViewPager;
import com.sd.lib.views.FAutoHeightImageView;

public final class ActV2MySmallVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final FAutoHeightImageView ivTitleBg;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final FTabUnderline tabLikes;

  @NonNull
  public final FTabUnderline tabWorks;

  @NonNull
  public final FTitle title;

  @NonNull
  public final FViewPager vpgContent;

  /**
   * Parameter order has to match the arguments in bind. tabLikes and tabWorks share a type, so
   * swapping them would compile but exchange the two tabs.
   */
  private ActV2MySmallVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull FAutoHeightImageView ivTitleBg,
      @NonNull LinearLayout llTab, @NonNull FTabUnderline tabLikes, @NonNull FTabUnderline tabWorks,
      @NonNull FTitle title, @NonNull FViewPager vpgContent) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivTitleBg = ivTitleBg;
    this.llTab = llTab;
    this.tabLikes = tabLikes;
    this.tabWorks = tabWorks;
    this.title = title;
    this.vpgContent = vpgContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns ConstraintLayout instead of View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActV2MySmallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActV2MySmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params made for parent without
    // adding it. parent must be non-null if attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.act_v2_my_small_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActV2MySmallVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so that a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "flTitle";
      FrameLayout flTitle = rootView.findViewById(R.id.fl_title);
      if (flTitle == null) {
        break missingId;
      }

      missingId = "ivTitleBg";
      FAutoHeightImageView ivTitleBg = rootView.findViewById(R.id.iv_title_bg);
      if (ivTitleBg == null) {
        break missingId;
      }

      missingId = "llTab";
      LinearLayout llTab = rootView.findViewById(R.id.ll_tab);
      if (llTab == null) {
        break missingId;
      }

      missingId = "tabLikes";
      // The two tab lookups differ only in ID. Only null is checked, so if the two IDs were placed
      // the other way round in the layout, each field would hold the other tab without any error.
      FTabUnderline tabLikes = rootView.findViewById(R.id.tab_likes);
      if (tabLikes == null) {
        break missingId;
      }

      missingId = "tabWorks";
      FTabUnderline tabWorks = rootView.findViewById(R.id.tab_works);
      if (tabWorks == null) {
        break missingId;
      }

      missingId = "title";
      FTitle title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "vpgContent";
      FViewPager vpgContent = rootView.findViewById(R.id.vpg_content);
      if (vpgContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. Another root class throws ClassCastException even
      // after all seven lookups succeed.
      return new ActV2MySmallVideoBinding((ConstraintLayout) rootView, flTitle, ivTitleBg, llTab,
          tabLikes, tabWorks, title, vpgContent);
    }
    // Reached only by a break. If tab_works were the first ID missing, the message would end in
    // "tabWorks".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
