package com.raltedex.live.module.roomui.dialog;

import android.app.Activity;
import android.view.Gravity;

import com.raltedex.live.module.roomui.appview.RoomSoundEffectsView;
import com.sd.lib.dialoger.Dialoger;

/**
 * The anchor's sound effects (music and microphone volume) in a dialog at the bottom of the room.
 */
public class RoomSoundEffectsDialog extends Dialoger
{
    private final RoomSoundEffectsView soundEffectsView;

    public RoomSoundEffectsDialog(Activity activity)
    {
        super(activity);
        soundEffectsView = new RoomSoundEffectsView(activity, null);
        setContentView(soundEffectsView);
        d(Gravity.BOTTOM);
    }

    public RoomSoundEffectsView getSoundEffectsView()
    {
        return soundEffectsView;
    }
}
