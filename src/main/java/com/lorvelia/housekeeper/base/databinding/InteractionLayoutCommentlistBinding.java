/*
 * Wraps the comment-list layout by inflating it or taking an already inflated root, finding six
 * child views by ID, and keeping them as final fields so callers reach each view without searching
 * again. Both inflate overloads end in bind. bind looks up the children in a fixed order and
 * throws on the first one absent, so any instance it builds holds every view. The root must be a
 * LinearLayout, because bind casts it before building the instance.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class InteractionLayoutCommentlistBinding implements ViewBinding {
    /**
     * The view getRoot returns. bind fills it by casting the view it receives to LinearLayout, so
     * a root of another type fails with ClassCastException after all lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView dialogBottomsheetRvLists;

    @NonNull
    public final TCustomPingFangRegularTextView mmoreComment;

    @NonNull
    public final ConstraintLayout morelayout;

    @NonNull
    public final TextView tvCommentNum;

    @NonNull
    public final TCustomPingFangMediumTextView txtComment;

    @NonNull
    public final View view2;

    /**
     * Private, so instances come only from bind, and only once every lookup has returned a view.
     */
    private InteractionLayoutCommentlistBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView dialogBottomsheetRvLists,
            @NonNull TCustomPingFangRegularTextView mmoreComment,
            @NonNull ConstraintLayout morelayout, @NonNull TextView tvCommentNum,
            @NonNull TCustomPingFangMediumTextView txtComment, @NonNull View view2) {
        this.rootView = rootView;
        this.dialogBottomsheetRvLists = dialogBottomsheetRvLists;
        this.mmoreComment = mmoreComment;
        this.morelayout = morelayout;
        this.tvCommentNum = tvCommentNum;
        this.txtComment = txtComment;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InteractionLayoutCommentlistBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a parent and is added
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InteractionLayoutCommentlistBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when attachToParent is true, then adds the view by hand.
        // With attachment, LayoutInflater returns the parent instead of the new root, and bind
        // must receive the layout's own root.
        View root = inflater.inflate(R.layout.interaction_layout_commentlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InteractionLayoutCommentlistBinding bind(@NonNull View rootView) {
        // Holds the ID under check. A failed lookup breaks out with this still set, so the error
        // below can name the missing view.
        int id;
        // Labeled block: any break skips the return and falls through to the throw, and getting
        // through all six lookups returns from inside the block.
        missingId: {
            id = R.id.dialog_bottomsheet_rv_lists;
            RecyclerView dialogBottomsheetRvLists = ViewBindings.findChildViewById(rootView, id);
            if (dialogBottomsheetRvLists == null) {
                break missingId;
            }

            id = R.id.mmore_comment;
            TCustomPingFangRegularTextView mmoreComment = ViewBindings.findChildViewById(rootView, id);
            if (mmoreComment == null) {
                break missingId;
            }

            id = R.id.morelayout;
            ConstraintLayout morelayout = ViewBindings.findChildViewById(rootView, id);
            if (morelayout == null) {
                break missingId;
            }

            id = R.id.tv_comment_num;
            TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentNum == null) {
                break missingId;
            }

            id = R.id.txtComment;
            TCustomPingFangMediumTextView txtComment = ViewBindings.findChildViewById(rootView, id);
            if (txtComment == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            return new InteractionLayoutCommentlistBinding((LinearLayout) rootView, dialogBottomsheetRvLists, mmoreComment, morelayout, tvCommentNum, txtComment, view2);
        }
        // Turns the numeric ID into its full resource name, of the form package:id/tv_comment_num,
        // so the exception says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
