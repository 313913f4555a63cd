/*
 * Holds typed references to the list, the pull-to-refresh wrapper and the state layout of
 * frag_live_ranking_list. Both inflate overloads funnel into bind, which resolves the three
 * children by ID and builds the holder. The fields are final, so a holder stays tied to the views
 * it was built from, and a new inflate or bind is needed for a new view tree.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FStateLayout;

public final class FragLiveRankingListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lvContent;

    @NonNull
    public final FPullToRefreshView viewPullToRefresh;

    @NonNull
    public final FStateLayout viewStateLayout;

    private FragLiveRankingListBinding(@NonNull LinearLayout rootView,
            @NonNull ListView lvContent, @NonNull FPullToRefreshView viewPullToRefresh,
            @NonNull FStateLayout viewStateLayout) {
        this.rootView = rootView;
        this.lvContent = lvContent;
        this.viewPullToRefresh = viewPullToRefresh;
        this.viewStateLayout = viewStateLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragLiveRankingListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_* attributes on the root get no parent to apply them, and the
        // caller must add the returned root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragLiveRankingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frag_live_ranking_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragLiveRankingListBinding bind(@NonNull View rootView) {
        String missingName;
        // Lookups run in the order lvContent, viewPullToRefresh, viewStateLayout, and only the
        // first missing one is named. For example, if both the list and the state layout are
        // absent, the message ends in "lvContent".
        missingId: {
            // findViewById searches the root and every descendant, so these views may sit at any
            // depth under the root.
            ListView lvContent = rootView.findViewById(R.id.lv_content);
            if (lvContent == null) {
                missingName = "lvContent";
                break missingId;
            }

            FPullToRefreshView viewPullToRefresh = rootView.findViewById(R.id.view_pull_to_refresh);
            if (viewPullToRefresh == null) {
                missingName = "viewPullToRefresh";
                break missingId;
            }

            FStateLayout viewStateLayout = rootView.findViewById(R.id.view_state_layout);
            if (viewStateLayout == null) {
                missingName = "viewStateLayout";
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new FragLiveRankingListBinding((LinearLayout) rootView, lvContent,
                    viewPullToRefresh, viewStateLayout);
        }
        // Every break path assigns missingName first, which Java's definite-assignment rule
        // requires before it can be read here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
