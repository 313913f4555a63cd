/*
 * Shows a PopupWindow below an anchor view, doing nothing if either is null.
 */
package com.lorvelia.housekeeper.company.site.list.filter;

import android.view.View;
import android.widget.PopupWindow;

public abstract class DropDownHelper {
    protected void showDropDown(PopupWindow filter, View location) {
        if (filter != null && location != null) {
            filter.showAsDropDown(location);
        }
    }
}
