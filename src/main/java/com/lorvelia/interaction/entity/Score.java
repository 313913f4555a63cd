/*
 * Holds one integer score paired with an integer id; both are public, read through plain getters,
 * and default to 0.
 */
package com.lorvelia.interaction.entity;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * @Description: 打分
 */
@Keep
@SuppressWarnings("unused")
public class Score implements Serializable {
    public int id;
    public int score;

    public int getId() {
        return id;
    }

    public int getScore() {
        return score;
    }
}
