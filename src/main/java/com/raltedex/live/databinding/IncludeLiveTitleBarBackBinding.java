/*
 * Binds the include_live_title_bar_back layout, whose root is a RelativeLayout, to its single
 * named view rlBack. inflate creates the tree and passes its root to bind. bind returns a binding
 * only when rl_back is found under that root and throws NullPointerException otherwise.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

/**
 * {@link R.layout#include_live_title_bar_back}
 */
public final class IncludeLiveTitleBarBackBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;
    /**
     * The view found under R.id.rl_back. It is a separate field from rootView even though both are
     * RelativeLayout, and it is non-null whenever an instance exists.
     */
    @NonNull
    public final RelativeLayout rlBack;

    private IncludeLiveTitleBarBackBinding(@NonNull RelativeLayout rootView,
                                           @NonNull RelativeLayout rlBack)
    {
        this.rootView = rootView;
        this.rlBack = rlBack;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static IncludeLiveTitleBarBackBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeLiveTitleBarBackBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attachToParent is applied with addView after inflation rather than by the inflater, so
        // bind receives this layout's root. A true flag with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.include_live_title_bar_back, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeLiveTitleBarBackBinding bind(@NonNull View rootView)
    {
        // Each lookup records the field name it fills, used in the error when the view is missing
        int id;
        String missingName;
        missingId:
        {
            id = R.id.rl_back;
            missingName = "rlBack";
            RelativeLayout rlBack = rootView.findViewById(id);
            if (rlBack == null)
            {
                break missingId;
            }

            // Runs only when rl_back was found. Casting the root to RelativeLayout fails with
            // ClassCastException for a tree rooted in another type.
            return new IncludeLiveTitleBarBackBinding((RelativeLayout) rootView, rlBack);
        }
        // The message names the field "rlBack", the only value missingName can hold in this
        // method.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
