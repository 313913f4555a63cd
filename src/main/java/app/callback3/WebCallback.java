/*
 * Single-method interface that takes an Android Bundle and answers with a boolean.
 */
package app.callback3;

import android.os.Bundle;

public interface WebCallback {
    /**
     * 用于web调用
     */
    boolean onWebCallback(Bundle bundle);
}
