/*
 * Wraps the activity_material_pic layout, a LinearLayout root containing a tab indicator, a back
 * image and a ViewPager, and exposes them as final fields. inflate builds the tree and calls bind.
 * bind looks up content_indicator, ic_base_back and viewPager in that order and builds the binding
 * only if all three exist. The first absent view produces a NullPointerException whose message
 * carries that view's resource name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMaterialPicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MagicIndicator contentIndicator;

    @NonNull
    public final ImageView icBaseBack;

    @NonNull
    public final ViewPager viewPager;

    private ActivityMaterialPicBinding(@NonNull LinearLayout rootView,
                                       @NonNull MagicIndicator contentIndicator, @NonNull ImageView icBaseBack,
                                       @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.contentIndicator = contentIndicator;
        this.icBaseBack = icBaseBack;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMaterialPicBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root that is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMaterialPicBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout root, not the parent. addView
        // below then attaches it when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_material_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMaterialPicBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id records each lookup before it happens, so a break here leaves the failing id for the
        // message below.
        missingId: {
            id = R.id.content_indicator;
            MagicIndicator contentIndicator = ViewBindings.findChildViewById(rootView, id);
            if (contentIndicator == null) {
                break missingId;
            }

            id = R.id.ic_base_back;
            ImageView icBaseBack = ViewBindings.findChildViewById(rootView, id);
            if (icBaseBack == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Requires a LinearLayout root; otherwise the cast throws ClassCastException.
            return new ActivityMaterialPicBinding((LinearLayout) rootView, contentIndicator,
                    icBaseBack, viewPager);
        }
        // For example, a missing ic_base_back stops bind after content_indicator, skips the
        // viewPager lookup, and names ic_base_back in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
