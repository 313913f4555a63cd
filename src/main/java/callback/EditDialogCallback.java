/*
 * Callback for the three actions an edit dialog reports: cancel, confirm and edit.
 */
package callback;

public interface EditDialogCallback {

    void cancel();

    void confirm();

    void edit();

}
