/*
 * Callback that receives the clicked status number and the view that was clicked.
 */
package pagestatus2;

import android.view.View;

public interface PageStatusListener {
    void onStatusClick(int status, View targetView);
}
