/*
 * Binds the activity_tchoose_brand_desc layout: a LinearLayoutCompat root holding a coordinator
 * content area, a back icon, a title text, two gradient background views, a MagicIndicator and a
 * horizontal scroll view alongside a ViewPager. Both inflate overloads funnel into bind. bind
 * finds the eight views in a fixed order and either builds the binding with all of them or throws
 * a NullPointerException naming the first missing id. Callers read the views through the public
 * final fields and the root through getRoot.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityTchooseBrandDescBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to LinearLayoutCompat, so another root
   * type fails there.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CoordinatorLayout activityChooseBrandContentView;

  @NonNull
  public final ImageView activityChooseBrandDescBackIv;

  @NonNull
  public final TCustomPingFangMediumTextView activityChooseBrandDescTitleTv;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind; the same holds for the
   * right-hand gradient field.
   */
  @NonNull
  public final View activityChooseBrandGradientBgLeft;

  @NonNull
  public final View activityChooseBrandGradientBgRight;

  /**
   * The field name spells Inidicator, matching the id activity_choose_brand_inidicator used in
   * bind.
   */
  @NonNull
  public final MagicIndicator activityChooseBrandInidicator;

  @NonNull
  public final HorizontalScrollView activityChooseBrandViewPagerCates;

  @NonNull
  public final ViewPager activityChooseBrandViewPagerTabs;

  /**
   * Takes every view already checked as non-null; only bind calls it.
   */
  private ActivityTchooseBrandDescBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CoordinatorLayout activityChooseBrandContentView,
      @NonNull ImageView activityChooseBrandDescBackIv,
      @NonNull TCustomPingFangMediumTextView activityChooseBrandDescTitleTv,
      @NonNull View activityChooseBrandGradientBgLeft,
      @NonNull View activityChooseBrandGradientBgRight,
      @NonNull MagicIndicator activityChooseBrandInidicator,
      @NonNull HorizontalScrollView activityChooseBrandViewPagerCates,
      @NonNull ViewPager activityChooseBrandViewPagerTabs) {
    this.rootView = rootView;
    this.activityChooseBrandContentView = activityChooseBrandContentView;
    this.activityChooseBrandDescBackIv = activityChooseBrandDescBackIv;
    this.activityChooseBrandDescTitleTv = activityChooseBrandDescTitleTv;
    this.activityChooseBrandGradientBgLeft = activityChooseBrandGradientBgLeft;
    this.activityChooseBrandGradientBgRight = activityChooseBrandGradientBgRight;
    this.activityChooseBrandInidicator = activityChooseBrandInidicator;
    this.activityChooseBrandViewPagerCates = activityChooseBrandViewPagerCates;
    this.activityChooseBrandViewPagerTabs = activityChooseBrandViewPagerTabs;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTchooseBrandDescBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are derived from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTchooseBrandDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so the root is added exactly once by
    // addView. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tchoose_brand_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTchooseBrandDescBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so a failed lookup can be reported by name after the
    // break.
    int id;
    // The eight lookups run in declaration order. The first that returns null jumps past the
    // constructor to the exception, and later ids are not checked.
    missingId: {
      id = R.id.activity_choose_brand_content_view;
      CoordinatorLayout activityChooseBrandContentView = ViewBindings.findChildViewById(rootView, id);
      if (activityChooseBrandContentView == null) {
        break missingId;
      }

      id = R.id.activity_choose_brand_desc_back_iv;
      ImageView activityChooseBrandDescBackIv = ViewBindings.findChildViewById(rootView, id);
      if (activityChooseBrandDescBackIv == null) {
        break missingId;
      }

      id = R.id.activity_choose_brand_desc_title_tv;
      // Assigning to the custom text view type inserts a cast, so a view of another class under
      // this id throws ClassCastException rather than being reported as missing.
      TCustomPingFangMediumTextView activityChooseBrandDescTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (activityChooseBrandDescTitleTv == null) {
        break missingId;
      }

      id = R.id.activity_choose_brand_gradient_bg_left;
      View activityChooseBrandGradientBgLeft = ViewBindings.findChildViewById(rootView, id);
      if (activityChooseBrandGradientBgLeft == null) {
        break missingId;
      }

      id = R.id.activity_choose_brand_gradient_bg_right;
      View activityChooseBrandGradientBgRight = ViewBindings.findChildViewById(rootView, id);
      if (activityChooseBrandGradientBgRight == null) {
        break missingId;
      }

      id = R.id.activity_choose_brand_inidicator;
      MagicIndicator activityChooseBrandInidicator = ViewBindings.findChildViewById(rootView, id);
      if (activityChooseBrandInidicator == null) {
        break missingId;
      }

      id = R.id.activity_choose_brand_view_pager_cates;
      HorizontalScrollView activityChooseBrandViewPagerCates = ViewBindings.findChildViewById(rootView, id);
      if (activityChooseBrandViewPagerCates == null) {
        break missingId;
      }

      id = R.id.activity_choose_brand_view_pager_tabs;
      ViewPager activityChooseBrandViewPagerTabs = ViewBindings.findChildViewById(rootView, id);
      if (activityChooseBrandViewPagerTabs == null) {
        break missingId;
      }

      // Only reached when all eight views were found; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayoutCompat.
      return new ActivityTchooseBrandDescBinding((LinearLayoutCompat) rootView,
          activityChooseBrandContentView, activityChooseBrandDescBackIv,
          activityChooseBrandDescTitleTv, activityChooseBrandGradientBgLeft,
          activityChooseBrandGradientBgRight, activityChooseBrandInidicator,
          activityChooseBrandViewPagerCates, activityChooseBrandViewPagerTabs);
    }
    // Converts the failing id to its full resource name, for example
    // package:id/activity_choose_brand_inidicator, and throws Resources.NotFoundException if the
    // id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
