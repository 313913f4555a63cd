/*
 * Supplies the concrete binding for community_dialog_topic_select. A static table maps six view
 * IDs to slots 1 to 6, and mapBindings fills a seven-element array from the view tree, with slot 0
 * holding the root CoordinatorLayout. The private constructor then casts each slot into the
 * parent's fields. No variables or observable fields are declared, so the dirty-flag bookkeeping
 * in mDirtyFlags is the only state the binding keeps.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvelia.housekeeper.R;

public class CommunityDialogTopicSelectBindingImpl extends CommunityDialogTopicSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the index in the bindings array where mapBindings stores the view with
        // that ID. For example, iv_close goes to slot 2, which the constructor casts to the
        // ImageView for ivClose.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.topic_search_bar, 3);
        sViewsWithIds.put(R.id.indicator_recycler, 4);
        sViewsWithIds.put(R.id.fl_content, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public CommunityDialogTopicSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: one slot for the root plus the six IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommunityDialogTopicSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.mirovo.tmui.widget.round.TMUIRoundRelativeLayout) bindings[1]
            , (com.obtenor.tmui.common.view.TMUISearchBar) bindings[3]
            );
        // The root's plain tag is cleared, and setRootTag marks root as belonging to this binding.
        this.contentView.setTag(null);
        setRootTag(root);
        // Starts with the dirty flag set, so the first rebind pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only dirty bit used, since no variables are tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted and nothing is stored, yet the call still reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the flags. After that, hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after the superclass constructor returns and sets all bits. The
     * constructor's invalidateAll then narrows the value to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
