/*
 * Binds the address-selection screen layout, with a RelativeLayout root, to typed fields for an
 * action bar, an address list, an empty-state label and a search bar. Both inflate overloads
 * funnel into bind, which resolves each of the four children before building the object. Because
 * the constructor is private, a binding can only come from bind, so every public field refers to a
 * view that was found under the root.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.obtenor.tmui.common.view.TMUISearchBar;
import com.lorvelia.housekeeper.base.R;

public final class ActivityLocationSelectAddressBinding implements ViewBinding {
    /**
     * Private root returned by getRoot as a RelativeLayout rather than a plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TMUIActionBar baseActionBar;

    @NonNull
    public final RecyclerView rvAddress;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TMUISearchBar txtSearch;

    private ActivityLocationSelectAddressBinding(@NonNull RelativeLayout rootView,
            @NonNull TMUIActionBar baseActionBar, @NonNull RecyclerView rvAddress,
            @NonNull TextView tvEmpty, @NonNull TMUISearchBar txtSearch) {
        this.rootView = rootView;
        this.baseActionBar = baseActionBar;
        this.rvAddress = rvAddress;
        this.tvEmpty = tvEmpty;
        this.txtSearch = txtSearch;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocationSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, yielding a root that is not attached to any view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocationSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching still lets its layout params apply;
        // attachToParent then decides whether addView is called here.
        View root = inflater.inflate(R.layout.activity_location_select_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocationSelectAddressBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Views are searched in field order: action bar, list, label, search bar. On the first
        // miss the break leaves id set to that view. For example, with base_action_bar and
        // rv_address present but tv_empty absent, the error names tv_empty and txt_search is not
        // checked. Only when all four are found does the return skip the throw.
        missingId: {
            id = R.id.base_action_bar;
            TMUIActionBar baseActionBar = ViewBindings.findChildViewById(rootView, id);
            if (baseActionBar == null) {
                break missingId;
            }

            id = R.id.rv_address;
            RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
            if (rvAddress == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.txt_search;
            TMUISearchBar txtSearch = ViewBindings.findChildViewById(rootView, id);
            if (txtSearch == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ActivityLocationSelectAddressBinding((RelativeLayout) rootView, baseActionBar,
                    rvAddress, tvEmpty, txtSearch);
        }
        // The resource name of the missing id is put into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
