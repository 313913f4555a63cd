/*
 * Binds the live category item layout, a LinearLayout root with one text view for the category.
 * inflate builds the view from R.layout.item_live_category and passes it to bind, which finds
 * tv_category or throws.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

/**
 * 直播分类
 */
public final class ItemLiveCategoryBinding implements ViewBinding {
    /**
     * Kept as LinearLayout; getRoot returns it with that type, so callers can use LinearLayout
     * methods without a cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCategory;

    private ItemLiveCategoryBinding(@NonNull LinearLayout rootView,
                                    @NonNull TextView tvCategory) {
        this.rootView = rootView;
        this.tvCategory = tvCategory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent, if given, only shapes layout params here; attaching happens afterwards via
        // addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_live_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveCategoryBinding bind(@NonNull View rootView) {

        String missingId;
        // Only one lookup, so the exception reached on failure always reports "tvCategory".
        missingId:
        {
            missingId = "tvCategory";
            TextView tvCategory = rootView.findViewById(R.id.tv_category);
            if (tvCategory == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout, or ClassCastException is
            // thrown.
            return new ItemLiveCategoryBinding((LinearLayout) rootView, tvCategory);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
