package com.lorvelia.api.entity.subjectDetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A subject (a themed picture set) as its detail request answers it: the intro (title, issue number,
 * summary), whether the user collected it ("1") and its pages.
 */
public class TSubjectDetail implements Serializable {

    private String article_id;
    private String title;
    private String phase;
    private String summary;
    private String isCollection;
    private List<TContent> content;

    public String getArticle_id() {
        return article_id;
    }

    public String getTitle() {
        return title;
    }

    public String getPhase() {
        return phase;
    }

    public String getSummary() {
        return summary;
    }

    public String getIsCollection() {
        return isCollection == null ? "0" : isCollection;
    }

    public List<TContent> getContent() {
        return content == null ? new ArrayList<>() : content;
    }
}
