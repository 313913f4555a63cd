/*
 * Gives typed access to the views of the ask_fragment_main layout, so callers do not need repeated
 * findViewById calls. Both inflate overloads build the view tree and pass it to bind. bind can
 * also be called directly on a tree inflated elsewhere. It looks up every required child by id and
 * fails fast if any child is absent. All fields are final and point into the same tree that
 * getRoot returns, so a binding is only valid for as long as that tree is in use.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class AskFragmentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCategroyExp;

  @NonNull
  public final TFilterHorizontalView filterAsk;

  @NonNull
  public final TMUIRoundButton layoutToask;

  @NonNull
  public final RelativeLayout rlAskTab;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvAskNotice;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewPager;

  private AskFragmentMainBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCategroyExp,
      @NonNull TFilterHorizontalView filterAsk, @NonNull TMUIRoundButton layoutToask,
      @NonNull RelativeLayout rlAskTab, @NonNull MagicIndicator tabLayout,
      @NonNull TextView tvAskNotice, @NonNull View viewLine, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnCategroyExp = btnCategroyExp;
    this.filterAsk = filterAsk;
    this.layoutToask = layoutToask;
    this.rlAskTab = rlAskTab;
    this.tabLayout = tabLayout;
    this.tvAskNotice = tvAskNotice;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params. Any
    // attaching is done by addView below, and bind then runs on the inflated root rather than on
    // the parent.
    View root = inflater.inflate(R.layout.ask_fragment_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskFragmentMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The id is stored before each lookup, so when a lookup returns null and the block is left, id
    // still names that view. Checks run in field order and only the first missing view is
    // reported.
    missingId: {
      id = R.id.btn_categroy_exp;
      Button btnCategroyExp = ViewBindings.findChildViewById(rootView, id);
      if (btnCategroyExp == null) {
        break missingId;
      }

      id = R.id.filter_ask;
      TFilterHorizontalView filterAsk = ViewBindings.findChildViewById(rootView, id);
      if (filterAsk == null) {
        break missingId;
      }

      id = R.id.layout_toask;
      TMUIRoundButton layoutToask = ViewBindings.findChildViewById(rootView, id);
      if (layoutToask == null) {
        break missingId;
      }

      id = R.id.rl_ask_tab;
      RelativeLayout rlAskTab = ViewBindings.findChildViewById(rootView, id);
      if (rlAskTab == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_ask_notice;
      TextView tvAskNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvAskNotice == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The bound tree's root must be a RelativeLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new AskFragmentMainBinding((RelativeLayout) rootView, btnCategroyExp, filterAsk,
          layoutToask, rlAskTab, tabLayout, tvAskNotice, viewLine, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // tab_layout is reported by a name ending in id/tab_layout rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
