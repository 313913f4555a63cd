/*
 * Callback telling an observer when the filter panel is shown or hidden.
 */
package com.lorvelia.housekeeper.company.decoration.filter;

public interface FilterStateListener {

    void onPanelVisibilityChanged(boolean isShow);
}
