/*
 * Result of adding an answer: a web URL plus a score that can only be read.
 */
package com.lorvelia.housekeeper.newask.bean;

public class TAskAddAnswerResultBean {
    public String answerWebUrl;
    private int score;

    public int getScore(){
        return score;
    }
}
