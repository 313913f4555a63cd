package result;

import app.toast2.ToastMessage;

/**
 * A check's refusal of an item, with the message to show.
 */
public class CheckResult extends ToastMessage {
    public CheckResult(String message) {
        super(message);
    }
}
