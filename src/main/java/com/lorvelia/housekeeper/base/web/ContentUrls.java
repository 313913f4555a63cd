/*
 * Holds URL constants for content detail and article pages and builds a detail URL from an id.
 */
package com.lorvelia.housekeeper.base.web;

public class ContentUrls {
    public static final String contentDetailPrefix = "https://napp.homeapp.example/muwf/pages/content-details.html?c_detail_id=";
    public static String detailUrl27 = ContentUrls.contentDetailPrefix + "27" + "&fromapp=app&appostype=1&reportEvent=1";

    public static String detailUrl26 = ContentUrls.contentDetailPrefix + "26" + "&fromapp=app&appostype=1&reportEvent=1";

    public static String articleHttpPrefix = "http://mapp.homeapp.example/about/artical/detail/";
    public static String articleHttpsPrefix = "https://mapp.homeapp.example/about/artical/detail/";

    /**
     * e.g. getContentDetailUrl(27) gives the prefix plus 27, without the app flags that
     * detailUrl27 carries.
     */
    public static String getContentDetailUrl(int detailId) {
        return ContentUrls.contentDetailPrefix + detailId;
    }

}
