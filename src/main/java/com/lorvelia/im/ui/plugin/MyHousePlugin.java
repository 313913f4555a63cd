package com.lorvelia.im.ui.plugin;

import com.lorvelia.im.R;

/**
 * Opens the user's house page, whose details can be shared into the chat.
 */
public class MyHousePlugin extends RoutePlugin {
    public MyHousePlugin() {
        super("我的房屋", R.drawable.im_plugin_house, "/myHouse/main");
    }
}
