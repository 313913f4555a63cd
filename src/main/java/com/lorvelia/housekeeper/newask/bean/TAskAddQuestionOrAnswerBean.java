/*
 * Result of adding a question or answer: a web URL, an id and a score, where score has a getter
 * but no setter.
 */
package com.lorvelia.housekeeper.newask.bean;

public class TAskAddQuestionOrAnswerBean {

    private String askWebUrl;
    private int id;
    private int score;

    public String getAskWebUrl() {
        return askWebUrl;
    }

    public int getId() {
        return id;
    }

    public int getScore() {
        return score;
    }

    public void setAskWebUrl(String askWebUrl) {
        this.askWebUrl = askWebUrl;
    }

    public void setId(int id) {
        this.id = id;
    }



}
