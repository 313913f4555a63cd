/*
 * Binds the item_tchoose_brand_recommend_tab_brand_item layout. The layout has a FrameLayout root
 * and five required children: a card, a cover of type TChooseBrandRecommendTabLogoView, an icon
 * image, and two text views of different classes for name and score. inflate builds the tree and
 * passes the root to bind. bind resolves the children one by one in declaration order and returns
 * a single immutable holder, or stops at the first gap and reports it by resource name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.material.view.TChooseBrandRecommendTabLogoView;

public final class ItemTchooseBrandRecommendTabBrandItemBinding implements ViewBinding {
    /**
     * Set from the root passed to bind after a cast to FrameLayout, and returned unchanged by
     * getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView itemChooseBrandRecommendTabItemCardView;

    @NonNull
    public final TChooseBrandRecommendTabLogoView itemChooseBrandRecommendTabItemCoverIv;

    @NonNull
    public final ImageView itemChooseBrandRecommendTabItemIconIv;

    @NonNull
    public final TCustomPingFangRegularTextView itemChooseBrandRecommendTabItemNameTv;

    @NonNull
    public final TCustomPingFangMediumTextView itemChooseBrandRecommendTabItemScoreTv;

    /**
     * Private, so every instance is built by bind once all five children are known to be non-null.
     */
    private ItemTchooseBrandRecommendTabBrandItemBinding(@NonNull FrameLayout rootView,
            @NonNull CardView itemChooseBrandRecommendTabItemCardView,
            @NonNull TChooseBrandRecommendTabLogoView itemChooseBrandRecommendTabItemCoverIv,
            @NonNull ImageView itemChooseBrandRecommendTabItemIconIv,
            @NonNull TCustomPingFangRegularTextView itemChooseBrandRecommendTabItemNameTv,
            @NonNull TCustomPingFangMediumTextView itemChooseBrandRecommendTabItemScoreTv) {
        this.rootView = rootView;
        this.itemChooseBrandRecommendTabItemCardView = itemChooseBrandRecommendTabItemCardView;
        this.itemChooseBrandRecommendTabItemCoverIv = itemChooseBrandRecommendTabItemCoverIv;
        this.itemChooseBrandRecommendTabItemIconIv = itemChooseBrandRecommendTabItemIconIv;
        this.itemChooseBrandRecommendTabItemNameTv = itemChooseBrandRecommendTabItemNameTv;
        this.itemChooseBrandRecommendTabItemScoreTv = itemChooseBrandRecommendTabItemScoreTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTchooseBrandRecommendTabBrandItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The root comes back unattached and without layout params from any container; the caller
        // places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTchooseBrandRecommendTabBrandItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params because attach is false here, so the returned View is
        // this layout's root; the addView below attaches it when asked.
        View root = inflater.inflate(R.layout.item_tchoose_brand_recommend_tab_brand_item, parent, false);
        if (attachToParent) {
            // Calling with attachToParent true and a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTchooseBrandRecommendTabBrandItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.item_choose_brand_recommend_tab_item_card_view;
            // The id is stored before the search, so if this comes back null the exception below
            // can name it.
            CardView itemChooseBrandRecommendTabItemCardView = ViewBindings.findChildViewById(rootView, id);
            if (itemChooseBrandRecommendTabItemCardView == null) {
                break missingId;
            }

            id = R.id.item_choose_brand_recommend_tab_item_cover_iv;
            // The lookup casts to the declared class; a view of another class under this id throws
            // ClassCastException instead of the missing-view error.
            TChooseBrandRecommendTabLogoView itemChooseBrandRecommendTabItemCoverIv = ViewBindings.findChildViewById(rootView, id);
            if (itemChooseBrandRecommendTabItemCoverIv == null) {
                break missingId;
            }

            id = R.id.item_choose_brand_recommend_tab_item_icon_iv;
            ImageView itemChooseBrandRecommendTabItemIconIv = ViewBindings.findChildViewById(rootView, id);
            if (itemChooseBrandRecommendTabItemIconIv == null) {
                break missingId;
            }

            id = R.id.item_choose_brand_recommend_tab_item_name_tv;
            // The name and score views use different text view classes, so swapping their types in
            // the layout would fail at these casts.
            TCustomPingFangRegularTextView itemChooseBrandRecommendTabItemNameTv = ViewBindings.findChildViewById(rootView, id);
            if (itemChooseBrandRecommendTabItemNameTv == null) {
                break missingId;
            }

            id = R.id.item_choose_brand_recommend_tab_item_score_tv;
            TCustomPingFangMediumTextView itemChooseBrandRecommendTabItemScoreTv = ViewBindings.findChildViewById(rootView, id);
            if (itemChooseBrandRecommendTabItemScoreTv == null) {
                break missingId;
            }

            // Only reached when every lookup succeeded; the cast requires the root to be a
            // FrameLayout.
            return new ItemTchooseBrandRecommendTabBrandItemBinding((FrameLayout) rootView,
                    itemChooseBrandRecommendTabItemCardView, itemChooseBrandRecommendTabItemCoverIv,
                    itemChooseBrandRecommendTabItemIconIv, itemChooseBrandRecommendTabItemNameTv,
                    itemChooseBrandRecommendTabItemScoreTv);
        }
        // id holds the first lookup that failed: if the card, cover and icon are found but the
        // name view is not, the message names item_choose_brand_recommend_tab_item_name_tv and the
        // score view is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
