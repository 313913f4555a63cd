/*
 * Bundles a route string, an int ResId and a text, all set by the constructor; the three fields
 * stay public and writable.
 */
package com.lorvelia.housekeeper.creator.model;

public class TLiveItem {
    public TLiveItem(String route, int resId, String text) {
        this.route = route;
        ResId = resId;
        this.text = text;
    }

    public String route;

    public int ResId;

    public String text;

}
