package core.kit.lib.listener;

/**
 * Marker of the callback interfaces that a business or registry dispatches to.
 */
public interface BaseListener
{
    /**
     * Tells listeners of several screens apart (e.g. the stream tag of their Activity).
     */
    default Object getTagForStream(Class<? extends stream.Stream> clazz)
    {
        return null;
    }
}
