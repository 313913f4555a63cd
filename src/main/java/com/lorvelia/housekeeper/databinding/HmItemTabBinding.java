/*
 * Binds the hm_item_tab layout, whose root is a FrameLayout holding four ImageViews and two
 * TextViews. Both inflate overloads funnel into bind, which resolves the six children by ID in
 * declaration order. It stops at the first one absent and throws a NullPointerException that names
 * it; otherwise the private constructor stores the root and all six views in final fields.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

@SuppressWarnings("all")
public final class HmItemTabBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot exposes the layout's root with that type and bind casts the
   * given view to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView tabBg;

  @NonNull
  public final ImageView tabBgBottom;

  @NonNull
  public final ImageView tabBgNext;

  @NonNull
  public final ImageView tabBgPre;

  @NonNull
  public final TextView tabIndex;

  @NonNull
  public final TextView tabTitle;

  private HmItemTabBinding(@NonNull FrameLayout rootView, @NonNull ImageView tabBg,
      @NonNull ImageView tabBgBottom, @NonNull ImageView tabBgNext, @NonNull ImageView tabBgPre,
      @NonNull TextView tabIndex, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabBg = tabBg;
    this.tabBgBottom = tabBgBottom;
    this.tabBgNext = tabBgNext;
    this.tabBgPre = tabBgPre;
    this.tabIndex = tabIndex;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attachment happens through addView below,
    // so the view handed to bind is always the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.hm_item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tab_bg, tab_bg_bottom, tab_bg_next, tab_bg_pre, tab_index, tab_title; if both
    // tab_bg_next and tab_index were absent, the exit would happen at tab_bg_next and only that ID
    // would be reported.
    missingId: {
      id = R.id.tab_bg;
      ImageView tabBg = ViewBindings.findChildViewById(rootView, id);
      if (tabBg == null) {
        break missingId;
      }

      id = R.id.tab_bg_bottom;
      ImageView tabBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (tabBgBottom == null) {
        break missingId;
      }

      id = R.id.tab_bg_next;
      ImageView tabBgNext = ViewBindings.findChildViewById(rootView, id);
      if (tabBgNext == null) {
        break missingId;
      }

      id = R.id.tab_bg_pre;
      ImageView tabBgPre = ViewBindings.findChildViewById(rootView, id);
      if (tabBgPre == null) {
        break missingId;
      }

      id = R.id.tab_index;
      TextView tabIndex = ViewBindings.findChildViewById(rootView, id);
      if (tabIndex == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      return new HmItemTabBinding((FrameLayout) rootView, tabBg, tabBgBottom, tabBgNext, tabBgPre,
          tabIndex, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
