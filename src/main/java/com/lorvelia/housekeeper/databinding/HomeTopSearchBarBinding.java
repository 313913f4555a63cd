/*
 * Holds typed references to the views of the home_top_search_bar layout, whose root is a
 * LinearLayout that doubles as layoutHomeNavigator. The inflate overloads create the layout
 * detached, optionally add it to a parent, then call bind. bind finds the publish button frame,
 * search bar, publish image, address image and location text by id in that order, and fails on the
 * first one missing. All fields are final and non-null, so a built binding always has every view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.view.TMUISearchBar;
import com.mirovo.tmui.widget.round.TMUIRoundFrameLayout;
import com.lorvelia.housekeeper.R;

public final class HomeTopSearchBarBinding implements ViewBinding {
    /**
     * A LinearLayout rather than a plain View, so getRoot returns it with that type and callers
     * need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TMUIRoundFrameLayout btnHomePublish;

    @NonNull
    public final TMUISearchBar homeBSearchBar;

    @NonNull
    public final ImageView ivPublish;

    @NonNull
    public final ImageView ivSearchAddress;

    /**
     * Refers to the same object as rootView, because bind casts the root to fill it.
     */
    @NonNull
    public final LinearLayout layoutHomeNavigator;

    @NonNull
    public final AppCompatTextView tvSearchLocation;

    private HomeTopSearchBarBinding(@NonNull LinearLayout rootView,
            @NonNull TMUIRoundFrameLayout btnHomePublish,
            @NonNull TMUISearchBar homeBSearchBar, @NonNull ImageView ivPublish,
            @NonNull ImageView ivSearchAddress, @NonNull LinearLayout layoutHomeNavigator,
            @NonNull AppCompatTextView tvSearchLocation) {
        this.rootView = rootView;
        this.btnHomePublish = btnHomePublish;
        this.homeBSearchBar = homeBSearchBar;
        this.ivPublish = ivPublish;
        this.ivSearchAddress = ivSearchAddress;
        this.layoutHomeNavigator = layoutHomeNavigator;
        this.tvSearchLocation = tvSearchLocation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with a null parent and no attaching.
     */
    @NonNull
    public static HomeTopSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeTopSearchBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that the inflater returns the layout's root, not the
        // parent; bind depends on receiving that root. Attaching is left to the addView call that
        // follows.
        View root = inflater.inflate(R.layout.home_top_search_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup writes its id before searching, so a break leaves id on the first missing view.
     * If the view exists but is of another class, the cast throws ClassCastException instead of
     * the missing-view error.
     */
    @NonNull
    public static HomeTopSearchBarBinding bind(@NonNull View rootView) {
        // Leaves the block with id holding the first child view that is missing.
        int id;
        missingId:
        {
            id = R.id.btn_home_publish;
            TMUIRoundFrameLayout btnHomePublish = (TMUIRoundFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnHomePublish == null) {
                break missingId;
            }

            id = R.id.home_b_search_bar;
            TMUISearchBar homeBSearchBar = (TMUISearchBar) ViewBindings.findChildViewById(rootView, id);
            if (homeBSearchBar == null) {
                break missingId;
            }

            id = R.id.iv_publish;
            ImageView ivPublish = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPublish == null) {
                break missingId;
            }

            id = R.id.iv_search_address;
            ImageView ivSearchAddress = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSearchAddress == null) {
                break missingId;
            }

            // The navigator layout is the root itself, so it is cast rather than looked up and
            // cannot trigger the missing-view error. A root that is not a LinearLayout throws
            // ClassCastException here, as the cast in the constructor call does.
            LinearLayout layoutHomeNavigator = (LinearLayout) rootView;

            // Checked after the root cast; id at this point still holds R.id.iv_search_address
            // until it is overwritten here.
            id = R.id.tv_search_location;
            AppCompatTextView tvSearchLocation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSearchLocation == null) {
                break missingId;
            }

            return new HomeTopSearchBarBinding((LinearLayout) rootView, btnHomePublish,
                    homeBSearchBar, ivPublish, ivSearchAddress, layoutHomeNavigator,
                    tvSearchLocation);
        }
        // Reached only through a break. For example, with btn_home_publish present but
        // home_b_search_bar absent, the message ends in id/home_b_search_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
