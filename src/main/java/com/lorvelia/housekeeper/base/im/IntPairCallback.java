package com.lorvelia.housekeeper.base.im;

/**
 * Hears a change of the IM's unread counts: two counts handed on together.
 */
public interface IntPairCallback {

    void onPair(int first, int second);
}
