/*
 * Gives typed access to the views of the activity_pk_case layout, which mixes platform, AndroidX,
 * Material AppBarLayout, MagicIndicator and project widgets. The inflate overloads build the
 * layout and delegate to bind. bind resolves each of nineteen required children in a fixed order,
 * stops at the first missing one and throws with its resource name, and otherwise builds the
 * binding through the private constructor. Nothing changes after construction: the fields are
 * final, and getRoot returns the root given to bind.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.TRoundViewPager;
import com.lorvelia.housekeeper.welnovik.View.TPKTabLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Callers work against the public final fields directly. No null checks are needed, because bind
 * refuses to build an instance while any of them is absent.
 */
public final class ActivityPkCaseBinding implements ViewBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TMUIRoundButton btnSeeCase;

    @NonNull
    public final ConstraintLayout conActionBar;

    /**
     * conPkHead is a LinearLayout even though its prefix matches the ConstraintLayout fields
     * conActionBar and conTop. Layout params set on its children must therefore be LinearLayout
     * ones.
     */
    @NonNull
    public final LinearLayout conPkHead;

    @NonNull
    public final ConstraintLayout conTop;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgBackW;

    /**
     * imgTopBg, imgTopBgLayer, imgTopHead and imgTopHeadBg share the ImageView type, so only their
     * ids in bind tell them apart; moving an id between these lookups silently swaps which image a
     * field controls.
     */
    @NonNull
    public final ImageView imgTopBg;

    @NonNull
    public final ImageView imgTopBgLayer;

    @NonNull
    public final ImageView imgTopHead;

    @NonNull
    public final ImageView imgTopHeadBg;

    @NonNull
    public final TPKTabLayout pkTabLayout;

    /**
     * The root bind was called with, kept private and exposed only through getRoot as a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MagicIndicator tabCompanyTitle;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtTopArea;

    /**
     * Typed as TMUIRoundButton, not TextView, despite its txt prefix. The lookup in bind casts to
     * that type, so the layout must declare a view of that type under txt_top_content, or bind
     * throws ClassCastException.
     */
    @NonNull
    public final TMUIRoundButton txtTopContent;

    @NonNull
    public final TextView txtTopSize;

    @NonNull
    public final TextView txtTopTitle;

    @NonNull
    public final TRoundViewPager viewPager;

    /**
     * Twenty views arrive by position, including six ImageView and four TextView parameters.
     * bind's single call must keep the same order, because swapping two arguments of the same type
     * compiles but fills the wrong field.
     */
    private ActivityPkCaseBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppBarLayout appBarLayout, @NonNull TMUIRoundButton tMUIRoundButton, @NonNull ConstraintLayout constraintLayout2, @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull TPKTabLayout tPKTabLayout, @NonNull MagicIndicator magicIndicator, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TMUIRoundButton tMUIRoundButton2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TRoundViewPager tRoundViewPager) {
        this.rootView = constraintLayout;
        this.appBarLayout = appBarLayout;
        this.btnSeeCase = tMUIRoundButton;
        this.conActionBar = constraintLayout2;
        this.conPkHead = linearLayout;
        this.conTop = constraintLayout3;
        this.imgBack = imageView;
        this.imgBackW = imageView2;
        this.imgTopBg = imageView3;
        this.imgTopBgLayer = imageView4;
        this.imgTopHead = imageView5;
        this.imgTopHeadBg = imageView6;
        this.pkTabLayout = tPKTabLayout;
        this.tabCompanyTitle = magicIndicator;
        this.txtTitle = textView;
        this.txtTopArea = textView2;
        this.txtTopContent = tMUIRoundButton2;
        this.txtTopSize = textView3;
        this.txtTopTitle = textView4;
        this.viewPager = tRoundViewPager;
    }

    @NonNull
    public static ActivityPkCaseBinding bind(@NonNull View view) {
        // id tracks the lookup in progress so the final throw can name whichever view was missing.
        // Its starting value covers a failure on the first lookup, app_bar_layout.
        int id = R.id.app_bar_layout;
        // Each lookup searches beneath the given view and returns null when the id is absent. A
        // view present under the id but of another type makes the cast throw ClassCastException
        // instead.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.app_bar_layout);
        if (appBarLayout != null) {
            id = R.id.btn_see_case;
            TMUIRoundButton tMUIRoundButton = (TMUIRoundButton) ViewBindings.findChildViewById(view, R.id.btn_see_case);
            if (tMUIRoundButton != null) {
                id = R.id.con_action_bar;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.con_action_bar);
                if (constraintLayout != null) {
                    id = R.id.con_pk_head;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.con_pk_head);
                    if (linearLayout != null) {
                        id = R.id.con_top;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.con_top);
                        if (constraintLayout2 != null) {
                            id = R.id.img_back;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_back);
                            if (imageView != null) {
                                id = R.id.img_back_w;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_back_w);
                                if (imageView2 != null) {
                                    id = R.id.img_top_bg;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_top_bg);
                                    if (imageView3 != null) {
                                        id = R.id.img_top_bg_layer;
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_top_bg_layer);
                                        if (imageView4 != null) {
                                            id = R.id.img_top_head;
                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_top_head);
                                            if (imageView5 != null) {
                                                id = R.id.img_top_head_bg;
                                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_top_head_bg);
                                                if (imageView6 != null) {
                                                    id = R.id.pk_tab_layout;
                                                    TPKTabLayout tPKTabLayout = (TPKTabLayout) ViewBindings.findChildViewById(view, R.id.pk_tab_layout);
                                                    if (tPKTabLayout != null) {
                                                        id = R.id.tab_company_title;
                                                        MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(view, R.id.tab_company_title);
                                                        if (magicIndicator != null) {
                                                            id = R.id.txt_title;
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.txt_title);
                                                            if (textView != null) {
                                                                id = R.id.txt_top_area;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_top_area);
                                                                if (textView2 != null) {
                                                                    id = R.id.txt_top_content;
                                                                    TMUIRoundButton tMUIRoundButton2 = (TMUIRoundButton) ViewBindings.findChildViewById(view, R.id.txt_top_content);
                                                                    if (tMUIRoundButton2 != null) {
                                                                        id = R.id.txt_top_size;
                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_top_size);
                                                                        if (textView3 != null) {
                                                                            id = R.id.txt_top_title;
                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_top_title);
                                                                            if (textView4 != null) {
                                                                                id = R.id.view_pager;
                                                                                TRoundViewPager tRoundViewPager = (TRoundViewPager) ViewBindings.findChildViewById(view, R.id.view_pager);
                                                                                if (tRoundViewPager != null) {
                                                                                    // Reached only after all nineteen lookups returned
                                                                                    // non-null. The root is cast to ConstraintLayout, so
                                                                                    // a layout with any other root type fails here with
                                                                                    // ClassCastException rather than the missing-view
                                                                                    // message.
                                                                                    return new ActivityPkCaseBinding((ConstraintLayout) view, appBarLayout, tMUIRoundButton, constraintLayout, linearLayout, constraintLayout2, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, tPKTabLayout, magicIndicator, textView, textView2, tMUIRoundButton2, textView3, textView4, tRoundViewPager);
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
                    }
                }
            }
        }
        // Example: with only view_pager missing, the eighteen lookups before it succeed and id
        // ends as R.id.view_pager, so the message names view_pager. The views already found are
        // dropped and no binding is built.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityPkCaseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shorthand for inflating without a parent and without attaching. The root's layout
        // attributes from XML are not applied as LayoutParams in this case.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPkCaseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is fixed at false, so the inflater returns the layout's own root even when
        // a parent is given. The parent still shapes the root's LayoutParams. Attaching is done
        // separately below so that bind gets the root it expects.
        View viewInflate = layoutInflater.inflate(R.layout.activity_pk_case, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup whenever attachToParent is true; otherwise this line
            // throws NullPointerException before bind runs.
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
