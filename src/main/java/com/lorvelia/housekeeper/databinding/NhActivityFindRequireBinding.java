/*
 * Binds the three required children of R.layout.nh_activity_find_require to final fields under a
 * LinearLayout root. Either inflate overload inflates the layout and calls bind, which looks up
 * each child and throws a NullPointerException naming the first absent id; otherwise it builds the
 * binding.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class NhActivityFindRequireBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editCheckCode;

    @NonNull
    public final EditText editPhoneNumber;

    @NonNull
    public final ImageView imgCheckCode;

    private NhActivityFindRequireBinding(@NonNull LinearLayout rootView, @NonNull EditText editCheckCode,
            @NonNull EditText editPhoneNumber, @NonNull ImageView imgCheckCode) {
        this.rootView = rootView;
        this.editCheckCode = editCheckCode;
        this.editPhoneNumber = editPhoneNumber;
        this.imgCheckCode = imgCheckCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NhActivityFindRequireBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout params from the XML are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NhActivityFindRequireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.nh_activity_find_require, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NhActivityFindRequireBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            // Order decides the reported id: with edit_check_code and img_check_code both absent,
            // the message names edit_check_code.
            id = R.id.edit_check_code;
            EditText editCheckCode = ViewBindings.findChildViewById(rootView, id);
            if (editCheckCode == null) {
                break missingId;
            }

            id = R.id.edit_phone_number;
            EditText editPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (editPhoneNumber == null) {
                break missingId;
            }

            id = R.id.img_check_code;
            ImageView imgCheckCode = ViewBindings.findChildViewById(rootView, id);
            if (imgCheckCode == null) {
                break missingId;
            }

            // The cast requires bind's argument to be a LinearLayout.
            return new NhActivityFindRequireBinding((LinearLayout) rootView, editCheckCode, editPhoneNumber,
                    imgCheckCode);
        }
        // Reached only through break, so id is the first absent view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
