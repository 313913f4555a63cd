/*
 * Callback interface that delivers a single String result to its implementer.
 */
package com.lorvelia.housekeeper.commentsdk.widget;

public interface ResultCallback {

    public void onResult(String result);
}
