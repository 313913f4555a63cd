/*
 * Binds the video_activity_preview layout, whose root is a RelativeLayout, to typed fields for its
 * five child views. Both inflate overloads produce the view tree and delegate to bind, which
 * resolves each child by id and only then calls the private constructor, so an instance never
 * holds a missing view. A missing id throws a NullPointerException naming it, and a view of the
 * wrong class throws ClassCastException during its lookup.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.supreme.sdk.video.player.TVideoSlidePlayer;

public final class VideoActivityPreviewBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root to RelativeLayout, so binding a tree with a root of
     * another class fails there.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TMUIRoundButton btEdit;

    @NonNull
    public final AppCompatImageView ivPreviewBack;

    @NonNull
    public final AppCompatImageView ivPreviewDelete;

    @NonNull
    public final TCustomPingFangRegularTextView tvImgCount;

    @NonNull
    public final TVideoSlidePlayer videoPlayer;

    /**
     * Only bind calls this, after every lookup has succeeded. ivPreviewBack and ivPreviewDelete
     * share a type, so the compiler does not check their argument order in bind.
     */
    private VideoActivityPreviewBinding(@NonNull RelativeLayout rootView,
                                        @NonNull TMUIRoundButton btEdit,
                                        @NonNull AppCompatImageView ivPreviewBack,
                                        @NonNull AppCompatImageView ivPreviewDelete,
                                        @NonNull TCustomPingFangRegularTextView tvImgCount,
                                        @NonNull TVideoSlidePlayer videoPlayer) {
        this.rootView = rootView;
        this.btEdit = btEdit;
        this.ivPreviewBack = ivPreviewBack;
        this.ivPreviewDelete = ivPreviewDelete;
        this.tvImgCount = tvImgCount;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to the three-argument form with a null parent and no attaching; the caller must
     * add getRoot to a container.
     */
    @NonNull
    public static VideoActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static VideoActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Passing false keeps the returned view as the layout root; attaching, when requested,
        // happens on the next lines.
        View root = inflater.inflate(R.layout.video_activity_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoActivityPreviewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order. The first one that returns null leaves the block with id
        // still set to that view's id.
        missingId: {
            id = R.id.bt_edit;
            // findChildViewById looks only below rootView and returns null for an absent id; a
            // view with this id but another class throws ClassCastException here.
            TMUIRoundButton btEdit = ViewBindings.findChildViewById(rootView, id);
            if (btEdit == null) {
                break missingId;
            }

            id = R.id.iv_preview_back;
            AppCompatImageView ivPreviewBack = ViewBindings.findChildViewById(rootView, id);
            if (ivPreviewBack == null) {
                break missingId;
            }

            id = R.id.iv_preview_delete;
            AppCompatImageView ivPreviewDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivPreviewDelete == null) {
                break missingId;
            }

            id = R.id.tv_img_count;
            TCustomPingFangRegularTextView tvImgCount = ViewBindings.findChildViewById(rootView, id);
            if (tvImgCount == null) {
                break missingId;
            }

            id = R.id.video_player;
            TVideoSlidePlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            // Reached only when all five views were found; the root cast is the last point where
            // binding can fail.
            return new VideoActivityPreviewBinding((RelativeLayout) rootView, btEdit, ivPreviewBack,
                    ivPreviewDelete, tvImgCount, videoPlayer);
        }
        // Turns the int id into a readable resource name, such as one ending in id/bt_edit when
        // the first lookup fails, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
