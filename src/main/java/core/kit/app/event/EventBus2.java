package core.kit.app.event;

import app.lib.event.bus.EventDispatcher;

/**
 * The app's event bus under its other name: the same EventDispatcher.
 */
public final class EventBus2
{
    private EventBus2()
    {
    }

    public static EventDispatcher getInstance()
    {
        return EventDispatcher.getInstance();
    }

    public static EventDispatcher getDefault()
    {
        return EventDispatcher.getInstance();
    }
}
