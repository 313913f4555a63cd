/*
 * Wraps the browsepic layout, a RelativeLayout holding an action bar, an ImageView named mkimg and
 * a ViewPager, in one holder of final view references. Every inflate call goes through bind, so a
 * holder exists only when all three children were found. The root is cast to RelativeLayout, so a
 * layout whose root is another type fails with ClassCastException.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.ActionBarLayout;

public final class BrowsepicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionBarLayout customActionBar;

  @NonNull
  public final ImageView mkimg;

  @NonNull
  public final ViewPager pager;

  private BrowsepicBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionBarLayout customActionBar, @NonNull ImageView mkimg,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.customActionBar = customActionBar;
    this.mkimg = mkimg;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowsepicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root is inflated without parent-derived layout parameters
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowsepicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.browsepic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowsepicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child can be reported by name.
    int id;
    // Lookups run in the order customActionBar, mkimg, pager, and the first one that comes back
    // null ends the block. If both mkimg and pager are absent, only mkimg is reported.
    missingId: {
      id = R.id.customActionBar;
      ActionBarLayout customActionBar = ViewBindings.findChildViewById(rootView, id);
      if (customActionBar == null) {
        break missingId;
      }

      id = R.id.mkimg;
      ImageView mkimg = ViewBindings.findChildViewById(rootView, id);
      if (mkimg == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout, matching the type that getRoot
      // returns.
      return new BrowsepicBinding((RelativeLayout) rootView, customActionBar, mkimg, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
