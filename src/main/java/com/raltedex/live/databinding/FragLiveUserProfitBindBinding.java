/*
 * Gives typed access to the three text views of frag_live_user_profit_bind through final fields.
 * Both inflate overloads inflate the layout and pass its root to bind, which resolves each text
 * view by ID and fails fast when one is absent, so every field of a returned holder is non-null.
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

public final class FragLiveUserProfitBindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBindingMobile;

    @NonNull
    public final TextView tvBindingWx;

    @NonNull
    public final TextView tvFocusGz;

    private FragLiveUserProfitBindBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvBindingMobile, @NonNull TextView tvBindingWx,
            @NonNull TextView tvFocusGz) {
        this.rootView = rootView;
        this.tvBindingMobile = tvBindingMobile;
        this.tvBindingWx = tvBindingWx;
        this.tvFocusGz = tvFocusGz;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragLiveUserProfitBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragLiveUserProfitBindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflation, so bind always receives the inflated
        // root and never the parent.
        View root = inflater.inflate(R.layout.frag_live_user_profit_bind, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragLiveUserProfitBindBinding bind(@NonNull View rootView) {
        String missingName;
        // Lookups run in field order, tvBindingMobile, tvBindingWx, tvFocusGz; a break records the
        // first missing name and skips the rest, so one exception covers all three checks.
        missingId: {
            TextView tvBindingMobile = rootView.findViewById(R.id.tv_binding_mobile);
            if (tvBindingMobile == null) {
                missingName = "tvBindingMobile";
                break missingId;
            }

            TextView tvBindingWx = rootView.findViewById(R.id.tv_binding_wx);
            if (tvBindingWx == null) {
                missingName = "tvBindingWx";
                break missingId;
            }

            // findViewById returns the first match in the tree, so a repeated ID under the root
            // binds only the first view that carries it.
            TextView tvFocusGz = rootView.findViewById(R.id.tv_focus_gz);
            if (tvFocusGz == null) {
                missingName = "tvFocusGz";
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new FragLiveUserProfitBindBinding((LinearLayout) rootView, tvBindingMobile,
                    tvBindingWx, tvFocusGz);
        }
        // Reached only through a break, so missingName always holds one of the three field names.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
