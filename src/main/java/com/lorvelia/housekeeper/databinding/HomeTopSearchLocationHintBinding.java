/*
 * Binds the views of the home_top_search_location_hint layout, which is inflated directly into a
 * caller-supplied parent so that the parent acts as the root. inflate attaches the layout to that
 * parent and binds the parent. bind looks up the close image, location button, hint container and
 * the two text views in that order, and either returns a binding holding all of them or throws,
 * naming the first absent id. Fields are final and set once, so a binding never has a null view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class HomeTopSearchLocationHintBinding implements ViewBinding {
    /**
     * When built through inflate this is the caller's parent, typed only as View, and every child
     * field was found beneath it.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView btnCloseSearchLocation;

    @NonNull
    public final TMUIRoundButton btnSearchLocation;

    /**
     * Looked up by id like the other children, unlike layouts whose root doubles as a field; here
     * the root is the outside parent, so the container must be a descendant.
     */
    @NonNull
    public final ConstraintLayout homeSearchLocationHintLayout;

    @NonNull
    public final TMUIPingFangRegularTextView tvSubtitleSearchLocation;

    @NonNull
    public final TMUIPingFangRegularTextView tvTitleSearchLocation;

    /**
     * Private, so bind, which has already rejected nulls, is the only way to obtain an instance.
     */
    private HomeTopSearchLocationHintBinding(@NonNull View rootView,
            @NonNull ImageView btnCloseSearchLocation, @NonNull TMUIRoundButton btnSearchLocation,
            @NonNull ConstraintLayout homeSearchLocationHintLayout,
            @NonNull TMUIPingFangRegularTextView tvSubtitleSearchLocation,
            @NonNull TMUIPingFangRegularTextView tvTitleSearchLocation) {
        this.rootView = rootView;
        this.btnCloseSearchLocation = btnCloseSearchLocation;
        this.btnSearchLocation = btnSearchLocation;
        this.homeSearchLocationHintLayout = homeSearchLocationHintLayout;
        this.tvSubtitleSearchLocation = tvSubtitleSearchLocation;
        this.tvTitleSearchLocation = tvTitleSearchLocation;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Has no attachToParent flag: with a non-null root, the two-argument LayoutInflater.inflate
     * always attaches, so the layout's views end up inside parent.
     */
    @NonNull
    public static HomeTopSearchLocationHintBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent up front with the message "parent", since the views have to be
        // added to an existing parent before bind can find them there.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The inflater's return value is unused because, with a non-null root, it is that same
        // root; bind is given parent directly.
        inflater.inflate(R.layout.home_top_search_location_hint, parent);
        return bind(parent);
    }

    /**
     * Searches beneath rootView with ViewBindings.findChildViewById and casts each result. A view
     * with the right id but the wrong class throws ClassCastException rather than reaching the
     * missing-view error below.
     */
    @NonNull
    public static HomeTopSearchLocationHintBinding bind(@NonNull View rootView) {
        // Leaves the block with id holding the first child view that is missing.
        int id;
        missingId:
        {
            // id is set before each lookup so a break leaves it naming the view that was not
            // found.
            id = R.id.btn_close_search_location;
            ImageView btnCloseSearchLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnCloseSearchLocation == null) {
                break missingId;
            }

            id = R.id.btn_search_location;
            TMUIRoundButton btnSearchLocation = (TMUIRoundButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSearchLocation == null) {
                break missingId;
            }

            id = R.id.home_search_location_hint_layout;
            ConstraintLayout homeSearchLocationHintLayout = (ConstraintLayout) ViewBindings
                    .findChildViewById(rootView, id);
            if (homeSearchLocationHintLayout == null) {
                break missingId;
            }

            id = R.id.tv_subtitle_search_location;
            TMUIPingFangRegularTextView tvSubtitleSearchLocation = (TMUIPingFangRegularTextView) ViewBindings
                    .findChildViewById(rootView, id);
            if (tvSubtitleSearchLocation == null) {
                break missingId;
            }

            id = R.id.tv_title_search_location;
            TMUIPingFangRegularTextView tvTitleSearchLocation = (TMUIPingFangRegularTextView) ViewBindings
                    .findChildViewById(rootView, id);
            if (tvTitleSearchLocation == null) {
                break missingId;
            }

            // Reached only after all five lookups succeeded.
            return new HomeTopSearchLocationHintBinding(rootView, btnCloseSearchLocation,
                    btnSearchLocation, homeSearchLocationHintLayout, tvSubtitleSearchLocation,
                    tvTitleSearchLocation);
        }
        // Only a break reaches here. For example, if the first four views exist but
        // tv_title_search_location does not, the message ends in id/tv_title_search_location.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
