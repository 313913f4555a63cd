package com.lorvelia.housekeeper.search.bean;

/**
 * A route that the launch brought in (install data, a market deep link or a push router), posted
 * on the event bus for the main page to open.
 */
public class TOpenInstallData {
    public String url;
}
