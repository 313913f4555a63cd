/*
 * Host callbacks for a case list: filter lookup, hiding loading, success hook.
 */
package com.lorvelia.housekeeper.welnovik;

public interface CaseListCallback {

    String getSelectedFilterItem(int filterId);

    void proxyHideLoadingView();

    default void loadSuccess() {

    }

}
