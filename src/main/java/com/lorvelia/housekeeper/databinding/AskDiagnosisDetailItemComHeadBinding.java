/*
 * Binds a layout with a ConstraintLayout root holding a TMUIRoundButton, a FrameLayout, two
 * ImageViews and two TextViews. The inflate overloads create the view tree and delegate to bind,
 * which looks up the six children by ID in order and builds the binding only if all are present. A
 * failed lookup ends the labeled block with id left at that ID, and the method throws naming it.
 * The layout must therefore keep these IDs and widget types in step with this class.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class AskDiagnosisDetailItemComHeadBinding implements ViewBinding {
    /**
     * Private; reach it through getRoot, typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TMUIRoundButton btnOther;

    @NonNull
    public final FrameLayout flName;

    @NonNull
    public final ImageView identify;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    private AskDiagnosisDetailItemComHeadBinding(@NonNull ConstraintLayout rootView,
            @NonNull TMUIRoundButton btnOther, @NonNull FrameLayout flName,
            @NonNull ImageView identify, @NonNull ImageView ivHead, @NonNull TextView tvName,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.btnOther = btnOther;
        this.flName = flName;
        this.identify = identify;
        this.ivHead = ivHead;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AskDiagnosisDetailItemComHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching, so root layout
        // params from a parent are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AskDiagnosisDetailItemComHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching. addView below attaches instead and
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.ask_diagnosis_detail_item_com_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AskDiagnosisDetailItemComHeadBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order btn_other, fl_name, identify, iv_head, tv_name, tv_time decides which
        // ID is reported when several are missing: the first one in that order.
        missingId: {
            id = R.id.btn_other;
            TMUIRoundButton btnOther = (TMUIRoundButton) ViewBindings.findChildViewById(rootView, id);
            if (btnOther == null) {
                break missingId;
            }

            id = R.id.fl_name;
            FrameLayout flName = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flName == null) {
                break missingId;
            }

            id = R.id.identify;
            ImageView identify = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (identify == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only with all six views non-null; the root must be a ConstraintLayout or
            // this cast throws.
            return new AskDiagnosisDetailItemComHeadBinding((ConstraintLayout) rootView, btnOther,
                    flName, identify, ivHead, tvName, tvTime);
        }
        // Resolves the numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
