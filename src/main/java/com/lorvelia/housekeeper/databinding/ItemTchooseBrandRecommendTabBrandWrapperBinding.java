/*
 * Binds the item_tchoose_brand_recommend_tab_brand_wrapper layout, whose root is a CardView. The
 * layout holds a TMaterialRankBrandLinearView, a TBrandJumpButton, a LinearLayout, a title text
 * view and an ImageView. inflate creates the tree and delegates to bind, which finds the five
 * children in order and returns a holder whose final fields all point into that one tree. The
 * first child that is absent aborts the search, and bind throws NullPointerException with that
 * child's resource name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.material.rank.view.TMaterialRankBrandLinearView;
import com.lorvelia.housekeeper.material.view.TBrandJumpButton;

public final class ItemTchooseBrandRecommendTabBrandWrapperBinding implements ViewBinding {
    /**
     * Receives the root passed to bind, cast to CardView; getRoot hands this exact view back.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TMaterialRankBrandLinearView itemChooseBrandRecommendTabItemBrandLinearView;

    @NonNull
    public final TBrandJumpButton itemChooseBrandRecommendTabItemBtnMore;

    @NonNull
    public final LinearLayout itemChooseBrandRecommendTabItemLinearLayout;

    @NonNull
    public final TCustomPingFangMediumTextView itemChooseBrandRecommendTabItemNameTv;

    @NonNull
    public final ImageView rowWalletRedeemImg;

    /**
     * Private so construction goes through bind's null checks; the arguments arrive in the same
     * order as the lookups.
     */
    private ItemTchooseBrandRecommendTabBrandWrapperBinding(@NonNull CardView rootView,
            @NonNull TMaterialRankBrandLinearView itemChooseBrandRecommendTabItemBrandLinearView,
            @NonNull TBrandJumpButton itemChooseBrandRecommendTabItemBtnMore,
            @NonNull LinearLayout itemChooseBrandRecommendTabItemLinearLayout,
            @NonNull TCustomPingFangMediumTextView itemChooseBrandRecommendTabItemNameTv,
            @NonNull ImageView rowWalletRedeemImg) {
        this.rootView = rootView;
        this.itemChooseBrandRecommendTabItemBrandLinearView = itemChooseBrandRecommendTabItemBrandLinearView;
        this.itemChooseBrandRecommendTabItemBtnMore = itemChooseBrandRecommendTabItemBtnMore;
        this.itemChooseBrandRecommendTabItemLinearLayout = itemChooseBrandRecommendTabItemLinearLayout;
        this.itemChooseBrandRecommendTabItemNameTv = itemChooseBrandRecommendTabItemNameTv;
        this.rowWalletRedeemImg = rowWalletRedeemImg;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTchooseBrandRecommendTabBrandWrapperBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTchooseBrandRecommendTabBrandWrapperBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root matching layout params but still returns
        // the root itself; attaching is done separately below.
        View root = inflater.inflate(R.layout.item_tchoose_brand_recommend_tab_brand_wrapper, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTchooseBrandRecommendTabBrandWrapperBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.item_choose_brand_recommend_tab_item_brand_linear_view;
            // The custom view type is checked by a cast inside the lookup, so a different class
            // under this id throws ClassCastException rather than the missing-view error.
            TMaterialRankBrandLinearView itemChooseBrandRecommendTabItemBrandLinearView = ViewBindings.findChildViewById(rootView, id);
            if (itemChooseBrandRecommendTabItemBrandLinearView == null) {
                break missingId;
            }

            id = R.id.item_choose_brand_recommend_tab_item_btn_more;
            TBrandJumpButton itemChooseBrandRecommendTabItemBtnMore = ViewBindings.findChildViewById(rootView, id);
            if (itemChooseBrandRecommendTabItemBtnMore == null) {
                break missingId;
            }

            id = R.id.item_choose_brand_recommend_tab_item_linear_layout;
            LinearLayout itemChooseBrandRecommendTabItemLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemChooseBrandRecommendTabItemLinearLayout == null) {
                break missingId;
            }

            id = R.id.item_choose_brand_recommend_tab_item_name_tv;
            TCustomPingFangMediumTextView itemChooseBrandRecommendTabItemNameTv = ViewBindings.findChildViewById(rootView, id);
            if (itemChooseBrandRecommendTabItemNameTv == null) {
                break missingId;
            }

            id = R.id.row_wallet_redeem_img;
            // The id prefix differs from the other children, but the lookup works the same way: it
            // searches under the root by this id and fails on null.
            ImageView rowWalletRedeemImg = ViewBindings.findChildViewById(rootView, id);
            if (rowWalletRedeemImg == null) {
                break missingId;
            }

            // Runs only after all five lookups returned views; a root that is not a CardView
            // throws ClassCastException here.
            return new ItemTchooseBrandRecommendTabBrandWrapperBinding((CardView) rootView,
                    itemChooseBrandRecommendTabItemBrandLinearView, itemChooseBrandRecommendTabItemBtnMore,
                    itemChooseBrandRecommendTabItemLinearLayout, itemChooseBrandRecommendTabItemNameTv,
                    rowWalletRedeemImg);
        }
        // id still holds the value set just before the failed lookup, e.g. a layout without
        // row_wallet_redeem_img produces a message naming that id, after the other four were
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
