/*
 * Binds the item_sub_node_expand layout, whose FrameLayout root holds a single required text view
 * under bt_expand. inflate creates the tree and hands it to bind, which returns the holder or
 * throws NullPointerException naming the missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class ItemSubNodeExpandBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TCustomPingFangMediumTextView btExpand;

    private ItemSubNodeExpandBinding(@NonNull FrameLayout rootView,
            @NonNull TCustomPingFangMediumTextView btExpand) {
        this.rootView = rootView;
        this.btExpand = btExpand;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubNodeExpandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubNodeExpandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the result is always the layout root; the root is added to
        // parent afterwards only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_sub_node_expand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubNodeExpandBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.bt_expand;
            TCustomPingFangMediumTextView btExpand = ViewBindings.findChildViewById(rootView, id);
            if (btExpand == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout, otherwise ClassCastException
            // is thrown here.
            return new ItemSubNodeExpandBinding((FrameLayout) rootView, btExpand);
        }
        // Only reachable when bt_expand was not found, since it is the single lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
