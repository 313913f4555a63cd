/*
 * Inflates or wraps the view_live_main_ranking layout and exposes its FrameLayout root and seven
 * child views as typed, non-null fields, among them two ComTabUnderline tabs, an IMTotalUnreadView
 * and an FViewPager. Both inflate overloads end in bind, the only caller of the private
 * constructor. bind either finds every view or throws, so no instance ever holds a null field.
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
import com.raltedex.live.module.common.view.ComTabUnderline;
import com.raltedex.live.module.im.appview.unread.IMTotalUnreadView;
import com.sd.lib.viewpager.FViewPager;

public final class ViewLiveMainRankingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a RelativeLayout even though its name begins with ll like the LinearLayout fields.
   */
  @NonNull
  public final RelativeLayout llChat;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * 贡献榜
   */
  @NonNull
  public final ComTabUnderline tabRankContribution;

  /**
   * 功德榜
   */
  @NonNull
  public final ComTabUnderline tabRankMerits;

  @NonNull
  public final IMTotalUnreadView tvTotalUnreadnum;

  @NonNull
  public final FViewPager vpgContent;

  private ViewLiveMainRankingBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout llChat,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llSearch,
      @NonNull ComTabUnderline tabRankContribution, @NonNull ComTabUnderline tabRankMerits,
      @NonNull IMTotalUnreadView tvTotalUnreadnum, @NonNull FViewPager vpgContent) {
    this.rootView = rootView;
    this.llChat = llChat;
    this.llContent = llContent;
    this.llSearch = llSearch;
    this.tabRankContribution = tabRankContribution;
    this.tabRankMerits = tabRankMerits;
    this.tvTotalUnreadnum = tvTotalUnreadnum;
    this.vpgContent = vpgContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The narrowed FrameLayout return type spares callers a cast from View.
    return rootView;
  }

  @NonNull
  public static ViewLiveMainRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout root's own layout parameters are not kept.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveMainRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false guarantees root is the layout root that bind expects. The
    // separate addView runs only when asked, and it fails if parent is null.
    View root = inflater.inflate(R.layout.view_live_main_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveMainRankingBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup sets missingId first and breaks out on null, skipping the constructor call.
    // Checks follow alphabetical field order, so llChat is reported ahead of any later missing
    // view.
    missingId: {
      missingId = "llChat";
      RelativeLayout llChat = rootView.findViewById(R.id.ll_chat);
      if (llChat == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "llSearch";
      LinearLayout llSearch = rootView.findViewById(R.id.ll_search);
      if (llSearch == null) {
        break missingId;
      }

      missingId = "tabRankContribution";
      // The two tab lookups use different IDs. Swapping them in the layout would not be detected
      // here, since both have the same type.
      ComTabUnderline tabRankContribution = rootView.findViewById(R.id.tab_rank_contribution);
      if (tabRankContribution == null) {
        break missingId;
      }

      missingId = "tabRankMerits";
      ComTabUnderline tabRankMerits = rootView.findViewById(R.id.tab_rank_merits);
      if (tabRankMerits == null) {
        break missingId;
      }

      missingId = "tvTotalUnreadnum";
      IMTotalUnreadView tvTotalUnreadnum = rootView.findViewById(R.id.tv_total_unreadnum);
      if (tvTotalUnreadnum == null) {
        break missingId;
      }

      missingId = "vpgContent";
      FViewPager vpgContent = rootView.findViewById(R.id.vpg_content);
      if (vpgContent == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameters one to one. A root that is not a
      // FrameLayout throws ClassCastException.
      return new ViewLiveMainRankingBinding((FrameLayout) rootView, llChat, llContent, llSearch,
          tabRankContribution, tabRankMerits, tvTotalUnreadnum, vpgContent);
    }
    // The message gives the field name, such as "vpgContent", not the resource ID vpg_content.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
