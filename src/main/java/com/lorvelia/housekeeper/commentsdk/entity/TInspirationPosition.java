/*
 * Three public, mutable position indices that start at 0, 1 and 2.
 */
package com.lorvelia.housekeeper.commentsdk.entity;

public class TInspirationPosition {
    public int mTitleOnePos = 0;
    public int mTitleTwoPos = 1;
    public int mTitleRecommedPos = 2;
}
