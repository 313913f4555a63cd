/*
 * Holds typed references to the views of the activity_material_rank_list layout, so callers can
 * reach them without their own id lookups. A caller either inflates the layout through one of the
 * two inflate methods or passes an already inflated root to bind. Both paths end in bind, which
 * finds all twelve child views by id in a fixed order and only then builds the instance. The
 * references are final and set once in the private constructor, so a built instance holds every
 * view, and the root must be a RelativeLayout.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMaterialRankListBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it stays private while each child view below is
   * public.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TBaseActionBar baseActionBar;

  @NonNull
  public final CoordinatorLayout constraintContent;

  @NonNull
  public final FrameLayout flBaseActionBar;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final CollapsingToolbarLayout toolbar;

  @NonNull
  public final TCustomPingFangRegularTextView tvDesc;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked that none of the twelve
   * views is null.
   */
  private ActivityMaterialRankListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull TBaseActionBar baseActionBar,
      @NonNull CoordinatorLayout constraintContent, @NonNull FrameLayout flBaseActionBar,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivBg, @NonNull ImageView ivTitle,
      @NonNull CollapsingToolbarLayout toolbar, @NonNull TCustomPingFangRegularTextView tvDesc,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.baseActionBar = baseActionBar;
    this.constraintContent = constraintContent;
    this.flBaseActionBar = flBaseActionBar;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.indicator = indicator;
    this.ivBg = ivBg;
    this.ivTitle = ivTitle;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityMaterialRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, so the inflater returns the
    // layout's own root rather than the parent and bind receives the right view; parent is still
    // used for layout params. Attaching then happens by hand, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_material_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialRankListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Each lookup sets id first, so a break leaves id holding the view that was missing. For
    // example, if appbar_layout and base_action_bar are found but constraint_content is not, the
    // chain of checks stops there, later views are never searched, and the message names
    // constraint_content even if other views are missing too.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById searches the views below the root and returns null rather than throwing
      // when the id is absent, which is what lets each check break out.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.base_action_bar;
      TBaseActionBar baseActionBar = ViewBindings.findChildViewById(rootView, id);
      if (baseActionBar == null) {
        break missingId;
      }

      id = R.id.constraint_content;
      CoordinatorLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.fl_base_action_bar;
      FrameLayout flBaseActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flBaseActionBar == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CollapsingToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TCustomPingFangRegularTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // root passed to bind is not a RelativeLayout.
      return new ActivityMaterialRankListBinding((RelativeLayout) rootView, appbarLayout,
          baseActionBar, constraintContent, flBaseActionBar, guideline1, guideline2, indicator,
          ivBg, ivTitle, toolbar, tvDesc, viewPager);
    }
    // Turns the numeric id into its resource name, such as com.lorvelia.housekeeper:id/view_pager, so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with a NullPointerException that carries the resource name, not
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
