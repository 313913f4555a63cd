package core.kit.lib.listener;

/**
 * Marker of the callback interfaces that a business or registry dispatches to.
 */
public interface BaseListener
{
}
