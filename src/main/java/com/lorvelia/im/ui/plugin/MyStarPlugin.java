package com.lorvelia.im.ui.plugin;

import com.lorvelia.im.R;

/**
 * Opens the user's collection, from which a saved case or designer can be shared into the chat.
 */
public class MyStarPlugin extends RoutePlugin {
    public MyStarPlugin() {
        super("我的收藏", R.drawable.im_plugin_star, "/ucenter/user/collection");
    }
}
