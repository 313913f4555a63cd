package com.lorvelia.module.login.bean;

import java.io.Serializable;

/**
 * What the login page shows of the last sign-in, stored as JSON: the account (title) and how it
 * signed in (count: 1 or 2), the third-party type and nickname (type, hint), the avatar url
 * (subTitle), and the order of the sign-in ways (weights, the last used first).
 */
public class ModuleLoginDisplayConfig implements Serializable {
    public int count;
    public String title;
    public int type;
    public String hint;
    public String subTitle;
    public int[] weights = {1, 2};
}
