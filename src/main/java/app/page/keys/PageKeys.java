/*
 * String keys for page class, detail type, list item, version, type, style and tab type; PAGE_TYPE
 * and KEY_PAGE_TYPE hold the same value.
 */
package app.page.keys;

public class PageKeys
{
    public static String pageClass="page_class";
    public static String pageDetailType="pageDetail_type";
    public static String contentListItem="content_list_item";
    public static String PAGE_VERSION="page_version";
    public static String PAGE_TYPE="page_type";
    public static String KEY_PAGE_TYPE="page_type";
    public static String KEY_PAGE_STYLE="page_style";
    public static String TAB_TYPE="tab_type";
}
