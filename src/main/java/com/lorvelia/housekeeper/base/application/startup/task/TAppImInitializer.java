/*
 * Lazily created singleton that calls ImInitializer.init either at once or after a delay, through
 * a Handler message.
 */
package com.lorvelia.housekeeper.base.application.startup.task;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.lorvelia.housekeeper.base.im.ImInitializer;

public class TAppImInitializer {
    private static TAppImInitializer instance;
    /**
     * Message code for the delayed init. handleMessage clears every queued message with this code
     * before initializing.
     */
    private final int WHAT_MSG = 0x101;
    private boolean inited;
    //用于延时初始化的 Handler
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Clearing the pending copies makes several initDelay calls collapse into a single
            // init when the first message fires.
            mHandler.removeMessages(WHAT_MSG);
            justDoIt();
        }
    };

    public static TAppImInitializer getInstance() {
        if (instance == null) {
            synchronized (TAppImInitializer.class) {
                if (instance == null) {
                    instance = new TAppImInitializer();
                }
            }
        }
        return instance;
    }

    private void justDoIt() {
        ImInitializer.init();
    }

    public void initDelay(int delayTime) {
        mHandler.sendEmptyMessageDelayed(WHAT_MSG, delayTime);
    }

    /**
     * Does not cancel a message already queued by initDelay, so both paths can reach
     * ImInitializer.init.
     */
    public void initRightNow() {
        justDoIt();
    }
}
