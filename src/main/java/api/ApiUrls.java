package api;

/**
 * Paths of the live notice (trailer) requests, beside the trailer's delete path "lms/trailer/deleteForUser".
 */
public class ApiUrls {
    public static final String LIVE_NOTICE_REMIND = "lms/trailer/remind";
    public static final String LIVE_NOTICE_DETAIL = "lms/trailer/detail";
    public static final String SUBSCRIBE_LIVE_NOTICE = "lms/trailer/subscribe";
    public static final String UNSUBSCRIBE_LIVE_NOTICE = "lms/trailer/unsubscribe";
    public static final String LIVE_NOTICE_LIST = "lms/trailer/listForUser";
}
