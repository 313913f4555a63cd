package model;

/**
 * Posted on the event bus when the home feed has shown its first page: a code (-1 the home
 * feed), the data that goes with it and a message.
 */
public class FlowRefreshEvent {

    public final int code;
    public final Object data;
    public final String message;

    public FlowRefreshEvent(int code, Object data, String message) {
        this.code = code;
        this.data = data;
        this.message = message;
    }
}
