/*
 * Describes one toggle: its title, its key, and its cached on or off state, all set by the
 * constructor. It also has tip texts for the on and off states, which the constructor leaves null.
 */
package com.lorvelia.housekeeper.base.entity;

public class SwitchBean {

    public String title;
    public String switchKey;
    public boolean cacheSwitch;
    public String tipOn;
    public String tipOff;

    public SwitchBean(String title, String switchKey, boolean cacheSwitch) {
        this.title = title;
        this.switchKey = switchKey;
        this.cacheSwitch = cacheSwitch;
    }
}
