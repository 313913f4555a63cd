/*
 * Binds the permission-tips dialog layout, whose FrameLayout root holds a close area, a title and
 * content text, left and right text buttons, and a never-again row with an image. inflate builds
 * the view tree and delegates to bind. bind checks seven ids in a fixed order, stopping at the
 * first one not found. The returned holder exposes every child as a public final field; getRoot
 * returns the FrameLayout.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.base.R;

public final class DialogPermissionTipsBinding implements ViewBinding {
    /**
     * The layout root, cast from the View handed to bind. The dialog's content is added beneath it
     * rather than being the root itself.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * close is a RelativeLayout container, not an image or button. A click target must be set on
     * this container.
     */
    @NonNull
    public final RelativeLayout close;

    @NonNull
    public final TMUIPingFangTextView content;

    @NonNull
    public final ImageView ivNoMorePrompts;

    @NonNull
    public final TextView left;

    /**
     * A LinearLayoutCompat wrapper, separate from ivNoMorePrompts, which is looked up on its own
     * id and may sit inside it.
     */
    @NonNull
    public final LinearLayoutCompat llNever;

    @NonNull
    public final TextView right;

    @NonNull
    public final TMUIPingFangTextView title;

    private DialogPermissionTipsBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout close, @NonNull TMUIPingFangTextView content, @NonNull ImageView ivNoMorePrompts, @NonNull TextView left, @NonNull LinearLayoutCompat llNever, @NonNull TextView right,@NonNull TMUIPingFangTextView title) {
        this.rootView = rootView;
        this.close = close;
        this.content = content;
        this.ivNoMorePrompts = ivNoMorePrompts;
        this.left = left;
        this.llNever = llNever;
        this.right = right;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermissionTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only for LayoutParams. Actual attachment happens on the
        // next line, and only when attachToParent is true, in which case parent must not be null.
        View root = inflater.inflate(R.layout.dialog_permission_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionTipsBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block. Every failed lookup breaks out of it with id still holding the failing
        // resource, so one throw site serves all seven views.
        missingId: {
            id = R.id.close;
            RelativeLayout close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.content;
            TMUIPingFangTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.iv_no_more_prompts;
            ImageView ivNoMorePrompts = ViewBindings.findChildViewById(rootView, id);
            if (ivNoMorePrompts == null) {
                break missingId;
            }

            id = R.id.left;
            TextView left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }

            id = R.id.ll_never;
            LinearLayoutCompat llNever = ViewBindings.findChildViewById(rootView, id);
            if (llNever == null) {
                break missingId;
            }

            id = R.id.right;
            TextView right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            // title is the last id checked. For example, if both content and title are missing,
            // the exception names content, because lookups run in declaration order and stop at
            // the first null.
            id = R.id.title;
            TMUIPingFangTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast to FrameLayout happens only once every child is found. A root of another
            // type throws ClassCastException here instead of the missing-view exception.
            return new DialogPermissionTipsBinding((FrameLayout) rootView, close, content,
                    ivNoMorePrompts, left, llNever, right, title);
        }
        // getResourceName converts the numeric id into its package:type/entry name for the error
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
