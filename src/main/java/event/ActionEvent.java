package event;

/**
 * An app-wide action posted on the event bus, told apart by its type (11: a WeChat mini-program was opened).
 */
public class ActionEvent {

    public final int type;

    public ActionEvent(int type) {
        this.type = type;
    }
}
