package com.lorvelia.api.entity.publish;

/**
 * The content filter's answer: hit is true when the text holds a sensitive word.
 */
public class TUgcPicIsWordsOkInfo {
    private boolean hit;

    public boolean isHit() {
        return hit;
    }
}
