/*
 * Callback for a view leaving its window, given with its list position.
 */
package com.lorvelia.housekeeper.material.content;

import android.view.View;

public interface OnViewDetachedListener {

    void onViewDetachedFromWindow(View v,int position);

}
