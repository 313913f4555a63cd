/*
 * Listener with two parameterless notifications, one for an action and one for a click.
 */
package app.callback2;

public interface ClickCallback {

    void onAction();

    void onClick();

}
