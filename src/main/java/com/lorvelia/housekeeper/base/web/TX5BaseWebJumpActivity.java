/*
 * Transparent variant of the web activity that hides the toolbar, progress bar and web content,
 * leaving only a clear background that closes the screen when tapped. It also closes on a
 * LevelBean event of level 11 from the event bus, and on any resume after the first. It registers
 * on the bus in onCreate and unregisters in onDestroy.
 */
package com.lorvelia.housekeeper.base.web;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.lorvelia.housekeeper.base.R;

import app.model.LevelBean;
import org.greenrobot.eventbus.ThreadMode;

import bus.BusSubscribe;
import app.lib.event.bus.EventDispatcher;

public class TX5BaseWebJumpActivity extends TX5BaseWebActivity {

    /**
     * False until the first onResume, so the initial resume after creation does not close the
     * screen.
     */
    private boolean isResumeClose = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        EventDispatcher.getDefault().register(this);
        View rl_web = findViewById(R.id.rl_web);
        rl_web.setBackgroundColor(Color.TRANSPARENT);
        rl_web.setOnClickListener(v -> {
            finish();
        });
        findViewById(R.id.toolbar).setVisibility(View.GONE);
        findViewById(R.id.web_pb).setVisibility(View.GONE);
        findViewById(R.id.web_content).setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        EventDispatcher.getDefault().unregister(this);
        super.onDestroy();
    }


    @BusSubscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LevelBean event) {
        // Events with any other level are ignored.
        if (event.getLevel() == 11) {
            Log.d("TX5BaseWebTranActivity", "onEvent() bbc>> with: event = [" + event + "]");
            finish();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // From the second resume on, for example when returning from another screen, the activity
        // finishes itself.
        if (isResumeClose) {
            finish();
        }
        isResumeClose = true;

    }
}
