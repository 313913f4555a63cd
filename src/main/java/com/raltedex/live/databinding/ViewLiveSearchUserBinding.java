/*
 * Binds the view_live_search_user layout, which nests a ListView inside a pull-to-refresh view and
 * a state layout under a RelativeLayout root. The inflate overloads create the tree and pass its
 * root to bind, which resolves four children by id and either builds the binding or throws for the
 * first one missing. The binding only holds the view references; it does not wire the refresh
 * view, the state layout or the list together.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FAutoStateLayout;

public final class ViewLiveSearchUserBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ListView lvSearchResult;

    /**
     * Looked up by id, so it is a separate field from rootView even though both are
     * RelativeLayouts; they coincide only if the root itself carries the rl_container id.
     */
    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final FPullToRefreshView viewPullToRefresh;

    @NonNull
    public final FAutoStateLayout viewStateLayout;

    private ViewLiveSearchUserBinding(@NonNull RelativeLayout rootView,
            @NonNull ListView lvSearchResult, @NonNull RelativeLayout rlContainer,
            @NonNull FPullToRefreshView viewPullToRefresh,
            @NonNull FAutoStateLayout viewStateLayout) {
        this.rootView = rootView;
        this.lvSearchResult = lvSearchResult;
        this.rlContainer = rlContainer;
        this.viewPullToRefresh = viewPullToRefresh;
        this.viewStateLayout = viewStateLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLiveSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveSearchUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view equal to the layout root,
        // which bind must receive; attachToParent true with a null parent throws when addView is
        // called.
        View root = inflater.inflate(R.layout.view_live_search_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLiveSearchUserBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookups go in order lvSearchResult, rlContainer, viewPullToRefresh, viewStateLayout; the
        // first null breaks out of this block and the throw reports that field's name.
        missingId: {
            missingId = "lvSearchResult";
            ListView lvSearchResult = rootView.findViewById(R.id.lv_search_result);
            if (lvSearchResult == null) {
                break missingId;
            }

            missingId = "rlContainer";
            RelativeLayout rlContainer = rootView.findViewById(R.id.rl_container);
            if (rlContainer == null) {
                break missingId;
            }

            missingId = "viewPullToRefresh";
            // The declared type forces a cast at this assignment, so a view of a different class
            // under view_pull_to_refresh throws ClassCastException instead of reaching the null
            // check.
            FPullToRefreshView viewPullToRefresh = rootView.findViewById(R.id.view_pull_to_refresh);
            if (viewPullToRefresh == null) {
                break missingId;
            }

            missingId = "viewStateLayout";
            FAutoStateLayout viewStateLayout = rootView.findViewById(R.id.view_state_layout);
            if (viewStateLayout == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a layout whose root has another type fails
            // here.
            return new ViewLiveSearchUserBinding((RelativeLayout) rootView, lvSearchResult,
                    rlContainer, viewPullToRefresh, viewStateLayout);
        }
        // Reached only through a break; the message names the field, such as viewStateLayout, not
        // the resource id view_state_layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
