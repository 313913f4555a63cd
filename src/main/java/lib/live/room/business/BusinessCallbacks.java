package lib.live.room.business;

/**
 * The callbacks a room's businesses send to its screen.
 */
public final class BusinessCallbacks
{
    private BusinessCallbacks()
    {
    }

    /**
     * A room screen: hears the room's lifecycle through the other listeners it implements.
     */
    public interface Listener
    {
    }
}
