package events;

/**
 * A vote for a company on a PK scheme page: the row tapped, the company voted for, whether it was
 * tapped by hand, and the tag of the page that shows it.
 */
public class VoteClickEvent {
    public final int position;
    public final int companyId;
    public final boolean isClick;
    public final long activityTag;

    public VoteClickEvent(int position, int companyId, boolean isClick, long activityTag) {
        this.position = position;
        this.companyId = companyId;
        this.isClick = isClick;
        this.activityTag = activityTag;
    }
}
