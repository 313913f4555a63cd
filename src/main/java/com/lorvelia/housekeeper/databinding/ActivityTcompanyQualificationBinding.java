/*
 * Binds the activity_tcompany_qualification layout under a FrameLayout root. The bound views are a
 * top banner, a content area with an AppBarLayout, a header wrapper holding a logo and a name
 * text, a MagicIndicator tab strip with a ViewPager, a TBaseActionBar and a second text view.
 * Inflating always goes through bind, which resolves all ten views before the private constructor
 * runs. The result is either a binding whose fields are all non-null or a NullPointerException
 * naming the first id not found. Two of the ids, base_action_bar and
 * decoration_company_avatar_name, lack the layout-specific prefix, yet they are still searched
 * only under this root.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityTcompanyQualificationBinding implements ViewBinding {
  /**
   * Outermost view, exposed by getRoot; bind requires it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout activityTcompanyQualificationContentTopBanner;

  @NonNull
  public final LinearLayout activityTcompanyQualificationContentView;

  /**
   * Material AppBarLayout inside the content view; bind fails if no view with this id exists under
   * the root.
   */
  @NonNull
  public final AppBarLayout activityTcompanyQualificationContentViewAppBarLayout;

  @NonNull
  public final RelativeLayout activityTcompanyQualificationHeaderWrapper;

  @NonNull
  public final ImageView activityTcompanyQualificationIvLogo;

  @NonNull
  public final MagicIndicator activityTcompanyQualificationTab;

  @NonNull
  public final TCustomPingFangMediumTextView activityTcompanyQualificationTvName;

  @NonNull
  public final ViewPager activityTcompanyQualificationViewpager;

  /**
   * Looked up by the shared id base_action_bar, so only the copy found under this layout's root is
   * bound.
   */
  @NonNull
  public final TBaseActionBar baseActionBar;

  /**
   * Bound from decoration_company_avatar_name, an id without this layout's prefix; its class must
   * be TMUIPingFangRegularTextView or bind throws ClassCastException.
   */
  @NonNull
  public final TMUIPingFangRegularTextView decorationCompanyAvatarName;

  /**
   * Reached only from bind once all ten lookups succeeded; it stores the references without
   * further checks.
   */
  private ActivityTcompanyQualificationBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout activityTcompanyQualificationContentTopBanner,
      @NonNull LinearLayout activityTcompanyQualificationContentView,
      @NonNull AppBarLayout activityTcompanyQualificationContentViewAppBarLayout,
      @NonNull RelativeLayout activityTcompanyQualificationHeaderWrapper,
      @NonNull ImageView activityTcompanyQualificationIvLogo,
      @NonNull MagicIndicator activityTcompanyQualificationTab,
      @NonNull TCustomPingFangMediumTextView activityTcompanyQualificationTvName,
      @NonNull ViewPager activityTcompanyQualificationViewpager,
      @NonNull TBaseActionBar baseActionBar,
      @NonNull TMUIPingFangRegularTextView decorationCompanyAvatarName) {
    this.rootView = rootView;
    this.activityTcompanyQualificationContentTopBanner = activityTcompanyQualificationContentTopBanner;
    this.activityTcompanyQualificationContentView = activityTcompanyQualificationContentView;
    this.activityTcompanyQualificationContentViewAppBarLayout = activityTcompanyQualificationContentViewAppBarLayout;
    this.activityTcompanyQualificationHeaderWrapper = activityTcompanyQualificationHeaderWrapper;
    this.activityTcompanyQualificationIvLogo = activityTcompanyQualificationIvLogo;
    this.activityTcompanyQualificationTab = activityTcompanyQualificationTab;
    this.activityTcompanyQualificationTvName = activityTcompanyQualificationTvName;
    this.activityTcompanyQualificationViewpager = activityTcompanyQualificationViewpager;
    this.baseActionBar = baseActionBar;
    this.decorationCompanyAvatarName = decorationCompanyAvatarName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTcompanyQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTcompanyQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tcompany_qualification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTcompanyQualificationBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it identifies the view that was absent.
    int id;
    // Breaking out of this block is the only route to the exception below. Lookups go top banner,
    // content view, app bar, header, logo, tab, name, pager, action bar, then avatar name, and the
    // first null among them is the one reported.
    missingId: {
      id = R.id.activity_tcompany_qualification_content_top_banner;
      RelativeLayout activityTcompanyQualificationContentTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (activityTcompanyQualificationContentTopBanner == null) {
        break missingId;
      }

      id = R.id.activity_tcompany_qualification_content_view;
      LinearLayout activityTcompanyQualificationContentView = ViewBindings.findChildViewById(rootView, id);
      if (activityTcompanyQualificationContentView == null) {
        break missingId;
      }

      id = R.id.activity_tcompany_qualification_content_view_app_bar_layout;
      AppBarLayout activityTcompanyQualificationContentViewAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityTcompanyQualificationContentViewAppBarLayout == null) {
        break missingId;
      }

      id = R.id.activity_tcompany_qualification_header_wrapper;
      RelativeLayout activityTcompanyQualificationHeaderWrapper = ViewBindings.findChildViewById(rootView, id);
      if (activityTcompanyQualificationHeaderWrapper == null) {
        break missingId;
      }

      id = R.id.activity_tcompany_qualification_iv_logo;
      ImageView activityTcompanyQualificationIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (activityTcompanyQualificationIvLogo == null) {
        break missingId;
      }

      id = R.id.activity_tcompany_qualification_tab;
      MagicIndicator activityTcompanyQualificationTab = ViewBindings.findChildViewById(rootView, id);
      if (activityTcompanyQualificationTab == null) {
        break missingId;
      }

      id = R.id.activity_tcompany_qualification_tv_name;
      TCustomPingFangMediumTextView activityTcompanyQualificationTvName = ViewBindings.findChildViewById(rootView, id);
      if (activityTcompanyQualificationTvName == null) {
        break missingId;
      }

      id = R.id.activity_tcompany_qualification_viewpager;
      ViewPager activityTcompanyQualificationViewpager = ViewBindings.findChildViewById(rootView, id);
      if (activityTcompanyQualificationViewpager == null) {
        break missingId;
      }

      id = R.id.base_action_bar;
      // A generic lookup cast to TBaseActionBar; a view of another class under base_action_bar
      // throws ClassCastException instead of breaking out.
      TBaseActionBar baseActionBar = ViewBindings.findChildViewById(rootView, id);
      if (baseActionBar == null) {
        break missingId;
      }

      id = R.id.decoration_company_avatar_name;
      TMUIPingFangRegularTextView decorationCompanyAvatarName = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyAvatarName == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout root has another
      // type.
      return new ActivityTcompanyQualificationBinding((FrameLayout) rootView,
          activityTcompanyQualificationContentTopBanner, activityTcompanyQualificationContentView,
          activityTcompanyQualificationContentViewAppBarLayout,
          activityTcompanyQualificationHeaderWrapper, activityTcompanyQualificationIvLogo,
          activityTcompanyQualificationTab, activityTcompanyQualificationTvName,
          activityTcompanyQualificationViewpager, baseActionBar, decorationCompanyAvatarName);
    }
    // The numeric id is turned into its resource name so the message names the missing view; an id
    // unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
