// Stand-in for the Weibo open SDK (com.sina.weibo.sdk; its served build lacks MD5 and models/User): a share/sign-in SDK
// is not rebuilt. A Weibo user, read from the users/show reply.
package com.sina.weibo.sdk.openapi.models;

import org.json.JSONException;
import org.json.JSONObject;

public class User {
    public String name;
    public String profile_image_url;

    /** Null when the text is not a user. */
    public static User parse(String json) {
        try {
            JSONObject o = new JSONObject(json);
            User user = new User();
            user.name = o.optString("name");
            user.profile_image_url = o.optString("profile_image_url");
            return user;
        } catch (JSONException e) {
            return null;
        }
    }
}
