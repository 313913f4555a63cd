/*
 * Holds typed references to the views of the pic_actionbar layout, whose root is a RelativeLayout.
 * Either inflate overload builds the view tree and passes it to bind, or bind can be called
 * directly on a root that is already inflated. bind looks up each required child by ID and builds
 * the holder; if a child is missing, it throws a NullPointerException that names that ID.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

/**
 * 文件描述：实现了{@link ViewBinding} 接口
 */
public final class PicActionbarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This is not a separate child: bind assigns the root view itself here, so this field and
     * getRoot return the same object.
     */
    @NonNull
    public final RelativeLayout actionBarTop;

    @NonNull
    public final RelativeLayout imgBack;

    @NonNull
    public final RelativeLayout imgMore;

    @NonNull
    public final TextView txtPicTitle;

    private PicActionbarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout actionBarTop,
            @NonNull RelativeLayout imgBack, @NonNull RelativeLayout imgMore,
            @NonNull TextView txtPicTitle) {
        this.rootView = rootView;
        this.actionBarTop = actionBarTop;
        this.imgBack = imgBack;
        this.imgMore = imgMore;
        this.txtPicTitle = txtPicTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PicActionbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, so the parent only supplies layout
     * parameters. Attaching happens afterwards through addView, so parent must be non-null
     * whenever attachToParent is true.
     */
    @NonNull
    public static PicActionbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pic_actionbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PicActionbarBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it still names the child that
        // was not found.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a RelativeLayout fails
            // with ClassCastException before any ID is checked.
            RelativeLayout actionBarTop = (RelativeLayout) rootView;

            id = R.id.img_back;
            RelativeLayout imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_more;
            RelativeLayout imgMore = ViewBindings.findChildViewById(rootView, id);
            if (imgMore == null) {
                break missingId;
            }

            id = R.id.txt_pic_title;
            TextView txtPicTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtPicTitle == null) {
                break missingId;
            }

            return new PicActionbarBinding((RelativeLayout) rootView, actionBarTop, imgBack,
                    imgMore, txtPicTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
