/*
 * Reports its height to the nearest TCoordinatorLayout ancestor each time its size changes, so
 * that ancestor can let it scroll up by at most its own height.
 */
package com.lorvelia.housekeeper.material.revision.index.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TAppBarLayout extends LinearLayout {

    public TAppBarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    //寻找TCoordinatorLayout
    private TCoordinatorLayout findCoordinatorLayout(ViewParent target) {
        // Checks one parent at a time, so the bar must sit somewhere below a TCoordinatorLayout.
        ViewParent parent = target.getParent();
        if (parent instanceof TCoordinatorLayout) {
            return ((TCoordinatorLayout) parent);
        } else {
            return findCoordinatorLayout(parent);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Registering again on every size change keeps the coordinator's limit equal to the
        // current height h.
        TCoordinatorLayout coordinatorLayout = findCoordinatorLayout(this);
        coordinatorLayout.attachAppBarLayout(this, h);
    }


}
