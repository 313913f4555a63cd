package lib.live.room.business;

/**
 * The room business of the anchor side.
 */
public class CreatorBusiness extends RoomBusiness
{
    public CreatorBusiness(String tag)
    {
        super(tag);
    }
}
