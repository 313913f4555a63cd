/*
 * Gives the company detail screen typed, non-null references to its action bar, two RecyclerViews
 * and 25 TextViews, so callers need no ID lookups or casts of their own. Either inflate method
 * builds the tree from R.layout.activity_company_detail_info, may add it to a parent, and passes
 * the root to bind. bind resolves the 28 required children in a fixed order and calls the private
 * constructor only when every one was found; otherwise it throws, so a partly filled binding is
 * never returned. The root given to bind must be a ConstraintLayout, because bind casts it once
 * all lookups have succeeded.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

/**
 * Holds one final reference per required view plus the root, all set once in the constructor and
 * never reassigned, so an instance stays tied to the single view tree it was built from.
 */
public final class ActivityCompanyDetailInfoBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout rather
     * than a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TBaseActionBar actionbarActivityCompanyDetailInfo;

    @NonNull
    public final RecyclerView rvEnvironmentActivityCompanyDetailInfo;

    @NonNull
    public final RecyclerView rvHonorActivityCompanyDetailInfo;

    @NonNull
    public final TextView tvAreaContentActivityCompanyDetailInfo;

    @NonNull
    public final TextView tvAreaTitleActivityCompanyDetailInfo;

    @NonNull
    public final TextView tvBasicTitleActivityCompanyDetailInfo;

    @NonNull
    public final TextView tvBusinessHoursContentActivityCompanyDetailInfo;

    @NonNull
    public final TextView tvBusinessHoursTitleActivityCompanyDetailInfo;

    @NonNull
    public final TextView tvBusinessRangeActivityCompanyDetailInfo;

    @NonNull
    public final TextView tvBusinessScopeContentActivityCompanyDetailInfo;

    @NonNull
    public final TextView tvBusinessScopeTitleActivityCompanyDetailInfo;

    @NonNull
    public final TextView tvConstructionMemberCountContentActivityCompanyDetailInfo;

    @NonNull
    public final TextView tvConstructionMemberCountTitleActivityCompanyDetailInfo;

    @NonNull
    public final TextView tvDecorationPriceContentActivityCompanyDetailInfo;

    @NonNull
    public final TextView tvDecorationPriceTitleActivityCompanyDetailInfo;

    @NonNull
    public final TextView tvDesignerCountContentActivityCompanyDetailInfo;

    @NonNull
    public final TextView tvDesignerCountTitleActivityCompanyDetailInfo;

    @NonNull
    public final TextView tvEnvironmentActivityCompanyDetailInfo;

    @NonNull
    public final TextView tvEstablishDateContentActivityCompanyDetailInfo;

    @NonNull
    public final TextView tvEstablishDateTitleActivityCompanyDetailInfo;

    @NonNull
    public final TextView tvHonorActivityCompanyDetailInfo;

    @NonNull
    public final TextView tvStoreCountContentActivityCompanyDetailInfo;

    @NonNull
    public final TextView tvStoreCountTitleActivityCompanyDetailInfo;

    @NonNull
    public final TextView tvTitleActivityCompanyDetailInfo;

    @NonNull
    public final TextView tvUndertakeAreaContentActivityCompanyDetailInfo;

    @NonNull
    public final TextView tvUndertakeAreaTitleActivityCompanyDetailInfo;

    @NonNull
    public final TextView tvUndertakePriceContentActivityCompanyDetailInfo;

    @NonNull
    public final TextView tvUndertakePriceTitleActivityCompanyDetailInfo;

    /**
     * Private, so instances come only from bind; it stores the references without checking them
     * and relies on bind having found all of them.
     */
    private ActivityCompanyDetailInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull TBaseActionBar actionbarActivityCompanyDetailInfo,
            @NonNull RecyclerView rvEnvironmentActivityCompanyDetailInfo,
            @NonNull RecyclerView rvHonorActivityCompanyDetailInfo,
            @NonNull TextView tvAreaContentActivityCompanyDetailInfo,
            @NonNull TextView tvAreaTitleActivityCompanyDetailInfo,
            @NonNull TextView tvBasicTitleActivityCompanyDetailInfo,
            @NonNull TextView tvBusinessHoursContentActivityCompanyDetailInfo,
            @NonNull TextView tvBusinessHoursTitleActivityCompanyDetailInfo,
            @NonNull TextView tvBusinessRangeActivityCompanyDetailInfo,
            @NonNull TextView tvBusinessScopeContentActivityCompanyDetailInfo,
            @NonNull TextView tvBusinessScopeTitleActivityCompanyDetailInfo,
            @NonNull TextView tvConstructionMemberCountContentActivityCompanyDetailInfo,
            @NonNull TextView tvConstructionMemberCountTitleActivityCompanyDetailInfo,
            @NonNull TextView tvDecorationPriceContentActivityCompanyDetailInfo,
            @NonNull TextView tvDecorationPriceTitleActivityCompanyDetailInfo,
            @NonNull TextView tvDesignerCountContentActivityCompanyDetailInfo,
            @NonNull TextView tvDesignerCountTitleActivityCompanyDetailInfo,
            @NonNull TextView tvEnvironmentActivityCompanyDetailInfo,
            @NonNull TextView tvEstablishDateContentActivityCompanyDetailInfo,
            @NonNull TextView tvEstablishDateTitleActivityCompanyDetailInfo,
            @NonNull TextView tvHonorActivityCompanyDetailInfo,
            @NonNull TextView tvStoreCountContentActivityCompanyDetailInfo,
            @NonNull TextView tvStoreCountTitleActivityCompanyDetailInfo,
            @NonNull TextView tvTitleActivityCompanyDetailInfo,
            @NonNull TextView tvUndertakeAreaContentActivityCompanyDetailInfo,
            @NonNull TextView tvUndertakeAreaTitleActivityCompanyDetailInfo,
            @NonNull TextView tvUndertakePriceContentActivityCompanyDetailInfo,
            @NonNull TextView tvUndertakePriceTitleActivityCompanyDetailInfo) {
        // Only references are copied here; no view is created, measured or changed, so building a
        // binding has no effect on the layout itself.
        this.rootView = rootView;
        this.actionbarActivityCompanyDetailInfo = actionbarActivityCompanyDetailInfo;
        this.rvEnvironmentActivityCompanyDetailInfo = rvEnvironmentActivityCompanyDetailInfo;
        this.rvHonorActivityCompanyDetailInfo = rvHonorActivityCompanyDetailInfo;
        this.tvAreaContentActivityCompanyDetailInfo = tvAreaContentActivityCompanyDetailInfo;
        this.tvAreaTitleActivityCompanyDetailInfo = tvAreaTitleActivityCompanyDetailInfo;
        this.tvBasicTitleActivityCompanyDetailInfo = tvBasicTitleActivityCompanyDetailInfo;
        this.tvBusinessHoursContentActivityCompanyDetailInfo = tvBusinessHoursContentActivityCompanyDetailInfo;
        this.tvBusinessHoursTitleActivityCompanyDetailInfo = tvBusinessHoursTitleActivityCompanyDetailInfo;
        this.tvBusinessRangeActivityCompanyDetailInfo = tvBusinessRangeActivityCompanyDetailInfo;
        this.tvBusinessScopeContentActivityCompanyDetailInfo = tvBusinessScopeContentActivityCompanyDetailInfo;
        this.tvBusinessScopeTitleActivityCompanyDetailInfo = tvBusinessScopeTitleActivityCompanyDetailInfo;
        this.tvConstructionMemberCountContentActivityCompanyDetailInfo = tvConstructionMemberCountContentActivityCompanyDetailInfo;
        this.tvConstructionMemberCountTitleActivityCompanyDetailInfo = tvConstructionMemberCountTitleActivityCompanyDetailInfo;
        this.tvDecorationPriceContentActivityCompanyDetailInfo = tvDecorationPriceContentActivityCompanyDetailInfo;
        this.tvDecorationPriceTitleActivityCompanyDetailInfo = tvDecorationPriceTitleActivityCompanyDetailInfo;
        this.tvDesignerCountContentActivityCompanyDetailInfo = tvDesignerCountContentActivityCompanyDetailInfo;
        this.tvDesignerCountTitleActivityCompanyDetailInfo = tvDesignerCountTitleActivityCompanyDetailInfo;
        this.tvEnvironmentActivityCompanyDetailInfo = tvEnvironmentActivityCompanyDetailInfo;
        this.tvEstablishDateContentActivityCompanyDetailInfo = tvEstablishDateContentActivityCompanyDetailInfo;
        this.tvEstablishDateTitleActivityCompanyDetailInfo = tvEstablishDateTitleActivityCompanyDetailInfo;
        this.tvHonorActivityCompanyDetailInfo = tvHonorActivityCompanyDetailInfo;
        this.tvStoreCountContentActivityCompanyDetailInfo = tvStoreCountContentActivityCompanyDetailInfo;
        this.tvStoreCountTitleActivityCompanyDetailInfo = tvStoreCountTitleActivityCompanyDetailInfo;
        this.tvTitleActivityCompanyDetailInfo = tvTitleActivityCompanyDetailInfo;
        this.tvUndertakeAreaContentActivityCompanyDetailInfo = tvUndertakeAreaContentActivityCompanyDetailInfo;
        this.tvUndertakeAreaTitleActivityCompanyDetailInfo = tvUndertakeAreaTitleActivityCompanyDetailInfo;
        this.tvUndertakePriceContentActivityCompanyDetailInfo = tvUndertakePriceContentActivityCompanyDetailInfo;
        this.tvUndertakePriceTitleActivityCompanyDetailInfo = tvUndertakePriceTitleActivityCompanyDetailInfo;
    }

    /**
     * Satisfies ViewBinding and returns the same object that was passed to bind, narrowed to
     * ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for a screen that owns its whole content, with no parent to inherit from.
     */
    @NonNull
    public static ActivityCompanyDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater cannot build layout params for the root, so any
        // layout_ attributes on the root element in the XML are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent decides only whether the new root is added to parent; parent is still used to
     * build the root's layout params, and a true value needs a non-null parent, since
     * parent.addView is then called.
     */
    @NonNull
    public static ActivityCompanyDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false matters: with true, LayoutInflater returns the parent
        // instead of the inflated root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_company_detail_info, parent, false);
        // Adding the view here, after inflation, keeps the inflated root in hand for bind while
        // still giving the same end result as attaching during inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root goes through the same lookups as a view inflated elsewhere, so both paths fail
        // the same way when a child is missing.
        return bind(root);
    }

    /**
     * Accepts any already inflated tree, not only one made by inflate, and either returns a fully
     * populated binding or throws; it never returns null.
     */
    @NonNull
    public static ActivityCompanyDetailInfoBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so that a missing view can be named in the exception.
        int id;
        // The labeled block has exactly two exits: the return at its end when all 28 views exist,
        // or a break that falls through to the exception below with id still holding the ID that
        // failed.
        missingId: {
            id = R.id.actionbar_activity_company_detail_info;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, not rootView itself, and returns null if rootView is not a ViewGroup,
            // so a bare View as root fails on this first lookup.
            TBaseActionBar actionbarActivityCompanyDetailInfo = ViewBindings.findChildViewById(rootView, id);
            if (actionbarActivityCompanyDetailInfo == null) {
                // Stops at the first gap; later lookups are skipped, so when several views are
                // missing only the first one in this order is reported.
                break missingId;
            }

            id = R.id.rv_environment_activity_company_detail_info;
            // The generic result is cast to the declared type at this assignment, so a view that
            // has this ID but is not a RecyclerView ends bind with a ClassCastException instead of
            // the missing-view message.
            RecyclerView rvEnvironmentActivityCompanyDetailInfo = ViewBindings.findChildViewById(rootView, id);
            if (rvEnvironmentActivityCompanyDetailInfo == null) {
                break missingId;
            }

            id = R.id.rv_honor_activity_company_detail_info;
            RecyclerView rvHonorActivityCompanyDetailInfo = ViewBindings.findChildViewById(rootView, id);
            if (rvHonorActivityCompanyDetailInfo == null) {
                break missingId;
            }

            // The lookups follow the order of the fields, which is also the order in which a
            // broken layout reports its first missing ID.
            id = R.id.tv_area_content_activity_company_detail_info;
            TextView tvAreaContentActivityCompanyDetailInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvAreaContentActivityCompanyDetailInfo == null) {
                break missingId;
            }

            id = R.id.tv_area_title_activity_company_detail_info;
            TextView tvAreaTitleActivityCompanyDetailInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvAreaTitleActivityCompanyDetailInfo == null) {
                break missingId;
            }

            id = R.id.tv_basic_title_activity_company_detail_info;
            TextView tvBasicTitleActivityCompanyDetailInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvBasicTitleActivityCompanyDetailInfo == null) {
                break missingId;
            }

            id = R.id.tv_business_hours_content_activity_company_detail_info;
            TextView tvBusinessHoursContentActivityCompanyDetailInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessHoursContentActivityCompanyDetailInfo == null) {
                break missingId;
            }

            id = R.id.tv_business_hours_title_activity_company_detail_info;
            TextView tvBusinessHoursTitleActivityCompanyDetailInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessHoursTitleActivityCompanyDetailInfo == null) {
                break missingId;
            }

            id = R.id.tv_business_range_activity_company_detail_info;
            TextView tvBusinessRangeActivityCompanyDetailInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessRangeActivityCompanyDetailInfo == null) {
                break missingId;
            }

            id = R.id.tv_business_scope_content_activity_company_detail_info;
            TextView tvBusinessScopeContentActivityCompanyDetailInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessScopeContentActivityCompanyDetailInfo == null) {
                break missingId;
            }

            id = R.id.tv_business_scope_title_activity_company_detail_info;
            TextView tvBusinessScopeTitleActivityCompanyDetailInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessScopeTitleActivityCompanyDetailInfo == null) {
                break missingId;
            }

            id = R.id.tv_construction_member_count_content_activity_company_detail_info;
            TextView tvConstructionMemberCountContentActivityCompanyDetailInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvConstructionMemberCountContentActivityCompanyDetailInfo == null) {
                break missingId;
            }

            id = R.id.tv_construction_member_count_title_activity_company_detail_info;
            TextView tvConstructionMemberCountTitleActivityCompanyDetailInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvConstructionMemberCountTitleActivityCompanyDetailInfo == null) {
                break missingId;
            }

            id = R.id.tv_decoration_price_content_activity_company_detail_info;
            TextView tvDecorationPriceContentActivityCompanyDetailInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvDecorationPriceContentActivityCompanyDetailInfo == null) {
                break missingId;
            }

            id = R.id.tv_decoration_price_title_activity_company_detail_info;
            TextView tvDecorationPriceTitleActivityCompanyDetailInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvDecorationPriceTitleActivityCompanyDetailInfo == null) {
                break missingId;
            }

            id = R.id.tv_designer_count_content_activity_company_detail_info;
            TextView tvDesignerCountContentActivityCompanyDetailInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvDesignerCountContentActivityCompanyDetailInfo == null) {
                break missingId;
            }

            id = R.id.tv_designer_count_title_activity_company_detail_info;
            TextView tvDesignerCountTitleActivityCompanyDetailInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvDesignerCountTitleActivityCompanyDetailInfo == null) {
                break missingId;
            }

            id = R.id.tv_environment_activity_company_detail_info;
            TextView tvEnvironmentActivityCompanyDetailInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvEnvironmentActivityCompanyDetailInfo == null) {
                break missingId;
            }

            id = R.id.tv_establish_date_content_activity_company_detail_info;
            TextView tvEstablishDateContentActivityCompanyDetailInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvEstablishDateContentActivityCompanyDetailInfo == null) {
                break missingId;
            }

            id = R.id.tv_establish_date_title_activity_company_detail_info;
            TextView tvEstablishDateTitleActivityCompanyDetailInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvEstablishDateTitleActivityCompanyDetailInfo == null) {
                break missingId;
            }

            // Example: if the layout has every view except tv_honor_activity_company_detail_info,
            // the 18 earlier lookups succeed, this one returns null, and the break carries this ID
            // to the exception while the 10 later lookups never run.
            id = R.id.tv_honor_activity_company_detail_info;
            TextView tvHonorActivityCompanyDetailInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvHonorActivityCompanyDetailInfo == null) {
                break missingId;
            }

            id = R.id.tv_store_count_content_activity_company_detail_info;
            TextView tvStoreCountContentActivityCompanyDetailInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreCountContentActivityCompanyDetailInfo == null) {
                break missingId;
            }

            id = R.id.tv_store_count_title_activity_company_detail_info;
            TextView tvStoreCountTitleActivityCompanyDetailInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreCountTitleActivityCompanyDetailInfo == null) {
                break missingId;
            }

            id = R.id.tv_title_activity_company_detail_info;
            TextView tvTitleActivityCompanyDetailInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleActivityCompanyDetailInfo == null) {
                break missingId;
            }

            id = R.id.tv_undertake_area_content_activity_company_detail_info;
            TextView tvUndertakeAreaContentActivityCompanyDetailInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvUndertakeAreaContentActivityCompanyDetailInfo == null) {
                break missingId;
            }

            id = R.id.tv_undertake_area_title_activity_company_detail_info;
            TextView tvUndertakeAreaTitleActivityCompanyDetailInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvUndertakeAreaTitleActivityCompanyDetailInfo == null) {
                break missingId;
            }

            id = R.id.tv_undertake_price_content_activity_company_detail_info;
            TextView tvUndertakePriceContentActivityCompanyDetailInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvUndertakePriceContentActivityCompanyDetailInfo == null) {
                break missingId;
            }

            // This is the 28th and last check; passing it is the only way to reach the constructor
            // call below.
            id = R.id.tv_undertake_price_title_activity_company_detail_info;
            TextView tvUndertakePriceTitleActivityCompanyDetailInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvUndertakePriceTitleActivityCompanyDetailInfo == null) {
                break missingId;
            }

            // The cast runs only after every child was found, so a root of another type gets past
            // all lookups and then fails here with a ClassCastException.
            return new ActivityCompanyDetailInfoBinding((ConstraintLayout) rootView,
                    actionbarActivityCompanyDetailInfo, rvEnvironmentActivityCompanyDetailInfo,
                    rvHonorActivityCompanyDetailInfo, tvAreaContentActivityCompanyDetailInfo,
                    tvAreaTitleActivityCompanyDetailInfo, tvBasicTitleActivityCompanyDetailInfo,
                    tvBusinessHoursContentActivityCompanyDetailInfo, tvBusinessHoursTitleActivityCompanyDetailInfo,
                    tvBusinessRangeActivityCompanyDetailInfo, tvBusinessScopeContentActivityCompanyDetailInfo,
                    tvBusinessScopeTitleActivityCompanyDetailInfo,
                    tvConstructionMemberCountContentActivityCompanyDetailInfo,
                    tvConstructionMemberCountTitleActivityCompanyDetailInfo,
                    tvDecorationPriceContentActivityCompanyDetailInfo,
                    tvDecorationPriceTitleActivityCompanyDetailInfo,
                    tvDesignerCountContentActivityCompanyDetailInfo,
                    tvDesignerCountTitleActivityCompanyDetailInfo, tvEnvironmentActivityCompanyDetailInfo,
                    tvEstablishDateContentActivityCompanyDetailInfo, tvEstablishDateTitleActivityCompanyDetailInfo,
                    tvHonorActivityCompanyDetailInfo, tvStoreCountContentActivityCompanyDetailInfo,
                    tvStoreCountTitleActivityCompanyDetailInfo, tvTitleActivityCompanyDetailInfo,
                    tvUndertakeAreaContentActivityCompanyDetailInfo,
                    tvUndertakeAreaTitleActivityCompanyDetailInfo,
                    tvUndertakePriceContentActivityCompanyDetailInfo,
                    tvUndertakePriceTitleActivityCompanyDetailInfo);
        }
        // The name is looked up only on failure, so a successful bind does no string work;
        // getResourceName gives the form package:id/entry, for example ending in
        // id/tv_honor_activity_company_detail_info for the case traced above.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException with the resource name tells which layout element is absent
        // without needing a debugger.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
