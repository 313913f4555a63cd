/*
 * Holds typed references to the views of the community_fragment_home layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind, which looks up six child views by id and passes
 * them to the private constructor. If any lookup fails, bind throws instead of returning a partial
 * object, so each public field of a returned instance is non-null and never reassigned.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.housekeeper.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class CommunityFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Space spaceBTop;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewStub viewStubGuide;

  private CommunityFragmentHomeBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull Space spaceBTop, @NonNull MagicIndicator tabIndicator,
      @NonNull ViewPager viewPager, @NonNull ViewStub viewStubGuide) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.spaceBTop = spaceBTop;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
    this.viewStubGuide = viewStubGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. A non-null parent still supplies the root's
    // layout params, and attaching happens by hand on the next line, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.community_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id first. A break out of this block therefore leaves id naming
    // the first view that was not found, and the code after the block depends on that.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.space_b_top;
      Space spaceBTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceBTop == null) {
        break missingId;
      }

      id = R.id.tabIndicator;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_stub_guide;
      ViewStub viewStubGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewStubGuide == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new CommunityFragmentHomeBinding((FrameLayout) rootView, appbarLayout,
          coordinatorLayout, spaceBTop, tabIndicator, viewPager, viewStubGuide);
    }
    // For example, if appbarLayout is found but coordinatorLayout is not, id still holds
    // R.id.coordinatorLayout. getResourceName turns that id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
