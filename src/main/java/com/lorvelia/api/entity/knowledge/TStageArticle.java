package com.lorvelia.api.entity.knowledge;

import java.util.List;

/**
 * One stage of the decoration knowledge: its name and its articles.
 */
public class TStageArticle {

    private String name;
    private List<TArticle> articles;

    public String getName() {
        return name;
    }

    public List<TArticle> getArticles() {
        return articles;
    }
}
