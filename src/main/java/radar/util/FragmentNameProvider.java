package radar.util;

/**
 * The page that is showing, set by the screens as they resume, so that each HTTP record names its page.
 */
public class FragmentNameProvider {

    private static volatile String pageUid;

    public static void setPageUid(String uid) {
        pageUid = uid;
    }

    public static String getPageUid() {
        return pageUid;
    }
}
