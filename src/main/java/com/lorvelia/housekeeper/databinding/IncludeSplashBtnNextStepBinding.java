/*
 * Wraps the include_splash_btn_next_step layout, whose root is itself a Button. bind does no child
 * lookups; it only casts the root, so getRoot() and btnNextStep return the same object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class IncludeSplashBtnNextStepBinding implements ViewBinding {
    @NonNull
    private final Button rootView;

    @NonNull
    public final Button btnNextStep;

    private IncludeSplashBtnNextStepBinding(@NonNull Button rootView, @NonNull Button btnNextStep) {
        this.rootView = rootView;
        this.btnNextStep = btnNextStep;
    }

    @Override
    @NonNull
    public Button getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeSplashBtnNextStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeSplashBtnNextStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_splash_btn_next_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeSplashBtnNextStepBinding bind(@NonNull View rootView) {
        // A cast alone lets null through, so without this check a null root would give a binding
        // whose @NonNull fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a Button fails here with ClassCastException.
        Button btnNextStep = (Button) rootView;

        return new IncludeSplashBtnNextStepBinding((Button) rootView, btnNextStep);
    }
}
