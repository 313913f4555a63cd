/*
 * Binds the share-tips layout, a LinearLayout root holding one TextView, to a typed field. Both
 * inflate overloads inflate that layout and finish in bind, and bind can also wrap a root that was
 * inflated elsewhere.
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

public final class PopCreateRoomSharePurpleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPopShareTips;

    private PopCreateRoomSharePurpleBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvPopShareTips) {
        this.rootView = rootView;
        this.tvPopShareTips = tvPopShareTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopCreateRoomSharePurpleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopCreateRoomSharePurpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; the next step decides whether the root is
        // added, and a true flag then needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_create_room_share_purple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopCreateRoomSharePurpleBinding bind(@NonNull View rootView) {
        // Each lookup records the field name that is reported if the view is missing.
        int id;
        String missingId;
        missingId: {
            id = R.id.tv_pop_share_tips;
            missingId = "tvPopShareTips";
            // If the view under tv_pop_share_tips is not a TextView, the assignment throws
            // ClassCastException.
            TextView tvPopShareTips = rootView.findViewById(id);
            if (tvPopShareTips == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new PopCreateRoomSharePurpleBinding((LinearLayout) rootView, tvPopShareTips);
        }
        // With a single lookup, the message can only end in "tvPopShareTips".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
