/*
 * Inflates or wraps the comment bottom-sheet layout and exposes thirteen of its views as typed,
 * non-null public fields. Callers get an instance from one of the two inflate overloads, which
 * build the view tree and pass it to bind, or they call bind directly on a root that is already
 * inflated. bind looks up every child by resource id in a fixed order. It builds the object only
 * when all of them are found, and otherwise throws with the name of the first missing id. The
 * fields are final, so a binding always refers to the views of the one tree it was bound to.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

/**
 * 评论底部弹窗
 */
public final class LayoutCommentBottomDialogBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value getRoot returns; bind passes the same object here
     * and to the public rootView field.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final ImageView dialogBottomsheetIvClose;

    @NonNull
    public final ConstraintLayout dialogBottomsheetRlTitle;

    @NonNull
    public final RecyclerView dialogBottomsheetRvLists;

    @NonNull
    public final ImageView ivEmojy;

    @NonNull
    public final ImageView ivShop;

    @NonNull
    public final LinearLayout rlComment;

    /**
     * Not looked up by id: bind fills it with the root view itself, so it is the same instance
     * that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout shop;

    @NonNull
    public final TCustomPingFangMediumTextView shopPriceInfo;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvCommentHint;

    @NonNull
    public final TCustomPingFangMediumTextView tvCommentSize;

    @NonNull
    public final TCustomPingFangMediumTextView tvShopContent;

    /**
     * Called only from bind, which has already checked every argument for null.
     */
    private LayoutCommentBottomDialogBinding(@NonNull ConstraintLayout rootView_,
                                             @NonNull ImageView dialogBottomsheetIvClose,
                                             @NonNull ConstraintLayout dialogBottomsheetRlTitle,
                                             @NonNull RecyclerView dialogBottomsheetRvLists,
                                             @NonNull ImageView ivEmojy, @NonNull ImageView ivShop,
                                             @NonNull LinearLayout rlComment,
                                             @NonNull ConstraintLayout rootView,
                                             @NonNull ConstraintLayout shop,
                                             @NonNull TCustomPingFangMediumTextView shopPriceInfo,
                                             @NonNull Space space, @NonNull TextView tvCommentHint,
                                             @NonNull TCustomPingFangMediumTextView tvCommentSize,
                                             @NonNull TCustomPingFangMediumTextView tvShopContent) {
        this.rootView_ = rootView_;
        this.dialogBottomsheetIvClose = dialogBottomsheetIvClose;
        this.dialogBottomsheetRlTitle = dialogBottomsheetRlTitle;
        this.dialogBottomsheetRvLists = dialogBottomsheetRvLists;
        this.ivEmojy = ivEmojy;
        this.ivShop = ivShop;
        this.rlComment = rlComment;
        this.rootView = rootView;
        this.shop = shop;
        this.shopPriceInfo = shopPriceInfo;
        this.space = space;
        this.tvCommentHint = tvCommentHint;
        this.tvCommentSize = tvCommentSize;
        this.tvShopContent = tvShopContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add getRoot() to a container
     * itself.
     */
    @NonNull
    public static LayoutCommentBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attachToRoot false, even when attachToParent is true, so
     * it returns the layout's own root rather than parent and bind can work on it. Attaching is
     * then done by hand with addView. When attachToParent is true, parent must not be null, or
     * addView throws.
     */
    @NonNull
    public static LayoutCommentBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_comment_bottom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup writes its resource id into id before searching. When a search returns null, the
     * code breaks out of the labelled block and id still names the missing view; the lines after
     * the block run only in that case.
     */
    @NonNull
    public static LayoutCommentBottomDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.dialog_bottomsheet_iv_close;
            ImageView dialogBottomsheetIvClose = ViewBindings.findChildViewById(rootView, id);
            if (dialogBottomsheetIvClose == null) {
                break missingId;
            }

            id = R.id.dialog_bottomsheet_rl_title;
            ConstraintLayout dialogBottomsheetRlTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogBottomsheetRlTitle == null) {
                break missingId;
            }

            id = R.id.dialog_bottomsheet_rv_lists;
            RecyclerView dialogBottomsheetRvLists = ViewBindings.findChildViewById(rootView, id);
            if (dialogBottomsheetRvLists == null) {
                break missingId;
            }

            id = R.id.iv_emojy;
            ImageView ivEmojy = ViewBindings.findChildViewById(rootView, id);
            if (ivEmojy == null) {
                break missingId;
            }

            id = R.id.iv_shop;
            ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
            if (ivShop == null) {
                break missingId;
            }

            id = R.id.rl_comment;
            LinearLayout rlComment = ViewBindings.findChildViewById(rootView, id);
            if (rlComment == null) {
                break missingId;
            }

            // The root is cast rather than searched for. A root that is not a ConstraintLayout
            // fails here with ClassCastException, but only after the six lookups above have all
            // succeeded.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            id = R.id.shop;
            ConstraintLayout shop = ViewBindings.findChildViewById(rootView, id);
            if (shop == null) {
                break missingId;
            }

            id = R.id.shop_price_info;
            TCustomPingFangMediumTextView shopPriceInfo = ViewBindings.findChildViewById(rootView, id);
            if (shopPriceInfo == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tv_comment_hint;
            TextView tvCommentHint = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentHint == null) {
                break missingId;
            }

            id = R.id.tv_comment_size;
            TCustomPingFangMediumTextView tvCommentSize = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentSize == null) {
                break missingId;
            }

            id = R.id.tv_shop_content;
            TCustomPingFangMediumTextView tvShopContent = ViewBindings.findChildViewById(rootView, id);
            if (tvShopContent == null) {
                break missingId;
            }

            // The first argument and rootView_ are the same object, so the private root field and
            // the public one end up identical.
            return new LayoutCommentBottomDialogBinding((ConstraintLayout) rootView, dialogBottomsheetIvClose,
                    dialogBottomsheetRlTitle, dialogBottomsheetRvLists, ivEmojy, ivShop, rlComment, rootView_,
                    shop, shopPriceInfo, space, tvCommentHint, tvCommentSize, tvShopContent);
        }
        // getResourceName turns the numeric id into its package:type/name form. For example, if
        // the iv_shop lookup failed, the name ends in id/iv_shop, so the exception message says
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
