/*
 * Holds one credit record (rule name, time text and score), all as strings. Gson maps the JSON
 * keys rulename and dateline onto the camel-case fields.
 */
package com.lorvelia.api.entity.user;

import com.google.gson.annotations.SerializedName;

public class TCredit {

    @SerializedName("rulename")
    private String ruleName;

    @SerializedName("dateline")
    private String dateLine;

    private String score;

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getDateLine() {
        return dateLine;
    }

    public void setDateLine(String dateLine) {
        this.dateLine = dateLine;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
