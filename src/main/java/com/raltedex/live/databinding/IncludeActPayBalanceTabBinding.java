/*
 * Gives typed access to the two FTabUnderline tabs of include_act_pay_balance_tab. Both inflate
 * overloads end in bind, which can also wrap a view already present in a larger layout; in that
 * case the view passed in must be the root of this layout.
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
import com.sd.lib.selection.views.FTabUnderline;

public final class IncludeActPayBalanceTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FTabUnderline tabPayScene;

    @NonNull
    public final FTabUnderline tabPayTime;

    private IncludeActPayBalanceTabBinding(@NonNull LinearLayout rootView,
            @NonNull FTabUnderline tabPayScene, @NonNull FTabUnderline tabPayTime) {
        this.rootView = rootView;
        this.tabPayScene = tabPayScene;
        this.tabPayTime = tabPayTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeActPayBalanceTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeActPayBalanceTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false and attaches afterward, so the value returned to bind is
        // the inflated root whether or not it was attached.
        View root = inflater.inflate(R.layout.include_act_pay_balance_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeActPayBalanceTabBinding bind(@NonNull View rootView) {
        String missingName;
        // A failed lookup breaks out with its field name, so the exception names tabPayScene when
        // both tabs are absent.
        missingId: {
            FTabUnderline tabPayScene = rootView.findViewById(R.id.tab_pay_scene);
            if (tabPayScene == null) {
                missingName = "tabPayScene";
                break missingId;
            }

            // tabPayTime is looked up only after tabPayScene is found.
            FTabUnderline tabPayTime = rootView.findViewById(R.id.tab_pay_time);
            if (tabPayTime == null) {
                missingName = "tabPayTime";
                break missingId;
            }

            // The cast requires the root passed in to be a LinearLayout; passing an outer
            // container instead fails here.
            return new IncludeActPayBalanceTabBinding((LinearLayout) rootView, tabPayScene,
                    tabPayTime);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
