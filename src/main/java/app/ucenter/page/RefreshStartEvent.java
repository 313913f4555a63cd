/*
 * Marker for the start of a refresh. The class is public, but only this package can construct it.
 */
package app.ucenter.page;

public final class RefreshStartEvent {

    RefreshStartEvent() {

    }
}
