/*
 * Single no-argument callback that a caller invokes to report a click.
 */
package callback;

public interface ClickCallback {
    void onClick();
}
