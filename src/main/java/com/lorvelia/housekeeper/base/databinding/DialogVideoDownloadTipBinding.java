/*
 * Binds the video download progress dialog, a ConstraintLayout holding a percent text, a
 * fan-shaped progress bar, a FrameLayout and a background view. inflate creates the layout and
 * delegates to bind. bind treats the root itself as aliyunCropProgressBg and resolves the other
 * four children by id in order. It returns a holder of final references, or throws naming the
 * first id not found.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.supreme.sdk.video.record.ui.edit.VideoFanProgressBar;

public final class DialogVideoDownloadTipBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object stored in aliyunCropProgressBg, since bind passes
     * the root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by id. bind assigns the cast root here, so this field can never trigger the
     * missing-view exception.
     */
    @NonNull
    public final ConstraintLayout aliyunCropProgressBg;

    @NonNull
    public final TextView dialogTvPercent;

    @NonNull
    public final VideoFanProgressBar dialogVbProgress;

    @NonNull
    public final FrameLayout sdkFlyCropProgress;

    @NonNull
    public final View sdkViewCropDialogBg;

    private DialogVideoDownloadTipBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout aliyunCropProgressBg, @NonNull TextView dialogTvPercent, @NonNull VideoFanProgressBar dialogVbProgress, @NonNull FrameLayout sdkFlyCropProgress, @NonNull View sdkViewCropDialogBg) {
        this.rootView = rootView;
        this.aliyunCropProgressBg = aliyunCropProgressBg;
        this.dialogTvPercent = dialogTvPercent;
        this.dialogVbProgress = dialogVbProgress;
        this.sdkFlyCropProgress = sdkFlyCropProgress;
        this.sdkViewCropDialogBg = sdkViewCropDialogBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVideoDownloadTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoDownloadTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_video_download_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoDownloadTipBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any child is checked. Here id has not yet been assigned,
            // but no break can occur before the next assignment.
            ConstraintLayout aliyunCropProgressBg = (ConstraintLayout) rootView;

            // Lookups start here, in the order percent text, progress bar, frame, and background
            // view. The first absent id is the one reported.
            id = R.id.dialog_tv_percent;
            TextView dialogTvPercent = ViewBindings.findChildViewById(rootView, id);
            if (dialogTvPercent == null) {
                break missingId;
            }

            id = R.id.dialog_vb_progress;
            VideoFanProgressBar dialogVbProgress = ViewBindings.findChildViewById(rootView, id);
            if (dialogVbProgress == null) {
                break missingId;
            }

            id = R.id.sdk_fly_crop_progress;
            FrameLayout sdkFlyCropProgress = ViewBindings.findChildViewById(rootView, id);
            if (sdkFlyCropProgress == null) {
                break missingId;
            }

            id = R.id.sdk_view_crop_dialog_bg;
            View sdkViewCropDialogBg = ViewBindings.findChildViewById(rootView, id);
            if (sdkViewCropDialogBg == null) {
                break missingId;
            }

            // rootView is cast a second time and passed alongside aliyunCropProgressBg, so getRoot
            // and that field return one object.
            return new DialogVideoDownloadTipBinding((ConstraintLayout) rootView,
                    aliyunCropProgressBg, dialogTvPercent, dialogVbProgress, sdkFlyCropProgress,
                    sdkViewCropDialogBg);
        }
        // Reached only by break, at which point id holds one of the four looked-up ids, never the
        // root's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
