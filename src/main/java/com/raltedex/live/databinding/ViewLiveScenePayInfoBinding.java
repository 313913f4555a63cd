/*
 * Binds the view_live_scene_pay_info layout, whose LinearLayout root holds a nested viewer row and
 * a money text. Inflation returns the layout's own root, bind looks up the three children by id in
 * a fixed order, and the first absent one ends the lookup with a NullPointerException naming its
 * field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewLiveScenePayInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llLiveViewer;

    @NonNull
    public final TextView tvLiveViewer;

    @NonNull
    public final TextView tvMoney;

    /**
     * Stores references that bind has already checked, so every public field is non-null for the
     * life of the instance.
     */
    private ViewLiveScenePayInfoBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llLiveViewer, @NonNull TextView tvLiveViewer,
            @NonNull TextView tvMoney) {
        this.rootView = rootView;
        this.llLiveViewer = llLiveViewer;
        this.tvLiveViewer = tvLiveViewer;
        this.tvMoney = tvMoney;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLiveScenePayInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveScenePayInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind gets the inflated root; the manual addView below needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_live_scene_pay_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLiveScenePayInfoBinding bind(@NonNull View rootView) {
        String missingId;
        // A break from any lookup skips the return and reaches the throw, leaving missingId set to
        // that lookup's field name, for example tvLiveViewer when tv_live_viewer is not in the
        // tree.
        missingId: {
            missingId = "llLiveViewer";
            LinearLayout llLiveViewer = rootView.findViewById(R.id.ll_live_viewer);
            if (llLiveViewer == null) {
                break missingId;
            }

            missingId = "tvLiveViewer";
            TextView tvLiveViewer = rootView.findViewById(R.id.tv_live_viewer);
            if (tvLiveViewer == null) {
                break missingId;
            }

            missingId = "tvMoney";
            TextView tvMoney = rootView.findViewById(R.id.tv_money);
            if (tvMoney == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException
            // is thrown here.
            return new ViewLiveScenePayInfoBinding((LinearLayout) rootView, llLiveViewer,
                    tvLiveViewer, tvMoney);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
