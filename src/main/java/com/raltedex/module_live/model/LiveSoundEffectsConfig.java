/*
 * Holds the mic and music volumes. get() returns the object read through e_2.o().m().a, or a new
 * instance at default values when that read gives null. save() passes this instance to put on the
 * same chain.
 */
package com.raltedex.module_live.model;

import com.sd.lib.cache.e_2;

public class LiveSoundEffectsConfig {

    private int micVolume;
    private int musicVolume;

    public static LiveSoundEffectsConfig get() {
        LiveSoundEffectsConfig config = e_2.o().m().a(LiveSoundEffectsConfig.class);
        if (config == null) {
            config = new LiveSoundEffectsConfig();
        }
        return config;
    }

    public int getMicVolume() {
        return micVolume;
    }

    public int getMusicVolume() {
        return musicVolume;
    }

    public void reset() {
        musicVolume = 100;
        micVolume = 100;
    }

    public void save() {
        e_2.o().m().put(this);
    }

    public void setMicVolume(int micVolume) {
        this.micVolume = micVolume;
    }

    public void setMusicVolume(int musicVolume) {
        this.musicVolume = musicVolume;
    }

    /**
     * The constructor is private, so new instances come only from get(). Calling reset here starts
     * both volumes at 100.
     */
    private LiveSoundEffectsConfig() {
        reset();
    }
}
