/*
 * Binds the view_live_room_contribution layout: the inflate overloads build the view tree and hand
 * its root to bind, which finds the MagicIndicator and FViewPager children by id and throws on the
 * first one missing. Instances only hold final references to those two views plus the
 * ConstraintLayout root.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.viewpager.FViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ViewLiveRoomContributionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MagicIndicator tabIndicatorCont;

    @NonNull
    public final FViewPager vpgContent;

    private ViewLiveRoomContributionBinding(@NonNull ConstraintLayout rootView,
            @NonNull MagicIndicator tabIndicatorCont, @NonNull FViewPager vpgContent) {
        this.rootView = rootView;
        this.tabIndicatorCont = tabIndicatorCont;
        this.vpgContent = vpgContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLiveRoomContributionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveRoomContributionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the inflated root, not the parent, is what bind
        // receives; attaching is then done by hand and requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_live_room_contribution, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLiveRoomContributionBinding bind(@NonNull View rootView) {
        String missingId;
        // Each failed lookup breaks out of this block to the throw, with missingId naming the
        // absent field; tabIndicatorCont is checked first, so it is the one reported when both are
        // missing.
        missingId: {
            missingId = "tabIndicatorCont";
            MagicIndicator tabIndicatorCont = rootView.findViewById(R.id.tab_indicator_cont);
            if (tabIndicatorCont == null) {
                break missingId;
            }

            missingId = "vpgContent";
            FViewPager vpgContent = rootView.findViewById(R.id.vpg_content);
            if (vpgContent == null) {
                break missingId;
            }

            // Assumes the layout root is a ConstraintLayout; another root type throws
            // ClassCastException here.
            return new ViewLiveRoomContributionBinding((ConstraintLayout) rootView,
                    tabIndicatorCont, vpgContent);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
