/*
 * Turns an inflated adapter_diary_recommend_3_img layout into an object holding typed references
 * to its views, so callers skip repeated findViewById lookups. Both inflate overloads build the
 * view tree and pass it to bind, and bind is the only caller of the private constructor, so every
 * instance comes from a tree in which all nineteen public views were found. Views are resolved
 * once, and the final fields keep pointing at the same views for the life of the binding. A layout
 * lacking any required id makes bind throw instead of returning a partly filled object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.roundedimage.RoundedImageView;

/**
 * Implements ViewBinding so code written against that interface can reach the root through getRoot
 * without knowing this concrete layout.
 */
public final class AdapterDiaryRecommend3ImgBinding implements ViewBinding {
    /**
     * The same object as constraintRoot, kept privately so getRoot can return it typed as
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLeft;

    @NonNull
    public final ConstraintLayout constraintRight;

    /**
     * Not found by a child lookup: bind fills it by casting the root view, so it and getRoot
     * always refer to one object.
     */
    @NonNull
    public final ConstraintLayout constraintRoot;

    @NonNull
    public final ConstraintLayout constraintTag;

    @NonNull
    public final TMUIFloatLayout decorationCompanyServicesLayout;

    @NonNull
    public final AppCompatImageView ivCover;

    @NonNull
    public final RoundedImageView ivHeadPortrait;

    @NonNull
    public final AppCompatImageView ivMaterialListIcon;

    @NonNull
    public final ImageView ivRightBottom;

    @NonNull
    public final ImageView ivRightTop;

    @NonNull
    public final AppCompatImageView ivTag;

    @NonNull
    public final Guideline line1;

    @NonNull
    public final Guideline line2;

    @NonNull
    public final TCustomPingFangRegularTextView tvDistance;

    @NonNull
    public final TMUIPingFangRegularTextView tvMaterialList;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TCustomPingFangRegularTextView tvSplitWords;

    @NonNull
    public final TCustomPingFangMediumTextView tvTagText;

    @NonNull
    public final TCustomPingFangMediumTextView tvTitle;

    /**
     * Only bind calls this, after checking each argument is non-null, so the NonNull markers hold
     * for every instance; the references are stored with no further checks.
     */
    private AdapterDiaryRecommend3ImgBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLeft, @NonNull ConstraintLayout constraintRight,
            @NonNull ConstraintLayout constraintRoot, @NonNull ConstraintLayout constraintTag,
            @NonNull TMUIFloatLayout decorationCompanyServicesLayout,
            @NonNull AppCompatImageView ivCover, @NonNull RoundedImageView ivHeadPortrait,
            @NonNull AppCompatImageView ivMaterialListIcon, @NonNull ImageView ivRightBottom,
            @NonNull ImageView ivRightTop, @NonNull AppCompatImageView ivTag,
            @NonNull Guideline line1, @NonNull Guideline line2,
            @NonNull TCustomPingFangRegularTextView tvDistance,
            @NonNull TMUIPingFangRegularTextView tvMaterialList, @NonNull TextView tvNickname,
            @NonNull TCustomPingFangRegularTextView tvSplitWords,
            @NonNull TCustomPingFangMediumTextView tvTagText,
            @NonNull TCustomPingFangMediumTextView tvTitle) {
        this.rootView = rootView;
        this.constraintLeft = constraintLeft;
        this.constraintRight = constraintRight;
        this.constraintRoot = constraintRoot;
        this.constraintTag = constraintTag;
        this.decorationCompanyServicesLayout = decorationCompanyServicesLayout;
        this.ivCover = ivCover;
        this.ivHeadPortrait = ivHeadPortrait;
        this.ivMaterialListIcon = ivMaterialListIcon;
        this.ivRightBottom = ivRightBottom;
        this.ivRightTop = ivRightTop;
        this.ivTag = ivTag;
        this.line1 = line1;
        this.line2 = line2;
        this.tvDistance = tvDistance;
        this.tvMaterialList = tvMaterialList;
        this.tvNickname = tvNickname;
        this.tvSplitWords = tvSplitWords;
        this.tvTagText = tvTagText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no parent LayoutParams are built for the root's layout
     * attributes; whatever later adds the view has to supply them.
     */
    @NonNull
    public static AdapterDiaryRecommend3ImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * view and a null parent then throws NullPointerException.
     */
    @NonNull
    public static AdapterDiaryRecommend3ImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching: with true, LayoutInflater would return the parent
        // rather than the layout root, and bind needs the layout root. The parent still decides
        // which LayoutParams class the root's layout attributes are read into.
        View root = inflater.inflate(R.layout.adapter_diary_recommend_3_img, parent, false);
        // Adding the view here, after inflation, gives the same placement as inflating with attach
        // set, while root still points at the inflated view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child by id and throws if one is absent. rootView must be a
     * ConstraintLayout, since it is cast for constraintRoot and for the constructor; any other
     * root type fails with ClassCastException.
     */
    @NonNull
    public static AdapterDiaryRecommend3ImgBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump straight to the error path below, with
        // id still holding the id that failed; reaching the return inside the block means every
        // view was found. Lookups run in field order, so when several views are missing only the
        // first, such as constraint_left before constraint_right, is reported.
        missingId: {
            // ViewBindings.findChildViewById searches the root's descendants but not the root
            // itself and returns null when nothing matches; the generic result is cast to the
            // declared variable type, so a view of another class fails with ClassCastException at
            // the assignment.
            id = R.id.constraint_left;
            ConstraintLayout constraintLeft = ViewBindings.findChildViewById(rootView, id);
            if (constraintLeft == null) {
                break missingId;
            }

            id = R.id.constraint_right;
            ConstraintLayout constraintRight = ViewBindings.findChildViewById(rootView, id);
            if (constraintRight == null) {
                break missingId;
            }

            // The root is taken by cast instead of lookup because the child search never examines
            // the root view itself.
            ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

            id = R.id.constraint_tag;
            ConstraintLayout constraintTag = ViewBindings.findChildViewById(rootView, id);
            if (constraintTag == null) {
                break missingId;
            }

            id = R.id.decoration_company_services_layout;
            TMUIFloatLayout decorationCompanyServicesLayout = ViewBindings.findChildViewById(rootView, id);
            if (decorationCompanyServicesLayout == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_head_portrait;
            RoundedImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadPortrait == null) {
                break missingId;
            }

            id = R.id.iv_material_list_icon;
            AppCompatImageView ivMaterialListIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivMaterialListIcon == null) {
                break missingId;
            }

            id = R.id.iv_right_bottom;
            ImageView ivRightBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivRightBottom == null) {
                break missingId;
            }

            id = R.id.iv_right_top;
            ImageView ivRightTop = ViewBindings.findChildViewById(rootView, id);
            if (ivRightTop == null) {
                break missingId;
            }

            id = R.id.iv_tag;
            AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
            if (ivTag == null) {
                break missingId;
            }

            // line1 and line2 are Guideline objects, but they are found and required exactly like
            // the visible views, so removing either from the layout also makes bind throw.
            id = R.id.line1;
            Guideline line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            Guideline line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TCustomPingFangRegularTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_material_list;
            TMUIPingFangRegularTextView tvMaterialList = ViewBindings.findChildViewById(rootView, id);
            if (tvMaterialList == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_split_words;
            TCustomPingFangRegularTextView tvSplitWords = ViewBindings.findChildViewById(rootView, id);
            if (tvSplitWords == null) {
                break missingId;
            }

            id = R.id.tv_tag_text;
            TCustomPingFangMediumTextView tvTagText = ViewBindings.findChildViewById(rootView, id);
            if (tvTagText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast again here for the private rootView field, giving the same object
            // as constraintRoot.
            return new AdapterDiaryRecommend3ImgBinding((ConstraintLayout) rootView,
                    constraintLeft, constraintRight, constraintRoot, constraintTag,
                    decorationCompanyServicesLayout, ivCover, ivHeadPortrait, ivMaterialListIcon,
                    ivRightBottom, ivRightTop, ivTag, line1, line2, tvDistance, tvMaterialList,
                    tvNickname, tvSplitWords, tvTagText, tvTitle);
        }
        // getResourceName turns the failing id into its package:type/entry form for the message;
        // if the id is unknown to the resources, that call throws Resources.NotFoundException
        // before the exception below is built.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's NonNull result true for every caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
