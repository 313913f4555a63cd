/*
 * Binds the include_live_title_bar_back_transparent layout to its RelativeLayout root and one
 * RelativeLayout looked up by R.id.rl_back, the same ID used by IncludeLiveTitleBarBackBinding.
 * Code written against the rlBack field can therefore work with either layout, though the two
 * binding types are not interchangeable. inflate builds the tree and delegates to bind, which
 * throws NullPointerException when rl_back is absent.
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
 * {@link R.layout#include_live_title_bar_back_transparent}
 */
public final class IncludeLiveTitleBarBackTransparentBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Filled from R.id.rl_back inside this layout. It is non-null in every instance because bind
     * checks it before calling the constructor.
     */
    @NonNull
    public final RelativeLayout rlBack;

    private IncludeLiveTitleBarBackTransparentBinding(@NonNull RelativeLayout rootView,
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
    public static IncludeLiveTitleBarBackTransparentBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeLiveTitleBarBackTransparentBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflates this layout's own resource with attachment left to addView, so bind always sees
        // this root. If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.include_live_title_bar_back_transparent, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeLiveTitleBarBackTransparentBinding bind(@NonNull View rootView)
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

            // Reached only after rl_back was found. A root that is not a RelativeLayout throws
            // ClassCastException at this cast.
            return new IncludeLiveTitleBarBackTransparentBinding((RelativeLayout) rootView, rlBack);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
