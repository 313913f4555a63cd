/*
 * Wraps the fragment_home_b_live layout, whose root is a RelativeLayout, and exposes its content
 * LinearLayout and its TNoScrollHorizontallyViewPager. The inflate overloads create the tree and
 * delegate to bind, which resolves both children by ID and throws if either is missing.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.index.view.TNoScrollHorizontallyViewPager;

public final class FragmentHomeBLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fragmentHomeBLiveContentView;

  @NonNull
  public final TNoScrollHorizontallyViewPager fragmentHomeBLiveViewPager;

  private FragmentHomeBLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fragmentHomeBLiveContentView,
      @NonNull TNoScrollHorizontallyViewPager fragmentHomeBLiveViewPager) {
    this.rootView = rootView;
    this.fragmentHomeBLiveContentView = fragmentHomeBLiveContentView;
    this.fragmentHomeBLiveViewPager = fragmentHomeBLiveViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; the view is added to parent afterwards only when
   * attachToParent is true, so a null parent is allowed only with attachToParent false.
   */
  @NonNull
  public static FragmentHomeBLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_b_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBLiveBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it still names the view that was
    // not found; the content view is checked before the view pager.
    missingId: {
      id = R.id.fragment_home_b_live_content_view;
      LinearLayout fragmentHomeBLiveContentView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeBLiveContentView == null) {
        break missingId;
      }

      id = R.id.fragment_home_b_live_view_pager;
      TNoScrollHorizontallyViewPager fragmentHomeBLiveViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeBLiveViewPager == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a RelativeLayout
      // throws a ClassCastException here.
      return new FragmentHomeBLiveBinding((RelativeLayout) rootView,
          fragmentHomeBLiveContentView, fragmentHomeBLiveViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
