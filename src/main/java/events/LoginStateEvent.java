package events;

/**
 * Posted on the app's event bus when the signed-in state changes; the type says how (the user
 * manager posts 20 when a uid and token are set, 21 when they are cleared; the login flows post 10 and 12).
 */
public class LoginStateEvent {

    public final int type;

    public LoginStateEvent(int type) {
        this.type = type;
    }
}
