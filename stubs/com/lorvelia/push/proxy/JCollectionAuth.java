// Stand-in for the JPush client SDK's JCollectionAuth (not served): holds whether the user allowed
// the push SDK to collect device data.
package com.lorvelia.push.proxy;

import android.content.Context;

public final class JCollectionAuth {

    private static boolean sAuth;

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean auth) {
        sAuth = auth;
    }
}
