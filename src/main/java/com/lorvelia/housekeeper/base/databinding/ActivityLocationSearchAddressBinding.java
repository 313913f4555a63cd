/*
 * Binds the address-search screen layout, whose root is a RelativeLayout, to typed fields for its
 * address list, search bar and empty-state text. Callers either inflate the layout through one of
 * the inflate overloads or pass an existing root to bind. Both inflate overloads end in bind,
 * which looks up every child and fails fast if any is absent, so a binding object only exists with
 * all its views present.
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

import com.obtenor.tmui.common.view.TMUISearchBar;
import com.lorvelia.housekeeper.base.R;

public final class ActivityLocationSearchAddressBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvAddress;

    @NonNull
    public final TMUISearchBar searchBar;

    @NonNull
    public final TextView tvEmpty;

    private ActivityLocationSearchAddressBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView rvAddress, @NonNull TMUISearchBar searchBar,
            @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.rvAddress = rvAddress;
        this.searchBar = searchBar;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocationSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root comes back detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocationSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given so the inflater can build layout params for it, but attaching is
        // done by hand afterwards so both paths return the same bound root.
        View root = inflater.inflate(R.layout.activity_location_search_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocationSearchAddressBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Lookups run in order and the first null breaks out of the block with id still holding
        // that view; the return inside means the throw below runs only on a miss. If rv_address is
        // found but search_bar is not, the error names search_bar and tv_empty is never looked up.
        missingId: {
            id = R.id.rv_address;
            RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
            if (rvAddress == null) {
                break missingId;
            }

            id = R.id.search_bar;
            TMUISearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // The cast requires the given root to be a RelativeLayout, otherwise a
            // ClassCastException is thrown.
            return new ActivityLocationSearchAddressBinding((RelativeLayout) rootView, rvAddress,
                    searchBar, tvEmpty);
        }
        // Turns the numeric id into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
