/*
 * Binds the pic_fragment layout, a RelativeLayout root with four required descendants: an
 * ImageView, a GlideScaleImageView, a HoloCircularProgressBar and a TMUIPingFangMediumTextView.
 * The inflate overloads pass the new tree to bind. bind checks img_fail, pic, pic_pgb and tv_tip
 * in that order and throws a NullPointerException naming the first one it does not find.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.imageviewer.view.GlideScaleImageView;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.HoloCircularProgressBar;

/**
 * 文件描述：实现了{@link ViewBinding} 接口
 */
public final class PicFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgFail;

    @NonNull
    public final GlideScaleImageView pic;

    @NonNull
    public final HoloCircularProgressBar picPgb;

    @NonNull
    public final TMUIPingFangMediumTextView tvTip;

    private PicFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFail,
            @NonNull GlideScaleImageView pic, @NonNull HoloCircularProgressBar picPgb,
            @NonNull TMUIPingFangMediumTextView tvTip) {
        this.rootView = rootView;
        this.imgFail = imgFail;
        this.pic = pic;
        this.picPgb = picPgb;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PicFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters; attaching is a separate addView call,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.pic_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PicFragmentBinding bind(@NonNull View rootView) {
        // Set before each lookup so the exception after the labelled block can report exactly
        // which ID failed.
        int id;
        missingId: {
            // ViewBindings.findChildViewById searches the root's children and their descendants,
            // but never the root itself. A root that is not a ViewGroup makes this first lookup
            // return null.
            id = R.id.img_fail;
            ImageView imgFail = ViewBindings.findChildViewById(rootView, id);
            if (imgFail == null) {
                break missingId;
            }

            id = R.id.pic;
            // The lookup's generic return is cast to GlideScaleImageView, so a view of another class
            // under this ID throws ClassCastException here.
            GlideScaleImageView pic = ViewBindings.findChildViewById(rootView, id);
            if (pic == null) {
                break missingId;
            }

            id = R.id.pic_pgb;
            HoloCircularProgressBar picPgb = ViewBindings.findChildViewById(rootView, id);
            if (picPgb == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TMUIPingFangMediumTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds, so a root that is not a
            // RelativeLayout throws ClassCastException here rather than earlier.
            return new PicFragmentBinding((RelativeLayout) rootView, imgFail, pic, picPgb, tvTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
