/*
 * Holds typed references to the three required children of R.layout.ucenter_fragment_public, under
 * a LinearLayout root. The inflate overloads create the tree and pass its root to bind. bind looks
 * up the action bar, devider and viewPager in that order and constructs the binding only when all
 * three are found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TNoScrollViewPager4;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

public final class UcenterFragmentPublicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TBaseActionBar actionBarUcenterPublic;

  /**
   * Typed as a plain View, so the lookup succeeds whatever view class the layout gives the devider
   * ID.
   */
  @NonNull
  public final View devider;

  @NonNull
  public final TNoScrollViewPager4 viewPager;

  private UcenterFragmentPublicBinding(@NonNull LinearLayout rootView,
      @NonNull TBaseActionBar actionBarUcenterPublic, @NonNull View devider,
      @NonNull TNoScrollViewPager4 viewPager) {
    this.rootView = rootView;
    this.actionBarUcenterPublic = actionBarUcenterPublic;
    this.devider = devider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterFragmentPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterFragmentPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false, so parent only supplies layout parameters. The
    // addView below does the attaching, and a null parent combined with attachToParent set to true
    // fails there.
    View root = inflater.inflate(R.layout.ucenter_fragment_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterFragmentPublicBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the return and falls through to the throw, with id still set
    // to the missing view's ID.
    missingId: {
      id = R.id.action_bar_ucenter_public;
      TBaseActionBar actionBarUcenterPublic = ViewBindings.findChildViewById(rootView, id);
      if (actionBarUcenterPublic == null) {
        break missingId;
      }

      id = R.id.devider;
      View devider = ViewBindings.findChildViewById(rootView, id);
      if (devider == null) {
        break missingId;
      }

      id = R.id.viewPager;
      TNoScrollViewPager4 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root element has
      // another type.
      return new UcenterFragmentPublicBinding((LinearLayout) rootView, actionBarUcenterPublic,
          devider, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
