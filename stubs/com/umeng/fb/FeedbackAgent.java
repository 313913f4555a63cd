// Stand-in for com.umeng.fb.FeedbackAgent (Umeng's feedback SDK, not served by Maven Central): the feedback
// service is not rebuilt here; the agent keeps the contact details handed to it and sends them nowhere.
package com.umeng.fb;

import android.content.Context;

import com.umeng.fb.model.UserInfo;

public class FeedbackAgent {

    private UserInfo userInfo = new UserInfo();

    public FeedbackAgent(Context context) {
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo info) {
        userInfo = info;
    }

    /** @return false: no feedback service takes the details here */
    public boolean updateUserInfo() {
        return false;
    }
}
