/*
 * Holds references to the slide detail layout: its root ConstraintLayout, also exposed as
 * csVideoDetialRoot, plus a RecyclerView and an error TextView. inflate inflates the layout and
 * passes it to bind. bind looks up the two children and throws a NullPointerException naming the
 * first one not found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanyActivitySlideDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Always the same object as rootView, because bind assigns the root itself to it.
     */
    @NonNull
    public final ConstraintLayout csVideoDetialRoot;

    @NonNull
    public final RecyclerView rvVideoDetail;

    @NonNull
    public final TextView videoIvError;

    private CompanyActivitySlideDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout csVideoDetialRoot, @NonNull RecyclerView rvVideoDetail,
            @NonNull TextView videoIvError) {
        this.rootView = rootView;
        this.csVideoDetialRoot = csVideoDetialRoot;
        this.rvVideoDetail = rvVideoDetail;
        this.videoIvError = videoIvError;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompanyActivitySlideDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanyActivitySlideDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams for the root, but attaching happens only through the
        // flag check. A true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.company_activity_slide_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompanyActivitySlideDetailBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // No lookup is done for the root, so it can never be reported as missing. The cast
            // throws ClassCastException if the layout root is not a ConstraintLayout.
            ConstraintLayout csVideoDetialRoot = (ConstraintLayout) rootView;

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

            return new CompanyActivitySlideDetailBinding((ConstraintLayout) rootView,
                    csVideoDetialRoot, rvVideoDetail, videoIvError);
        }
        // Reached only through a break, so id is rv_video_detail or video_iv_error, whichever was
        // checked first and absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
