/*
 * Binds the adapter_material_big_brand_item layout, whose root is a RelativeLayout rather than a
 * ConstraintLayout, to typed references for the ivBrand image, two plain View lines and the name
 * text. inflate builds the tree and passes its root to bind, which finds each of the four children
 * by id in order and hands them to the private constructor. A missing child makes bind throw
 * NullPointerException naming the first absent id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class AdapterMaterialBigBrandItemBinding implements ViewBinding {
    /**
     * Unlike the other views, the root has no public field of its own; it is reached only through
     * getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBrand;

    /**
     * lineBottom and lineRight are typed as plain View, so only their presence is checked, not
     * their widget class.
     */
    @NonNull
    public final View lineBottom;

    @NonNull
    public final View lineRight;

    @NonNull
    public final TextView tvName;

    private AdapterMaterialBigBrandItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivBrand, @NonNull View lineBottom, @NonNull View lineRight,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivBrand = ivBrand;
        this.lineBottom = lineBottom;
        this.lineRight = lineRight;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMaterialBigBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMaterialBigBrandItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_material_big_brand_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout, since it is cast for the constructor; that cast comes
     * only after all four lookups succeed, so a missing id is reported before a wrong root type.
     */
    @NonNull
    public static AdapterMaterialBigBrandItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_brand;
            ImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
            if (ivBrand == null) {
                break missingId;
            }

            id = R.id.line_bottom;
            View lineBottom = ViewBindings.findChildViewById(rootView, id);
            if (lineBottom == null) {
                break missingId;
            }

            id = R.id.line_right;
            View lineRight = ViewBindings.findChildViewById(rootView, id);
            if (lineRight == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new AdapterMaterialBigBrandItemBinding((RelativeLayout) rootView, ivBrand,
                    lineBottom, lineRight, tvName);
        }
        // id holds whichever of the four ids failed; for example, if iv_brand is present but
        // line_bottom is not, the second break leaves id as R.id.line_bottom.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
