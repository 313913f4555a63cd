/*
 * Binds a comment row whose LinearLayout root holds eight required views with IDs detail, header,
 * ic_identity, iv_like, layout_info, like_count, name and time. Both inflate overloads reach bind,
 * which looks up those children in that fixed order. bind calls the private constructor only after
 * all eight are found, so each public field is set once and never null. After construction the
 * object only holds references and does no further work.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangLightTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.interaction.like.TAnimateLikeView;
import com.lorvelia.housekeeper.commentsdk.view.interaction.EmojjTextView;

/**
 * A view binding class for the layout {@code item_comment_parent2}.
 */
public final class ItemCommentParent2Binding implements ViewBinding {
    /**
     * The root view of this binding which is {@code LinearLayout}.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with ID {@code detail}.
     */
    @NonNull
    public final EmojjTextView detail;

    /**
     * The view with ID {@code header}.
     */
    @NonNull
    public final THeadView header;

    /**
     * The view with ID {@code ic_identity}.
     */
    @NonNull
    public final ImageView icIdentity;

    /**
     * The view with ID {@code iv_like}.
     */
    @NonNull
    public final TAnimateLikeView ivLike;

    /**
     * The view with ID {@code layout_info}.
     */
    @NonNull
    public final LinearLayout layoutInfo;

    /**
     * The view with ID {@code like_count}.
     */
    @NonNull
    public final TCustomPingFangRegularTextView likeCount;

    /**
     * The view with ID {@code name}.
     */
    @NonNull
    public final TCustomPingFangRegularTextView name;

    /**
     * The view with ID {@code time}.
     */
    @NonNull
    public final TCustomPingFangLightTextView time;

    /**
     * Takes the views in the same order as bind's lookups; it is reached only with all eight
     * found, so no argument is null.
     */
    private ItemCommentParent2Binding(@NonNull LinearLayout rootView, @NonNull EmojjTextView detail,
            @NonNull THeadView header, @NonNull ImageView icIdentity,
            @NonNull TAnimateLikeView ivLike, @NonNull LinearLayout layoutInfo,
            @NonNull TCustomPingFangRegularTextView likeCount,
            @NonNull TCustomPingFangRegularTextView name,
            @NonNull TCustomPingFangLightTextView time) {
        this.rootView = rootView;
        this.detail = detail;
        this.header = header;
        this.icIdentity = icIdentity;
        this.ivLike = ivLike;
        this.layoutInfo = layoutInfo;
        this.likeCount = likeCount;
        this.name = name;
        this.time = time;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentParent2Binding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form neither gives the row a parent's layout params nor attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentParent2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here even when attachToParent is true, so inflate returns the row rather
        // than the parent, while parent still supplies layout params.
        View root = inflater.inflate(R.layout.item_comment_parent2, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentParent2Binding bind(@NonNull View rootView) {
        // Look up each required child in order; the first one missing is reported by its ID.
        int id;
        // A failed lookup leaves this block by break, skipping the return, with id still holding
        // the ID being sought; if detail, header and ic_identity are found but iv_like is not, the
        // error names iv_like and the later IDs are never checked.
        missingId: {
            id = R.id.detail;
            // findChildViewById is generic, so the result is cast to the declared type on
            // assignment; a view of an incompatible class under this ID throws ClassCastException
            // here.
            EmojjTextView detail = ViewBindings.findChildViewById(rootView, id);
            if (detail == null) {
                break missingId;
            }

            id = R.id.header;
            THeadView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.ic_identity;
            ImageView icIdentity = ViewBindings.findChildViewById(rootView, id);
            if (icIdentity == null) {
                break missingId;
            }

            id = R.id.iv_like;
            TAnimateLikeView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.layout_info;
            // The search runs over rootView's children and their descendants, so the root
            // LinearLayout itself is never returned here even if it carried this ID.
            LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutInfo == null) {
                break missingId;
            }

            id = R.id.like_count;
            TCustomPingFangRegularTextView likeCount = ViewBindings.findChildViewById(rootView, id);
            if (likeCount == null) {
                break missingId;
            }

            id = R.id.name;
            TCustomPingFangRegularTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.time;
            TCustomPingFangLightTextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // The cast fails unless the layout root is a LinearLayout.
            return new ItemCommentParent2Binding((LinearLayout) rootView, detail, header,
                    icIdentity, ivLike, layoutInfo, likeCount, name, time);
        }
        // Converts the numeric ID to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
