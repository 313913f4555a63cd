/*
 * Gives typed access to the ucenter_todo_item_layout views: a LinearLayout root holding two custom
 * regular text views, ucenterTodoItem and ucenterTodoTitle. inflate produces the tree, attaches it
 * when asked, then calls bind. bind locates the item view first and the title second, and returns
 * a binding only if both are present. Otherwise it throws a NullPointerException that names the
 * missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class UcenterTodoItemLayoutBinding implements ViewBinding {
    
    
    /**
     * Unlike most sibling bindings, the root here is a LinearLayout. bind's cast fails with
     * ClassCastException if the layout's top element is anything else.
     */
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final TCustomPingFangRegularTextView ucenterTodoItem;
    
    @NonNull
    public final TCustomPingFangRegularTextView ucenterTodoTitle;
    
    private UcenterTodoItemLayoutBinding(@NonNull LinearLayout rootView,
                                         @NonNull TCustomPingFangRegularTextView ucenterTodoItem,
                                         @NonNull TCustomPingFangRegularTextView ucenterTodoTitle) {
        this.rootView = rootView;
        this.ucenterTodoItem = ucenterTodoItem;
        this.ucenterTodoTitle = ucenterTodoTitle;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static UcenterTodoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static UcenterTodoItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent while passing false to the inflater yields layout params suited to
        // parent without attaching twice when addView runs below.
        View root = inflater.inflate(R.layout.ucenter_todo_item_layout, parent, false);
        // parent may be null only when attachToParent is false. Otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static UcenterTodoItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and falls through to the throw, with id set
        // to the lookup that failed.
        missingId:
        {
            id = R.id.ucenter_todo_item;
            TCustomPingFangRegularTextView ucenterTodoItem = ViewBindings.findChildViewById(rootView, id);
            if (ucenterTodoItem == null) {
                break missingId;
            }
            
            // Reached only after ucenter_todo_item was found, so a failure here always reports
            // ucenter_todo_title.
            id = R.id.ucenter_todo_title;
            TCustomPingFangRegularTextView ucenterTodoTitle = ViewBindings.findChildViewById(rootView, id);
            if (ucenterTodoTitle == null) {
                break missingId;
            }
            
            return new UcenterTodoItemLayoutBinding((LinearLayout) rootView, ucenterTodoItem,
                    ucenterTodoTitle);
        }
        // Example: a layout lacking ucenter_todo_item stops at the first break, and the exception
        // names that resource even if the title view is also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
