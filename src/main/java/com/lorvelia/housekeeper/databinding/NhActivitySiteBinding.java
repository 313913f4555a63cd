/*
 * Binds the site screen layout, exposing its header, title, team and scroll rows, a coordinator
 * content area, a detail RecyclerView with its hint view, date and selector labels, and a
 * background layout. Both inflate overloads route into bind, which looks up thirteen children in a
 * fixed order and returns a binding only when every one exists. The first missing id stops the
 * search and is reported in a NullPointerException, so later ids are not checked. The root is cast
 * to RelativeLayout, so a layout with another top element type fails with ClassCastException after
 * all lookups pass.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.company.widget.TCompanyHintView;

public final class NhActivitySiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final ImageView imgAll;

  @NonNull
  public final LinearLayout layoutHead;

  @NonNull
  public final LinearLayout layoutTeam;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView nhSiteDetailList;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TCompanyHintView siteDetailListHint;

  @NonNull
  public final TextView txtOpenDate;

  @NonNull
  public final TextView txtPredictDate;

  @NonNull
  public final TextView txtSelector;

  @NonNull
  public final TCustomPingFangMediumTextView txtTitle;

  @NonNull
  public final LinearLayout viewBg;

  /**
   * Private, so only bind can supply these views, and only after every lookup succeeded; the
   * argument order must match the call at the end of bind.
   */
  private NhActivitySiteBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout contentLayout, @NonNull ImageView imgAll,
      @NonNull LinearLayout layoutHead, @NonNull LinearLayout layoutTeam,
      @NonNull LinearLayout layoutTitle, @NonNull RecyclerView nhSiteDetailList,
      @NonNull HorizontalScrollView scrollView, @NonNull TCompanyHintView siteDetailListHint,
      @NonNull TextView txtOpenDate, @NonNull TextView txtPredictDate,
      @NonNull TextView txtSelector, @NonNull TCustomPingFangMediumTextView txtTitle,
      @NonNull LinearLayout viewBg) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imgAll = imgAll;
    this.layoutHead = layoutHead;
    this.layoutTeam = layoutTeam;
    this.layoutTitle = layoutTitle;
    this.nhSiteDetailList = nhSiteDetailList;
    this.scrollView = scrollView;
    this.siteDetailListHint = siteDetailListHint;
    this.txtOpenDate = txtOpenDate;
    this.txtPredictDate = txtPredictDate;
    this.txtSelector = txtSelector;
    this.txtTitle = txtTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhActivitySiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhActivitySiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater uses parent only for layout params; addView below does the
    // attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.nh_activity_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhActivitySiteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.content_layout;
      // Lookups run in this order, so if both content_layout and a later id are absent, only
      // content_layout is named in the error.
      CoordinatorLayout contentLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.img_all;
      ImageView imgAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAll == null) {
        break missingId;
      }

      id = R.id.layout_head;
      LinearLayout layoutHead = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.layout_team;
      LinearLayout layoutTeam = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTeam == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The list and its hint view below are separate lookups; finding the list does not imply the
      // hint exists.
      id = R.id.nh_site_detail_list;
      RecyclerView nhSiteDetailList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (nhSiteDetailList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.site_detail_list_hint;
      // Both this hint view and txtTitle below are project view classes; a different type at their
      // ids fails the cast rather than yielding null.
      TCompanyHintView siteDetailListHint = (TCompanyHintView) ViewBindings.findChildViewById(rootView, id);
      if (siteDetailListHint == null) {
        break missingId;
      }

      id = R.id.txt_open_date;
      TextView txtOpenDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOpenDate == null) {
        break missingId;
      }

      id = R.id.txt_predict_date;
      TextView txtPredictDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPredictDate == null) {
        break missingId;
      }

      id = R.id.txt_selector;
      TextView txtSelector = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSelector == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TCustomPingFangMediumTextView txtTitle = (TCustomPingFangMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      LinearLayout viewBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // All thirteen views are non-null here; the root cast happens last, after every child check.
      return new NhActivitySiteBinding((RelativeLayout) rootView, contentLayout, imgAll,
          layoutHead, layoutTeam, layoutTitle, nhSiteDetailList, scrollView, siteDetailListHint,
          txtOpenDate, txtPredictDate, txtSelector, txtTitle, viewBg);
    }
    // For example, if view_bg is missing, id still equals R.id.view_bg and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
