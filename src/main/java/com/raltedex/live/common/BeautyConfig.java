package com.raltedex.live.common;

import com.sd.lib.cache.e_2;

/**
 * Whether the rooms apply beauty (the settings page's switch), kept in the cache; on until turned off.
 */
public class BeautyConfig
{
    private boolean enabled = true;

    /**
     * The saved config, or a fresh one (not saved until save()) when nothing is cached.
     */
    public static BeautyConfig getInstance()
    {
        final BeautyConfig config = e_2.o().m().a(BeautyConfig.class);
        return config != null ? config : new BeautyConfig();
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public void save()
    {
        e_2.o().m().put(this);
    }
}
