/*
 * Gives typed access to the day, month and total tabs of include_frag_tab_ranking.
 * FragLiveRankingBinding.bind calls bind here with the view it finds under view_title, so this
 * class serves both inflation on its own and wrapping the title of that larger layout.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.module.common.view.ComTabUnderline;

public final class IncludeFragTabRankingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ComTabUnderline tabRankDay;

    @NonNull
    public final ComTabUnderline tabRankMonth;

    @NonNull
    public final ComTabUnderline tabRankTotal;

    private IncludeFragTabRankingBinding(@NonNull LinearLayout rootView,
            @NonNull ComTabUnderline tabRankDay, @NonNull ComTabUnderline tabRankMonth,
            @NonNull ComTabUnderline tabRankTotal) {
        this.rootView = rootView;
        this.tabRankDay = tabRankDay;
        this.tabRankMonth = tabRankMonth;
        this.tabRankTotal = tabRankTotal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeFragTabRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeFragTabRankingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false and attached by hand, so bind receives the layout root.
        View root = inflater.inflate(R.layout.include_frag_tab_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeFragTabRankingBinding bind(@NonNull View rootView) {
        // A failed lookup sets missingName and breaks out, so one throw covers all three tabs and
        // reports the first one absent.
        String missingName;
        missingId: {
            // The lookup searches only under the view passed in. When it is called from
            // FragLiveRankingBinding, the tabs must therefore sit inside the view_title view.
            ComTabUnderline tabRankDay = rootView.findViewById(R.id.tab_rank_day);
            if (tabRankDay == null) {
                missingName = "tabRankDay";
                break missingId;
            }

            ComTabUnderline tabRankMonth = rootView.findViewById(R.id.tab_rank_month);
            if (tabRankMonth == null) {
                missingName = "tabRankMonth";
                break missingId;
            }

            // tabRankTotal is checked last, so it is named only when the day and month tabs were
            // both found.
            ComTabUnderline tabRankTotal = rootView.findViewById(R.id.tab_rank_total);
            if (tabRankTotal == null) {
                missingName = "tabRankTotal";
                break missingId;
            }

            // The view passed in must be a LinearLayout; from FragLiveRankingBinding, that is the
            // view with ID view_title.
            return new IncludeFragTabRankingBinding((LinearLayout) rootView, tabRankDay,
                    tabRankMonth, tabRankTotal);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
