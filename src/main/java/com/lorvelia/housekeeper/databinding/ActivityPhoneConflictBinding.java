/*
 * Holds typed references to the views of the activity_phone_conflict layout, so callers need no
 * findViewById calls of their own. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up every required child by id, throws a NullPointerException naming the first
 * one that is absent, and otherwise passes them all to the private constructor. Once built, the
 * binding never changes: each field is final and set once, and getRoot returns the same root that
 * bind received.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot without knowing
 * this concrete class.
 */
public final class ActivityPhoneConflictBinding implements ViewBinding {

    /**
     * Public and final, and bind never builds an instance while any of these views is missing, so
     * callers can use the fields without null checks.
     */
    @NonNull
    public final TBaseActionBar actionBar;

    @NonNull
    public final TMUIRoundButton btnIKnow;

    @NonNull
    public final TMUIRoundButton btnLogout;

    /**
     * consAcc1 and consAcc2 each lead a parallel set of views with matching types: a
     * ConstraintLayout, an ImageView, two text views of the same custom type for name and tag, and
     * a plain TextView for phone. Code that fills one set can be mirrored for the other by
     * swapping the 1 and 2 fields.
     */
    @NonNull
    public final ConstraintLayout consAcc1;

    @NonNull
    public final ConstraintLayout consAcc2;

    @NonNull
    public final ImageView imgTop;

    @NonNull
    public final ImageView iv1Head;

    @NonNull
    public final ImageView iv2Head;

    /**
     * The root exactly as passed to bind. It is private, so callers reach it only through getRoot,
     * which narrows the return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TCustomPingFangMediumTextView txt1Name;

    @NonNull
    public final TextView txt1Phone;

    @NonNull
    public final TCustomPingFangMediumTextView txt1Tag;

    @NonNull
    public final TCustomPingFangMediumTextView txt2Name;

    @NonNull
    public final TextView txt2Phone;

    @NonNull
    public final TCustomPingFangMediumTextView txt2Tag;

    @NonNull
    public final TCustomPingFangRegularTextView txtContent;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The parameter order must match the argument order at the single call in bind. Several
     * parameters share a type, so swapping two of them would still compile but would bind the
     * wrong fields.
     */
    private ActivityPhoneConflictBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TBaseActionBar tBaseActionBar, @NonNull TMUIRoundButton tMUIRoundButton, @NonNull TMUIRoundButton tMUIRoundButton2, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull TCustomPingFangMediumTextView tCustomPingFangMediumTextView, @NonNull TextView textView, @NonNull TCustomPingFangMediumTextView tCustomPingFangMediumTextView2, @NonNull TCustomPingFangMediumTextView tCustomPingFangMediumTextView3, @NonNull TextView textView2, @NonNull TCustomPingFangMediumTextView tCustomPingFangMediumTextView4, @NonNull TCustomPingFangRegularTextView tCustomPingFangRegularTextView) {
        this.rootView = constraintLayout;
        this.actionBar = tBaseActionBar;
        this.btnIKnow = tMUIRoundButton;
        this.btnLogout = tMUIRoundButton2;
        this.consAcc1 = constraintLayout2;
        this.consAcc2 = constraintLayout3;
        this.imgTop = imageView;
        this.iv1Head = imageView2;
        this.iv2Head = imageView3;
        this.txt1Name = tCustomPingFangMediumTextView;
        this.txt1Phone = textView;
        this.txt1Tag = tCustomPingFangMediumTextView2;
        this.txt2Name = tCustomPingFangMediumTextView3;
        this.txt2Phone = textView2;
        this.txt2Tag = tCustomPingFangMediumTextView4;
        this.txtContent = tCustomPingFangRegularTextView;
    }

    @NonNull
    public static ActivityPhoneConflictBinding bind(@NonNull View view) {
        // id always holds the resource id of the lookup in progress, so when a lookup returns null
        // the throw after the nested checks names that exact view. It starts at action_bar so that
        // a failure on the very first lookup is also reported correctly.
        int id = R.id.action_bar;
        // findChildViewById searches beneath the given view. If a view with this id exists but is
        // not a TBaseActionBar, the cast throws ClassCastException instead of producing the
        // missing-view message.
        TBaseActionBar tBaseActionBar = (TBaseActionBar) ViewBindings.findChildViewById(view, R.id.action_bar);
        if (tBaseActionBar != null) {
            id = R.id.btn_i_know;
            TMUIRoundButton tMUIRoundButton = (TMUIRoundButton) ViewBindings.findChildViewById(view, R.id.btn_i_know);
            if (tMUIRoundButton != null) {
                id = R.id.btn_logout;
                TMUIRoundButton tMUIRoundButton2 = (TMUIRoundButton) ViewBindings.findChildViewById(view, R.id.btn_logout);
                if (tMUIRoundButton2 != null) {
                    id = R.id.cons_acc_1;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cons_acc_1);
                    if (constraintLayout != null) {
                        id = R.id.cons_acc_2;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cons_acc_2);
                        if (constraintLayout2 != null) {
                            id = R.id.img_top;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_top);
                            if (imageView != null) {
                                id = R.id.iv_1_head;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_1_head);
                                if (imageView2 != null) {
                                    id = R.id.iv_2_head;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_2_head);
                                    if (imageView3 != null) {
                                        id = R.id.txt_1_name;
                                        TCustomPingFangMediumTextView tCustomPingFangMediumTextView = (TCustomPingFangMediumTextView) ViewBindings.findChildViewById(view, R.id.txt_1_name);
                                        if (tCustomPingFangMediumTextView != null) {
                                            id = R.id.txt_1_phone;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.txt_1_phone);
                                            if (textView != null) {
                                                id = R.id.txt_1_tag;
                                                TCustomPingFangMediumTextView tCustomPingFangMediumTextView2 = (TCustomPingFangMediumTextView) ViewBindings.findChildViewById(view, R.id.txt_1_tag);
                                                if (tCustomPingFangMediumTextView2 != null) {
                                                    id = R.id.txt_2_name;
                                                    TCustomPingFangMediumTextView tCustomPingFangMediumTextView3 = (TCustomPingFangMediumTextView) ViewBindings.findChildViewById(view, R.id.txt_2_name);
                                                    if (tCustomPingFangMediumTextView3 != null) {
                                                        id = R.id.txt_2_phone;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_2_phone);
                                                        if (textView2 != null) {
                                                            id = R.id.txt_2_tag;
                                                            TCustomPingFangMediumTextView tCustomPingFangMediumTextView4 = (TCustomPingFangMediumTextView) ViewBindings.findChildViewById(view, R.id.txt_2_tag);
                                                            if (tCustomPingFangMediumTextView4 != null) {
                                                                id = R.id.txt_content;
                                                                TCustomPingFangRegularTextView tCustomPingFangRegularTextView = (TCustomPingFangRegularTextView) ViewBindings.findChildViewById(view, R.id.txt_content);
                                                                if (tCustomPingFangRegularTextView != null) {
                                                                    // Reached only when all fifteen lookups succeeded.
                                                                    // Casting the passed view itself assumes the layout
                                                                    // root is a ConstraintLayout; any other root type
                                                                    // throws ClassCastException here.
                                                                    return new ActivityPhoneConflictBinding((ConstraintLayout) view, tBaseActionBar, tMUIRoundButton, tMUIRoundButton2, constraintLayout, constraintLayout2, imageView, imageView2, imageView3, tCustomPingFangMediumTextView, textView, tCustomPingFangMediumTextView2, tCustomPingFangMediumTextView3, textView2, tCustomPingFangMediumTextView4, tCustomPingFangRegularTextView);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if both btn_i_know and btn_logout are missing, the lookups stop at btn_i_know
        // and id still holds R.id.btn_i_know. The message then ends with that id's full resource
        // name in package:type/entry form, and the later missing view is never reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityPhoneConflictBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the layout attributes on the XML root are not turned into
        // LayoutParams. Use the three-argument form when the root will sit in a known ViewGroup.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPhoneConflictBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is never asked to attach, even when attachToParent is true. Passing
        // viewGroup still lets it build LayoutParams of the parent's type for the root. Attaching
        // by hand below means bind always receives the inflated root rather than the parent, which
        // would fail the lookups and the ConstraintLayout cast.
        View viewInflate = layoutInflater.inflate(R.layout.activity_phone_conflict, viewGroup, false);
        if (attachToParent) {
            // Precondition: viewGroup must be non-null whenever attachToParent is true, or this
            // call throws NullPointerException.
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
