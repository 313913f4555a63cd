/*
 * Asks the app to open a report form for a piece of content by broadcasting the form's URL.
 * startReport reads the user from the default share stream. When its isLogin check returns false,
 * it builds a URL carrying the reporter's id and name plus the object's id and numeric type, then
 * sends it in an intent for a receiver of the custom action.
 */
package com.lorvelia.module_share.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.lorvelia.module_share.ShareManager;
import com.lorvelia.module_share.stream.IShareStream;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class MSTReportUtil {

    /**
     * Marks which ints are meant as report types and sent as objType; with CLASS retention the
     * annotation is not visible at runtime.
     */
    @Documented
    @Retention(RetentionPolicy.CLASS)
    @Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD, ElementType.LOCAL_VARIABLE})
    public @interface IReportType {
        int COMPANY_CASE = 1;
        int CONPANY_PIC = 2;
        int DESIGN_CASE = 3;
        int DESIGN_PIC = 4;
        int MCN_PIC = 5;
        int MCN_ARTICLE = 6;
        int MCN_VIDEO = 6;
        int PGC_VIDEO = 7;
        int UGC_VIDEO = 8;
        int PUGC_VIDEO = 9;
        int COMPANY_CASE_3D = 10;
        int TO8TO_DESIGN_CASE = 11;
        int EXPERIENCE = 12;
        int DIARY_BOOK = 13;
        int DIARY = 14;
        int ASK_QUESTION = 15;
        int ASK_ANSWER = 16;
        int UGC_PIC = 17;
    }

    public static void startReport(Activity context, @IReportType int type, String id) {
        IShareStream loginAdapter = IShareStream.DEFAULT;
        if (!loginAdapter.isLogin(context)) {
            startWebView(type, id, loginAdapter.getUserId(), loginAdapter.getName());
        }

    }
    private static void startWebView(@IReportType  int type, String id, String userId, String userName) {
        // Values are URL encoded before joining, so names holding & or = keep the query intact.
        String url = "https://mapp.example/report/form?reporterUid=" + Uri.encode(userId) + "&reporterName=" + Uri.encode(userName) + "&objId=" + Uri.encode(id) + "&objType=" + type;
        // Only a receiver registered for this action string gets the URL, in the "url" extra.
        Intent intent = new Intent("com.lorvelia.module_share.report");
        intent.putExtra("url", url);
        // ShareManager.mContext must be set before this runs.
        ShareManager.mContext.sendBroadcast(intent);

    }
}
