/*
 * Optional lifecycle and data callbacks for page helpers; every method has an empty default body,
 * so implementers override only what they need.
 */
package com.lorvelia.housekeeper.diary.ui.helper;

/**
 * 页面生命周期接口
 */
public interface PageLifecycleListener<Data> {
    default void bindListeners() {

    }

    default void onResume() {

    }

    default void onPause() {

    }

    default void onData(Data data) {

    }

    default void onDestroy() {

    }
}
