/*
 * Hooks a home popup receives for activity results and for being shown or hidden.
 */
package home.popup;

import android.content.Intent;

public interface PopupCallback {

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onShow();

    void onHide();

}
