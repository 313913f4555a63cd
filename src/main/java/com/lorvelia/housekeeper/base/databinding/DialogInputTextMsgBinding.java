/*
 * Binds the views of the text-input dialog layout, which holds an emoji edit text, two expression
 * image buttons, a send label and an expression panel. The static inflate overloads create the
 * layout and then hand its root to bind. bind looks up each required child by id in a fixed order
 * and fails on the first one that is absent. When every lookup succeeds, bind builds an immutable
 * holder whose public final fields point straight at the views. The root LinearLayout is stored
 * twice: once privately for getRoot and once in the public rootView field.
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
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.emoji.EmojiRelativelayout;
import com.lorvelia.emoji.view.EmojiconEditText;

public final class DialogInputTextMsgBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind passes the same inflated root into this field and into the public
     * rootView field, so both always reference one object.
     */
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final EmojiconEditText editText;

    @NonNull
    public final ImageView ivExpression;

    @NonNull
    public final ImageView ivExpressionSwitch;

    @NonNull
    public final LinearLayout rlInputdlgView;

    /**
     * This is not a child found by id. It is the layout root itself, cast to LinearLayout in bind,
     * so it is identical to what getRoot returns.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TCustomPingFangRegularTextView send;

    @NonNull
    public final View view;

    @NonNull
    public final EmojiRelativelayout viewExpression;

    private DialogInputTextMsgBinding(@NonNull LinearLayout rootView_, @NonNull EmojiconEditText editText, @NonNull ImageView ivExpression, @NonNull ImageView ivExpressionSwitch, @NonNull LinearLayout rlInputdlgView, @NonNull LinearLayout rootView, @NonNull TCustomPingFangRegularTextView send, @NonNull View view, @NonNull EmojiRelativelayout viewExpression) {
        this.rootView_ = rootView_;
        this.editText = editText;
        this.ivExpression = ivExpression;
        this.ivExpressionSwitch = ivExpressionSwitch;
        this.rlInputdlgView = rlInputdlgView;
        this.rootView = rootView;
        this.send = send;
        this.view = view;
        this.viewExpression = viewExpression;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static DialogInputTextMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container from which to build LayoutParams. The
        // root's layout_ attributes from the XML are therefore not applied, and the view is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInputTextMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always called with attachToParent false, so it returns the layout root
        // rather than the parent. The parent only supplies LayoutParams, and attaching is done by
        // hand below. Passing attachToParent as true requires a non-null parent, because
        // parent.addView is called on it directly.
        View root = inflater.inflate(R.layout.dialog_input_text_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInputTextMsgBinding bind(@NonNull View rootView) {
        // Holds the resource id of the lookup in progress. When a lookup breaks out of the labeled
        // block, the code after it can name exactly the view that was missing.
        int id;
        missingId: {
            id = R.id.editText;
            // findChildViewById searches below the root and returns null when no view has the id.
            // The result is assigned to the declared field type, so a view of another class fails
            // with a cast error rather than a null.
            EmojiconEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.iv_expression;
            ImageView ivExpression = ViewBindings.findChildViewById(rootView, id);
            if (ivExpression == null) {
                break missingId;
            }

            id = R.id.iv_expression_switch;
            ImageView ivExpressionSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivExpressionSwitch == null) {
                break missingId;
            }

            id = R.id.rl_inputdlg_view;
            LinearLayout rlInputdlgView = ViewBindings.findChildViewById(rootView, id);
            if (rlInputdlgView == null) {
                break missingId;
            }

            // The cast comes after the first four lookups, so a missing view among those is
            // reported before a root of the wrong type. A root that is not a LinearLayout throws
            // ClassCastException here.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.send;
            TCustomPingFangRegularTextView send = ViewBindings.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view_expression;
            EmojiRelativelayout viewExpression = ViewBindings.findChildViewById(rootView, id);
            if (viewExpression == null) {
                break missingId;
            }

            // root is passed twice, filling both rootView_ and rootView.
            return new DialogInputTextMsgBinding(root, editText, ivExpression,
                    ivExpressionSwitch, rlInputdlgView, root, send, view, viewExpression);
        }
        // Reached only through a break. getResourceName turns the saved id into a
        // package:type/entry string for the message. It throws Resources.NotFoundException instead
        // if the id itself is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
