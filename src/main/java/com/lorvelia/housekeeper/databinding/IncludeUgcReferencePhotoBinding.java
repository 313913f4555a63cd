/*
 * Gives typed access to the views in the include_ugc_reference_photo layout. The inflate overloads
 * inflate the layout and call bind on its root. bind takes the root ConstraintLayout as
 * caseDetailActionBarShareIcon and looks up four children by id in order. The first missing child
 * ends binding with a NullPointerException that names its id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class IncludeUgcReferencePhotoBinding implements ViewBinding {
    /**
     * The same object as caseDetailActionBarShareIcon.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root cast to ConstraintLayout, not a descendant found by id.
     */
    @NonNull
    public final ConstraintLayout caseDetailActionBarShareIcon;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final View line;

    @NonNull
    public final Space spaceStatusBarTop;

    @NonNull
    public final TCustomPingFangMediumTextView tvPhotoCount;

    /**
     * Private; bind calls it only after all four lookups found views.
     */
    private IncludeUgcReferencePhotoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout caseDetailActionBarShareIcon, @NonNull ImageView imgBack,
            @NonNull View line, @NonNull Space spaceStatusBarTop,
            @NonNull TCustomPingFangMediumTextView tvPhotoCount) {
        this.rootView = rootView;
        this.caseDetailActionBarShareIcon = caseDetailActionBarShareIcon;
        this.imgBack = imgBack;
        this.line = line;
        this.spaceStatusBarTop = spaceStatusBarTop;
        this.tvPhotoCount = tvPhotoCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeUgcReferencePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeUgcReferencePhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the result is the layout root; parent, when given, supplies
        // its layout params.
        View root = inflater.inflate(R.layout.include_ugc_reference_photo, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeUgcReferencePhotoBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // The cast runs before id is first assigned, so a root that is not a ConstraintLayout
        // throws ClassCastException here. The missing-view path below is reached only through a
        // break, after id has been set.
        missingId: {
            ConstraintLayout caseDetailActionBarShareIcon = (ConstraintLayout) rootView;

            // From here on, id is set before each search. A null result breaks with that id, so,
            // for example, a missing space_status_bar_top is reported even though img_back and
            // line were found.
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.space_status_bar_top;
            Space spaceStatusBarTop = ViewBindings.findChildViewById(rootView, id);
            if (spaceStatusBarTop == null) {
                break missingId;
            }

            id = R.id.tv_photo_count;
            TCustomPingFangMediumTextView tvPhotoCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPhotoCount == null) {
                break missingId;
            }

            // Reached only when all four children were found, so no @NonNull field is null.
            return new IncludeUgcReferencePhotoBinding((ConstraintLayout) rootView,
                    caseDetailActionBarShareIcon, imgBack, line, spaceStatusBarTop, tvPhotoCount);
        }
        // Maps the numeric id to its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
