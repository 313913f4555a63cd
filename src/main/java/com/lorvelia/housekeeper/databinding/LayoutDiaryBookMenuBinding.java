/*
 * Binds the diary book menu layout, a RoundConstraintLayout holding a close icon, a MagicIndicator
 * and a ViewPager. inflate creates the tree and delegates to bind, which finds the three children
 * in order and builds the binding, or throws a NullPointerException naming the first one it cannot
 * find. Connecting the indicator to the pager is left to the caller; nothing here links them.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutDiaryBookMenuBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final MagicIndicator menuIndicator;

  @NonNull
  public final ViewPager menuViewpager;

  private LayoutDiaryBookMenuBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull MagicIndicator menuIndicator,
      @NonNull ViewPager menuViewpager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.menuIndicator = menuIndicator;
    this.menuViewpager = menuViewpager;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiaryBookMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiaryBookMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_diary_book_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiaryBookMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // The order is close icon, indicator, pager; if both the indicator and the pager are missing,
    // only menu_indicator is reported because the block exits at the first miss.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.menu_indicator;
      MagicIndicator menuIndicator = ViewBindings.findChildViewById(rootView, id);
      if (menuIndicator == null) {
        break missingId;
      }

      id = R.id.menu_viewpager;
      ViewPager menuViewpager = ViewBindings.findChildViewById(rootView, id);
      if (menuViewpager == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the top element is a
      // RoundConstraintLayout.
      return new LayoutDiaryBookMenuBinding((RoundConstraintLayout) rootView, ivClose,
          menuIndicator, menuViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
