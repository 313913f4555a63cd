package com.lorvelia.supreme.sdk.net.to8tosupport;

/**
 * This class is used to describe the current state of the resource
 */
public enum Resource$Status {
    /**
     * Currently loading
     */
    LOADING,
    /**
     * Data loading succeeded
     */
    SUCCESS,
    /**
     * Data load failed
     */
    FAILED,
    /**
     * No more data to load
     */
    NOMORE
}
