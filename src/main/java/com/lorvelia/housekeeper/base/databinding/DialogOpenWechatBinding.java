/*
 * Binds the views of the dialog_open_wechat layout: an image, two button views and a FrameLayout
 * content area inside a LinearLayout root. inflate creates the layout and passes its root to bind.
 * bind resolves the four children by id in order and either returns a holder of final references
 * or throws naming the first id it could not find.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class DialogOpenWechatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView addWechartImg;

    /**
     * Typed as plain View, so the layout may use any widget here. Callers get only View methods,
     * such as setting a click listener, without a cast.
     */
    @NonNull
    public final View btnCancel;

    @NonNull
    public final View btnToWechat;

    @NonNull
    public final FrameLayout contentView;


    private DialogOpenWechatBinding(@NonNull LinearLayout rootView, @NonNull ImageView addWechartImg, @NonNull View btnCancel, @NonNull View btnToWechat, @NonNull FrameLayout contentView) {
        this.rootView = rootView;
        this.addWechartImg = addWechartImg;
        this.btnCancel = btnCancel;
        this.btnToWechat = btnToWechat;
        this.contentView = contentView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOpenWechatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOpenWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, so the returned root is always the
        // layout itself. When attachToParent is true, parent must be non-null for the addView
        // call.
        View root = inflater.inflate(R.layout.dialog_open_wechat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOpenWechatBinding bind(@NonNull View rootView) {
        // Set to each id just before its lookup, so after a break it still identifies the child
        // that was absent.
        int id;
        missingId: {
            id = R.id.add_wechart_img;
            ImageView addWechartImg = ViewBindings.findChildViewById(rootView, id);
            if (addWechartImg == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            View btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_to_wechat;
            View btnToWechat = ViewBindings.findChildViewById(rootView, id);
            if (btnToWechat == null) {
                break missingId;
            }

            id = R.id.content_view;
            FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups succeed. A missing child is therefore
            // reported before a root type mismatch, and a non-LinearLayout root throws
            // ClassCastException.
            return new DialogOpenWechatBinding((LinearLayout) rootView, addWechartImg, btnCancel,
                    btnToWechat, contentView);
        }
        // Only reachable by break. The message carries the full resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
