/*
 * Holds typed references to seven views from R.layout.subject_activity_detail beneath a
 * RelativeLayout root: an ImageView, a TextView, a Toolbar, a ViewPager, two LinearLayouts and a
 * ProgressBar. inflate builds the tree, optionally attaches it to a parent, and then calls bind.
 * bind checks every ID in a fixed order and throws a NullPointerException naming the first view
 * not found, so a returned holder never has a null field.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;

public final class SubjectActivityDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final TextView emptyText;

    /**
     * This is the androidx.appcompat Toolbar; a layout element of the platform Toolbar class with
     * this ID would fail the cast in bind with ClassCastException.
     */
    @NonNull
    public final Toolbar idToolbar;

    @NonNull
    public final ViewPager idViewPager;

    @NonNull
    public final LinearLayout linearEmpty;

    @NonNull
    public final LinearLayout linearLoading;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Private, so only bind constructs instances, and it passes the seven children in the order
     * the fields are declared.
     */
    private SubjectActivityDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emptyImage,
            @NonNull TextView emptyText, @NonNull Toolbar idToolbar, @NonNull ViewPager idViewPager,
            @NonNull LinearLayout linearEmpty, @NonNull LinearLayout linearLoading,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.idToolbar = idToolbar;
        this.idViewPager = idViewPager;
        this.linearEmpty = linearEmpty;
        this.linearLoading = linearLoading;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is neither attached nor given a
        // parent's layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.subject_activity_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectActivityDetailBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Each step sets id and missingId before searching, so a break carries the name of the
        // failing view to the throw below.
        missingId: {
            id = R.id.empty_image;
            missingId = "emptyImage";
            ImageView emptyImage = rootView.findViewById(id);
            if (emptyImage == null) {
                break missingId;
            }

            id = R.id.empty_text;
            missingId = "emptyText";
            TextView emptyText = rootView.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.id_toolbar;
            missingId = "idToolbar";
            Toolbar idToolbar = rootView.findViewById(id);
            if (idToolbar == null) {
                break missingId;
            }

            id = R.id.id_view_pager;
            missingId = "idViewPager";
            ViewPager idViewPager = rootView.findViewById(id);
            if (idViewPager == null) {
                break missingId;
            }

            id = R.id.linear_empty;
            missingId = "linearEmpty";
            LinearLayout linearEmpty = rootView.findViewById(id);
            if (linearEmpty == null) {
                break missingId;
            }

            id = R.id.linear_loading;
            missingId = "linearLoading";
            LinearLayout linearLoading = rootView.findViewById(id);
            if (linearLoading == null) {
                break missingId;
            }

            // Unlike the other IDs in this class, this one is camel-case R.id.progressBar;
            // missingId still matches the field name, which is the name used in the error.
            id = R.id.progressBar;
            missingId = "progressBar";
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            return new SubjectActivityDetailBinding((RelativeLayout) rootView, emptyImage, emptyText, idToolbar,
                    idViewPager, linearEmpty, linearLoading, progressBar);
        }
        // Example: with emptyImage through idViewPager present but linear_empty absent, four
        // checks pass and the message ends with linearEmpty.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
