/*
 * Binds the activity_pk_scheme layout to typed fields, one of which is itself a binding for an
 * included layout rather than a view. bind checks eight required children in order and names the
 * first absent one in a NullPointerException. For the include, it finds the included root by id,
 * passes it to IncludeDorroVoTitlebarNewBinding.bind, and stores that nested binding. The inflate
 * overloads produce the layout and always finish by calling bind, and getRoot returns the root
 * bind received.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mirovo.tmui.layout.TMUIFrameLayout;
import com.mirovo.tmui.widget.round.TMUIRoundSimpleButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPkSchemeBinding implements ViewBinding {

    @NonNull
    public final TMUIRoundSimpleButton btnClaimScheme;

    @NonNull
    public final TMUIFrameLayout clClaimScheme;

    @NonNull
    public final ImageView ivClaimSchemeClose;

    /**
     * Holds the nested binding object, not a View. Reach the included layout's root or its
     * children through this object.
     */
    @NonNull
    public final IncludeDorroVoTitlebarNewBinding pkSchemeActionbarNew;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Space space;

    @NonNull
    public final MagicIndicator tabCompanyTitle;

    @NonNull
    public final TMUIPingFangRegularTextView tvClaimSchemeDescribe;

    @NonNull
    public final ViewPager vpCompany;

    /**
     * Arguments are assigned by position, so the order here must stay in step with the single call
     * in bind.
     */
    private ActivityPkSchemeBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TMUIRoundSimpleButton tMUIRoundSimpleButton, @NonNull TMUIFrameLayout tMUIFrameLayout, @NonNull ImageView imageView, @NonNull IncludeDorroVoTitlebarNewBinding includeDorroVoTitlebarNewBinding, @NonNull Space space, @NonNull MagicIndicator magicIndicator, @NonNull TMUIPingFangRegularTextView tMUIPingFangRegularTextView, @NonNull ViewPager viewPager) {
        this.rootView = constraintLayout;
        this.btnClaimScheme = tMUIRoundSimpleButton;
        this.clClaimScheme = tMUIFrameLayout;
        this.ivClaimSchemeClose = imageView;
        this.pkSchemeActionbarNew = includeDorroVoTitlebarNewBinding;
        this.space = space;
        this.tabCompanyTitle = magicIndicator;
        this.tvClaimSchemeDescribe = tMUIPingFangRegularTextView;
        this.vpCompany = viewPager;
    }

    @NonNull
    public static ActivityPkSchemeBinding bind(@NonNull View view) {
        // id always names the lookup in progress, so the throw at the end of bind can report
        // exactly which view was missing.
        int id = R.id.btn_claim_scheme;
        TMUIRoundSimpleButton tMUIRoundSimpleButton = (TMUIRoundSimpleButton) ViewBindings.findChildViewById(view, R.id.btn_claim_scheme);
        if (tMUIRoundSimpleButton != null) {
            id = R.id.cl_claim_scheme;
            TMUIFrameLayout tMUIFrameLayout = (TMUIFrameLayout) ViewBindings.findChildViewById(view, R.id.cl_claim_scheme);
            if (tMUIFrameLayout != null) {
                id = R.id.iv_claim_scheme_close;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_claim_scheme_close);
                if (imageView != null) {
                    id = R.id.pk_scheme_actionbar_new;
                    // Looked up as a plain View with no cast, since only the nested bind needs the
                    // included root. The null check here covers only that root.
                    View viewFindChildViewById = ViewBindings.findChildViewById(view, R.id.pk_scheme_actionbar_new);
                    if (viewFindChildViewById != null) {
                        IncludeDorroVoTitlebarNewBinding includeDorroVoTitlebarNewBindingBind = IncludeDorroVoTitlebarNewBinding.bind(viewFindChildViewById);
                        // id moves on only after the nested bind returns, so while that call runs
                        // id still names pk_scheme_actionbar_new.
                        id = R.id.space;
                        Space space = (Space) ViewBindings.findChildViewById(view, R.id.space);
                        if (space != null) {
                            id = R.id.tab_company_title;
                            MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(view, R.id.tab_company_title);
                            if (magicIndicator != null) {
                                id = R.id.tv_claim_scheme_describe;
                                TMUIPingFangRegularTextView tMUIPingFangRegularTextView = (TMUIPingFangRegularTextView) ViewBindings.findChildViewById(view, R.id.tv_claim_scheme_describe);
                                if (tMUIPingFangRegularTextView != null) {
                                    id = R.id.vp_company;
                                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.vp_company);
                                    if (viewPager != null) {
                                        // Reached only when all eight lookups succeeded. The cast
                                        // requires the layout root to be a ConstraintLayout.
                                        return new ActivityPkSchemeBinding((ConstraintLayout) view, tMUIRoundSimpleButton, tMUIFrameLayout, imageView, includeDorroVoTitlebarNewBindingBind, space, magicIndicator, tMUIPingFangRegularTextView, viewPager);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tab_company_title is absent, id holds R.id.tab_company_title and the message
        // names it. The nested binding built two steps earlier is simply discarded.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityPkSchemeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPkSchemeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Never attaches during inflation, so the returned view is always this layout's root and
        // bind can look up its children. A given parent still determines the root's LayoutParams.
        View viewInflate = layoutInflater.inflate(R.layout.activity_pk_scheme, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true, or this line throws
            // NullPointerException.
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
