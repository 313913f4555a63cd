/*
 * Binds a LinearLayout row holding an image and a text view, found under the ids img_ and txt_.
 * Inflate builds the row from the nh_item_more_action_pop_bottom layout and passes it to bind.
 * Bind looks up both children and either returns a binding or throws with the missing id's name.
 * Callers set the icon and label through the img and txt fields and add the root through getRoot.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class NhItemMoreActionPopBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView txt;

    private NhItemMoreActionPopBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
            @NonNull TextView txt) {
        this.rootView = rootView;
        this.img = img;
        this.txt = txt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NhItemMoreActionPopBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NhItemMoreActionPopBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view the row itself; when
        // attachToParent is true, the row is added to parent afterwards.
        View root = inflater.inflate(R.layout.nh_item_more_action_pop_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NhItemMoreActionPopBottomBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required child view that is missing.
        int id;
        missingId: {
            id = R.id.img_;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.txt_;
            TextView txt = ViewBindings.findChildViewById(rootView, id);
            if (txt == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast; otherwise ClassCastException is
            // thrown even though both children were found.
            return new NhItemMoreActionPopBottomBinding((LinearLayout) rootView, img, txt);
        }
        // id still holds the failed lookup, so a missing label gives a message ending in id/txt_.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
