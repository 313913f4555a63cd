/*
 * Binds the views of the home_top_search_925_1 layout, which is inflated straight into a
 * caller-supplied parent, so that parent becomes the binding's root. inflate adds the layout to
 * the parent and then passes the parent to bind. bind looks up every child by id in a fixed order
 * and either builds the binding from all of them or throws, naming the first one that is absent.
 * Every field is final and non-null and is set once by the private constructor, so a binding
 * either exists with all its views or not at all.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class HomeTopSearch9251Binding implements ViewBinding {

    /**
     * Holds whatever view bind received; when the binding comes from inflate, that is the parent
     * the layout was added to. Every child field below was found beneath it.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView headShadow;

    @NonNull
    public final ConstraintLayout homeSearchLayout;

    @NonNull
    public final ShapeableImageView homeTopSearchBg;

    /**
     * Typed as a plain View, so bind does no cast for it and accepts a view of any class carrying
     * this id.
     */
    @NonNull
    public final View ivPublic;

    @NonNull
    public final ImageView ivPublicB;

    @NonNull
    public final ImageView ivPublicW;

    @NonNull
    public final ImageView ivSearchLocation;

    @NonNull
    public final TCustomPingFangRegularTextView layoutBaseShareElementSearchBarTvTip1;

    @NonNull
    public final TCustomPingFangRegularTextView layoutBaseShareElementSearchBarTvTip2;

    @NonNull
    public final ViewFlipper layoutBaseShareElementSearchBarViewFlipper;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final FrameLayout llSearchContent;

    @NonNull
    public final LinearLayout llSearchLocation;

    @NonNull
    public final TCustomPingFangRegularTextView tvSearchContent;

    @NonNull
    public final TCustomPingFangRegularTextView tvSearchLocation;

    /**
     * Private, so instances come only from bind. By the time bind calls it, bind has already
     * checked every argument for null, and the constructor only stores the references.
     */
    private HomeTopSearch9251Binding(@NonNull View rootView, @NonNull ImageView headShadow,
            @NonNull ConstraintLayout homeSearchLayout,
            @NonNull ShapeableImageView homeTopSearchBg, @NonNull View ivPublic,
            @NonNull ImageView ivPublicB, @NonNull ImageView ivPublicW,
            @NonNull ImageView ivSearchLocation,
            @NonNull TCustomPingFangRegularTextView layoutBaseShareElementSearchBarTvTip1,
            @NonNull TCustomPingFangRegularTextView layoutBaseShareElementSearchBarTvTip2,
            @NonNull ViewFlipper layoutBaseShareElementSearchBarViewFlipper,
            @NonNull LinearLayout llSearch, @NonNull FrameLayout llSearchContent,
            @NonNull LinearLayout llSearchLocation,
            @NonNull TCustomPingFangRegularTextView tvSearchContent,
            @NonNull TCustomPingFangRegularTextView tvSearchLocation) {
        this.rootView = rootView;
        this.headShadow = headShadow;
        this.homeSearchLayout = homeSearchLayout;
        this.homeTopSearchBg = homeTopSearchBg;
        this.ivPublic = ivPublic;
        this.ivPublicB = ivPublicB;
        this.ivPublicW = ivPublicW;
        this.ivSearchLocation = ivSearchLocation;
        this.layoutBaseShareElementSearchBarTvTip1 = layoutBaseShareElementSearchBarTvTip1;
        this.layoutBaseShareElementSearchBarTvTip2 = layoutBaseShareElementSearchBarTvTip2;
        this.layoutBaseShareElementSearchBarViewFlipper = layoutBaseShareElementSearchBarViewFlipper;
        this.llSearch = llSearch;
        this.llSearchContent = llSearchContent;
        this.llSearchLocation = llSearchLocation;
        this.tvSearchContent = tvSearchContent;
        this.tvSearchLocation = tvSearchLocation;
    }

    /**
     * Through inflate this is the caller's parent, not a view of the layout's own, because the
     * layout's children were added directly into that parent.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Finds each child with ViewBindings.findChildViewById, which searches beneath rootView, then
     * casts it to the field's type. If a view has the right id but the wrong class, the cast
     * throws ClassCastException rather than the missing-view error. Because the lookups run in a
     * fixed order, only the first absent view is reported when several are missing.
     */
    @NonNull
    public static HomeTopSearch9251Binding bind(@NonNull View rootView) {
        // Leaves the block with id holding the first child view that is missing.
        int id;
        missingId:
        {
            // id is assigned before each lookup so that a break leaves it holding the id of the
            // view that was just found missing.
            id = R.id.head_shadow;
            ImageView headShadow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (headShadow == null) {
                break missingId;
            }

            // For example, if head_shadow is found but home_search_layout is not, the break leaves
            // id equal to R.id.home_search_layout. The thrown message then ends in
            // id/home_search_layout.
            id = R.id.home_search_layout;
            ConstraintLayout homeSearchLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (homeSearchLayout == null) {
                break missingId;
            }

            id = R.id.home_top_search_bg;
            ShapeableImageView homeTopSearchBg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (homeTopSearchBg == null) {
                break missingId;
            }

            // No cast here, matching the plain View type of the ivPublic field.
            id = R.id.iv_public;
            View ivPublic = ViewBindings.findChildViewById(rootView, id);
            if (ivPublic == null) {
                break missingId;
            }

            id = R.id.iv_public_b;
            ImageView ivPublicB = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPublicB == null) {
                break missingId;
            }

            id = R.id.iv_public_w;
            ImageView ivPublicW = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPublicW == null) {
                break missingId;
            }

            id = R.id.iv_search_location;
            ImageView ivSearchLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSearchLocation == null) {
                break missingId;
            }

            id = R.id.layout_base_share_element_search_bar_tv_tip_1;
            TCustomPingFangRegularTextView layoutBaseShareElementSearchBarTvTip1 = (TCustomPingFangRegularTextView) ViewBindings
                    .findChildViewById(rootView, id);
            if (layoutBaseShareElementSearchBarTvTip1 == null) {
                break missingId;
            }

            id = R.id.layout_base_share_element_search_bar_tv_tip_2;
            TCustomPingFangRegularTextView layoutBaseShareElementSearchBarTvTip2 = (TCustomPingFangRegularTextView) ViewBindings
                    .findChildViewById(rootView, id);
            if (layoutBaseShareElementSearchBarTvTip2 == null) {
                break missingId;
            }

            // The ViewFlipper is looked up like the other children; it is only stored here and
            // nothing in this class starts or fills it.
            id = R.id.layout_base_share_element_search_bar_view_flipper;
            ViewFlipper layoutBaseShareElementSearchBarViewFlipper = (ViewFlipper) ViewBindings
                    .findChildViewById(rootView, id);
            if (layoutBaseShareElementSearchBarViewFlipper == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.ll_search_content;
            FrameLayout llSearchContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSearchContent == null) {
                break missingId;
            }

            id = R.id.ll_search_location;
            LinearLayout llSearchLocation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSearchLocation == null) {
                break missingId;
            }

            id = R.id.tv_search_content;
            TCustomPingFangRegularTextView tvSearchContent = (TCustomPingFangRegularTextView) ViewBindings
                    .findChildViewById(rootView, id);
            if (tvSearchContent == null) {
                break missingId;
            }

            id = R.id.tv_search_location;
            TCustomPingFangRegularTextView tvSearchLocation = (TCustomPingFangRegularTextView) ViewBindings
                    .findChildViewById(rootView, id);
            if (tvSearchLocation == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded, so every constructor argument is
            // non-null.
            return new HomeTopSearch9251Binding(rootView, headShadow, homeSearchLayout,
                    homeTopSearchBg, ivPublic, ivPublicB, ivPublicW, ivSearchLocation,
                    layoutBaseShareElementSearchBarTvTip1, layoutBaseShareElementSearchBarTvTip2,
                    layoutBaseShareElementSearchBarViewFlipper, llSearch, llSearchContent,
                    llSearchLocation, tvSearchContent, tvSearchLocation);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, so the message shows which view is missing rather than a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Has no attachToParent flag because the two-argument LayoutInflater.inflate attaches to the
     * given root whenever that root is non-null. The layout's views therefore become children of
     * parent, and parent is what bind searches.
     */
    @NonNull
    public static HomeTopSearch9251Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails at once with the message "parent", before any inflating, since this layout can
        // only be placed inside an existing parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The return value is ignored because, with a non-null root, inflate returns that root,
        // which is parent itself.
        inflater.inflate(R.layout.home_top_search_925_1, parent);
        return bind(parent);
    }
}
