/*
 * Binds the ugc_common_page_multi_status_bgcolor layout, a TMUIRoundConstraintLayout holding an
 * ImageView, a regular-weight text view and a medium-weight text view. inflate creates the tree,
 * adds it to the parent on request, and calls bind. bind looks up iv_tip, tv_sub_tip and tv_tip in
 * that order, breaking out at the first miss. It returns a binding only when all three are
 * present, and otherwise throws a NullPointerException naming the missing resource.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundConstraintLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class UgcCommonPageMultiStatusBgcolorBinding implements ViewBinding {
    
    
    /**
     * The root is a rounded constraint layout from the tmui widget library, and bind casts to that
     * exact type.
     */
    @NonNull
    private final TMUIRoundConstraintLayout rootView;
    
    @NonNull
    public final ImageView ivTip;
    
    /**
     * Uses the regular-weight text class, while tvTip below uses the medium one. A view of the
     * wrong class under either id fails with ClassCastException at assignment in bind, not with a
     * null.
     */
    @NonNull
    public final TMUIPingFangRegularTextView tvSubTip;
    
    @NonNull
    public final TMUIPingFangMediumTextView tvTip;
    
    private UgcCommonPageMultiStatusBgcolorBinding(@NonNull TMUIRoundConstraintLayout rootView,
                                                   @NonNull ImageView ivTip,
                                                   @NonNull TMUIPingFangRegularTextView tvSubTip,
                                                   @NonNull TMUIPingFangMediumTextView tvTip) {
        this.rootView = rootView;
        this.ivTip = ivTip;
        this.tvSubTip = tvSubTip;
        this.tvTip = tvTip;
    }
    
    @Override
    @NonNull
    public TMUIRoundConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static UgcCommonPageMultiStatusBgcolorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static UgcCommonPageMultiStatusBgcolorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but false gives parent-suited layout params and leaves attaching
        // to the explicit addView below.
        View root = inflater.inflate(R.layout.ugc_common_page_multi_status_bgcolor, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static UgcCommonPageMultiStatusBgcolorBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id before searching, so whichever break fires, the error path below
        // reads the id that was not found.
        missingId:
        {
            id = R.id.iv_tip;
            ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
            if (ivTip == null) {
                break missingId;
            }
            
            // Runs only after iv_tip is found. A missing iv_tip is reported even if both text
            // views are absent too.
            id = R.id.tv_sub_tip;
            TMUIPingFangRegularTextView tvSubTip = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTip == null) {
                break missingId;
            }
            
            // Example: with iv_tip and tv_sub_tip present but no tv_tip, id is R.id.tv_tip at the
            // break, and the exception names that resource.
            id = R.id.tv_tip;
            TMUIPingFangMediumTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }
            
            return new UgcCommonPageMultiStatusBgcolorBinding((TMUIRoundConstraintLayout) rootView,
                    ivTip, tvSubTip, tvTip);
        }
        // getResourceName turns the stored int id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
