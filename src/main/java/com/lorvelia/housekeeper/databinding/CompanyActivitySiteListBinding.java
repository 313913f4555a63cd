/*
 * Binds the site list screen: a RecyclerView and a SwipeRefreshLayout, plus a filter row of three
 * text views, a container and a line view, all under a RelativeLayout root. inflate creates the
 * tree and calls bind, which checks each child by id in order and throws on the first one missing.
 * The same root object fills two fields, the private rootLayout behind getRoot and the public
 * rootView, so both refer to one view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanyActivitySiteListBinding implements ViewBinding {
    /**
     * Backs getRoot; it is set from the same cast as rootView.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final RecyclerView companySiteList;

    @NonNull
    public final SwipeRefreshLayout companySiteListRefresh;

    @NonNull
    public final View filterLine;

    @NonNull
    public final ConstraintLayout filterList;

    /**
     * Public alias of the root, identical to rootLayout, so reading it gives the view getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tvFilter1;

    @NonNull
    public final TextView tvFilter2;

    @NonNull
    public final TextView tvFilter3;

    /**
     * bind passes the root twice, for rootLayout and rootView, so these two parameters always
     * receive the same object.
     */
    private CompanyActivitySiteListBinding(@NonNull RelativeLayout rootLayout,
            @NonNull RecyclerView companySiteList,
            @NonNull SwipeRefreshLayout companySiteListRefresh, @NonNull View filterLine,
            @NonNull ConstraintLayout filterList, @NonNull RelativeLayout rootView,
            @NonNull TextView tvFilter1, @NonNull TextView tvFilter2,
            @NonNull TextView tvFilter3) {
        this.rootLayout = rootLayout;
        this.companySiteList = companySiteList;
        this.companySiteListRefresh = companySiteListRefresh;
        this.filterLine = filterLine;
        this.filterList = filterList;
        this.rootView = rootView;
        this.tvFilter1 = tvFilter1;
        this.tvFilter2 = tvFilter2;
        this.tvFilter3 = tvFilter3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CompanyActivitySiteListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanyActivitySiteListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with parent used only for layout params; attachToParent true requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.company_activity_site_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches only the children of the given root; a missing child ends the method with
     * NullPointerException naming that child's resource.
     */
    @NonNull
    public static CompanyActivitySiteListBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block; its id is reported below.
        int id;
        missingId: {
            id = R.id.company_site_list;
            // The lookup result is cast to RecyclerView on assignment, so another view class under
            // this id throws ClassCastException.
            RecyclerView companySiteList = ViewBindings.findChildViewById(rootView, id);
            if (companySiteList == null) {
                break missingId;
            }

            id = R.id.company_site_list_refresh;
            SwipeRefreshLayout companySiteListRefresh = ViewBindings.findChildViewById(rootView, id);
            if (companySiteListRefresh == null) {
                break missingId;
            }

            id = R.id.filter_line;
            View filterLine = ViewBindings.findChildViewById(rootView, id);
            if (filterLine == null) {
                break missingId;
            }

            id = R.id.filter_list;
            ConstraintLayout filterList = ViewBindings.findChildViewById(rootView, id);
            if (filterList == null) {
                break missingId;
            }

            // The root is cast here, after the first four lookups, so a root that is not a
            // RelativeLayout fails with ClassCastException only when company_site_list,
            // company_site_list_refresh, filter_line and filter_list all exist; if one of them is
            // absent, the missing-view error is thrown first.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            // The filters are checked as 1, 2, 3; if only tv_filter_2 is absent, tv_filter_1 has
            // already been found and the error names tv_filter_2.
            id = R.id.tv_filter_1;
            TextView tvFilter1 = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter1 == null) {
                break missingId;
            }

            id = R.id.tv_filter_2;
            TextView tvFilter2 = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter2 == null) {
                break missingId;
            }

            id = R.id.tv_filter_3;
            TextView tvFilter3 = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter3 == null) {
                break missingId;
            }

            // rootLayout is passed twice, once for each root field.
            return new CompanyActivitySiteListBinding(rootLayout, companySiteList,
                    companySiteListRefresh, filterLine, filterList, rootLayout, tvFilter1, tvFilter2,
                    tvFilter3);
        }
        // The id still holds the lookup that broke out, and its resource name goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
