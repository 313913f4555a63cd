/*
 * Wraps the root view of the community_item_feed_section_social_component layout in a typed
 * holder. inflate builds the view tree and passes it to bind, which checks and casts it, and
 * getRoot returns that same view. The binding holds no child views, only its root.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class CommunityItemFeedSectionSocialComponentBinding implements ViewBinding {
    /**
     * The root view of the binding.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    private CommunityItemFeedSectionSocialComponentBinding(
            @NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static CommunityItemFeedSectionSocialComponentBinding bind(
            @NonNull View rootView) {
        // The explicit check fails with a NullPointerException naming the argument even when a
        // caller ignores the annotation. A view of the wrong type fails one step later, at the
        // cast, with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CommunityItemFeedSectionSocialComponentBinding((LinearLayoutCompat) rootView);
    }

    @NonNull
    public static CommunityItemFeedSectionSocialComponentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunityItemFeedSectionSocialComponentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.community_item_feed_section_social_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
