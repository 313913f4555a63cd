/*
 * Binds the views of one goods item layout to typed fields so callers reach them without repeated
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * five child views by ID and fails fast, naming the first one it cannot find. The object it
 * returns only holds those references and keeps no other state.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class MerchantItemLiveGoodsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final ImageView ivRecommend;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that instances come only from bind, which has already checked that each reference
     * is non-null.
     */
    private MerchantItemLiveGoodsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivPic,
            @NonNull ImageView ivRecommend,
            @NonNull TextView tvDesc,
            @NonNull TextView tvPrice,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.ivRecommend = ivRecommend;
        this.tvDesc = tvDesc;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MerchantItemLiveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent and is never attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MerchantItemLiveGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build layout params from
        // it, and attaching is left to the step below. Calling with attachToParent true and a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.merchant_item_live_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MerchantItemLiveGoodsBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so a missing view can be reported.
        String missingId;
        // Any break skips the return and reaches the throw below, with missingId naming the absent
        // view. For example, if iv_pic is found but iv_recommend is not, the message ends in
        // ivRecommend.
        missingId: {
            missingId = "ivPic";
            ImageView ivPic = rootView.findViewById(R.id.iv_pic);
            if (ivPic == null) {
                break missingId;
            }

            missingId = "ivRecommend";
            ImageView ivRecommend = rootView.findViewById(R.id.iv_recommend);
            if (ivRecommend == null) {
                break missingId;
            }

            missingId = "tvDesc";
            TextView tvDesc = rootView.findViewById(R.id.tv_desc);
            if (tvDesc == null) {
                break missingId;
            }

            missingId = "tvPrice";
            TextView tvPrice = rootView.findViewById(R.id.tv_price);
            if (tvPrice == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new MerchantItemLiveGoodsBinding((ConstraintLayout) rootView, ivPic,
                    ivRecommend, tvDesc, tvPrice, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
