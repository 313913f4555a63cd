/*
 * Inflates or wraps dialog_case_detail_feedback, a LinearLayout root holding a RelativeLayout, a
 * close icon, a MaxHeightRecyclerView, a submit text view and a title. Either inflate overload
 * ends in bind, which searches for the five children in field order and builds the binding only
 * when all of them are present. The first id not found stops the search and is reported by
 * resource name in a NullPointerException.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.company.nearby.helper.MaxHeightRecyclerView;

public final class DialogCaseDetailFeedbackBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;


    /**
     * Typed as RelativeLayout. The view with id constraint_root must be of that type, or assigning
     * the lookup result in bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout constraintRoot;


    @NonNull
    public final ImageView ivClose;


    @NonNull
    public final MaxHeightRecyclerView recyclerViewFeedback;


    @NonNull
    public final TextView tvSubmit;


    @NonNull
    public final TCustomPingFangMediumTextView tvTitle;

    private DialogCaseDetailFeedbackBinding(
            @NonNull LinearLayout rootView,
            @NonNull RelativeLayout constraintRoot,
            @NonNull ImageView ivClose,
            @NonNull MaxHeightRecyclerView recyclerViewFeedback,
            @NonNull TextView tvSubmit,
            @NonNull TCustomPingFangMediumTextView tvTitle
    ) {
        this.rootView = rootView;
        this.constraintRoot = constraintRoot;
        this.ivClose = ivClose;
        this.recyclerViewFeedback = recyclerViewFeedback;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCaseDetailFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCaseDetailFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens only through addView, so attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_case_detail_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCaseDetailFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup. If recycler_view_feedback is missing, the message names it
        // and tv_submit and tv_title are never checked.
        missingId:
        {
            id = R.id.constraint_root;
            RelativeLayout constraintRoot = ViewBindings.findChildViewById(rootView, id);
            if (constraintRoot == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.recycler_view_feedback;
            MaxHeightRecyclerView recyclerViewFeedback = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewFeedback == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new DialogCaseDetailFeedbackBinding((LinearLayout) rootView, constraintRoot, ivClose,
                    recyclerViewFeedback, tvSubmit, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
