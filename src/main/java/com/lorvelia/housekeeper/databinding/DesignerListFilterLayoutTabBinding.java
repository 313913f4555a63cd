/*
 * Inflates or wraps designer_list_filter_layout_tab and keeps its three round buttons for area,
 * price and style. Both inflate overloads lead to bind, which checks area, price and style in that
 * order. It stops at the first one that is absent and throws a NullPointerException that names it.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

/**
 * 设计师筛选layout
 */
public final class DesignerListFilterLayoutTabBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TMUIRoundButton designerListArea;


    @NonNull
    public final TMUIRoundButton designerListPrice;


    @NonNull
    public final TMUIRoundButton designerListStyle;


    /**
     * Private; bind is the only caller, and only after all three buttons were found.
     */
    private DesignerListFilterLayoutTabBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TMUIRoundButton designerListArea,
            @NonNull TMUIRoundButton designerListPrice,
            @NonNull TMUIRoundButton designerListStyle
    ) {
        this.rootView = rootView;
        this.designerListArea = designerListArea;
        this.designerListPrice = designerListPrice;
        this.designerListStyle = designerListStyle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DesignerListFilterLayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no parent layout params are built for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DesignerListFilterLayoutTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached only through the addView below, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.designer_list_filter_layout_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DesignerListFilterLayoutTabBinding bind(@NonNull View rootView) {
        int id;
        // Because id is set before each lookup, the exception names the first missing button. For
        // example, if the price button is absent, the style button is never looked up.
        missingId:
        {
            id = R.id.designer_list_area;
            TMUIRoundButton designerListArea = ViewBindings.findChildViewById(rootView, id);
            if (designerListArea == null) {
                break missingId;
            }

            id = R.id.designer_list_price;
            TMUIRoundButton designerListPrice = ViewBindings.findChildViewById(rootView, id);
            if (designerListPrice == null) {
                break missingId;
            }

            id = R.id.designer_list_style;
            TMUIRoundButton designerListStyle = ViewBindings.findChildViewById(rootView, id);
            if (designerListStyle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or the cast throws ClassCastException.
            return new DesignerListFilterLayoutTabBinding((ConstraintLayout) rootView, designerListArea,
                    designerListPrice, designerListStyle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
