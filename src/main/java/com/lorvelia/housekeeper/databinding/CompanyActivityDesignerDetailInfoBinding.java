/*
 * Binds company_activity_designer_detail_info to typed fields for its app bar, action bar,
 * coordinator content area, tab layout, pager, and designer image and text views. Construction
 * always runs inflate, then bind, then the private constructor. Bind looks up thirteen ids in a
 * fixed order and stops at the first one that is absent. The reserve_layout entry differs from the
 * rest: it is found as a plain View and wrapped by CompanyAppointLayoutBinding.bind, so callers
 * reach its contents through that nested binding.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;
import com.lorvelia.housekeeper.company.widget.TIsSlideViewPager;
import com.lorvelia.widget.tablayout.TFlexibleTabLayout;

public final class CompanyActivityDesignerDetailInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TBaseActionBar baseActionBar;

  @NonNull
  public final CoordinatorLayout contentView;

  @NonNull
  public final Space divider;

  @NonNull
  public final ImageView ivAwardsFlag;

  @NonNull
  public final ImageView ivDesignerHeadImage;

  /**
   * Unlike the other fields, this holds a binding object built from the reserve_layout view, not
   * the view itself.
   */
  @NonNull
  public final CompanyAppointLayoutBinding reserveLayout;

  @NonNull
  public final RelativeLayout rlDesignerDescription;

  @NonNull
  public final TFlexibleTabLayout tabLayout;

  @NonNull
  public final TCustomTypefaceTextView tvDesignerExperience;

  @NonNull
  public final TCustomPingFangMediumTextView tvDesignerName;

  @NonNull
  public final TCustomTypefaceTextView tvDesignerTitle;

  @NonNull
  public final TIsSlideViewPager viewPager;

  /**
   * Receives the already wrapped reserve binding, because bind converts the raw view before
   * calling here.
   */
  private CompanyActivityDesignerDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TBaseActionBar baseActionBar,
      @NonNull CoordinatorLayout contentView, @NonNull Space divider,
      @NonNull ImageView ivAwardsFlag, @NonNull ImageView ivDesignerHeadImage,
      @NonNull CompanyAppointLayoutBinding reserveLayout,
      @NonNull RelativeLayout rlDesignerDescription, @NonNull TFlexibleTabLayout tabLayout,
      @NonNull TCustomTypefaceTextView tvDesignerExperience,
      @NonNull TCustomPingFangMediumTextView tvDesignerName,
      @NonNull TCustomTypefaceTextView tvDesignerTitle, @NonNull TIsSlideViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.baseActionBar = baseActionBar;
    this.contentView = contentView;
    this.divider = divider;
    this.ivAwardsFlag = ivAwardsFlag;
    this.ivDesignerHeadImage = ivDesignerHeadImage;
    this.reserveLayout = reserveLayout;
    this.rlDesignerDescription = rlDesignerDescription;
    this.tabLayout = tabLayout;
    this.tvDesignerExperience = tvDesignerExperience;
    this.tvDesignerName = tvDesignerName;
    this.tvDesignerTitle = tvDesignerTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyActivityDesignerDetailInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyActivityDesignerDetailInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root that bind needs.
    View root = inflater.inflate(R.layout.company_activity_designer_detail_info, parent, false);
    if (attachToParent) {
      // Adds the root only after a successful inflate; a true attachToParent with a null parent
      // fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyActivityDesignerDetailInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before every lookup, so the code after the block reports the view that was
    // actually missing.
    missingId: {
      id = R.id.appBar_layout;
      // findChildViewById has a generic return type, so the cast happens at this assignment and
      // throws ClassCastException if the view under that id has another class.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.base_action_bar;
      TBaseActionBar baseActionBar = ViewBindings.findChildViewById(rootView, id);
      if (baseActionBar == null) {
        break missingId;
      }

      id = R.id.content_view;
      CoordinatorLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.divider;
      Space divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_awards_flag;
      ImageView ivAwardsFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivAwardsFlag == null) {
        break missingId;
      }

      id = R.id.iv_designer_head_image;
      ImageView ivDesignerHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDesignerHeadImage == null) {
        break missingId;
      }

      id = R.id.reserve_layout;
      // Looked up as a plain View because only the nested binding is kept. A null here reports
      // reserve_layout itself as missing, before the nested bind is reached.
      View reserveLayout = ViewBindings.findChildViewById(rootView, id);
      if (reserveLayout == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, so any exception it throws propagates
      // before rl_designer_description and the later ids are checked.
      CompanyAppointLayoutBinding binding_reserveLayout = CompanyAppointLayoutBinding.bind(reserveLayout);

      id = R.id.rl_designer_description;
      RelativeLayout rlDesignerDescription = ViewBindings.findChildViewById(rootView, id);
      if (rlDesignerDescription == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TFlexibleTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_designer_experience;
      TCustomTypefaceTextView tvDesignerExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignerExperience == null) {
        break missingId;
      }

      id = R.id.tv_designer_name;
      TCustomPingFangMediumTextView tvDesignerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignerName == null) {
        break missingId;
      }

      id = R.id.tv_designer_title;
      TCustomTypefaceTextView tvDesignerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignerTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      TIsSlideViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast still fails if the top element is
      // not a LinearLayout.
      return new CompanyActivityDesignerDetailInfoBinding((LinearLayout) rootView, appBarLayout,
          baseActionBar, contentView, divider, ivAwardsFlag, ivDesignerHeadImage,
          binding_reserveLayout, rlDesignerDescription, tabLayout, tvDesignerExperience,
          tvDesignerName, tvDesignerTitle, viewPager);
    }
    // Example: with every view present except tv_designer_title, id holds R.id.tv_designer_title
    // and the message ends in id/tv_designer_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
