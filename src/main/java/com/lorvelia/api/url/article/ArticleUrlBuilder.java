package com.lorvelia.api.url.article;

/**
 * A knowledge article's page: the web host's owner page of its id, the address that the article's share also names.
 */
public class ArticleUrlBuilder {

    public static String build(String aid) {
        return System.getProperty("supreme.host.web", "https://m.decor.example") + "/yezhu/z" + aid + ".html";
    }
}
