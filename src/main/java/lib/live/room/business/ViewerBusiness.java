package lib.live.room.business;

/**
 * The room business of the audience side.
 */
public class ViewerBusiness extends RoomBusiness
{
    public ViewerBusiness(String tag)
    {
        super(tag);
    }
}
