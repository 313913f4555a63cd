/*
 * Holds typed references to the views of the game gift item layout: a gift image, a container row
 * and a price text. Both inflate methods end in bind, and callers that already have an inflated
 * root can call bind directly. bind looks up each child by resource id in a fixed order and either
 * builds the holder or throws, so a returned instance has every field set.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.view.LiveStringDiamondTextView;

/**
 * 游戏礼物
 */
public final class ItemGameGiftBinding implements ViewBinding {
    /**
     * Root of the layout, cast to FrameLayout in bind; getRoot hands it out so a caller can place
     * it in a parent or a list cell.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivGiftImg;
    @NonNull
    public final LinearLayout llItemGift;
    @NonNull
    public final LiveStringDiamondTextView tvGiftPrice;

    private ItemGameGiftBinding(@NonNull FrameLayout rootView,
                                @NonNull ImageView ivGiftImg,
                                @NonNull LinearLayout llItemGift,
                                @NonNull LiveStringDiamondTextView tvGiftPrice) {
        this.rootView = rootView;
        this.ivGiftImg = ivGiftImg;
        this.llItemGift = llItemGift;
        this.tvGiftPrice = tvGiftPrice;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameGiftBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for it, but attachment is
        // left false and done by hand below; with attachToParent true the parent must not be null.
        View root = inflater.inflate(R.layout.item_game_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameGiftBinding bind(@NonNull View rootView) {

        String missingId;
        // Each failed lookup breaks out of this labeled block with missingId naming the field, so
        // later lookups are skipped and only the first absent view is reported.
        missingId:
        {
            missingId = "ivGiftImg";
            ImageView ivGiftImg = rootView.findViewById(R.id.iv_gift_img);
            if (ivGiftImg == null) {
                break missingId;
            }

            missingId = "llItemGift";
            LinearLayout llItemGift = rootView.findViewById(R.id.ll_item_gift);
            if (llItemGift == null) {
                break missingId;
            }

            missingId = "tvGiftPrice";
            LiveStringDiamondTextView tvGiftPrice = rootView.findViewById(R.id.tv_gift_price);
            if (tvGiftPrice == null) {
                break missingId;
            }

            return new ItemGameGiftBinding((FrameLayout) rootView, ivGiftImg, llItemGift, tvGiftPrice);
        }
        // For example, if iv_gift_img is found but ll_item_gift is not, the message ends with
        // "llItemGift", the field name rather than the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
