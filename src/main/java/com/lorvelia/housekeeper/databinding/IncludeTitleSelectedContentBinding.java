/*
 * Gives typed access to the views in the include_title_selected_content layout. The inflate
 * overloads inflate the layout and call bind on its root. bind looks up three children by id and
 * takes the root ConstraintLayout as caseDetailActionBarShareIcon. A missing child stops binding
 * with a NullPointerException naming its id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.interaction.follow.CommonFollow;

public final class IncludeTitleSelectedContentBinding implements ViewBinding {
    /**
     * Holds the same object as caseDetailActionBarShareIcon.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CommonFollow btnFollow;

    @NonNull
    public final ConstraintLayout caseDetailActionBarShareIcon;

    @NonNull
    public final THeadView ivAvatar;

    @NonNull
    public final TCustomPingFangMediumTextView tvName;

    /**
     * Reached only from bind, after all three lookups have returned views.
     */
    private IncludeTitleSelectedContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull CommonFollow btnFollow, @NonNull ConstraintLayout caseDetailActionBarShareIcon,
            @NonNull THeadView ivAvatar, @NonNull TCustomPingFangMediumTextView tvName) {
        this.rootView = rootView;
        this.btnFollow = btnFollow;
        this.caseDetailActionBarShareIcon = caseDetailActionBarShareIcon;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeTitleSelectedContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeTitleSelectedContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the layout root is returned. When attachToParent is
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.include_title_selected_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeTitleSelectedContentBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Lookup order decides which id is reported: if btn_follow is found but iv_avatar is
        // missing, the break leaves id equal to R.id.iv_avatar, and tv_name is never searched for.
        missingId: {
            id = R.id.btn_follow;
            CommonFollow btnFollow = ViewBindings.findChildViewById(rootView, id);
            if (btnFollow == null) {
                break missingId;
            }

            // The root itself, so there is no lookup and no null check. A non-ConstraintLayout
            // root throws ClassCastException here.
            ConstraintLayout caseDetailActionBarShareIcon = (ConstraintLayout) rootView;

            id = R.id.iv_avatar;
            THeadView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TCustomPingFangMediumTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Every field is non-null at this point, because each failed lookup left the block
            // earlier.
            return new IncludeTitleSelectedContentBinding((ConstraintLayout) rootView, btnFollow,
                    caseDetailActionBarShareIcon, ivAvatar, tvName);
        }
        // Turns the id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
