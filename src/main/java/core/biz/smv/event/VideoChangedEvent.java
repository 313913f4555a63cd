package core.biz.smv.event;

/**
 * The shown video's data changed: its page binds it again.
 */
public class VideoChangedEvent
{
}
