/*
 * Binds a custom login view made of a LinearLayout with three image views named imgLoginQq,
 * imgLoginWb and imgLoginWx. The inflate overloads create the layout and pass its root to bind.
 * bind finds the three images by id in order and returns them as final fields, throwing with the
 * resource name of the first id that is absent.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class EasyLoginCustomViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three image fields share one type, so a mix-up between their ids in the layout would not
     * be caught here; each is bound purely by its own id.
     */
    @NonNull
    public final ImageView imgLoginQq;

    @NonNull
    public final ImageView imgLoginWb;

    @NonNull
    public final ImageView imgLoginWx;

    private EasyLoginCustomViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLoginQq, @NonNull ImageView imgLoginWb, @NonNull ImageView imgLoginWx) {
        this.rootView = rootView;
        this.imgLoginQq = imgLoginQq;
        this.imgLoginWb = imgLoginWb;
        this.imgLoginWx = imgLoginWx;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EasyLoginCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EasyLoginCustomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so the returned root is the layout itself. When
        // attachToParent is true, parent must be non-null for the manual addView.
        View root = inflater.inflate(R.layout.easy_login_custom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EasyLoginCustomViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before each search, so after a failed search it identifies the missing
            // image for the error message.
            id = R.id.img_login_qq;
            ImageView imgLoginQq = ViewBindings.findChildViewById(rootView, id);
            if (imgLoginQq == null) {
                break missingId;
            }

            id = R.id.img_login_wb;
            ImageView imgLoginWb = ViewBindings.findChildViewById(rootView, id);
            if (imgLoginWb == null) {
                break missingId;
            }

            id = R.id.img_login_wx;
            ImageView imgLoginWx = ViewBindings.findChildViewById(rootView, id);
            if (imgLoginWx == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all three images are found. A different
            // root type throws ClassCastException here.
            return new EasyLoginCustomViewBinding((LinearLayout) rootView, imgLoginQq, imgLoginWb,
                    imgLoginWx);
        }
        // getResourceName turns the stored integer id into a package:type/entry name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
