/*
 * Binds a layout with a ConstraintLayout root and three descendant views found by ID: a
 * LinearLayout and two weighted text views. bind checks the three IDs in order and throws naming
 * the first missing one, so a returned binding always has every field set.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.weighttext.TextView400;
import com.lorvelia.housekeeper.base.view.weighttext.TextView500;

public final class CompanyDetailItemHeadPlanAPageStyleBBankItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * consBankItem is the root view itself, not a child, so it and getRoot() return the same
     * object.
     */
    @NonNull
    public final ConstraintLayout consBankItem;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final TextView400 tvDes;

    @NonNull
    public final TextView500 tvTitle;

    private CompanyDetailItemHeadPlanAPageStyleBBankItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout consBankItem, @NonNull LinearLayout llTitle,
            @NonNull TextView400 tvDes, @NonNull TextView500 tvTitle) {
        this.rootView = rootView;
        this.consBankItem = consBankItem;
        this.llTitle = llTitle;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompanyDetailItemHeadPlanAPageStyleBBankItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise parent.addView throws
     * NullPointerException.
     */
    @NonNull
    public static CompanyDetailItemHeadPlanAPageStyleBBankItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.company_detail_item_head_plan_a_page_style_b_bank_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompanyDetailItemHeadPlanAPageStyleBBankItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any lookup, so a root of another class throws ClassCastException even
            // when all three IDs exist.
            ConstraintLayout consBankItem = (ConstraintLayout) rootView;

            // Lookups search only descendants of rootView; a null result breaks out of the block
            // with id left at the failing resource.
            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView400 tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView500 tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new CompanyDetailItemHeadPlanAPageStyleBBankItemBinding((ConstraintLayout) rootView, consBankItem, llTitle,
                    tvDes, tvTitle);
        }
        // Example: if tv_des is absent, the block breaks with id equal to R.id.tv_des, tv_title is
        // never looked up, and the resource name of tv_des appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
