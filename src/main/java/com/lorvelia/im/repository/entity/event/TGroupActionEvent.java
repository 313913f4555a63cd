/*
 * Holds the outcome of a group action: a numeric type, a success flag and at most one message,
 * which the static factories fill while leaving the other message null.
 */
package com.lorvelia.im.repository.entity.event;

public class TGroupActionEvent {
    public boolean success;
    public String successMessage;
    public String errorMessage;
    public int type;

    public TGroupActionEvent(int type, boolean success, String successMessage, String errorMessage) {
        this.type = type;
        this.success = success;
        this.successMessage = successMessage;
        this.errorMessage = errorMessage;
    }

    public static TGroupActionEvent error(int type, String errorMessage) {
        return new TGroupActionEvent(type, false, null, errorMessage);
    }

    public static TGroupActionEvent success(int type) {
        return new TGroupActionEvent(type, true, null, null);
    }

    /**
     * Both messages stay null here, so a failed event may carry no text to show.
     */
    public static TGroupActionEvent error(int type) {
        return new TGroupActionEvent(type, false, null, null);
    }

    public static TGroupActionEvent success(int type, String successMessage) {
        return new TGroupActionEvent(type, true, successMessage, null);
    }
}
