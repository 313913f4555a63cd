/*
 * Binds the sort switch layout to typed fields: a LinearLayout holding two round buttons, one for
 * the hot ordering and one for the latest. inflate builds the tree and passes its root to bind.
 * bind finds the hot button first and the latest button second, and throws with the resource name
 * of the first one it cannot find. The root is cast rather than looked up.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.base.R;

/**
 * 条件排序控件
 */
public final class LayoutFilterSwitchViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * 热门
     */
    @NonNull
    public final TMUIRoundButton layoutFilterSwitchViewTvHot;

    /**
     * 最新
     */
    @NonNull
    public final TMUIRoundButton layoutFilterSwitchViewTvLatest;

    private LayoutFilterSwitchViewBinding(@NonNull LinearLayout rootView,
            @NonNull TMUIRoundButton layoutFilterSwitchViewTvHot,
            @NonNull TMUIRoundButton layoutFilterSwitchViewTvLatest) {
        this.rootView = rootView;
        this.layoutFilterSwitchViewTvHot = layoutFilterSwitchViewTvHot;
        this.layoutFilterSwitchViewTvLatest = layoutFilterSwitchViewTvLatest;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFilterSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets attachToRoot false so it returns the layout root for bind; with
     * attachToParent true, parent must be non-null for addView.
     */
    @NonNull
    public static LayoutFilterSwitchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_filter_switch_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFilterSwitchViewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the missing button. If
        // both are missing, only layout_filter_switch_view_tv_hot is reported because it is tried
        // first.
        int id;
        missingId:
        {
            id = R.id.layout_filter_switch_view_tv_hot;
            TMUIRoundButton layoutFilterSwitchViewTvHot = ViewBindings.findChildViewById(rootView, id);
            if (layoutFilterSwitchViewTvHot == null) {
                break missingId;
            }

            id = R.id.layout_filter_switch_view_tv_latest;
            TMUIRoundButton layoutFilterSwitchViewTvLatest = ViewBindings.findChildViewById(rootView, id);
            if (layoutFilterSwitchViewTvLatest == null) {
                break missingId;
            }

            // Reached only when both buttons were found; a root that is not a LinearLayout fails
            // on this cast.
            return new LayoutFilterSwitchViewBinding((LinearLayout) rootView,
                    layoutFilterSwitchViewTvHot, layoutFilterSwitchViewTvLatest);
        }
        // The numeric id of the missing button becomes its resource name, so the message shows
        // which of the two buttons is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
