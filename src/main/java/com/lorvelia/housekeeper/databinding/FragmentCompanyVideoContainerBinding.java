/*
 * Binds the fragment_company_video_container layout: a LinearLayout root with a TFlexibleTabLayout
 * and a TNoScrollHorizontallyViewPager found by id. bind looks the two views up in field order and
 * stops at the first one missing, reporting its resource name in a NullPointerException. The
 * binding is built only when both are found. The inflate overloads inflate the layout, attach it
 * if asked, and then go through bind.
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
import com.lorvelia.housekeeper.index.view.TNoScrollHorizontallyViewPager;
import com.lorvelia.widget.tablayout.TFlexibleTabLayout;

public final class FragmentCompanyVideoContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id company_video_tab and checked first, so it is the one named when both views are
   * missing.
   */
  @NonNull
  public final TFlexibleTabLayout companyVideoTab;

  @NonNull
  public final TNoScrollHorizontallyViewPager companyVideoVp;

  private FragmentCompanyVideoContainerBinding(@NonNull LinearLayout rootView,
      @NonNull TFlexibleTabLayout companyVideoTab,
      @NonNull TNoScrollHorizontallyViewPager companyVideoVp) {
    this.rootView = rootView;
    this.companyVideoTab = companyVideoTab;
    this.companyVideoVp = companyVideoVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyVideoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyVideoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent without being
    // attached. Attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.fragment_company_video_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyVideoContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so if company_video_tab is absent the view pager is never
      // searched.
      TFlexibleTabLayout companyVideoTab = ViewBindings.findChildViewById(rootView, R.id.company_video_tab);
      if (companyVideoTab == null) {
        id = R.id.company_video_tab;
        break missingId;
      }
      TNoScrollHorizontallyViewPager companyVideoVp = ViewBindings.findChildViewById(rootView, R.id.company_video_vp);
      if (companyVideoVp == null) {
        id = R.id.company_video_vp;
        break missingId;
      }
      // The LinearLayout cast comes after both lookups, so a root of the wrong type throws
      // ClassCastException here, not the missing-view error.
      return new FragmentCompanyVideoContainerBinding((LinearLayout) rootView, companyVideoTab,
          companyVideoVp);
    }
    // Reached only through a break, so id holds the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
