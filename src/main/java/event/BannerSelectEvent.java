package event;

/**
 * A PK scheme banner's picture: shown (isClick false) or tapped (isClick true), for the page of
 * the given tag.
 */
public class BannerSelectEvent {
    public final int position;
    public final boolean isClick;
    public final long activityTag;

    public BannerSelectEvent(int position, boolean isClick, long activityTag) {
        this.position = position;
        this.isClick = isClick;
        this.activityTag = activityTag;
    }
}
