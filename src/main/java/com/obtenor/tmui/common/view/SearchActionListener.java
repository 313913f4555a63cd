/*
 * Groups click callbacks that each default to doing nothing, so implementers override only the
 * ones they need.
 */
package com.obtenor.tmui.common.view;

public interface SearchActionListener {
    default void onDeleteCLick() {}

    default void onLocationClick() {}

    default void onCancelClick() {}

    default void onSearchLayoutClick() {}

    default void onMarqueeClick(Object data, int playingIndex) {}
}
