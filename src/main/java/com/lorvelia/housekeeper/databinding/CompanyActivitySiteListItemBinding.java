/*
 * Holds direct references to the views of one site-list item layout, whose root is a LinearLayout:
 * an author area, an avatar, six text views and a nine-grid view. Both inflate overloads inflate
 * the layout and pass the result to bind. bind looks up every child by resource ID and builds an
 * instance only when all nine are found. Otherwise it throws a NullPointerException naming the
 * absent ID. Every reference is final and set once through the private constructor, so an instance
 * always reflects the tree it was bound to.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.view.TMUINineGridView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CompanyActivitySiteListItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to LinearLayout, so binding a tree whose
     * root has another type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout itemAuthorLayout;

    @NonNull
    public final ImageView itemAvatar;

    @NonNull
    public final TCustomPingFangRegularTextView itemContent;

    @NonNull
    public final TCustomPingFangRegularTextView itemName;

    @NonNull
    public final TCustomPingFangRegularTextView itemPosition;

    @NonNull
    public final TCustomPingFangRegularTextView itemState;

    @NonNull
    public final TCustomPingFangRegularTextView itemStateFlag;

    @NonNull
    public final TCustomPingFangMediumTextView itemTitle;

    @NonNull
    public final TMUINineGridView nineGridView;

    /**
     * Private, so instances come only from bind, which passes a non-null value for every argument.
     */
    private CompanyActivitySiteListItemBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout itemAuthorLayout, @NonNull ImageView itemAvatar,
            @NonNull TCustomPingFangRegularTextView itemContent,
            @NonNull TCustomPingFangRegularTextView itemName,
            @NonNull TCustomPingFangRegularTextView itemPosition,
            @NonNull TCustomPingFangRegularTextView itemState,
            @NonNull TCustomPingFangRegularTextView itemStateFlag,
            @NonNull TCustomPingFangMediumTextView itemTitle,
            @NonNull TMUINineGridView nineGridView) {
        this.rootView = rootView;
        this.itemAuthorLayout = itemAuthorLayout;
        this.itemAvatar = itemAvatar;
        this.itemContent = itemContent;
        this.itemName = itemName;
        this.itemPosition = itemPosition;
        this.itemState = itemState;
        this.itemStateFlag = itemStateFlag;
        this.itemTitle = itemTitle;
        this.nineGridView = nineGridView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompanyActivitySiteListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanyActivitySiteListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the root's layout_* attributes produce
        // LayoutParams suited to parent. Attaching is then decided separately by the flag below.
        View root = inflater.inflate(R.layout.company_activity_site_list_item, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompanyActivitySiteListItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Any failed lookup breaks out of this block with id still holding the ID that was not
        // found. The return inside is reached only when all nine lookups succeed.
        missingId: {
            id = R.id.item_author_layout;
            ConstraintLayout itemAuthorLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemAuthorLayout == null) {
                break missingId;
            }

            id = R.id.item_avatar;
            ImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
            if (itemAvatar == null) {
                break missingId;
            }

            id = R.id.item_content;
            TCustomPingFangRegularTextView itemContent = ViewBindings.findChildViewById(rootView, id);
            if (itemContent == null) {
                break missingId;
            }

            id = R.id.item_name;
            TCustomPingFangRegularTextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.item_position;
            TCustomPingFangRegularTextView itemPosition = ViewBindings.findChildViewById(rootView, id);
            if (itemPosition == null) {
                break missingId;
            }

            id = R.id.item_state;
            TCustomPingFangRegularTextView itemState = ViewBindings.findChildViewById(rootView, id);
            if (itemState == null) {
                break missingId;
            }

            id = R.id.item_state_flag;
            TCustomPingFangRegularTextView itemStateFlag = ViewBindings.findChildViewById(rootView, id);
            if (itemStateFlag == null) {
                break missingId;
            }

            id = R.id.item_title;
            TCustomPingFangMediumTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.nine_grid_view;
            TMUINineGridView nineGridView = ViewBindings.findChildViewById(rootView, id);
            if (nineGridView == null) {
                break missingId;
            }

            return new CompanyActivitySiteListItemBinding((LinearLayout) rootView, itemAuthorLayout,
                    itemAvatar, itemContent, itemName, itemPosition, itemState, itemStateFlag,
                    itemTitle, nineGridView);
        }
        // getResourceName turns the int ID into a full name such as one ending in id/item_avatar.
        // Lookups run in the order above, so if both item_name and item_title are absent, the
        // message names item_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
