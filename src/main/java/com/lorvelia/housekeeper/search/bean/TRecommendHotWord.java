package com.lorvelia.housekeeper.search.bean;

/**
 * The recommended hot word that the search bar shows as its hint.
 */
public class TRecommendHotWord {

    private String word;

    public String getWord() {
        return word;
    }
}
