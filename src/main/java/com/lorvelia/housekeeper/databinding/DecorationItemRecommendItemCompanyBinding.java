/*
 * Wraps one inflated company recommendation card and holds typed references to its avatar image,
 * rank flag image and two text views, so callers need not look them up by ID. Both inflate
 * overloads inflate the layout and hand its root to bind, which finds each child and builds the
 * instance. A caller can also call bind directly on a view that already holds this layout. The
 * result is immutable, and getRoot returns the root so an adapter or container can attach it.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

/**
 * 公司推荐卡片Item
 *
 */
public final class DecorationItemRecommendItemCompanyBinding implements ViewBinding {

    /**
     * Root of the layout, typed as RoundConstraintLayout because bind casts the supplied view to
     * that class.
     */
    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivRankFlag;

    @NonNull
    public final TMUIPingFangTextView tvCompanyDescription;

    @NonNull
    public final TMUIPingFangTextView tvCompanyName;

    private DecorationItemRecommendItemCompanyBinding(@NonNull RoundConstraintLayout rootView,
                                                      @NonNull ImageView ivAvatar, @NonNull ImageView ivRankFlag,
                                                      @NonNull TMUIPingFangTextView tvCompanyDescription,
                                                      @NonNull TMUIPingFangTextView tvCompanyName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivRankFlag = ivRankFlag;
        this.tvCompanyDescription = tvCompanyDescription;
        this.tvCompanyName = tvCompanyName;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DecorationItemRecommendItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DecorationItemRecommendItemCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater apply the parent's layout params while
        // attaching is left to the check below; when attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.decoration_item_recommend_item_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DecorationItemRecommendItemCompanyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block lets every failed lookup jump to one shared error path; id still holds
        // the ID of the lookup that failed, so the message names the first missing child.
        missingId:
        {
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar != null) {
                id = R.id.iv_rank_flag;
                ImageView ivRankFlag = ViewBindings.findChildViewById(rootView, id);
                if (ivRankFlag != null) {
                    id = R.id.tv_company_description;
                    TMUIPingFangTextView tvCompanyDescription = ViewBindings.findChildViewById(rootView, id);
                    if (tvCompanyDescription != null) {
                        id = R.id.tv_company_name;
                        TMUIPingFangTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
                        if (tvCompanyName != null) {
                            // All four lookups succeeded; the cast throws ClassCastException if
                            // the root view is not a RoundConstraintLayout.
                            return new DecorationItemRecommendItemCompanyBinding((RoundConstraintLayout) rootView, ivAvatar, ivRankFlag, tvCompanyDescription, tvCompanyName);
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, if iv_avatar is found but iv_rank_flag is not, id is R.id.iv_rank_flag here
        // and its full resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
