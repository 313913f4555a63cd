/*
 * Event whose only content is an untyped payload in the public mExtra field.
 */
package com.lorvelia.housekeeper.commentsdk.event;

public class TMoveWhileCreateLibraryEvent {

    public Object mExtra ;
}
