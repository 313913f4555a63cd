/*
 * Binds the category tag item used when creating a room: a LinearLayout root holding one tag text.
 * inflate builds the view from R.layout.item_live_create_room_category and calls bind, which finds
 * tv_item_tag or throws.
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
 * 创建房间直播分类
 */
public final class ItemLiveCreateRoomCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child view exposed; all tag text goes through this field.
     */
    @NonNull
    public final TextView tvItemTag;

    private ItemLiveCreateRoomCategoryBinding(@NonNull LinearLayout rootView,
                                              @NonNull TextView tvItemTag) {
        this.rootView = rootView;
        this.tvItemTag = tvItemTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveCreateRoomCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Yields a detached view with no parent layout params, so sizing falls back to whatever
        // default layout params its eventual container applies.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveCreateRoomCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // attachToRoot is kept false so that bind receives the inflated root itself and not the
        // parent.
        View root = inflater.inflate(R.layout.item_live_create_room_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveCreateRoomCategoryBinding bind(@NonNull View rootView) {

        String missingId;
        // A single guarded lookup; failure breaks to the throw with missingId set to "tvItemTag".
        missingId:
        {
            missingId = "tvItemTag";
            TextView tvItemTag = rootView.findViewById(R.id.tv_item_tag);
            if (tvItemTag == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout must use one as its top element.
            return new ItemLiveCreateRoomCategoryBinding((LinearLayout) rootView, tvItemTag);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
