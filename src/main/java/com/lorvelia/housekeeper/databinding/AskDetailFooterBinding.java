/*
 * Wraps a layout whose only bound view is its LinearLayout root, with no child lookups. inflate
 * builds the tree from the layout resource and can add it to a parent, and bind casts the root so
 * getRoot returns it typed.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class AskDetailFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private AskDetailFooterBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AskDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AskDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ask_detail_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AskDetailFooterBinding bind(@NonNull View rootView) {
        // The check is explicit because @NonNull is not enforced at run time. Casting null would
        // succeed and yield a binding with a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AskDetailFooterBinding((LinearLayout) rootView);
    }
}
