/*
 * Binds the recommended-goods screen layout, a LinearLayout root holding an action bar, a recycler
 * view and a state layout, to typed fields. Both inflate overloads inflate that layout and pass
 * the root to bind. bind resolves the three children in order and throws on the first one that is
 * absent, so a returned binding has all of them.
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
import com.sd.lib.statelayout.FAutoStateLayout;
import com.sd.lib.views.FRecyclerView;
import com.obtenor.tmui.common.actionbar.TBaseActionBar;

public final class RecommendViewGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TBaseActionBar actionBar;

    @NonNull
    public final FRecyclerView rvContent;

    @NonNull
    public final FAutoStateLayout viewStateLayout;

    private RecommendViewGoodsBinding(@NonNull LinearLayout rootView,
            @NonNull TBaseActionBar actionBar, @NonNull FRecyclerView rvContent,
            @NonNull FAutoStateLayout viewStateLayout) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.rvContent = rvContent;
        this.viewStateLayout = viewStateLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecommendViewGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendViewGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params; attaching happens below, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.recommend_view_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendViewGoodsBinding bind(@NonNull View rootView) {
        // Each lookup records the field name that is reported if the view is missing.
        int id;
        String missingId;
        missingId: {
            // Unlike the other ids here, this one is written in camelCase, and the layout must use
            // exactly that id for the lookup to succeed.
            id = R.id.actionBar;
            missingId = "actionBar";
            TBaseActionBar actionBar = rootView.findViewById(id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.rv_content;
            missingId = "rvContent";
            // The view under rv_content must be an FRecyclerView, and the view under
            // view_state_layout must be an FAutoStateLayout. Otherwise the assignments throw
            // ClassCastException.
            FRecyclerView rvContent = rootView.findViewById(id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.view_state_layout;
            missingId = "viewStateLayout";
            FAutoStateLayout viewStateLayout = rootView.findViewById(id);
            if (viewStateLayout == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws ClassCastException
            // after all three lookups have passed.
            return new RecommendViewGoodsBinding((LinearLayout) rootView, actionBar, rvContent,
                    viewStateLayout);
        }
        // For example, a layout with an action bar and recycler view but no view_state_layout ends
        // here with "viewStateLayout".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
