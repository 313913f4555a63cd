/*
 * Binds the activity_ugc_pic_edit layout, whose root is a ConstraintLayout. Besides plain views,
 * it includes four nested layouts, each wrapped in its own binding class. bind resolves nine IDs
 * in order: for the four included layouts, it finds the include's root view and immediately passes
 * it to that layout's bind. The root is then cast once and stored in both rootView_ and the public
 * rootView field. A missing ID stops binding with a NullPointerException naming the first one
 * absent in lookup order.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.ugc.pic.publish.custom.TCustomScrollViewPager;

public final class ActivityUgcPicEditBinding implements ViewBinding {
    /**
     * The underscore separates this field from the public rootView field, which bind fills with
     * the same ConstraintLayout. getRoot returns this one.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final ImageView btClose;

    /**
     * This field and the other three Layout…Binding fields hold nested bindings, not views. Their
     * own fields give access to the children of each included layout.
     */
    @NonNull
    public final LayoutPicEditMenuBinding editBottomMenu;

    @NonNull
    public final TCustomScrollViewPager fragmentPager;

    /**
     * A ConstraintLayout Group is a helper that applies visibility and elevation to the views it
     * references. Code can switch several header views through this one field.
     */
    @NonNull
    public final Group groupHeader;

    @NonNull
    public final TCustomPingFangMediumTextView headerImgCount;

    @NonNull
    public final TMUIRoundButton headerNextStep;

    @NonNull
    public final LayoutPicEditFilterBinding layoutFilter;

    @NonNull
    public final LayoutPicEditStickerBinding layoutSticker;

    @NonNull
    public final LayoutPicEditTextBinding layoutText;

    /**
     * Public handle to the same object as rootView_, because bind passes two casts of one root
     * view. Callers can reach the root here or through getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    private ActivityUgcPicEditBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView btClose,
                                      @NonNull LayoutPicEditMenuBinding editBottomMenu,
                                      @NonNull TCustomScrollViewPager fragmentPager, @NonNull Group groupHeader,
                                      @NonNull TCustomPingFangMediumTextView headerImgCount,
                                      @NonNull TMUIRoundButton headerNextStep,
                                      @NonNull LayoutPicEditFilterBinding layoutFilter,
                                      @NonNull LayoutPicEditStickerBinding layoutSticker,
                                      @NonNull LayoutPicEditTextBinding layoutText,
                                      @NonNull ConstraintLayout rootView) {
        this.rootView_ = rootView_;
        this.btClose = btClose;
        this.editBottomMenu = editBottomMenu;
        this.fragmentPager = fragmentPager;
        this.groupHeader = groupHeader;
        this.headerImgCount = headerImgCount;
        this.headerNextStep = headerNextStep;
        this.layoutFilter = layoutFilter;
        this.layoutSticker = layoutSticker;
        this.layoutText = layoutText;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityUgcPicEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent and without attaching. The caller must add
        // getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUgcPicEditBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflated root as the value passed to bind. With
        // attachToParent true, the parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_ugc_pic_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUgcPicEditBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so after a break the message below can name the missing
        // view.
        int id;
        // Every break leaves this block for the error path. The return at its end is the only way
        // out with a binding.
        missingId: {
            id = R.id.bt_close;
            ImageView btClose = ViewBindings.findChildViewById(rootView, id);
            if (btClose == null) {
                break missingId;
            }

            id = R.id.edit_bottom_menu;
            // Held as a plain View because only its presence is checked here. Its own typed
            // children are resolved by the nested binding made next.
            View editBottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (editBottomMenu == null) {
                break missingId;
            }
            // The nested bind runs right away, before fragment_pager and the later IDs are looked
            // up. The included layout is bound in the same pass as the outer one.
            LayoutPicEditMenuBinding editBottomMenuBinding = LayoutPicEditMenuBinding.bind(editBottomMenu);

            id = R.id.fragment_pager;
            TCustomScrollViewPager fragmentPager = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPager == null) {
                break missingId;
            }

            id = R.id.group_header;
            // The Group must be found like any other view. If the layout lacks it, bind fails even
            // though a Group draws nothing itself.
            Group groupHeader = ViewBindings.findChildViewById(rootView, id);
            if (groupHeader == null) {
                break missingId;
            }

            id = R.id.header_img_count;
            TCustomPingFangMediumTextView headerImgCount = ViewBindings.findChildViewById(rootView, id);
            if (headerImgCount == null) {
                break missingId;
            }

            id = R.id.header_next_step;
            TMUIRoundButton headerNextStep = ViewBindings.findChildViewById(rootView, id);
            if (headerNextStep == null) {
                break missingId;
            }

            id = R.id.layout_filter;
            // Same pattern as edit_bottom_menu: check that the include exists, then wrap it.
            // layout_sticker and layout_text below follow the same two steps in turn.
            View layoutFilter = ViewBindings.findChildViewById(rootView, id);
            if (layoutFilter == null) {
                break missingId;
            }
            LayoutPicEditFilterBinding layoutFilterBinding = LayoutPicEditFilterBinding.bind(layoutFilter);

            id = R.id.layout_sticker;
            View layoutSticker = ViewBindings.findChildViewById(rootView, id);
            if (layoutSticker == null) {
                break missingId;
            }
            LayoutPicEditStickerBinding layoutStickerBinding = LayoutPicEditStickerBinding.bind(layoutSticker);

            id = R.id.layout_text;
            View layoutText = ViewBindings.findChildViewById(rootView, id);
            if (layoutText == null) {
                break missingId;
            }
            LayoutPicEditTextBinding layoutTextBinding = LayoutPicEditTextBinding.bind(layoutText);

            // A second cast of the same root. The constructor receives one object twice, first for
            // rootView_ and then for rootView.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // Reached only when all nine lookups succeeded. A root that is not a ConstraintLayout
            // throws ClassCastException at the first cast.
            return new ActivityUgcPicEditBinding((ConstraintLayout) rootView, btClose, editBottomMenuBinding,
                    fragmentPager, groupHeader, headerImgCount, headerNextStep, layoutFilterBinding,
                    layoutStickerBinding, layoutTextBinding, rootLayout);
        }
        // Produces the full resource name of the first missing ID for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
