/*
 * Holds references to the views of one case item layout, whose root is a LinearLayout: three
 * ImageViews for a cover and two flags, plus title and info text views. Both inflate overloads
 * inflate the layout and call bind. bind looks up the five children in a fixed order and
 * constructs the binding only when all are present. Otherwise it throws a NullPointerException
 * naming the first absent ID.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class CompanyCaseItemBinding implements ViewBinding {
    /**
     * getRoot returns this. bind casts the passed view to LinearLayout, so a root of another type
     * throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cover3dFlag;

    @NonNull
    public final ImageView coverRecommendFlag;

    @NonNull
    public final ImageView imgCover;

    @NonNull
    public final TCustomTypefaceTextView tvInfo;

    @NonNull
    public final TCustomPingFangMediumTextView tvTitle;

    /**
     * Private, so callers obtain instances only via bind or inflate, which guarantee every
     * argument is non-null.
     */
    private CompanyCaseItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView cover3dFlag, @NonNull ImageView coverRecommendFlag,
            @NonNull ImageView imgCover, @NonNull TCustomTypefaceTextView tvInfo,
            @NonNull TCustomPingFangMediumTextView tvTitle) {
        this.rootView = rootView;
        this.cover3dFlag = cover3dFlag;
        this.coverRecommendFlag = coverRecommendFlag;
        this.imgCover = imgCover;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompanyCaseItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout_* attributes produce no LayoutParams. Use the
        // three-argument form for items placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanyCaseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent only shapes LayoutParams. Attaching is left to
        // the flag check below, which needs a non-null parent when true.
        View root = inflater.inflate(R.layout.company_case_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompanyCaseItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A break from any lookup leaves id holding the failed ID and skips the constructor call.
        missingId: {
            id = R.id.cover_3d_flag;
            ImageView cover3dFlag = ViewBindings.findChildViewById(rootView, id);
            if (cover3dFlag == null) {
                break missingId;
            }

            id = R.id.cover_recommend_flag;
            ImageView coverRecommendFlag = ViewBindings.findChildViewById(rootView, id);
            if (coverRecommendFlag == null) {
                break missingId;
            }

            id = R.id.img_cover;
            ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
            if (imgCover == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TCustomTypefaceTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all five lookups returned non-null views.
            return new CompanyCaseItemBinding((LinearLayout) rootView, cover3dFlag,
                    coverRecommendFlag, imgCover, tvInfo, tvTitle);
        }
        // With cover_recommend_flag and tv_title both absent, the message names
        // cover_recommend_flag, since it is checked earlier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
