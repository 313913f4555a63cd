package com.lorvelia.housekeeper.search.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One group of search bar hints: its category id (1 the home bar, 9 the community bar, ...) and
 * its hint words.
 */
public class TSearchBarHintBean {

    private int id;
    private List<TSearchHintWithUrlBean> content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<TSearchHintWithUrlBean> getContent() {
        return content;
    }

    public void setContent(List<TSearchHintWithUrlBean> content) {
        this.content = content;
    }

    /**
     * A hint word, and the page that it opens when it is searched (empty: a plain search).
     */
    public static class TSearchHintWithUrlBean implements Serializable {

        public String word;
        public String url;

        public TSearchHintWithUrlBean() {
        }

        public TSearchHintWithUrlBean(String word, String url) {
            this.word = word;
            this.url = url;
        }
    }
}
