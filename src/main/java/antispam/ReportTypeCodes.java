package antispam;

/**
 * 反作弊-举报类型
 */
public class ReportTypeCodes {
    /**
     * Codes are strings with leading zeros and are sent as the activityId field of a spam report.
     */
    public static String reportCodeOne = "002";
    public static String reportCodeTwo = "003";
    public static String reportCodeThree = "005";
    public static String reportCodeFour = "006";
    public static String reportCodeFive = "007";
    public static String reportCodeSix = "008";
    public static String reportCodeSeven = "009";
    public static String reportCodeEight = "010";

    /** Behaviours noted for the anti-cheat check: the message tab tapped, a conversation opened. */
    public static final String MSG_TAB_CLICK = "msg_tab_click";
    public static final String IM_CONVERSATION_CLICK = "im_conversation_click";
}
