/*
 * Binds include_customhouse_mvp_rec_containt, a layout whose only bound view is its FrameLayout
 * root. rootView and baseRecviewContaint refer to that same root, so bind makes no child lookups
 * and never fails for a missing view. It only checks the root for null and casts it.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class IncludeCustomhouseMvpRecContaintBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout baseRecviewContaint;

    private IncludeCustomhouseMvpRecContaintBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout baseRecviewContaint) {
        this.rootView = rootView;
        this.baseRecviewContaint = baseRecviewContaint;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeCustomhouseMvpRecContaintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeCustomhouseMvpRecContaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_customhouse_mvp_rec_containt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeCustomhouseMvpRecContaintBinding bind(@NonNull View rootView) {
        // The @NonNull annotation does nothing at run time. This check produces a
        // NullPointerException naming rootView before the cast is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout baseRecviewContaint = (FrameLayout) rootView;

        return new IncludeCustomhouseMvpRecContaintBinding((FrameLayout) rootView, baseRecviewContaint);
    }
}
