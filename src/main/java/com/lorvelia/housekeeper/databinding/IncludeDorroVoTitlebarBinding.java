/*
 * Gives typed access to the views in the include_ugc_detail_titlebar layout. Both inflate
 * overloads inflate the layout and pass the new root to bind. bind looks up each required child by
 * id in a fixed order and hands the results to the private constructor. The first id with no
 * matching view stops the lookups and raises a NullPointerException naming that id, so a binding
 * is only built when every field holds a view. The root must be a ConstraintLayout, because bind
 * casts it.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.interaction.follow.CommonFollow;

public final class IncludeDorroVoTitlebarBinding implements ViewBinding {
    /**
     * Same object as caseDetailActionBarShareIcon, because bind passes the root view for both
     * constructor arguments.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CommonFollow btnFollow;

    @NonNull
    public final TMUIRoundButton btnIm;

    @NonNull
    public final TMUIRoundButton btnImFlag;

    /**
     * Not found by id: bind casts the root itself into this field, so it is the layout's outermost
     * ConstraintLayout rather than one of its children.
     */
    @NonNull
    public final ConstraintLayout caseDetailActionBarShareIcon;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final THeadView ivAvatar;

    @NonNull
    public final View line;

    @NonNull
    public final ImageView share;

    @NonNull
    public final TCustomPingFangRegularTextView tvCity;

    @NonNull
    public final TCustomPingFangMediumTextView tvName;

    /**
     * Private, so instances come only from bind, which has already checked that every view exists
     * before any final field is set here.
     */
    private IncludeDorroVoTitlebarBinding(@NonNull ConstraintLayout rootView,
            @NonNull CommonFollow btnFollow, @NonNull TMUIRoundButton btnIm,
            @NonNull TMUIRoundButton btnImFlag,
            @NonNull ConstraintLayout caseDetailActionBarShareIcon, @NonNull ImageView imgBack,
            @NonNull THeadView ivAvatar, @NonNull View line, @NonNull ImageView share,
            @NonNull TCustomPingFangRegularTextView tvCity,
            @NonNull TCustomPingFangMediumTextView tvName) {
        this.rootView = rootView;
        this.btnFollow = btnFollow;
        this.btnIm = btnIm;
        this.btnImFlag = btnImFlag;
        this.caseDetailActionBarShareIcon = caseDetailActionBarShareIcon;
        this.imgBack = imgBack;
        this.ivAvatar = ivAvatar;
        this.line = line;
        this.share = share;
        this.tvCity = tvCity;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * unattached; the caller has to place getRoot() in a hierarchy itself.
     */
    @NonNull
    public static IncludeDorroVoTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeDorroVoTitlebarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes attachToRoot false even when attaching, so the inflater returns the layout root
        // rather than parent; a non-null parent here only supplies layout params for that root.
        View root = inflater.inflate(R.layout.include_ugc_detail_titlebar, parent, false);
        // attachToParent true requires a non-null parent, since parent is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of this layout; a root that is not a ConstraintLayout fails the
     * casts with ClassCastException instead of the missing-view message.
     */
    @NonNull
    public static IncludeDorroVoTitlebarBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Each step stores its id before searching, and a null result breaks out of the block, so
        // the code after the block runs only on failure. For example, if btn_follow is found but
        // btn_im is not, id still equals R.id.btn_im at the break, and the message names btn_im.
        missingId: {
            id = R.id.btn_follow;
            CommonFollow btnFollow = ViewBindings.findChildViewById(rootView, id);
            if (btnFollow == null) {
                break missingId;
            }

            id = R.id.btn_im;
            TMUIRoundButton btnIm = ViewBindings.findChildViewById(rootView, id);
            if (btnIm == null) {
                break missingId;
            }

            id = R.id.btn_im_flag;
            TMUIRoundButton btnImFlag = ViewBindings.findChildViewById(rootView, id);
            if (btnImFlag == null) {
                break missingId;
            }

            // No null check is needed here, since the root itself is used rather than a
            // descendant.
            ConstraintLayout caseDetailActionBarShareIcon = (ConstraintLayout) rootView;

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            THeadView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.share;
            ImageView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TCustomPingFangRegularTextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TCustomPingFangMediumTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded, so every @NonNull field receives a
            // real view.
            return new IncludeDorroVoTitlebarBinding((ConstraintLayout) rootView, btnFollow,
                    btnIm, btnImFlag, caseDetailActionBarShareIcon, imgBack, ivAvatar, line, share,
                    tvCity, tvName);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows the layout id rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
