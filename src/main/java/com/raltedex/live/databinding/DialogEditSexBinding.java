/*
 * Gives typed access to the sex-choice dialog's views: two CircleImageView icons and the two
 * LinearLayout rows named for female and male. A caller inflates the layout, or passes an existing
 * tree to bind. bind checks the four children in a fixed order and builds the binding only when
 * every one is found. Otherwise it throws a NullPointerException carrying the name of the first
 * missing field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.libcore.view.CircleImageView;

public final class DialogEditSexBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView ivFemale;

    @NonNull
    public final CircleImageView ivMale;

    @NonNull
    public final LinearLayout llChooseFemale;

    @NonNull
    public final LinearLayout llChooseMale;

    private DialogEditSexBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivFemale,
            @NonNull CircleImageView ivMale, @NonNull LinearLayout llChooseFemale,
            @NonNull LinearLayout llChooseMale) {
        this.rootView = rootView;
        this.ivFemale = ivFemale;
        this.ivMale = ivMale;
        this.llChooseFemale = llChooseFemale;
        this.llChooseMale = llChooseMale;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEditSexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditSexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created detached and is added to parent only when attachToParent is true. A
        // null parent in that case makes addView throw.
        View root = inflater.inflate(R.layout.dialog_edit_sex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEditSexBinding bind(@NonNull View rootView) {
        // On a missing view, break out with that view's field name.
        int id;
        String missingId;
        missingId: {
            // Lookup order is ivFemale, ivMale, llChooseFemale, llChooseMale. For example, with
            // only the male row missing, the first three lookups pass and the error names
            // llChooseMale.
            id = R.id.iv_female;
            missingId = "ivFemale";
            CircleImageView ivFemale = rootView.findViewById(id);
            if (ivFemale == null) {
                break missingId;
            }

            id = R.id.iv_male;
            missingId = "ivMale";
            CircleImageView ivMale = rootView.findViewById(id);
            if (ivMale == null) {
                break missingId;
            }

            id = R.id.ll_choose_female;
            missingId = "llChooseFemale";
            LinearLayout llChooseFemale = rootView.findViewById(id);
            if (llChooseFemale == null) {
                break missingId;
            }

            id = R.id.ll_choose_male;
            missingId = "llChooseMale";
            LinearLayout llChooseMale = rootView.findViewById(id);
            if (llChooseMale == null) {
                break missingId;
            }

            // The cast to LinearLayout requires the layout's root to be that type; any other type
            // raises a ClassCastException.
            return new DialogEditSexBinding((LinearLayout) rootView, ivFemale, ivMale,
                    llChooseFemale, llChooseMale);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
