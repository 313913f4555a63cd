/*
 * Binds a video card layout made of a LinearLayout root with a like animation view, a collect
 * label, author avatar and identity images, author and description text, a top gap view, and a
 * preview child wrapped by VideoLearnPreviewBinding. inflate builds the tree and passes it to
 * bind. bind resolves each child by ID in a fixed order, wraps the preview child in its own
 * binding, and only then creates the holder. All public fields are final and set once in the
 * private constructor, so callers get either a full set of references or an exception.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.roundedimage.RoundedImageView;
import com.lorvelia.interaction.like.TAnimateLikeView;

public final class VideoHomeVideoWrapContentItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved from ani_video_collect, which is the first lookup bind performs.
     */
    @NonNull
    public final TAnimateLikeView aniVideoCollect;

    @NonNull
    public final ConstraintLayout consAll;

    @NonNull
    public final TextView ivVideoCollect;

    @NonNull
    public final LinearLayout llLearnVideoItem;

    @NonNull
    public final RoundedImageView rvLearnVideoAuthorAvatar;

    @NonNull
    public final RoundedImageView rvLearnVideoAuthorIdentity;

    @NonNull
    public final TCustomPingFangRegularTextView tvLearnVideoItemAuthor;

    @NonNull
    public final TCustomPingFangMediumTextView tvLearnVideoItemDescription;

    @NonNull
    public final View viewLearnVideoTopGap;

    /**
     * Holds a nested binding object instead of a raw View, so the preview's own children are
     * reached through this field's members.
     */
    @NonNull
    public final VideoLearnPreviewBinding vvLearnVideoPreviewItem;

    /**
     * Called only from bind, after every argument has passed its null check; the parameter order
     * follows the order of the lookups.
     */
    private VideoHomeVideoWrapContentItemBinding(@NonNull LinearLayout rootView,
            @NonNull TAnimateLikeView aniVideoCollect, @NonNull ConstraintLayout consAll,
            @NonNull TextView ivVideoCollect, @NonNull LinearLayout llLearnVideoItem,
            @NonNull RoundedImageView rvLearnVideoAuthorAvatar,
            @NonNull RoundedImageView rvLearnVideoAuthorIdentity,
            @NonNull TCustomPingFangRegularTextView tvLearnVideoItemAuthor,
            @NonNull TCustomPingFangMediumTextView tvLearnVideoItemDescription,
            @NonNull View viewLearnVideoTopGap,
            @NonNull VideoLearnPreviewBinding vvLearnVideoPreviewItem) {
        this.rootView = rootView;
        this.aniVideoCollect = aniVideoCollect;
        this.consAll = consAll;
        this.ivVideoCollect = ivVideoCollect;
        this.llLearnVideoItem = llLearnVideoItem;
        this.rvLearnVideoAuthorAvatar = rvLearnVideoAuthorAvatar;
        this.rvLearnVideoAuthorIdentity = rvLearnVideoAuthorIdentity;
        this.tvLearnVideoItemAuthor = tvLearnVideoItemAuthor;
        this.tvLearnVideoItemDescription = tvLearnVideoItemDescription;
        this.viewLearnVideoTopGap = viewLearnVideoTopGap;
        this.vvLearnVideoPreviewItem = vvLearnVideoPreviewItem;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the same LinearLayout object that was passed to bind, so changes made through it
        // affect the displayed tree.
        return rootView;
    }

    @NonNull
    public static VideoHomeVideoWrapContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoHomeVideoWrapContentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so a given parent only supplies layout parameters; addView
        // runs when attachToParent is true, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.video_home_video_wrap_content_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoHomeVideoWrapContentItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first missing view.
        String id;
        missingId: {
            id = "aniVideoCollect";
            // Lookups stop at the first null, so if both ani_video_collect and cons_all are
            // absent, the exception names only aniVideoCollect.
            TAnimateLikeView aniVideoCollect = rootView.findViewById(R.id.ani_video_collect);
            if (aniVideoCollect == null) {
                break missingId;
            }

            id = "consAll";
            ConstraintLayout consAll = rootView.findViewById(R.id.cons_all);
            if (consAll == null) {
                break missingId;
            }

            id = "ivVideoCollect";
            TextView ivVideoCollect = rootView.findViewById(R.id.iv_video_collect);
            if (ivVideoCollect == null) {
                break missingId;
            }

            id = "llLearnVideoItem";
            LinearLayout llLearnVideoItem = rootView.findViewById(R.id.ll_learn_video_item);
            if (llLearnVideoItem == null) {
                break missingId;
            }

            id = "rvLearnVideoAuthorAvatar";
            RoundedImageView rvLearnVideoAuthorAvatar = rootView.findViewById(R.id.rv_learn_video_author_avatar);
            if (rvLearnVideoAuthorAvatar == null) {
                break missingId;
            }

            id = "rvLearnVideoAuthorIdentity";
            RoundedImageView rvLearnVideoAuthorIdentity = rootView.findViewById(R.id.rv_learn_video_author_identity);
            if (rvLearnVideoAuthorIdentity == null) {
                break missingId;
            }

            id = "tvLearnVideoItemAuthor";
            // The assignment narrows findViewById's generic result, so a view of another class
            // under this ID throws ClassCastException here rather than producing null.
            TCustomPingFangRegularTextView tvLearnVideoItemAuthor = rootView.findViewById(R.id.tv_learn_video_item_author);
            if (tvLearnVideoItemAuthor == null) {
                break missingId;
            }

            id = "tvLearnVideoItemDescription";
            TCustomPingFangMediumTextView tvLearnVideoItemDescription = rootView.findViewById(R.id.tv_learn_video_item_description);
            if (tvLearnVideoItemDescription == null) {
                break missingId;
            }

            id = "viewLearnVideoTopGap";
            View viewLearnVideoTopGap = rootView.findViewById(R.id.view_learn_video_top_gap);
            if (viewLearnVideoTopGap == null) {
                break missingId;
            }

            id = "vvLearnVideoPreviewItem";
            // Kept as a plain View and null-checked here before it is handed to the nested
            // binding's bind method.
            View vvLearnVideoPreviewItem = rootView.findViewById(R.id.vv_learn_video_preview_item);
            if (vvLearnVideoPreviewItem == null) {
                break missingId;
            }
            // There is no try/catch around this call, so any exception from the nested bind
            // propagates unchanged and carries that binding's message rather than this method's.
            VideoLearnPreviewBinding binding_vvLearnVideoPreviewItem = VideoLearnPreviewBinding.bind(vvLearnVideoPreviewItem);

            // The root is cast last, after all children are found, so a root that is not a
            // LinearLayout throws ClassCastException only when every child exists.
            return new VideoHomeVideoWrapContentItemBinding((LinearLayout) rootView,
                    aniVideoCollect, consAll, ivVideoCollect, llLearnVideoItem,
                    rvLearnVideoAuthorAvatar, rvLearnVideoAuthorIdentity, tvLearnVideoItemAuthor,
                    tvLearnVideoItemDescription, viewLearnVideoTopGap,
                    binding_vvLearnVideoPreviewItem);
        }
        // Reached only through a break, with id holding the most recently assigned field name; for
        // example, it is viewLearnVideoTopGap when only the gap view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
