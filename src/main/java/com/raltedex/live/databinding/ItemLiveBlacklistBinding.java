/*
 * Holds the views of one blacklist row: avatar, rank icon, gender icon, nickname and signature.
 * Both inflate methods create the row from R.layout.item_live_blacklist and hand it to bind. bind
 * looks up the five children in field order and throws a NullPointerException naming the first
 * missing one, so a constructed holder has every field non-null.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.libcore.view.CircleImageView;

/**
 * 黑名单
 */
public final class ItemLiveBlacklistBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Declared as CircleImageView, so the iv_head_image view in the layout must be that type or
     * the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final CircleImageView ivHeadImage;
    /**
     * The rank and gender icons are plain ImageView fields, so any ImageView subclass in the
     * layout is accepted.
     */
    @NonNull
    public final ImageView ivRank;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvSignature;

    private ItemLiveBlacklistBinding(@NonNull FrameLayout rootView,
                                     @NonNull CircleImageView ivHeadImage,
                                     @NonNull ImageView ivRank,
                                     @NonNull ImageView ivSex,
                                     @NonNull TextView tvNickName,
                                     @NonNull TextView tvSignature) {
        this.rootView = rootView;
        this.ivHeadImage = ivHeadImage;
        this.ivRank = ivRank;
        this.ivSex = ivSex;
        this.tvNickName = tvNickName;
        this.tvSignature = tvSignature;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveBlacklistBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Creates the row detached; with attachToParent true it is added to parent, which must
        // then not be null.
        View root = inflater.inflate(R.layout.item_live_blacklist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveBlacklistBinding bind(@NonNull View rootView) {

        String missingId;
        // Five lookups guarded in turn; missingId is overwritten before each one, so a break
        // reports only the view that failed.
        missingId:
        {
            missingId = "ivHeadImage";
            CircleImageView ivHeadImage = rootView.findViewById(R.id.iv_head_image);
            if (ivHeadImage == null) {
                break missingId;
            }

            missingId = "ivRank";
            ImageView ivRank = rootView.findViewById(R.id.iv_rank);
            if (ivRank == null) {
                break missingId;
            }

            missingId = "ivSex";
            ImageView ivSex = rootView.findViewById(R.id.iv_sex);
            if (ivSex == null) {
                break missingId;
            }

            missingId = "tvNickName";
            // For example, if the first three views are found but tv_nick_name is not, the message
            // ends with "tvNickName" and tv_signature is never searched.
            TextView tvNickName = rootView.findViewById(R.id.tv_nick_name);
            if (tvNickName == null) {
                break missingId;
            }

            missingId = "tvSignature";
            TextView tvSignature = rootView.findViewById(R.id.tv_signature);
            if (tvSignature == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the root must be a FrameLayout for the
            // cast to pass.
            return new ItemLiveBlacklistBinding((FrameLayout) rootView, ivHeadImage, ivRank, ivSex, tvNickName,
                    tvSignature);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
