/*
 * Wraps the inflated view_live_ranking_list_header layout and hands out typed references to its
 * child views, so callers never call findViewById themselves. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up every required child by id and throws at
 * the first one that is absent; otherwise it calls the private constructor with all of them. The
 * resulting instance holds only final references, filled once and then only read, and keeps no
 * state beyond the views the layout created.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.view.LiveStringTicketTextView;
import com.sd.libcore.view.CircleImageView;

/**
 * Groups its child views in three parallel sets suffixed First, Second and Third (viewTop1 to
 * viewTop3 for the last set), plus the single tvRankingNum and llRoot; instances come only from
 * bind, since the constructor is private.
 */
public final class ViewLiveRankingListHeaderBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; this is the view passed to bind, not the child
     * found as llRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView civHeadFirst;

    @NonNull
    public final CircleImageView civHeadSecond;

    @NonNull
    public final CircleImageView civHeadThird;

    @NonNull
    public final ImageView ivGlobalMaleFirst;

    @NonNull
    public final ImageView ivGlobalMaleSecond;

    @NonNull
    public final ImageView ivGlobalMaleThird;

    @NonNull
    public final ImageView ivRankFirst;

    @NonNull
    public final ImageView ivRankSecond;

    @NonNull
    public final ImageView ivRankThird;

    @NonNull
    public final LinearLayout llItemFirst;

    @NonNull
    public final LinearLayout llItemSecond;

    @NonNull
    public final LinearLayout llItemThird;

    /**
     * Found by the ll_root id like any other child, so it is a separate field from rootView; the
     * two are the same object only if the layout root itself carries that id, because findViewById
     * also checks the view it is called on.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvNicknameFirst;

    @NonNull
    public final TextView tvNicknameSecond;

    @NonNull
    public final TextView tvNicknameThird;

    @NonNull
    public final TextView tvNumOtherFirst;

    @NonNull
    public final TextView tvNumOtherSecond;

    @NonNull
    public final TextView tvNumOtherThird;

    /**
     * The only text child without a First, Second or Third counterpart.
     */
    @NonNull
    public final TextView tvRankingNum;

    @NonNull
    public final TextView tvRankingTypeFirst;

    @NonNull
    public final TextView tvRankingTypeSecond;

    @NonNull
    public final TextView tvRankingTypeThird;

    @NonNull
    public final LiveStringTicketTextView tvTicketNameFirst;

    @NonNull
    public final LiveStringTicketTextView tvTicketNameSecond;

    @NonNull
    public final LiveStringTicketTextView tvTicketNameThird;

    @NonNull
    public final View viewTop1;

    @NonNull
    public final View viewTop2;

    @NonNull
    public final View viewTop3;

    /**
     * Receives every child after bind has already checked it is non-null; it only stores
     * references and does no lookups, so keeping it private is what lets the NonNull annotations
     * on the fields hold.
     */
    private ViewLiveRankingListHeaderBinding(
            @NonNull LinearLayout rootView,
            @NonNull CircleImageView civHeadFirst,
            @NonNull CircleImageView civHeadSecond,
            @NonNull CircleImageView civHeadThird,
            @NonNull ImageView ivGlobalMaleFirst,
            @NonNull ImageView ivGlobalMaleSecond,
            @NonNull ImageView ivGlobalMaleThird,
            @NonNull ImageView ivRankFirst,
            @NonNull ImageView ivRankSecond,
            @NonNull ImageView ivRankThird,
            @NonNull LinearLayout llItemFirst,
            @NonNull LinearLayout llItemSecond,
            @NonNull LinearLayout llItemThird,
            @NonNull LinearLayout llRoot,
            @NonNull TextView tvNicknameFirst,
            @NonNull TextView tvNicknameSecond,
            @NonNull TextView tvNicknameThird,
            @NonNull TextView tvNumOtherFirst,
            @NonNull TextView tvNumOtherSecond,
            @NonNull TextView tvNumOtherThird,
            @NonNull TextView tvRankingNum,
            @NonNull TextView tvRankingTypeFirst,
            @NonNull TextView tvRankingTypeSecond,
            @NonNull TextView tvRankingTypeThird,
            @NonNull LiveStringTicketTextView tvTicketNameFirst,
            @NonNull LiveStringTicketTextView tvTicketNameSecond,
            @NonNull LiveStringTicketTextView tvTicketNameThird,
            @NonNull View viewTop1,
            @NonNull View viewTop2,
            @NonNull View viewTop3) {
        this.rootView = rootView;
        this.civHeadFirst = civHeadFirst;
        this.civHeadSecond = civHeadSecond;
        this.civHeadThird = civHeadThird;
        this.ivGlobalMaleFirst = ivGlobalMaleFirst;
        this.ivGlobalMaleSecond = ivGlobalMaleSecond;
        this.ivGlobalMaleThird = ivGlobalMaleThird;
        this.ivRankFirst = ivRankFirst;
        this.ivRankSecond = ivRankSecond;
        this.ivRankThird = ivRankThird;
        this.llItemFirst = llItemFirst;
        this.llItemSecond = llItemSecond;
        this.llItemThird = llItemThird;
        this.llRoot = llRoot;
        this.tvNicknameFirst = tvNicknameFirst;
        this.tvNicknameSecond = tvNicknameSecond;
        this.tvNicknameThird = tvNicknameThird;
        this.tvNumOtherFirst = tvNumOtherFirst;
        this.tvNumOtherSecond = tvNumOtherSecond;
        this.tvNumOtherThird = tvNumOtherThird;
        this.tvRankingNum = tvRankingNum;
        this.tvRankingTypeFirst = tvRankingTypeFirst;
        this.tvRankingTypeSecond = tvRankingTypeSecond;
        this.tvRankingTypeThird = tvRankingTypeThird;
        this.tvTicketNameFirst = tvTicketNameFirst;
        this.tvTicketNameSecond = tvTicketNameSecond;
        this.tvTicketNameThird = tvTicketNameThird;
        this.viewTop1 = viewTop1;
        this.viewTop2 = viewTop2;
        this.viewTop3 = viewTop3;
    }

    /**
     * Returns the exact view handed to bind, typed as LinearLayout because bind casts it to that
     * type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container; callers that
     * need those should use the three-argument overload.
     */
    @NonNull
    public static ViewLiveRankingListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Keeps inflation and attachment as separate steps so that bind always receives the layout's
     * own root view.
     */
    @NonNull
    public static ViewLiveRankingListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent while still returning the inflated root; with true, LayoutInflater would return
        // the parent instead, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.view_live_ranking_list_header, parent, false);
        // Precondition: attachToParent may only be true when parent is non-null, because parent is
        // dereferenced here without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also bind a view tree inflated elsewhere, as long as its root is a LinearLayout and it
     * contains all 29 child ids looked up below.
     */
    @NonNull
    public static ViewLiveRankingListHeaderBinding bind(@NonNull View rootView) {
        // Holds the field name of the lookup in progress, so when a break fires it names the view
        // that was not found.
        String missingId;
        // Labeled block used as a forward jump: each failed lookup breaks out of it, skipping the
        // return and landing on the throw below; only a run in which all 29 lookups succeed
        // reaches the return.
        missingId: {
            // Lookups run in this fixed order and the first null wins; for example, if both
            // iv_rank_second and view_top3 are absent, the error names ivRankSecond and view_top3
            // is never searched.
            missingId = "civHeadFirst";
            // findViewById is generic, so the cast to the declared type happens at each assignment
            // like this one: a view of another class under the id throws ClassCastException rather
            // than returning null.
            CircleImageView civHeadFirst = rootView.findViewById(R.id.civ_head_first);
            if (civHeadFirst == null) {
                break missingId;
            }

            missingId = "civHeadSecond";
            CircleImageView civHeadSecond = rootView.findViewById(R.id.civ_head_second);
            if (civHeadSecond == null) {
                break missingId;
            }

            missingId = "civHeadThird";
            CircleImageView civHeadThird = rootView.findViewById(R.id.civ_head_third);
            if (civHeadThird == null) {
                break missingId;
            }

            missingId = "ivGlobalMaleFirst";
            ImageView ivGlobalMaleFirst = rootView.findViewById(R.id.iv_global_male_first);
            if (ivGlobalMaleFirst == null) {
                break missingId;
            }

            missingId = "ivGlobalMaleSecond";
            ImageView ivGlobalMaleSecond = rootView.findViewById(R.id.iv_global_male_second);
            if (ivGlobalMaleSecond == null) {
                break missingId;
            }

            missingId = "ivGlobalMaleThird";
            ImageView ivGlobalMaleThird = rootView.findViewById(R.id.iv_global_male_third);
            if (ivGlobalMaleThird == null) {
                break missingId;
            }

            missingId = "ivRankFirst";
            ImageView ivRankFirst = rootView.findViewById(R.id.iv_rank_first);
            if (ivRankFirst == null) {
                break missingId;
            }

            missingId = "ivRankSecond";
            ImageView ivRankSecond = rootView.findViewById(R.id.iv_rank_second);
            if (ivRankSecond == null) {
                break missingId;
            }

            missingId = "ivRankThird";
            ImageView ivRankThird = rootView.findViewById(R.id.iv_rank_third);
            if (ivRankThird == null) {
                break missingId;
            }

            missingId = "llItemFirst";
            LinearLayout llItemFirst = rootView.findViewById(R.id.ll_item_first);
            if (llItemFirst == null) {
                break missingId;
            }

            missingId = "llItemSecond";
            LinearLayout llItemSecond = rootView.findViewById(R.id.ll_item_second);
            if (llItemSecond == null) {
                break missingId;
            }

            missingId = "llItemThird";
            LinearLayout llItemThird = rootView.findViewById(R.id.ll_item_third);
            if (llItemThird == null) {
                break missingId;
            }

            missingId = "llRoot";
            LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
            if (llRoot == null) {
                break missingId;
            }

            missingId = "tvNicknameFirst";
            TextView tvNicknameFirst = rootView.findViewById(R.id.tv_nickname_first);
            if (tvNicknameFirst == null) {
                break missingId;
            }

            missingId = "tvNicknameSecond";
            TextView tvNicknameSecond = rootView.findViewById(R.id.tv_nickname_second);
            if (tvNicknameSecond == null) {
                break missingId;
            }

            missingId = "tvNicknameThird";
            TextView tvNicknameThird = rootView.findViewById(R.id.tv_nickname_third);
            if (tvNicknameThird == null) {
                break missingId;
            }

            missingId = "tvNumOtherFirst";
            TextView tvNumOtherFirst = rootView.findViewById(R.id.tv_num_other_first);
            if (tvNumOtherFirst == null) {
                break missingId;
            }

            missingId = "tvNumOtherSecond";
            TextView tvNumOtherSecond = rootView.findViewById(R.id.tv_num_other_second);
            if (tvNumOtherSecond == null) {
                break missingId;
            }

            missingId = "tvNumOtherThird";
            TextView tvNumOtherThird = rootView.findViewById(R.id.tv_num_other_third);
            if (tvNumOtherThird == null) {
                break missingId;
            }

            missingId = "tvRankingNum";
            TextView tvRankingNum = rootView.findViewById(R.id.tv_ranking_num);
            if (tvRankingNum == null) {
                break missingId;
            }

            missingId = "tvRankingTypeFirst";
            TextView tvRankingTypeFirst = rootView.findViewById(R.id.tv_ranking_type_first);
            if (tvRankingTypeFirst == null) {
                break missingId;
            }

            missingId = "tvRankingTypeSecond";
            TextView tvRankingTypeSecond = rootView.findViewById(R.id.tv_ranking_type_second);
            if (tvRankingTypeSecond == null) {
                break missingId;
            }

            missingId = "tvRankingTypeThird";
            TextView tvRankingTypeThird = rootView.findViewById(R.id.tv_ranking_type_third);
            if (tvRankingTypeThird == null) {
                break missingId;
            }

            missingId = "tvTicketNameFirst";
            LiveStringTicketTextView tvTicketNameFirst = rootView.findViewById(R.id.tv_ticket_name_first);
            if (tvTicketNameFirst == null) {
                break missingId;
            }

            missingId = "tvTicketNameSecond";
            LiveStringTicketTextView tvTicketNameSecond = rootView.findViewById(R.id.tv_ticket_name_second);
            if (tvTicketNameSecond == null) {
                break missingId;
            }

            missingId = "tvTicketNameThird";
            LiveStringTicketTextView tvTicketNameThird = rootView.findViewById(R.id.tv_ticket_name_third);
            if (tvTicketNameThird == null) {
                break missingId;
            }

            missingId = "viewTop1";
            View viewTop1 = rootView.findViewById(R.id.view_top1);
            if (viewTop1 == null) {
                break missingId;
            }

            missingId = "viewTop2";
            View viewTop2 = rootView.findViewById(R.id.view_top2);
            if (viewTop2 == null) {
                break missingId;
            }

            missingId = "viewTop3";
            View viewTop3 = rootView.findViewById(R.id.view_top3);
            if (viewTop3 == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here, after all lookups have succeeded.
            return new ViewLiveRankingListHeaderBinding((LinearLayout) rootView, civHeadFirst,
                    civHeadSecond, civHeadThird, ivGlobalMaleFirst, ivGlobalMaleSecond,
                    ivGlobalMaleThird, ivRankFirst, ivRankSecond, ivRankThird, llItemFirst,
                    llItemSecond, llItemThird, llRoot, tvNicknameFirst, tvNicknameSecond,
                    tvNicknameThird, tvNumOtherFirst, tvNumOtherSecond, tvNumOtherThird,
                    tvRankingNum, tvRankingTypeFirst, tvRankingTypeSecond, tvRankingTypeThird,
                    tvTicketNameFirst, tvTicketNameSecond, tvTicketNameThird, viewTop1, viewTop2,
                    viewTop3);
        }
        // The message carries the camelCase field name held in missingId, such as ivRankSecond,
        // not the resource name iv_rank_second.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
