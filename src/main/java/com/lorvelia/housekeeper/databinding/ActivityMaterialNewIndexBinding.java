/*
 * Binds the activity_material_new_index layout: a LinearLayout root holding an action bar, a
 * search bar, a tab indicator, an app bar layout, a coordinator layout and an intercepting view
 * pager, all exposed as final fields. Callers either inflate, which builds the tree and calls
 * bind, or call bind on an existing root. bind looks the six children up one by one in declaration
 * order and constructs the binding only after the last lookup succeeds. The first missing view
 * stops the process with a NullPointerException naming its id, so later ids in the order are never
 * checked.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.obtenor.tmui.common.view.TMUISearchBar;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.material.revision.index.view.TAppBarLayout;
import com.lorvelia.housekeeper.material.revision.index.view.TCoordinatorLayout;
import com.lorvelia.housekeeper.material.revision.index.view.TInterceptParentViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMaterialNewIndexBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TMUIActionBar actionBar;

    @NonNull
    public final MagicIndicator contentIndicator;

    @NonNull
    public final TMUISearchBar headSearchView;

    @NonNull
    public final TAppBarLayout tappBarLayout;

    @NonNull
    public final TCoordinatorLayout tcoordinatorLayout;

    @NonNull
    public final TInterceptParentViewPager viewPager;

    /**
     * Only bind calls this, and only after confirming every argument is non-null.
     */
    private ActivityMaterialNewIndexBinding(@NonNull LinearLayout rootView, @NonNull TMUIActionBar actionBar,
                                            @NonNull MagicIndicator contentIndicator, @NonNull TMUISearchBar headSearchView,
                                            @NonNull TAppBarLayout tappBarLayout, @NonNull TCoordinatorLayout tcoordinatorLayout,
                                            @NonNull TInterceptParentViewPager viewPager) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.contentIndicator = contentIndicator;
        this.headSearchView = headSearchView;
        this.tappBarLayout = tappBarLayout;
        this.tcoordinatorLayout = tcoordinatorLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMaterialNewIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no layout params from a parent and no
        // attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMaterialNewIndexBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false returns the layout's own root rather
        // than the parent, and bind needs that root to cast to LinearLayout.
        View root = inflater.inflate(R.layout.activity_material_new_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMaterialNewIndexBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets each failed lookup jump to one shared error path, and id is
        // reassigned before every lookup so that path knows which one failed.
        missingId: {
            id = R.id.actionBar;
            TMUIActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.content_indicator;
            MagicIndicator contentIndicator = ViewBindings.findChildViewById(rootView, id);
            if (contentIndicator == null) {
                break missingId;
            }

            id = R.id.head_search_view;
            TMUISearchBar headSearchView = ViewBindings.findChildViewById(rootView, id);
            if (headSearchView == null) {
                break missingId;
            }

            id = R.id.tapp_bar_layout;
            TAppBarLayout tappBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (tappBarLayout == null) {
                break missingId;
            }

            id = R.id.tcoordinator_layout;
            TCoordinatorLayout tcoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (tcoordinatorLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            TInterceptParentViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // All six fields are non-null here, and the root cast still requires a LinearLayout
            // root or it throws ClassCastException.
            return new ActivityMaterialNewIndexBinding((LinearLayout) rootView, actionBar,
                    contentIndicator, headSearchView, tappBarLayout, tcoordinatorLayout, viewPager);
        }
        // Example: with tapp_bar_layout absent, actionBar, content_indicator and head_search_view
        // resolve, the fourth check breaks, and the message ends with the full resource name for
        // tapp_bar_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
