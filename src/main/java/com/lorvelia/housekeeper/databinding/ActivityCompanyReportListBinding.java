/*
 * Gives the company report list screen typed, non-null references to its action bar, a
 * SwipeRefreshLayout, a RecyclerView and a hint text view. inflate builds the tree from
 * R.layout.activity_company_report_list, may add it to a parent, and passes the root to bind. bind
 * fills the private constructor only once all four children are found; otherwise it throws naming
 * the first missing ID. The root must be a ConstraintLayout, because bind casts it.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

public final class ActivityCompanyReportListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TBaseActionBar abActivityCompanyReportList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvActivityCompanyReportList;

    @NonNull
    public final TMUIPingFangRegularTextView tvHintActivityCompanyReportList;

    private ActivityCompanyReportListBinding(@NonNull ConstraintLayout rootView,
            @NonNull TBaseActionBar abActivityCompanyReportList,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull RecyclerView rvActivityCompanyReportList,
            @NonNull TMUIPingFangRegularTextView tvHintActivityCompanyReportList) {
        this.rootView = rootView;
        this.abActivityCompanyReportList = abActivityCompanyReportList;
        this.refreshLayout = refreshLayout;
        this.rvActivityCompanyReportList = rvActivityCompanyReportList;
        this.tvHintActivityCompanyReportList = tvHintActivityCompanyReportList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompanyReportListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added with
     * parent.addView after inflation.
     */
    @NonNull
    public static ActivityCompanyReportListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so that inflate returns the new root rather than the parent,
        // which is what bind needs.
        View root = inflater.inflate(R.layout.activity_company_report_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Either returns a binding with all four references set or throws; null is never returned.
     */
    @NonNull
    public static ActivityCompanyReportListBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so that a missing view can be named in the exception.
        int id;
        missingId: {
            // Lookups run in field order, so a layout missing both the action bar and the list
            // reports only ab_activity_company_report_list.
            id = R.id.ab_activity_company_report_list;
            TBaseActionBar abActivityCompanyReportList = ViewBindings.findChildViewById(rootView, id);
            if (abActivityCompanyReportList == null) {
                break missingId;
            }

            // Unlike the other three IDs, this one carries no screen suffix; the lookup is still
            // scoped to this root's descendants.
            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_activity_company_report_list;
            RecyclerView rvActivityCompanyReportList = ViewBindings.findChildViewById(rootView, id);
            if (rvActivityCompanyReportList == null) {
                break missingId;
            }

            id = R.id.tv_hint_activity_company_report_list;
            // A view with this ID of another class fails this assignment with a
            // ClassCastException, not with the missing-view message.
            TMUIPingFangRegularTextView tvHintActivityCompanyReportList = ViewBindings.findChildViewById(rootView, id);
            if (tvHintActivityCompanyReportList == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; a root that is not a ConstraintLayout
            // fails at this cast.
            return new ActivityCompanyReportListBinding((ConstraintLayout) rootView,
                    abActivityCompanyReportList, refreshLayout, rvActivityCompanyReportList,
                    tvHintActivityCompanyReportList);
        }
        // The ID left by the failed lookup is turned into its package:id/entry name only on this
        // error path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
