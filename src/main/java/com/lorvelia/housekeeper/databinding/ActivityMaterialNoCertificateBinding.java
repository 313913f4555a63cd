/*
 * Binds the activity_material_no_certificate layout, whose root is a SwipeRefreshLayout, and
 * exposes an action bar background, an app bar layout, a rank list and a nested
 * MaterialActionBarContentBinding. Both inflate overloads finish in bind, which resolves children
 * in a fixed order and fails with a NullPointerException naming the first missing id. The
 * material_action_bar_content view is not stored directly but passed to
 * MaterialActionBarContentBinding.bind, so callers reach its inner views through that binding. The
 * materialRankRefresh field and getRoot return the same object, the root itself.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.material.rank.view.TMaterialRankRv;

public final class ActivityMaterialNoCertificateBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final View actionBarBg;

    @NonNull
    public final AppBarLayout appbarLayout;

    /**
     * Holds the nested binding built from the view found under material_action_bar_content, not
     * that view itself.
     */
    @NonNull
    public final MaterialActionBarContentBinding materialActionBarContent;

    /**
     * Same instance as rootView, because bind assigns the root here instead of searching for a
     * child.
     */
    @NonNull
    public final SwipeRefreshLayout materialRankRefresh;

    @NonNull
    public final TMaterialRankRv materialRankRv;

    private ActivityMaterialNoCertificateBinding(@NonNull SwipeRefreshLayout rootView,
                                                @NonNull View actionBarBg, @NonNull AppBarLayout appbarLayout,
                                                @NonNull MaterialActionBarContentBinding materialActionBarContent,
                                                @NonNull SwipeRefreshLayout materialRankRefresh, @NonNull TMaterialRankRv materialRankRv) {
        this.rootView = rootView;
        this.actionBarBg = actionBarBg;
        this.appbarLayout = appbarLayout;
        this.materialActionBarContent = materialActionBarContent;
        this.materialRankRefresh = materialRankRefresh;
        this.materialRankRv = materialRankRv;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMaterialNoCertificateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMaterialNoCertificateBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params. With attachToParent true it must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_material_no_certificate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMaterialNoCertificateBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.action_bar_bg;
            View actionBarBg = ViewBindings.findChildViewById(rootView, id);
            if (actionBarBg == null) {
                break missingId;
            }

            id = R.id.appbar_layout;
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.material_action_bar_content;
            View materialActionBarContent = ViewBindings.findChildViewById(rootView, id);
            if (materialActionBarContent == null) {
                break missingId;
            }
            // The nested binding is built as soon as its view is found, before material_rank_rv is
            // looked up, so its own checks run first.
            MaterialActionBarContentBinding binding_materialActionBarContent = MaterialActionBarContentBinding.bind(materialActionBarContent);

            // No lookup is made for this field. The root is cast directly, so the root must be a
            // SwipeRefreshLayout or the cast throws ClassCastException.
            SwipeRefreshLayout materialRankRefresh = (SwipeRefreshLayout) rootView;

            // This lookup comes after the nested bind. If material_rank_rv is missing, id is set
            // to it and the error names material_rank_rv.
            id = R.id.material_rank_rv;
            TMaterialRankRv materialRankRv = ViewBindings.findChildViewById(rootView, id);
            if (materialRankRv == null) {
                break missingId;
            }

            // rootView and materialRankRefresh are the same object, passed twice.
            return new ActivityMaterialNoCertificateBinding((SwipeRefreshLayout) rootView, actionBarBg,
                    appbarLayout, binding_materialActionBarContent, materialRankRefresh, materialRankRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
