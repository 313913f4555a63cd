/*
 * Carries one progress value through the dispatcher; only this package can create one.
 */
package app.ucenter.page;

public final class ProgressEvent {
    public int progress;

    ProgressEvent(int progress) {
        this.progress = progress;
    }
}
