/*
 * Event object carrying an int type; the no-argument constructor leaves type at 0.
 */
package com.lorvelia.housekeeper.company.entity;

public class TCommentListButtonEvent {
    public int type;
    public TCommentListButtonEvent(int type){
        this.type = type;
    }
    public TCommentListButtonEvent(){

    }
}
