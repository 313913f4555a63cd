/*
 * Holds typed references to the views of the home_top_search_bar95 layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the layout without attaching it, add it to the
 * parent only if asked, and then pass the new root to bind. bind finds each required child by id
 * and throws, naming the first one absent. The root also serves as layoutHomeNavigator, so that
 * field and getRoot return the same object.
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

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.collect.TImMsgStateView;

public final class HomeTopSearchBar95Binding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TImMsgStateView btnUcenterOwnImState;

    /**
     * Plain View, like vColor, so bind accepts any view class with this id.
     */
    @NonNull
    public final View idStatusBar;

    @NonNull
    public final ImageView ivPublish;

    @NonNull
    public final ConstraintLayout layoutHomeNavigator;

    @NonNull
    public final View vColor;

    private HomeTopSearchBar95Binding(@NonNull ConstraintLayout rootView,
            @NonNull TImMsgStateView btnUcenterOwnImState, @NonNull View idStatusBar,
            @NonNull ImageView ivPublish, @NonNull ConstraintLayout layoutHomeNavigator,
            @NonNull View vColor) {
        this.rootView = rootView;
        this.btnUcenterOwnImState = btnUcenterOwnImState;
        this.idStatusBar = idStatusBar;
        this.ivPublish = ivPublish;
        this.layoutHomeNavigator = layoutHomeNavigator;
        this.vColor = vColor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching; the caller must add getRoot
     * to a view hierarchy itself.
     */
    @NonNull
    public static HomeTopSearchBar95Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeTopSearchBar95Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so a given parent only supplies layout parameters; it
        // is added separately by addView when attachToParent is true. bind always receives the
        // layout's own root, never the parent.
        View root = inflater.inflate(R.layout.home_top_search_bar95, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sets id first and the lookups run in field order, so the error names the first
     * missing view. A view found with the right id but the wrong class raises ClassCastException
     * instead.
     */
    @NonNull
    public static HomeTopSearchBar95Binding bind(@NonNull View rootView) {
        // Leaves the block with id holding the first child view that is missing.
        int id;
        missingId:
        {
            id = R.id.btn_ucenter_own_im_state;
            TImMsgStateView btnUcenterOwnImState = (TImMsgStateView) ViewBindings.findChildViewById(rootView, id);
            if (btnUcenterOwnImState == null) {
                break missingId;
            }

            id = R.id.id_status_bar;
            View idStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (idStatusBar == null) {
                break missingId;
            }

            id = R.id.iv_publish;
            ImageView ivPublish = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPublish == null) {
                break missingId;
            }

            // The root itself is the navigator layout. It is cast rather than searched for, so it
            // can never trigger the missing-view error, and a root that is not a ConstraintLayout
            // fails here with ClassCastException.
            ConstraintLayout layoutHomeNavigator = (ConstraintLayout) rootView;

            id = R.id.v_color;
            View vColor = ViewBindings.findChildViewById(rootView, id);
            if (vColor == null) {
                break missingId;
            }

            return new HomeTopSearchBar95Binding((ConstraintLayout) rootView,
                    btnUcenterOwnImState, idStatusBar, ivPublish, layoutHomeNavigator, vColor);
        }
        // Only a break reaches here. For example, if the first two views exist but iv_publish does
        // not, id is R.id.iv_publish and the message ends in id/iv_publish.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
