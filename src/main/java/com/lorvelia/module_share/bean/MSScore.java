/*
 * Serializable pair of an integer id and score, readable through public fields or getters.
 */
package com.lorvelia.module_share.bean;

import java.io.Serializable;

public class MSScore implements Serializable {
    public int id;
    public int score;

    public int getId() {
        return id;
    }

    public int getScore() {
        return score;
    }
}
