/*
 * Binds the activity_material_h5_search layout, whose LinearLayout root holds a search bar, a
 * float layout and a history delete image, and exposes them as final fields. inflate builds the
 * view tree and hands it to bind, and bind may also be called directly on a tree inflated
 * elsewhere. bind checks fl_content, history_delete and search_bar in that order and throws a
 * NullPointerException for the first one it cannot find, so a returned binding never carries a
 * null field.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.view.TMUISearchBar;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.R;

public final class ActivityMaterialH5SearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TMUIFloatLayout flContent;

    @NonNull
    public final AppCompatImageView historyDelete;

    @NonNull
    public final TMUISearchBar searchBar;

    private ActivityMaterialH5SearchBinding(@NonNull LinearLayout rootView,
                                            @NonNull TMUIFloatLayout flContent, @NonNull AppCompatImageView historyDelete,
                                            @NonNull TMUISearchBar searchBar) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.historyDelete = historyDelete;
        this.searchBar = searchBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMaterialH5SearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root; the caller is responsible for adding getRoot() to a view
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMaterialH5SearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, because the manual addView that
        // follows does the attaching, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_material_h5_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMaterialH5SearchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Breaking out of the block skips the constructor and goes straight to the error path with
        // id set to the failed lookup.
        missingId: {
            id = R.id.fl_content;
            TMUIFloatLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.history_delete;
            AppCompatImageView historyDelete = ViewBindings.findChildViewById(rootView, id);
            if (historyDelete == null) {
                break missingId;
            }

            id = R.id.search_bar;
            TMUISearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            return new ActivityMaterialH5SearchBinding((LinearLayout) rootView, flContent,
                    historyDelete, searchBar);
        }
        // For example, if history_delete is absent, id still equals R.id.history_delete, and its
        // resource name is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
