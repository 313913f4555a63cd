/*
 * Wraps the company_activity_site_detail_v2 layout so callers reach its nine child views as typed
 * final fields instead of repeated lookups. Both inflate overloads create the view tree and pass
 * it to bind, and an already-inflated RelativeLayout root can also go straight to bind. bind
 * returns only once all nine children are found, so a built instance never holds a null field. If
 * any child is absent, bind throws with the name of the first one it could not find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangLightTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.company.widget.StageView;
import com.lorvelia.housekeeper.company.widget.TCompanyHintView;

public final class CompanyActivitySiteDetailV2Binding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the root to that type. Callers
   * reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout companySiteDetailLabel;

  @NonNull
  public final RecyclerView companySiteDetailList;

  @NonNull
  public final TCustomPingFangLightTextView companySiteDetailName;

  @NonNull
  public final TCustomPingFangRegularTextView companySiteDetailViewNum;

  @NonNull
  public final StageView companyStageView;

  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final TCompanyHintView siteDetailHint;

  @NonNull
  public final TCompanyHintView siteDetailListHint;

  @NonNull
  public final LinearLayout siteDetailProcessFlag;

  /**
   * Private, so the only way to get an instance is bind, which passes each argument only after
   * checking it is non-null.
   */
  private CompanyActivitySiteDetailV2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout companySiteDetailLabel, @NonNull RecyclerView companySiteDetailList,
      @NonNull TCustomPingFangLightTextView companySiteDetailName,
      @NonNull TCustomPingFangRegularTextView companySiteDetailViewNum,
      @NonNull StageView companyStageView, @NonNull CoordinatorLayout contentLayout,
      @NonNull TCompanyHintView siteDetailHint, @NonNull TCompanyHintView siteDetailListHint,
      @NonNull LinearLayout siteDetailProcessFlag) {
    this.rootView = rootView;
    this.companySiteDetailLabel = companySiteDetailLabel;
    this.companySiteDetailList = companySiteDetailList;
    this.companySiteDetailName = companySiteDetailName;
    this.companySiteDetailViewNum = companySiteDetailViewNum;
    this.companyStageView = companyStageView;
    this.contentLayout = contentLayout;
    this.siteDetailHint = siteDetailHint;
    this.siteDetailListHint = siteDetailListHint;
    this.siteDetailProcessFlag = siteDetailProcessFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyActivitySiteDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyActivitySiteDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag fixed at false, so the returned View is the layout's own root
    // and not the parent. A parent, if given, only supplies layout params. Attaching is then done
    // by addView, so parent must be non-null whenever attachToParent is true, or that call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.company_activity_site_detail_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyActivitySiteDetailV2Binding bind(@NonNull View rootView) {
    String id;
    // Each step sets id before searching, so when a break leaves this labeled block, id names the
    // view that was not found. Views are checked in field order and the first miss wins. For
    // example, if site_detail_hint is absent, the message ends in siteDetailHint even when later
    // views are also absent.
    missingId: {
      id = "companySiteDetailLabel";
      LinearLayout companySiteDetailLabel = rootView.findViewById(R.id.company_site_detail_label);
      if (companySiteDetailLabel == null) {
        break missingId;
      }

      id = "companySiteDetailList";
      RecyclerView companySiteDetailList = rootView.findViewById(R.id.company_site_detail_list);
      if (companySiteDetailList == null) {
        break missingId;
      }

      id = "companySiteDetailName";
      TCustomPingFangLightTextView companySiteDetailName = rootView.findViewById(R.id.company_site_detail_name);
      if (companySiteDetailName == null) {
        break missingId;
      }

      id = "companySiteDetailViewNum";
      TCustomPingFangRegularTextView companySiteDetailViewNum = rootView.findViewById(R.id.company_site_detail_view_num);
      if (companySiteDetailViewNum == null) {
        break missingId;
      }

      id = "companyStageView";
      StageView companyStageView = rootView.findViewById(R.id.company_stage_view);
      if (companyStageView == null) {
        break missingId;
      }

      id = "contentLayout";
      CoordinatorLayout contentLayout = rootView.findViewById(R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }

      id = "siteDetailHint";
      TCompanyHintView siteDetailHint = rootView.findViewById(R.id.site_detail_hint);
      if (siteDetailHint == null) {
        break missingId;
      }

      id = "siteDetailListHint";
      TCompanyHintView siteDetailListHint = rootView.findViewById(R.id.site_detail_list_hint);
      if (siteDetailListHint == null) {
        break missingId;
      }

      id = "siteDetailProcessFlag";
      LinearLayout siteDetailProcessFlag = rootView.findViewById(R.id.site_detail_process_flag);
      if (siteDetailProcessFlag == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new CompanyActivitySiteDetailV2Binding((RelativeLayout) rootView,
          companySiteDetailLabel, companySiteDetailList, companySiteDetailName,
          companySiteDetailViewNum, companyStageView, contentLayout, siteDetailHint,
          siteDetailListHint, siteDetailProcessFlag);
    }
    // Reached only through a break, so id is always assigned here.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
