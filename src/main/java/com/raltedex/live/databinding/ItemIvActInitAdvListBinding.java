/*
 * Binds a layout whose root is itself a single ImageView with no named children. bind only checks
 * for null and casts the root, so no id lookups take place.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

/**
 * Exposes no view fields; the image is reached through getRoot.
 */
public final class ItemIvActInitAdvListBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private ItemIvActInitAdvListBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIvActInitAdvListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIvActInitAdvListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // With attachToParent true the root is added by hand, so parent must then not be null.
        View root = inflater.inflate(R.layout.item_iv_act_init_adv_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIvActInitAdvListBinding bind(@NonNull View rootView) {
        // The only check in bind; a non-null root that is not an ImageView fails at the cast below
        // with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemIvActInitAdvListBinding((ImageView) rootView);
    }
}
