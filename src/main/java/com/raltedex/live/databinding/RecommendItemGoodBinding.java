/*
 * Gives typed access to one recommended-goods item: an image, three TextViews and a round button,
 * all inside a ConstraintLayout root. The inflate overloads inflate that layout and finish in
 * bind. bind finds the children in field order and creates the binding only when all five are
 * present. After that, the fields hold the same view objects for the life of the binding.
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
import com.mirovo.tmui.widget.round.TMUIRoundButton;

public final class RecommendItemGoodBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvPrice;

    /**
     * Although its name starts with tv, this field is typed TMUIRoundButton, so the view under
     * tv_recommend must be of that class.
     */
    @NonNull
    public final TMUIRoundButton tvRecommend;

    @NonNull
    public final TextView tvTitle;

    private RecommendItemGoodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic,
            @NonNull TextView tvDesc, @NonNull TextView tvPrice,
            @NonNull TMUIRoundButton tvRecommend, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.tvDesc = tvDesc;
        this.tvPrice = tvPrice;
        this.tvRecommend = tvRecommend;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecommendItemGoodBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root's layout params are not taken from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendItemGoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params; attaching is done by the
        // next step, and it needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.recommend_item_good, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendItemGoodBinding bind(@NonNull View rootView) {
        // Each lookup records the field name that is reported if the view is missing.
        int id;
        String missingId;
        missingId: {
            id = R.id.iv_pic;
            missingId = "ivPic";
            // Each lookup searches the whole subtree under the root. If the view found is not of
            // the local variable's type, the assignment throws ClassCastException.
            ImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            missingId = "tvDesc";
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_price;
            missingId = "tvPrice";
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_recommend;
            missingId = "tvRecommend";
            // A plain TextView under this id passes the null check but fails the assignment with
            // ClassCastException.
            TMUIRoundButton tvRecommend = rootView.findViewById(id);
            if (tvRecommend == null) {
                break missingId;
            }

            id = R.id.tv_title;
            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast.
            return new RecommendItemGoodBinding((ConstraintLayout) rootView, ivPic, tvDesc,
                    tvPrice, tvRecommend, tvTitle);
        }
        // When several views are missing, the first in field order is named. For example, if
        // tv_price and tv_title are both absent, the message ends in "tvPrice".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
