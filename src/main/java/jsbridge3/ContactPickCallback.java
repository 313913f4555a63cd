/*
 * Hands a picked contact's result Intent and a Context to the receiver.
 */
package jsbridge3;

import android.content.Context;
import android.content.Intent;

public interface ContactPickCallback {
    void onContactPicked(Context context, Intent data);
}
