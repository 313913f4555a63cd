/*
 * Wires the views of the company_activity_site_detail layout into typed fields, so callers can
 * reach its action bar, app bar, header image, stage view, tab indicator and pager, service-team
 * list and text views without looking each one up. Either inflate overload creates the view tree
 * and hands it to bind. bind finds every required child by id, wraps two included layouts in their
 * own binding objects, and passes everything to the private constructor. The fields are final and
 * set once, and getRoot returns the top ConstraintLayout of the tree they were found in.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;
import com.lorvelia.housekeeper.company.widget.StageViewX;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class CompanyActivitySiteDetailBinding implements ViewBinding {
    /**
     * Private top of the tree, reachable only through getRoot; bind fills it by casting the view
     * it was given to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TBaseActionBar abActivitySiteDetail;

    @NonNull
    public final AppBarLayout ablActivitySiteDetail;

    @NonNull
    public final ConstraintLayout clServiceInfoActivitySiteDetail;

    @NonNull
    public final ImageView ivBgHeadActivitySiteDetail;

    /**
     * Holds a binding object for an included layout rather than a View; bind builds it from the
     * child with id layout_company_item, so its own fields reach into that included subtree.
     */
    @NonNull
    public final DecorationCompanyItemLayoutDefHomeItem2Binding layoutCompanyItem;

    @NonNull
    public final LinearLayout llReportContainerActivitySiteDetail;

    /**
     * Like layoutCompanyItem, a nested binding that bind makes from the child with id
     * reserve_layout.
     */
    @NonNull
    public final CompanyAppointLayoutBinding reserveLayout;

    @NonNull
    public final RecyclerView rvServiceTeamActivitySiteDetail;

    @NonNull
    public final StageViewX stageViewActivitySiteDetail;

    @NonNull
    public final MagicIndicator tabIndicator;

    @NonNull
    public final ViewPager tabVp;

    @NonNull
    public final TMUIPingFangRegularTextView tvAssuranceFlag;

    @NonNull
    public final TMUIPingFangRegularTextView tvDescriptionActivitySiteDetail;

    @NonNull
    public final TMUIPingFangRegularTextView tvPageViewsActivitySiteDetail;

    @NonNull
    public final TMUIPingFangRegularTextView tvProposalActivitySiteDetail;

    @NonNull
    public final TMUIPingFangRegularTextView tvReportActivitySiteDetail;

    @NonNull
    public final TMUIPingFangRegularTextView tvSiteOwnerActivitySiteDetail;

    @NonNull
    public final TMUIPingFangRegularTextView tvSiteTitleActivitySiteDetail;

    @NonNull
    public final TMUIPingFangRegularTextView tvVerifyActivitySiteDetail;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument is null;
     * each argument is stored as given with no further work.
     */
    private CompanyActivitySiteDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull TBaseActionBar abActivitySiteDetail,
            @NonNull AppBarLayout ablActivitySiteDetail,
            @NonNull ConstraintLayout clServiceInfoActivitySiteDetail,
            @NonNull ImageView ivBgHeadActivitySiteDetail,
            @NonNull DecorationCompanyItemLayoutDefHomeItem2Binding layoutCompanyItem,
            @NonNull LinearLayout llReportContainerActivitySiteDetail,
            @NonNull CompanyAppointLayoutBinding reserveLayout,
            @NonNull RecyclerView rvServiceTeamActivitySiteDetail,
            @NonNull StageViewX stageViewActivitySiteDetail,
            @NonNull MagicIndicator tabIndicator, @NonNull ViewPager tabVp,
            @NonNull TMUIPingFangRegularTextView tvAssuranceFlag,
            @NonNull TMUIPingFangRegularTextView tvDescriptionActivitySiteDetail,
            @NonNull TMUIPingFangRegularTextView tvPageViewsActivitySiteDetail,
            @NonNull TMUIPingFangRegularTextView tvProposalActivitySiteDetail,
            @NonNull TMUIPingFangRegularTextView tvReportActivitySiteDetail,
            @NonNull TMUIPingFangRegularTextView tvSiteOwnerActivitySiteDetail,
            @NonNull TMUIPingFangRegularTextView tvSiteTitleActivitySiteDetail,
            @NonNull TMUIPingFangRegularTextView tvVerifyActivitySiteDetail) {
        this.rootView = rootView;
        this.abActivitySiteDetail = abActivitySiteDetail;
        this.ablActivitySiteDetail = ablActivitySiteDetail;
        this.clServiceInfoActivitySiteDetail = clServiceInfoActivitySiteDetail;
        this.ivBgHeadActivitySiteDetail = ivBgHeadActivitySiteDetail;
        this.layoutCompanyItem = layoutCompanyItem;
        this.llReportContainerActivitySiteDetail = llReportContainerActivitySiteDetail;
        this.reserveLayout = reserveLayout;
        this.rvServiceTeamActivitySiteDetail = rvServiceTeamActivitySiteDetail;
        this.stageViewActivitySiteDetail = stageViewActivitySiteDetail;
        this.tabIndicator = tabIndicator;
        this.tabVp = tabVp;
        this.tvAssuranceFlag = tvAssuranceFlag;
        this.tvDescriptionActivitySiteDetail = tvDescriptionActivitySiteDetail;
        this.tvPageViewsActivitySiteDetail = tvPageViewsActivitySiteDetail;
        this.tvProposalActivitySiteDetail = tvProposalActivitySiteDetail;
        this.tvReportActivitySiteDetail = tvReportActivitySiteDetail;
        this.tvSiteOwnerActivitySiteDetail = tvSiteOwnerActivitySiteDetail;
        this.tvSiteTitleActivitySiteDetail = tvSiteTitleActivitySiteDetail;
        this.tvVerifyActivitySiteDetail = tvVerifyActivitySiteDetail;
    }

    /**
     * Returns the same instance passed to the constructor, which is the view given to bind or the
     * one inflate created.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompanyActivitySiteDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached; the caller must add it wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanyActivitySiteDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params for that parent type,
        // while false keeps the root detached until the explicit addView below.
        View root = inflater.inflate(R.layout.company_activity_site_detail, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so the same tree is searched either way.
        return bind(root);
    }

    /**
     * Can be used on a tree inflated elsewhere; it throws rather than returning null when a
     * required child is absent.
     */
    @NonNull
    public static CompanyActivitySiteDetailBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block; its id is reported below.
        int id;
        // Each lookup writes id before searching, so when a check breaks out, id still holds the
        // id that failed; for example, if only tab_vp is absent, the ten lookups before it succeed
        // and the error names tab_vp.
        missingId: {
            id = R.id.ab_activity_site_detail;
            // findChildViewById searches below rootView and returns null when no child has the id;
            // the result is cast to the declared type on assignment, so a view of another class
            // with this id throws ClassCastException.
            TBaseActionBar abActivitySiteDetail = ViewBindings.findChildViewById(rootView, id);
            if (abActivitySiteDetail == null) {
                break missingId;
            }

            id = R.id.abl_activity_site_detail;
            AppBarLayout ablActivitySiteDetail = ViewBindings.findChildViewById(rootView, id);
            if (ablActivitySiteDetail == null) {
                break missingId;
            }

            id = R.id.cl_service_info_activity_site_detail;
            ConstraintLayout clServiceInfoActivitySiteDetail = ViewBindings.findChildViewById(rootView, id);
            if (clServiceInfoActivitySiteDetail == null) {
                break missingId;
            }

            id = R.id.iv_bg_head_activity_site_detail;
            ImageView ivBgHeadActivitySiteDetail = ViewBindings.findChildViewById(rootView, id);
            if (ivBgHeadActivitySiteDetail == null) {
                break missingId;
            }

            id = R.id.layout_company_item;
            // The root of the included layout is fetched as a plain View and checked only for
            // null; its typed fields come from the nested binding built next.
            View layoutCompanyItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutCompanyItem == null) {
                break missingId;
            }
            // The nested bind runs at once, before the lookups that follow, so an exception it
            // throws leaves this method before the later ids are checked.
            DecorationCompanyItemLayoutDefHomeItem2Binding binding_layoutCompanyItem = DecorationCompanyItemLayoutDefHomeItem2Binding.bind(layoutCompanyItem);

            id = R.id.ll_report_container_activity_site_detail;
            LinearLayout llReportContainerActivitySiteDetail = ViewBindings.findChildViewById(rootView, id);
            if (llReportContainerActivitySiteDetail == null) {
                break missingId;
            }

            id = R.id.reserve_layout;
            View reserveLayout = ViewBindings.findChildViewById(rootView, id);
            if (reserveLayout == null) {
                break missingId;
            }
            // Same pattern as layout_company_item: reserve_layout is wrapped in its own binding
            // right after its null check.
            CompanyAppointLayoutBinding binding_reserveLayout = CompanyAppointLayoutBinding.bind(reserveLayout);

            id = R.id.rv_service_team_activity_site_detail;
            RecyclerView rvServiceTeamActivitySiteDetail = ViewBindings.findChildViewById(rootView, id);
            if (rvServiceTeamActivitySiteDetail == null) {
                break missingId;
            }

            id = R.id.stage_view_activity_site_detail;
            StageViewX stageViewActivitySiteDetail = ViewBindings.findChildViewById(rootView, id);
            if (stageViewActivitySiteDetail == null) {
                break missingId;
            }

            id = R.id.tabIndicator;
            MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tabIndicator == null) {
                break missingId;
            }

            id = R.id.tab_vp;
            ViewPager tabVp = ViewBindings.findChildViewById(rootView, id);
            if (tabVp == null) {
                break missingId;
            }

            id = R.id.tv_assurance_flag;
            TMUIPingFangRegularTextView tvAssuranceFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvAssuranceFlag == null) {
                break missingId;
            }

            id = R.id.tv_description_activity_site_detail;
            TMUIPingFangRegularTextView tvDescriptionActivitySiteDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDescriptionActivitySiteDetail == null) {
                break missingId;
            }

            id = R.id.tv_page_views_activity_site_detail;
            TMUIPingFangRegularTextView tvPageViewsActivitySiteDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvPageViewsActivitySiteDetail == null) {
                break missingId;
            }

            id = R.id.tv_proposal_activity_site_detail;
            TMUIPingFangRegularTextView tvProposalActivitySiteDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvProposalActivitySiteDetail == null) {
                break missingId;
            }

            id = R.id.tv_report_activity_site_detail;
            TMUIPingFangRegularTextView tvReportActivitySiteDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvReportActivitySiteDetail == null) {
                break missingId;
            }

            id = R.id.tv_site_owner_activity_site_detail;
            TMUIPingFangRegularTextView tvSiteOwnerActivitySiteDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvSiteOwnerActivitySiteDetail == null) {
                break missingId;
            }

            id = R.id.tv_site_title_activity_site_detail;
            TMUIPingFangRegularTextView tvSiteTitleActivitySiteDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvSiteTitleActivitySiteDetail == null) {
                break missingId;
            }

            id = R.id.tv_verify_activity_site_detail;
            TMUIPingFangRegularTextView tvVerifyActivitySiteDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvVerifyActivitySiteDetail == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeed; the cast requires the view passed in
            // to be a ConstraintLayout, otherwise ClassCastException is thrown here after every
            // search has run.
            return new CompanyActivitySiteDetailBinding((ConstraintLayout) rootView, abActivitySiteDetail,
                    ablActivitySiteDetail, clServiceInfoActivitySiteDetail, ivBgHeadActivitySiteDetail,
                    binding_layoutCompanyItem, llReportContainerActivitySiteDetail, binding_reserveLayout,
                    rvServiceTeamActivitySiteDetail, stageViewActivitySiteDetail, tabIndicator, tabVp,
                    tvAssuranceFlag, tvDescriptionActivitySiteDetail, tvPageViewsActivitySiteDetail,
                    tvProposalActivitySiteDetail, tvReportActivitySiteDetail, tvSiteOwnerActivitySiteDetail,
                    tvSiteTitleActivitySiteDetail, tvVerifyActivitySiteDetail);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // names the view as written in the layout rather than as a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
