package com.lorvelia.housekeeper.base.ui.login.onelogin;

import com.lorvelia.housekeeper.base.web.ContentUrls;

/**
 * The agreement pages that the login pages link to: 1 the user service agreement, 2 the privacy
 * policy (the pages the launch's privacy dialog opens).
 */
public class OneLoginRoutes {

    public static String route(int page) {
        return page == 1 ? ContentUrls.detailUrl26 : ContentUrls.detailUrl27;
    }
}
