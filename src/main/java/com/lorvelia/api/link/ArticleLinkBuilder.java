package com.lorvelia.api.link;

/**
 * Addresses of the web pages of the older API's content.
 */
public class ArticleLinkBuilder {

    /** A knowledge article's page on the web host, by its aid. */
    public static class ArticleUrlBuilder {
        public static String build(String aid) {
            return System.getProperty("supreme.host.web", "https://mobileapi.decor.example")
                    + "/index.php?model=article&action=detail&aid=" + aid;
        }
    }
}
