package com.lorvelia.radar.view;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvelia.radar.ui.home.RadarMainActivity;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;

import common.PreferenceStore;

/**
 * The radar console's entry state: the grid positions of the entry last opened from its home, and the
 * floating entry (debug builds) that opens the console from the page in front while the radar is open.
 */
public class RadarViewManager {

    private static final RadarViewManager INSTANCE = new RadarViewManager();
    private static final String KEY_OPEN = "radar_open";

    /** {{group, item}} of the fragment entry opened last; null after a launcher entry. */
    public int[][] clickPositions;

    private FrameLayout.LayoutParams entryParams;

    public static RadarViewManager getInstance() {
        return INSTANCE;
    }

    /** Opens or closes the radar; a closed radar shows no entry. */
    public void setRadarOpen(boolean open) {
        PreferenceStore.get("radar").putBoolean(KEY_OPEN, open);
        if (!open) {
            removeEntry(ActivityUtils.getCurrentActivity());
        }
    }

    public boolean isRadarOpen() {
        return PreferenceStore.get("radar").getBoolean(KEY_OPEN, false);
    }

    /** Where the entry sits on the page; the next {@link #show()} places it there. */
    public void attach(FrameLayout.LayoutParams layoutParams) {
        entryParams = layoutParams;
        show();
    }

    /** Opens the radar and shows its entry. */
    public void showRadar() {
        setRadarOpen(true);
        show();
    }

    /** Shows the entry over the page in front, once, while the radar is open. */
    public void show() {
        Activity activity = ActivityUtils.getCurrentActivity();
        if (activity == null || !isRadarOpen()) {
            return;
        }
        removeEntry(activity);
        TextView entry = new TextView(activity);
        entry.setTag(KEY_OPEN);
        entry.setText("Radar");
        entry.setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), RadarMainActivity.class)));
        FrameLayout.LayoutParams params = entryParams != null ? entryParams : new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(entry, params);
    }

    private void removeEntry(Activity activity) {
        if (activity == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View entry = content == null ? null : content.findViewWithTag(KEY_OPEN);
        if (entry != null) {
            content.removeView(entry);
        }
    }
}
