// Stand-in for the scanner's beep after a scan (journeyapps' copy of zxing's client class): a short tone.
package com.google.zxing.client.android;

import android.app.Activity;
import android.media.AudioManager;
import android.media.ToneGenerator;

public final class BeepManager {

    public BeepManager(Activity activity) {
    }

    public synchronized void playBeepSoundAndVibrate() {
        ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);
        tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        tone.release();
    }
}
