/*
 * Event with no fields; receivers react to its type alone.
 */
package com.lorvelia.housekeeper.commentsdk.event;

public class TCollectAllInspirationEvent {
    public TCollectAllInspirationEvent() {

    }

}
