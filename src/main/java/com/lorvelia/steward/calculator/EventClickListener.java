package com.lorvelia.steward.calculator;

import android.content.Intent;
import android.view.View;

import com.lorvelia.steward.BaseActivity;

/**
 * Records the event, then opens the screen.
 */
public class EventClickListener implements View.OnClickListener {

    private final BaseActivity activity;
    private final Class target;
    private final String event;

    public EventClickListener(BaseActivity activity, Class target, String event) {
        this.activity = activity;
        this.target = target;
        this.event = event;
    }

    @Override
    public void onClick(View v) {
        activity.onStatisticserEventValue(event);
        activity.startActivity(new Intent(activity, target));
    }
}
