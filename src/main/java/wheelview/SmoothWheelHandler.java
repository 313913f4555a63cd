/*
 * Turns the integer messages posted by FlingTask and SettleTask into wheel view calls on this
 * Handler's Looper thread. 1000 redraws, 2000 starts a fling-type smooth scroll, and 3000 reports
 * the selected item; other codes are ignored.
 */
package wheelview;

import android.os.Handler;
import android.os.Message;

import com.obtenor.tmui.common.pickerview.wheelview.view.TMUISmoothWheelView;

public final class SmoothWheelHandler
        extends Handler {

    private final TMUISmoothWheelView wheelView;

    public SmoothWheelHandler(final TMUISmoothWheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(final Message msg) {
        switch (msg.what) {
            case 1000:
                wheelView.invalidate();
                break;

            case 2000:
                wheelView.smoothScroll(TMUISmoothWheelView.ACTION.FLING);
                break;

            case 3000:
                wheelView.onItemSelected();
                break;

            default:
                break;
        }
    }
}
