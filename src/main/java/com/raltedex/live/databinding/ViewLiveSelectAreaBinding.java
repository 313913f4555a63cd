/*
 * Binds the view_live_select_area layout, exposing its two text children and its RelativeLayout
 * root. inflate creates the tree and passes the root to bind, which looks up tvCitySelected and
 * then tvNumber and throws for the first one absent.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewLiveSelectAreaBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvCitySelected;

    @NonNull
    public final TextView tvNumber;

    private ViewLiveSelectAreaBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvCitySelected, @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.tvCitySelected = tvCitySelected;
        this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLiveSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not the parent, reaches bind; attachToParent
        // true needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.view_live_select_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLiveSelectAreaBinding bind(@NonNull View rootView) {
        String missingId;
        // A failed lookup breaks to the throw with missingId set; if both texts are absent only
        // tvCitySelected is reported, since tv_number is never searched.
        missingId: {
            missingId = "tvCitySelected";
            TextView tvCitySelected = rootView.findViewById(R.id.tv_city_selected);
            if (tvCitySelected == null) {
                break missingId;
            }

            missingId = "tvNumber";
            TextView tvNumber = rootView.findViewById(R.id.tv_number);
            if (tvNumber == null) {
                break missingId;
            }

            // Requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new ViewLiveSelectAreaBinding((RelativeLayout) rootView, tvCitySelected,
                    tvNumber);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
