/*
 * Binds a header layout with a LinearLayout root containing a TMUINineGridView, a
 * TMUIExpandTextView, a TCustomPingFangMediumTextView and two TextViews. inflate creates the tree
 * from the layout resource and passes it to bind, which resolves the five children in a fixed
 * order inside a labeled block. The first null lookup breaks out with id still set to that ID, and
 * the method throws with its resource name. Otherwise the binding is built with every field
 * non-null.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.view.TMUINineGridView;
import com.mirovo.tmui.widget.TMUIExpandTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class AskDiagnosisDetailHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TMUINineGridView nineGridView;

    @NonNull
    public final TextView tvAnswerNum;

    @NonNull
    public final TMUIExpandTextView tvContent;

    @NonNull
    public final TextView tvSub;

    @NonNull
    public final TCustomPingFangMediumTextView tvTag;

    private AskDiagnosisDetailHeadBinding(@NonNull LinearLayout rootView,
            @NonNull TMUINineGridView nineGridView, @NonNull TextView tvAnswerNum,
            @NonNull TMUIExpandTextView tvContent, @NonNull TextView tvSub,
            @NonNull TCustomPingFangMediumTextView tvTag) {
        this.rootView = rootView;
        this.nineGridView = nineGridView;
        this.tvAnswerNum = tvAnswerNum;
        this.tvContent = tvContent;
        this.tvSub = tvSub;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AskDiagnosisDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AskDiagnosisDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, supplies layout params only. Attaching happens in the addView
        // call, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.ask_diagnosis_detail_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AskDiagnosisDetailHeadBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup jumps past the return to the throw below, so the order of lookups
        // here decides which missing ID is reported.
        missingId: {
            id = R.id.nine_grid_view;
            TMUINineGridView nineGridView = (TMUINineGridView) ViewBindings.findChildViewById(rootView, id);
            if (nineGridView == null) {
                break missingId;
            }

            id = R.id.tv_answer_num;
            TextView tvAnswerNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerNum == null) {
                break missingId;
            }

            id = R.id.tv_content;
            // The layout must declare tv_content as this exact widget class. Any other class fails
            // the cast with ClassCastException before the null check is reached.
            TMUIExpandTextView tvContent = (TMUIExpandTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_sub;
            TextView tvSub = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSub == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TCustomPingFangMediumTextView tvTag = (TCustomPingFangMediumTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout root in the layout.
            return new AskDiagnosisDetailHeadBinding((LinearLayout) rootView, nineGridView,
                    tvAnswerNum, tvContent, tvSub, tvTag);
        }
        // Example: if tv_sub is absent, id equals R.id.tv_sub here and the message ends with that
        // entry's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
