/*
 * Binds the video_activity_slide_detail layout, rooted in a CoordinatorLayout, to typed fields for
 * its child views. The inflate overloads create the tree and pass its root to bind, which looks up
 * seven children by id and then calls the private constructor. csVideoDetialRoot is not looked up;
 * bind reuses the root object for it, so that field and getRoot return the same CoordinatorLayout.
 * A missing id ends bind with a NullPointerException naming that id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.commentsdk.view.comment.imp.CommentAllLayout;

public final class VideoActivitySlideDetailBinding implements ViewBinding {
    /**
     * Same object as csVideoDetialRoot; both are set from the root passed to bind.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ConstraintLayout clVideoContainer;

    @NonNull
    public final CommentAllLayout commentlayout;

    /**
     * Refers to the root, not a child, and is never null because bind casts the root rather than
     * searching for it.
     */
    @NonNull
    public final CoordinatorLayout csVideoDetialRoot;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSearch;

    /**
     * Typed as plain View, so bind accepts any view class under this id and this lookup cannot
     * raise ClassCastException.
     */
    @NonNull
    public final View rvMaskVideoDetail;

    @NonNull
    public final RecyclerView rvVideoDetail;

    @NonNull
    public final TextView videoIvError;

    /**
     * Receives the root twice, as rootView and as csVideoDetialRoot. ivBack and ivSearch share a
     * type and depend on matching argument order in bind.
     */
    private VideoActivitySlideDetailBinding(@NonNull CoordinatorLayout rootView,
                                            @NonNull ConstraintLayout clVideoContainer,
                                            @NonNull CommentAllLayout commentlayout,
                                            @NonNull CoordinatorLayout csVideoDetialRoot,
                                            @NonNull ImageView ivBack,
                                            @NonNull ImageView ivSearch,
                                            @NonNull View rvMaskVideoDetail,
                                            @NonNull RecyclerView rvVideoDetail,
                                            @NonNull TextView videoIvError) {
        this.rootView = rootView;
        this.clVideoContainer = clVideoContainer;
        this.commentlayout = commentlayout;
        this.csVideoDetialRoot = csVideoDetialRoot;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.rvMaskVideoDetail = rvMaskVideoDetail;
        this.rvVideoDetail = rvVideoDetail;
        this.videoIvError = videoIvError;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoActivitySlideDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used for the root's layout parameters either way, and it must be non-null when
     * attachToParent is true.
     */
    @NonNull
    public static VideoActivitySlideDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Passing false returns the layout root itself, which bind must cast to CoordinatorLayout;
        // with true, the inflater would return parent instead.
        View root = inflater.inflate(R.layout.video_activity_slide_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts rootView directly for csVideoDetialRoot because findChildViewById searches only the
     * root's descendants and would not match the root itself. If the root is not a
     * CoordinatorLayout, that cast fails with ClassCastException after the first two lookups and
     * before the remaining ones.
     */
    @NonNull
    public static VideoActivitySlideDetailBinding bind(@NonNull View rootView) {
        int id;
        // Any break jumps past the return to the exception, with id holding the id whose lookup
        // failed.
        missingId: {
            id = R.id.cl_video_container;
            ConstraintLayout clVideoContainer = ViewBindings.findChildViewById(rootView, id);
            if (clVideoContainer == null) {
                break missingId;
            }

            id = R.id.commentlayout;
            CommentAllLayout commentlayout = ViewBindings.findChildViewById(rootView, id);
            if (commentlayout == null) {
                break missingId;
            }

            // The root view itself serves as csVideoDetialRoot
            CoordinatorLayout csVideoDetialRoot = (CoordinatorLayout) rootView;

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.rv_mask_video_detail;
            View rvMaskVideoDetail = ViewBindings.findChildViewById(rootView, id);
            if (rvMaskVideoDetail == null) {
                break missingId;
            }

            id = R.id.rv_video_detail;
            RecyclerView rvVideoDetail = ViewBindings.findChildViewById(rootView, id);
            if (rvVideoDetail == null) {
                break missingId;
            }

            id = R.id.video_iv_error;
            TextView videoIvError = ViewBindings.findChildViewById(rootView, id);
            if (videoIvError == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; this cast repeats the earlier one on
            // the same object, so it cannot fail here.
            return new VideoActivitySlideDetailBinding((CoordinatorLayout) rootView,
                    clVideoContainer, commentlayout, csVideoDetialRoot, ivBack, ivSearch,
                    rvMaskVideoDetail, rvVideoDetail, videoIvError);
        }
        // Uses the resource name rather than the int, so the message names the missing view, for
        // example one ending in id/cl_video_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
