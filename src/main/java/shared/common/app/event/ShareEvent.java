package shared.common.app.event;

/**
 * A share has ended; result is what the share gave back, which the shop page is told.
 */
public class ShareEvent
{
    public final int result;

    public ShareEvent(int result)
    {
        this.result = result;
    }
}
