/*
 * Inflates or wraps dialog_baike_menu_list, which has a RelativeLayout root, and keeps typed
 * references to its close icon, RecyclerView and title. bind looks these up in that order and
 * returns a binding only when all three exist. Otherwise the resource name of the first missing id
 * is put into a NullPointerException.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.R;

/**
 * dialog 百科标签列表
 */
public final class DialogBaikeMenuListBinding implements ViewBinding {

    /**
     * getRoot returns this view; bind casts the view it is given, so the layout root must be a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TMUIPingFangTextView tvTitle;

    private DialogBaikeMenuListBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView ivClose,
            @NonNull RecyclerView recyclerView,
            @NonNull TMUIPingFangTextView tvTitle
    ) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBaikeMenuListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout params are generated for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBaikeMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. addView runs only when attachToParent is true, and
        // then parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_baike_menu_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBaikeMenuListBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id pointing at the view that was not found, and views after it are not
        // searched.
        missingId:
        {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TMUIPingFangTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout makes this cast throw ClassCastException.
            return new DialogBaikeMenuListBinding((RelativeLayout) rootView, ivClose, recyclerView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
