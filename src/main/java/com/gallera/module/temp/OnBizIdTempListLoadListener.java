/*
 * Callback for a batch template load: a progress call with the index of each item as it starts,
 * then one completion signal.
 */
package com.gallera.module.temp;

public interface OnBizIdTempListLoadListener {

    default void onBizIdTempListLoading(int position) {
    }

    void onBizIdTempListComplete();
}
