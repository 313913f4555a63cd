// Stand-in for com.umeng.fb.model.UserInfo (Umeng's feedback SDK, not served): the user's contact details.
package com.umeng.fb.model;

import java.util.Map;

public class UserInfo {

    private Map<String, String> contact;

    public void setContact(Map<String, String> contact) {
        this.contact = contact;
    }
}
