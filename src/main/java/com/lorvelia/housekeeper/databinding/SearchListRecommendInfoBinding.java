/*
 * Wraps one inflated layout, R.layout.search_list_recommend_info, as a set of typed, final view
 * references so callers reach each child without their own lookups. Callers enter through inflate,
 * which builds the view tree and may attach it to a parent, or through bind when the tree already
 * exists. Both paths end in bind, the only caller of the private constructor. bind looks up twenty
 * views by ID in a fixed order and stops at the first one absent, throwing a NullPointerException
 * that names it. After construction nothing changes, since every field is final.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.interaction.like.TAnimateLikeView;

public final class SearchListRecommendInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clSearchRecommParent;
    @NonNull
    public final LinearLayout flBNoUse;
    @NonNull
    public final FrameLayout flRecommendAuthor;
    @NonNull
    public final FrameLayout flRecommendTitle;
    @NonNull
    public final Space ivBRecommendBottomBarrier;
    @NonNull
    public final AppCompatImageView ivRecommendAuthor;
    @NonNull
    public final ImageView ivRecommendCover;
    @NonNull
    public final AppCompatImageView ivRecommendIdentify;
    @NonNull
    public final ImageView ivRecommendLable;
    @NonNull
    public final ImageView ivRecommendVideo;
    @NonNull
    public final LinearLayout llRecommendInteractive;
    @NonNull
    public final LinearLayout llRecommendLable;
    @NonNull
    public final TAnimateLikeView lvLike;
    @NonNull
    public final AppCompatTextView tvRecommendAuthor;
    @NonNull
    public final TextView tvRecommendLable;
    @NonNull
    public final TextView tvRecommendReview;
    @NonNull
    public final TextView tvRecommendShare;
    @NonNull
    public final TCustomPingFangMediumTextView tvRecommendTitle;

    @NonNull
    public final TextView tvSearchLikeNum;
    @NonNull
    public final TCustomPingFangRegularTextView tvTextType;

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument is ever null. The
     * arguments are positional, so adding or reordering a view means changing this list and the
     * call in bind together.
     */
    private SearchListRecommendInfoBinding(@NonNull ConstraintLayout rootView,
    @NonNull ConstraintLayout clSearchRecommParent,
      @NonNull LinearLayout flBNoUse,
     @NonNull FrameLayout flRecommendAuthor,
             @NonNull FrameLayout flRecommendTitle,

      @NonNull Space ivBRecommendBottomBarrier,
     @NonNull AppCompatImageView ivRecommendAuthor,
             @NonNull ImageView ivRecommendCover,
      @NonNull AppCompatImageView ivRecommendIdentify,
        @NonNull ImageView ivRecommendLable,
      @NonNull ImageView ivRecommendVideo,
             @NonNull LinearLayout llRecommendInteractive,
             @NonNull LinearLayout llRecommendLable,
             @NonNull TAnimateLikeView lvLike,
     @NonNull AppCompatTextView tvRecommendAuthor, @NonNull TextView tvRecommendLable,
             @NonNull TextView tvRecommendReview, @NonNull TextView tvRecommendShare,
             @NonNull TCustomPingFangMediumTextView tvRecommendTitle,
             @NonNull TextView tvSearchLikeNum, @NonNull TCustomPingFangRegularTextView tvTextType) {
        this.rootView = rootView;
        this.clSearchRecommParent = clSearchRecommParent;
        this.flBNoUse = flBNoUse;
        this.flRecommendAuthor = flRecommendAuthor;
        this.flRecommendTitle = flRecommendTitle;
        this.ivBRecommendBottomBarrier = ivBRecommendBottomBarrier;
        this.ivRecommendAuthor = ivRecommendAuthor;
        this.ivRecommendCover = ivRecommendCover;
        this.ivRecommendIdentify = ivRecommendIdentify;
        this.ivRecommendLable = ivRecommendLable;
        this.ivRecommendVideo = ivRecommendVideo;
        this.llRecommendInteractive = llRecommendInteractive;
        this.llRecommendLable = llRecommendLable;
        this.lvLike = lvLike;
        this.tvRecommendAuthor = tvRecommendAuthor;
        this.tvRecommendLable = tvRecommendLable;
        this.tvRecommendReview = tvRecommendReview;
        this.tvRecommendShare = tvRecommendShare;
        this.tvRecommendTitle = tvRecommendTitle;
        this.tvSearchLikeNum = tvSearchLikeNum;
        this.tvTextType = tvTextType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchListRecommendInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchListRecommendInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout parameters during inflation without adding
        // the view, so the add below happens once and only when asked.
        View root = inflater.inflate(R.layout.search_list_recommend_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a view is missing the root has already been added
        // to parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static SearchListRecommendInfoBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // id and missingId are set before each lookup, so when a check breaks out of this labeled
        // block they still describe the view that failed; the throw after the block is reachable
        // only through such a break, because the block ends in a return.
        missingId:
        {
            id = R.id.cl_search_recomm_parent;
            missingId = "clSearchRecommParent";
            // findViewById searches rootView and its descendants and casts the result to the
            // declared type; a view with the right ID but another class throws ClassCastException
            // here instead of the missing-view error.
            ConstraintLayout clSearchRecommParent = rootView.findViewById(id);
            if (clSearchRecommParent == null) {
                // Stops at the first missing view without checking later ones, so with both
                // flBNoUse and lvLike absent only flBNoUse is reported.
                break missingId;
            }
            id = R.id.fl_b_no_use;
            missingId = "flBNoUse";
            LinearLayout flBNoUse = rootView.findViewById(id);
            if (flBNoUse == null) {
                break missingId;
            }
            id = R.id.fl_recommend_author;
            missingId = "flRecommendAuthor";
            FrameLayout flRecommendAuthor = rootView.findViewById(id);
            if (flRecommendAuthor == null) {
                break missingId;
            }
            id = R.id.fl_recommend_title;
            missingId = "flRecommendTitle";
            FrameLayout flRecommendTitle = rootView.findViewById(id);
            if (flRecommendTitle == null) {
                break missingId;
            }
            id = R.id.iv_b_recommend_bottom_barrier;
            missingId = "ivBRecommendBottomBarrier";
            Space ivBRecommendBottomBarrier = rootView.findViewById(id);
            if (ivBRecommendBottomBarrier == null) {
                break missingId;
            }
            id = R.id.iv_recommend_author;
            missingId = "ivRecommendAuthor";
            AppCompatImageView ivRecommendAuthor = rootView.findViewById(id);
            if (ivRecommendAuthor == null) {
                break missingId;
            }
            id = R.id.iv_recommend_cover;
            missingId = "ivRecommendCover";
            ImageView ivRecommendCover = rootView.findViewById(id);
            if (ivRecommendCover == null) {
                break missingId;
            }
            id = R.id.iv_recommend_identify;
            missingId = "ivRecommendIdentify";
            AppCompatImageView ivRecommendIdentify = rootView.findViewById(id);
            if (ivRecommendIdentify == null) {
                break missingId;
            }
            id = R.id.iv_recommend_lable;
            missingId = "ivRecommendLable";
            ImageView ivRecommendLable = rootView.findViewById(id);
            if (ivRecommendLable == null) {
                break missingId;
            }
            id = R.id.iv_recommend_video;
            missingId = "ivRecommendVideo";
            ImageView ivRecommendVideo = rootView.findViewById(id);
            if (ivRecommendVideo == null) {
                break missingId;
            }
            id = R.id.ll_recommend_interactive;
            missingId = "llRecommendInteractive";
            LinearLayout llRecommendInteractive = rootView.findViewById(id);
            if (llRecommendInteractive == null) {
                break missingId;
            }
            id = R.id.ll_recommend_lable;
            missingId = "llRecommendLable";
            LinearLayout llRecommendLable = rootView.findViewById(id);
            if (llRecommendLable == null) {
                break missingId;
            }
            id = R.id.lv_like;
            missingId = "lvLike";
            TAnimateLikeView lvLike = rootView.findViewById(id);
            if (lvLike == null) {
                break missingId;
            }
            id = R.id.tv_recommend_author;
            missingId = "tvRecommendAuthor";
            AppCompatTextView tvRecommendAuthor = rootView.findViewById(id);
            if (tvRecommendAuthor == null) {
                break missingId;
            }
            id = R.id.tv_recommend_lable;
            missingId = "tvRecommendLable";
            TextView tvRecommendLable = rootView.findViewById(id);
            if (tvRecommendLable == null) {
                break missingId;
            }
            id = R.id.tv_recommend_review;
            missingId = "tvRecommendReview";
            TextView tvRecommendReview = rootView.findViewById(id);
            if (tvRecommendReview == null) {
                break missingId;
            }
            id = R.id.tv_recommend_share;
            missingId = "tvRecommendShare";
            TextView tvRecommendShare = rootView.findViewById(id);
            if (tvRecommendShare == null) {
                break missingId;
            }
            id = R.id.tv_recommend_title;
            missingId = "tvRecommendTitle";
            TCustomPingFangMediumTextView tvRecommendTitle = rootView.findViewById(id);
            if (tvRecommendTitle == null) {
                break missingId;
            }
            id = R.id.tv_search_like_num;
            missingId = "tvSearchLikeNum";
            TextView tvSearchLikeNum = rootView.findViewById(id);
            if (tvSearchLikeNum == null) {
                break missingId;
            }
            id = R.id.tv_text_type;
            missingId = "tvTextType";
            TCustomPingFangRegularTextView tvTextType = rootView.findViewById(id);
            if (tvTextType == null) {
                break missingId;
            }

            // Reached only when all twenty lookups returned non-null; the root is cast rather than
            // searched, so its own type is checked only here.
            return new SearchListRecommendInfoBinding((ConstraintLayout) rootView, clSearchRecommParent,
                    flBNoUse,
                    flRecommendAuthor,
                    flRecommendTitle,
                    ivBRecommendBottomBarrier,
                    ivRecommendAuthor,
                    ivRecommendCover,
                    ivRecommendIdentify,
                    ivRecommendLable,
                    ivRecommendVideo,
                    llRecommendInteractive,
                    llRecommendLable,
                    lvLike,
                    tvRecommendAuthor,
                    tvRecommendLable,
                    tvRecommendReview, tvRecommendShare, tvRecommendTitle, tvSearchLikeNum, tvTextType);
        }
        // Example: if R.id.tv_text_type is absent, every earlier lookup passes, missingId was last
        // set to "tvTextType", and the message reads "Missing required view with ID: tvTextType";
        // the numeric id is not included.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
