package report;

/**
 * Page names that the reporting events carry.
 */
public final class PageName {

    /** The full-screen picture viewer. */
    public static final String photoView = "photo_view";

    private PageName() {
    }
}
