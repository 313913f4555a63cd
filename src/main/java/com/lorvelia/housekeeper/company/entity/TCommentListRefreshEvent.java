/*
 * Event object with no fields, so only its class carries meaning.
 */
package com.lorvelia.housekeeper.company.entity;

public class TCommentListRefreshEvent {
    public TCommentListRefreshEvent(){
    }
}
