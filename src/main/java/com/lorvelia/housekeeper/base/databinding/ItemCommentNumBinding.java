/*
 * Binds a row whose LinearLayout root contains a single comment-count text view, exposed as
 * tvCommentNum. Both inflate overloads delegate to bind, which finds that view and is the only
 * caller of the private constructor.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

/**
 * A view binding class for the layout {@code item_comment_num}.
 */
public final class ItemCommentNumBinding implements ViewBinding {
    /**
     * The root view of this binding which is {@code LinearLayout}.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with ID {@code tv_comment_num}.
     */
    @NonNull
    public final TCustomPingFangMediumTextView tvCommentNum;

    /**
     * Receives a view that bind has already checked, so tvCommentNum is never null here.
     */
    private ItemCommentNumBinding(@NonNull LinearLayout rootView,
            @NonNull TCustomPingFangMediumTextView tvCommentNum) {
        this.rootView = rootView;
        this.tvCommentNum = tvCommentNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentNumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the row itself is returned, then adds it to parent only on
        // request; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.item_comment_num, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentNumBinding bind(@NonNull View rootView) {
        // Look up each required child in order; the first one missing is reported by its ID.
        int id;
        // With one required child, breaking out always means tv_comment_num was absent, and id
        // still names it.
        missingId: {
            id = R.id.tv_comment_num;
            TCustomPingFangMediumTextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentNum == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ItemCommentNumBinding((LinearLayout) rootView, tvCommentNum);
        }
        // Reports the missing view by its full resource name rather than by its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
