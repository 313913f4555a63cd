/*
 * Wraps one conversation list row: a LinearLayout root with a content view and a time text.
 * inflate creates the row and delegates to bind, which resolves the content view first and the
 * time second. If either is absent, bind throws naming that field, and no holder is created.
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
import com.raltedex.live.module.common.view.IMSpanTextView;

/**
 * 会话列表
 */
public final class ItemLiveConversationListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as IMSpanTextView, so the tv_content view in the layout must be that class or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final IMSpanTextView tvContent;
    @NonNull
    public final TextView tvTime;

    private ItemLiveConversationListBinding(@NonNull LinearLayout rootView,
                                            @NonNull IMSpanTextView tvContent,
                                            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveConversationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveConversationListBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Inflated detached, so the row can be handed to a parent later; when attachToParent is
        // true it is added at once and parent must not be null.
        View root = inflater.inflate(R.layout.item_live_conversation_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveConversationListBinding bind(@NonNull View rootView) {

        String missingId;
        // If tv_content is missing the break happens before tv_time is searched, so the message
        // names "tvContent" even if both are absent.
        missingId:
        {
            missingId = "tvContent";
            IMSpanTextView tvContent = rootView.findViewById(R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            missingId = "tvTime";
            TextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when both lookups return non-null views.
            return new ItemLiveConversationListBinding((LinearLayout) rootView, tvContent, tvTime);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
