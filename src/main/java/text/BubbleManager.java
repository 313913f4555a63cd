/*
 * Singleton that tracks bubble dialogs and reacts to Handler messages. Message 1 dismisses
 * everything. Message 3 refreshes each bubble and reshows hidden ones. Message 2 does nothing.
 * dismissAll resets the paused and pending flags and empties the list, so a later message 3 has
 * nothing to refresh until bubbles are added again.
 */
package text;

import android.os.Handler;
import android.os.Message;

import com.lorvelia.housekeeper.company.widget.happybubble.BubbleDialog;

import java.util.ArrayList;
import java.util.List;

import common.PreferenceStore;

public class BubbleManager implements Handler.Callback {
    /**
     * Double-checked locking needs this volatile so other threads never see a partly built
     * instance.
     */
    private volatile static BubbleManager instance;
    private volatile boolean paused = false;
    private volatile boolean pending = false;
    private final List<BubbleDialog> bubbles = new ArrayList<>();
    private static PreferenceStore prefs;

    /**
     * Handler(Callback) binds to the creating thread's Looper, so the first getInstance call must
     * run on a thread that has one; handleMessage runs on that thread.
     */
    private final Handler handler = new Handler(this);

    private BubbleManager() {
        prefs = PreferenceStore.getInstance("company_detail_customer_bubble", 0);
    }

    public static BubbleManager getInstance() {
        if (instance == null) {
            synchronized (BubbleManager.class) {
                if (instance == null) {
                    instance = new BubbleManager();
                }
            }
        }
        return instance;
    }

    /**
     * 销毁所有气泡弹窗
     */
    public void dismissAll() {
        paused = false;
        pending = false;
        if (!bubbles.isEmpty()) {
            for (BubbleDialog bubble : bubbles) {
                //销毁气泡
                if (bubble != null && bubble.isShowing()) {
                    bubble.dismissBubble();
                }
            }
            bubbles.clear();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                paused = false;
                pending = false;
                dismissAll();
                return true;
            case 2:
                break;
            case 3:
                if (!bubbles.isEmpty()) {
                    for (BubbleDialog bubble : bubbles) {
                        bubble.refresh();
                        if (!bubble.isShowing()) {
                            bubble.showBubble(0, null);
                        }
                    }
                }
                break;
        }
        return false;
    }
}
