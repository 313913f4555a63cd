/*
 * Binds the item_user_center_live_notice_item layout: a ConstraintLayout root holding two
 * TCustomPingFangRegularTextView children and one TCustomPingFangMediumTextView. Both inflate
 * overloads end in bind. bind finds the three children by id in a fixed order and only then calls
 * the private constructor, so every instance holds all three views. If a child is missing, bind
 * throws a NullPointerException whose message carries the resource name of the first id it could
 * not find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class ItemUserCenterLiveNoticeItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TCustomPingFangRegularTextView itemUserCenterLiveNoticeItemPlayTv;

    @NonNull
    public final TCustomPingFangRegularTextView itemUserCenterLiveNoticeItemStartTimeTv;

    @NonNull
    public final TCustomPingFangMediumTextView itemUserCenterLiveNoticeItemTitleTv;

    /**
     * Stores what bind found without any checks; the non-null annotations hold only because bind
     * is the sole caller.
     */
    private ItemUserCenterLiveNoticeItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TCustomPingFangRegularTextView itemUserCenterLiveNoticeItemPlayTv,
            @NonNull TCustomPingFangRegularTextView itemUserCenterLiveNoticeItemStartTimeTv,
            @NonNull TCustomPingFangMediumTextView itemUserCenterLiveNoticeItemTitleTv) {
        this.rootView = rootView;
        this.itemUserCenterLiveNoticeItemPlayTv = itemUserCenterLiveNoticeItemPlayTv;
        this.itemUserCenterLiveNoticeItemStartTimeTv = itemUserCenterLiveNoticeItemStartTimeTv;
        this.itemUserCenterLiveNoticeItemTitleTv = itemUserCenterLiveNoticeItemTitleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserCenterLiveNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is neither attached nor given LayoutParams from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserCenterLiveNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent but with false keeps parent-derived LayoutParams on the root
        // and still returns the item root itself, which inflating with true would not.
        View root = inflater.inflate(R.layout.item_user_center_live_notice_item, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserCenterLiveNoticeItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is reassigned before each lookup so the code after the block knows which lookup
        // failed. For example, with the play view present and the start-time view missing, the
        // message names item_user_center_live_notice_item_start_time_tv and the title view is
        // never looked up.
        missingId: {
            id = R.id.item_user_center_live_notice_item_play_tv;
            TCustomPingFangRegularTextView itemUserCenterLiveNoticeItemPlayTv = ViewBindings.findChildViewById(rootView, id);
            if (itemUserCenterLiveNoticeItemPlayTv == null) {
                break missingId;
            }

            id = R.id.item_user_center_live_notice_item_start_time_tv;
            TCustomPingFangRegularTextView itemUserCenterLiveNoticeItemStartTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (itemUserCenterLiveNoticeItemStartTimeTv == null) {
                break missingId;
            }

            id = R.id.item_user_center_live_notice_item_title_tv;
            TCustomPingFangMediumTextView itemUserCenterLiveNoticeItemTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (itemUserCenterLiveNoticeItemTitleTv == null) {
                break missingId;
            }

            // The cast assumes the bound view is a ConstraintLayout.
            return new ItemUserCenterLiveNoticeItemBinding((ConstraintLayout) rootView, itemUserCenterLiveNoticeItemPlayTv, itemUserCenterLiveNoticeItemStartTimeTv, itemUserCenterLiveNoticeItemTitleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
