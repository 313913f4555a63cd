/*
 * Maps a complaint status code "1", "2" or "3" to a short Chinese status label or to a longer
 * description shown to the user; both methods return an empty string for any other code.
 */
package com.lorvelia.housekeeper.newhome.bean;

public class TCusComplaintStatus {

    public static String getStatusStr(String code) {
        String status = "";
        // A switch on a String throws NullPointerException for a null code, so callers must pass a
        // non-null value; "4" or "" falls through and returns "".
        switch (code) {
            case "1":
                status = "投诉中";
                break;
            case "2":
                status = "处理中";
                break;
            case "3":
                status = "已关闭";
                break;
        }

        return status;
    }

    public static String getDescribe(String code) {
        String des = "";
        switch (code) {
            case "1":
                des = "您的投诉工单已提交成功，客诉受理中，请您耐心等待。";
                break;
            case "2":
                des = "您的投诉工单已在处理中，请确认您的问题是否已解决。";
                break;
            case "3":
                des = "您的投诉工单已关闭，感谢您的支持。";
                break;
        }
        return des;
    }
}
