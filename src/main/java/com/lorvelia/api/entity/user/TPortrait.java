package com.lorvelia.api.entity.user;

/**
 * Answer of the avatar edit: the avatar's address and the points the change earned.
 */
public class TPortrait {

    private String path;
    private int score;

    public String getPath() {
        return path;
    }

    public int getScore() {
        return score;
    }
}
