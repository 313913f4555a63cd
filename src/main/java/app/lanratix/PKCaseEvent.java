/*
 * Event carrying an int action code that cannot change after construction.
 */
package app.lanratix;

public class PKCaseEvent {
    private int action;
    public PKCaseEvent(int action) {
        this.action = action ;
    }

    public int getAction() {
        return action;
    }

    @Override
    public String toString() {
        return "PKCaseEvent{" +
                "action=" + action +
                '}';
    }
}
