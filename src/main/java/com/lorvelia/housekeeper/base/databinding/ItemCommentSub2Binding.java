/*
 * Binds a comment row with a LinearLayout root and eleven required children: content, header,
 * ic_identity, iv_like, layout_info, like_count, ll_interaction, name, reply, reply_name and time.
 * The inflate overloads both funnel into bind, which finds each child in that fixed order. bind
 * calls the private constructor only when none is missing, so each public field is set once and is
 * never null. content and reply are typed as plain TextView, while name, reply_name and like_count
 * use a custom text view class.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangLightTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.interaction.like.TAnimateLikeView;

/**
 * A view binding class for the layout {@code item_comment_sub2}.
 */
public final class ItemCommentSub2Binding implements ViewBinding {
    /**
     * The root view of this binding which is {@code LinearLayout}.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with ID {@code content}.
     */
    @NonNull
    public final TextView content;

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
     * The view with ID {@code ll_interaction}.
     */
    @NonNull
    public final LinearLayout llInteraction;

    /**
     * The view with ID {@code name}.
     */
    @NonNull
    public final TCustomPingFangRegularTextView name;

    /**
     * The view with ID {@code reply}.
     */
    @NonNull
    public final TextView reply;

    /**
     * The view with ID {@code reply_name}.
     */
    @NonNull
    public final TCustomPingFangRegularTextView replyName;

    /**
     * The view with ID {@code time}.
     */
    @NonNull
    public final TCustomPingFangLightTextView time;

    /**
     * Arguments arrive in bind's lookup order, and each has passed a null check there.
     */
    private ItemCommentSub2Binding(@NonNull LinearLayout rootView, @NonNull TextView content,
            @NonNull THeadView header, @NonNull ImageView icIdentity,
            @NonNull TAnimateLikeView ivLike, @NonNull LinearLayout layoutInfo,
            @NonNull TCustomPingFangRegularTextView likeCount,
            @NonNull LinearLayout llInteraction,
            @NonNull TCustomPingFangRegularTextView name, @NonNull TextView reply,
            @NonNull TCustomPingFangRegularTextView replyName,
            @NonNull TCustomPingFangLightTextView time) {
        this.rootView = rootView;
        this.content = content;
        this.header = header;
        this.icIdentity = icIdentity;
        this.ivLike = ivLike;
        this.layoutInfo = layoutInfo;
        this.likeCount = likeCount;
        this.llInteraction = llInteraction;
        this.name = name;
        this.reply = reply;
        this.replyName = replyName;
        this.time = time;
    }

    /**
     * Returns the LinearLayout root stored at construction, the same instance on every call.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentSub2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the row is neither attached nor given a parent's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentSub2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false so inflate returns the row itself rather than parent; parent, when
        // present, still shapes the layout params.
        View root = inflater.inflate(R.layout.item_comment_sub2, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentSub2Binding bind(@NonNull View rootView) {
        // Look up each required child in order; the first one missing is reported by its ID.
        int id;
        // Any null lookup breaks out past the return with id holding the ID just tried; if the
        // first six succeed and ll_interaction is missing, id is R.id.ll_interaction, the error
        // names it, and name, reply, reply_name and time are never looked up.
        missingId: {
            id = R.id.content;
            // Assignment from the generic lookup casts to TextView, so a view of an incompatible
            // class under this ID throws ClassCastException.
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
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
            // The search covers rootView's children and their descendants, so it can return a
            // nested LinearLayout but never rootView itself.
            LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutInfo == null) {
                break missingId;
            }

            id = R.id.like_count;
            TCustomPingFangRegularTextView likeCount = ViewBindings.findChildViewById(rootView, id);
            if (likeCount == null) {
                break missingId;
            }

            id = R.id.ll_interaction;
            LinearLayout llInteraction = ViewBindings.findChildViewById(rootView, id);
            if (llInteraction == null) {
                break missingId;
            }

            id = R.id.name;
            TCustomPingFangRegularTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.reply;
            TextView reply = ViewBindings.findChildViewById(rootView, id);
            if (reply == null) {
                break missingId;
            }

            id = R.id.reply_name;
            // replyName has the same type as name and likeCount, so the three are told apart only
            // by their IDs.
            TCustomPingFangRegularTextView replyName = ViewBindings.findChildViewById(rootView, id);
            if (replyName == null) {
                break missingId;
            }

            id = R.id.time;
            TCustomPingFangLightTextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // Runs only after all eleven views are found; the cast requires the layout root to be
            // a LinearLayout.
            return new ItemCommentSub2Binding((LinearLayout) rootView, content, header, icIdentity,
                    ivLike, layoutInfo, likeCount, llInteraction, name, reply, replyName, time);
        }
        // Translates the int ID into its full resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
