/*
 * Inflates or wraps the activity_material_h5_navi layout and exposes its five required child views
 * as final fields, with a LinearLayout root. Both inflate overloads end in bind, which finds each
 * child by id in a fixed order and only then runs the private constructor, so an instance exists
 * only when every view was found. When a view is absent, bind throws a NullPointerException naming
 * the first missing id instead of returning a partial binding.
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

import com.lorvelia.housekeeper.R;

public final class ActivityMaterialH5NaviBinding implements ViewBinding {
    /**
     * Kept private so callers reach the root only through getRoot, which returns it already typed
     * as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout goodCar;

    @NonNull
    public final TextView goodCarNum;

    @NonNull
    public final LinearLayout goodType;

    @NonNull
    public final LinearLayout index;

    @NonNull
    public final LinearLayout me;

    private ActivityMaterialH5NaviBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout goodCar,
                                          @NonNull TextView goodCarNum, @NonNull LinearLayout goodType, @NonNull LinearLayout index,
                                          @NonNull LinearLayout me) {
        this.rootView = rootView;
        this.goodCar = goodCar;
        this.goodCarNum = goodCarNum;
        this.goodType = goodType;
        this.index = index;
        this.me = me;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMaterialH5NaviBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the root comes back detached and without parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMaterialH5NaviBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only so the root gets layout params suited to it,
        // and attachment is done separately below. If attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_material_h5_navi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMaterialH5NaviBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the last id tried, so breaking out of this block leaves it pointing at
        // the view that was not found.
        missingId: {
            id = R.id.good_car;
            LinearLayout goodCar = ViewBindings.findChildViewById(rootView, id);
            if (goodCar == null) {
                break missingId;
            }

            id = R.id.good_car_num;
            TextView goodCarNum = ViewBindings.findChildViewById(rootView, id);
            if (goodCarNum == null) {
                break missingId;
            }

            id = R.id.good_type;
            LinearLayout goodType = ViewBindings.findChildViewById(rootView, id);
            if (goodType == null) {
                break missingId;
            }

            id = R.id.index;
            LinearLayout index = ViewBindings.findChildViewById(rootView, id);
            if (index == null) {
                break missingId;
            }

            id = R.id.me;
            LinearLayout me = ViewBindings.findChildViewById(rootView, id);
            if (me == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type makes
            // bind throw ClassCastException.
            return new ActivityMaterialH5NaviBinding((LinearLayout) rootView, goodCar, goodCarNum,
                    goodType, index, me);
        }
        // getResourceName gives the full package:id/name form, so a missing good_car_num yields a
        // message ending in that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
