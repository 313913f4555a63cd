/*
 * Gives typed access to the eight child views of a gift-animation layout, whose root is a
 * LinearLayout. Those views are two LinearLayout groups, four ImageViews and two TextViews. Both
 * inflate overloads inflate that layout and then call bind. bind looks the children up in field
 * order and returns a binding only after all eight are found. The stored fields let animation code
 * reach each view without searching the tree again.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class RoomViewGiftAnimatorCarFerrariBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as a LinearLayout despite the fl prefix, so the view under fl_car_down must be a
     * LinearLayout; the same holds for flCarUp.
     */
    @NonNull
    public final LinearLayout flCarDown;

    @NonNull
    public final LinearLayout flCarUp;

    @NonNull
    public final ImageView ivCarDownBackTyre;

    @NonNull
    public final ImageView ivCarDownFrontTyre;

    @NonNull
    public final ImageView ivCarUpBackTyre;

    @NonNull
    public final ImageView ivCarUpFrontTyre;

    @NonNull
    public final TextView tvGiftDesc;

    @NonNull
    public final TextView tvGiftDescCarUp;

    /**
     * Only bind calls this private constructor, after all eight lookups have returned non-null
     * views.
     */
    private RoomViewGiftAnimatorCarFerrariBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout flCarDown, @NonNull LinearLayout flCarUp,
            @NonNull ImageView ivCarDownBackTyre, @NonNull ImageView ivCarDownFrontTyre,
            @NonNull ImageView ivCarUpBackTyre, @NonNull ImageView ivCarUpFrontTyre,
            @NonNull TextView tvGiftDesc, @NonNull TextView tvGiftDescCarUp) {
        this.rootView = rootView;
        this.flCarDown = flCarDown;
        this.flCarUp = flCarUp;
        this.ivCarDownBackTyre = ivCarDownBackTyre;
        this.ivCarDownFrontTyre = ivCarDownFrontTyre;
        this.ivCarUpBackTyre = ivCarUpBackTyre;
        this.ivCarUpFrontTyre = ivCarUpFrontTyre;
        this.tvGiftDesc = tvGiftDesc;
        this.tvGiftDescCarUp = tvGiftDescCarUp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomViewGiftAnimatorCarFerrariBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root neither is attached nor receives container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomViewGiftAnimatorCarFerrariBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params; the next step adds the root, and it needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.room_view_gift_animator_car_ferrari, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomViewGiftAnimatorCarFerrariBinding bind(@NonNull View rootView) {
        // Each lookup records the field name that is reported if the view is missing.
        int id;
        String missingId;
        missingId: {
            id = R.id.fl_car_down;
            missingId = "flCarDown";
            LinearLayout flCarDown = rootView.findViewById(id);
            if (flCarDown == null) {
                break missingId;
            }

            id = R.id.fl_car_up;
            missingId = "flCarUp";
            LinearLayout flCarUp = rootView.findViewById(id);
            if (flCarUp == null) {
                break missingId;
            }

            id = R.id.iv_car_down_back_tyre;
            missingId = "ivCarDownBackTyre";
            // The four tyre lookups need ImageView instances. A view of another class under one of
            // those ids passes the null check but throws ClassCastException at the assignment.
            ImageView ivCarDownBackTyre = rootView.findViewById(id);
            if (ivCarDownBackTyre == null) {
                break missingId;
            }

            id = R.id.iv_car_down_front_tyre;
            missingId = "ivCarDownFrontTyre";
            ImageView ivCarDownFrontTyre = rootView.findViewById(id);
            if (ivCarDownFrontTyre == null) {
                break missingId;
            }

            id = R.id.iv_car_up_back_tyre;
            missingId = "ivCarUpBackTyre";
            ImageView ivCarUpBackTyre = rootView.findViewById(id);
            if (ivCarUpBackTyre == null) {
                break missingId;
            }

            id = R.id.iv_car_up_front_tyre;
            missingId = "ivCarUpFrontTyre";
            ImageView ivCarUpFrontTyre = rootView.findViewById(id);
            if (ivCarUpFrontTyre == null) {
                break missingId;
            }

            id = R.id.tv_gift_desc;
            missingId = "tvGiftDesc";
            TextView tvGiftDesc = rootView.findViewById(id);
            if (tvGiftDesc == null) {
                break missingId;
            }

            id = R.id.tv_gift_desc_car_up;
            missingId = "tvGiftDescCarUp";
            // This is the last lookup, so reaching the constructor call below means all eight
            // children exist.
            TextView tvGiftDescCarUp = rootView.findViewById(id);
            if (tvGiftDescCarUp == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new RoomViewGiftAnimatorCarFerrariBinding((LinearLayout) rootView, flCarDown,
                    flCarUp, ivCarDownBackTyre, ivCarDownFrontTyre, ivCarUpBackTyre,
                    ivCarUpFrontTyre, tvGiftDesc, tvGiftDescCarUp);
        }
        // For example, if only tv_gift_desc_car_up is absent, the message ends in
        // "tvGiftDescCarUp".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
