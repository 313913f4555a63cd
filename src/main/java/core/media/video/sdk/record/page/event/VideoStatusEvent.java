package core.media.video.sdk.record.page.event;

/**
 * What the record screen tells its host: recording started (257), every take deleted (258), the
 * screen closes (262, with the host's page to show, -1 for none); 259 and 261 close it.
 */
public class VideoStatusEvent
{
    private final int type;
    private int position;

    public VideoStatusEvent(int type)
    {
        this.type = type;
    }

    public int getType()
    {
        return type;
    }

    public int getPosition()
    {
        return position;
    }

    public void setPosition(int position)
    {
        this.position = position;
    }
}
