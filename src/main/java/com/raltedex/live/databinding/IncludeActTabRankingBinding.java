/*
 * Binds the back area and the two ranking tabs of include_act_tab_ranking to final typed fields.
 * Both inflate overloads inflate the layout and call bind; bind looks up each child under the root
 * in field order and builds the holder only when every lookup succeeds. Otherwise it throws a
 * NullPointerException that names the first view it could not find.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.module.common.view.ComTabUnderline;

public final class IncludeActTabRankingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final ComTabUnderline tabRankContribution;

    @NonNull
    public final ComTabUnderline tabRankMerits;

    private IncludeActTabRankingBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlBack, @NonNull ComTabUnderline tabRankContribution,
            @NonNull ComTabUnderline tabRankMerits) {
        this.rootView = rootView;
        this.rlBack = rlBack;
        this.tabRankContribution = tabRankContribution;
        this.tabRankMerits = tabRankMerits;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeActTabRankingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root has no parent for layout params until the
        // caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeActTabRankingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root, not the parent, is what bind needs, which is why attachToParent is
        // handled on the next lines.
        View root = inflater.inflate(R.layout.include_act_tab_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeActTabRankingBinding bind(@NonNull View rootView) {
        String missingName;
        missingId: {
            // rlBack is typed as RelativeLayout, so the view with this ID must be a RelativeLayout
            // or the assignment throws ClassCastException.
            RelativeLayout rlBack = rootView.findViewById(R.id.rl_back);
            if (rlBack == null) {
                missingName = "rlBack";
                break missingId;
            }

            // Both tabs use ComTabUnderline; if either ID belongs to a different view type, the
            // assignment throws ClassCastException rather than the NullPointerException below.
            ComTabUnderline tabRankContribution = rootView.findViewById(R.id.tab_rank_contribution);
            if (tabRankContribution == null) {
                missingName = "tabRankContribution";
                break missingId;
            }

            ComTabUnderline tabRankMerits = rootView.findViewById(R.id.tab_rank_merits);
            if (tabRankMerits == null) {
                missingName = "tabRankMerits";
                break missingId;
            }

            // The holder is built only after all three lookups succeed, and the root must be a
            // LinearLayout for the cast.
            return new IncludeActTabRankingBinding((LinearLayout) rootView, rlBack,
                    tabRankContribution, tabRankMerits);
        }
        // The message names the first missing view in the order rlBack, tabRankContribution,
        // tabRankMerits.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
