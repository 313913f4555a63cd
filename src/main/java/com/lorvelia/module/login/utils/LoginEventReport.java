/*
 * Forwards two third-party-login reports to static methods of ExceptionEventReport through
 * reflection, looked up once when this class is initialized. If the lookup fails, the stack trace
 * is printed and the Method field stays null, so the matching forwarder quietly does nothing.
 * Exceptions from the reflective call itself are also caught and printed, so callers never see a
 * failure.
 */
package com.lorvelia.module.login.utils;

import androidx.annotation.Keep;

import com.lorvelia.housekeeper.base.util.ExceptionEventReport;

import java.lang.reflect.Method;

@Keep
public class LoginEventReport {
    private static Method thirdLoginEventByPreFetchPhoneMethod;
    private static Method thirdLoginEventByEasyLoginMethod;

    static {
        // Both lookups share one try, so if the first getMethod throws, the second is never tried
        // and both fields stay null.
        try {
            Class[] paramOne = new Class[]{String.class, String.class};
            thirdLoginEventByPreFetchPhoneMethod = ExceptionEventReport.class.getMethod("thirdLoginEventByPreFetchPhone", paramOne);
            // Boolean.TYPE means the target's third parameter must be a primitive boolean; a
            // Boolean-object parameter would not match.
            Class[] paramTwo = new Class[]{String.class, String.class, Boolean.TYPE};
            thirdLoginEventByEasyLoginMethod = ExceptionEventReport.class.getMethod("thirdLoginEventByEasyLogin", paramTwo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void thirdLoginEventByEasyLogin(String msg, String resultCode, boolean mProgressDialog) {
        try {
            if (thirdLoginEventByEasyLoginMethod != null)
                thirdLoginEventByEasyLoginMethod.invoke((Object) null, msg, resultCode, mProgressDialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void thirdLoginEventByPreFetchPhone(String msg, String resultCode) {
        try {
            if (thirdLoginEventByPreFetchPhoneMethod != null)
                thirdLoginEventByPreFetchPhoneMethod.invoke((Object) null, msg, resultCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
