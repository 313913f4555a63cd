package event;

/**
 * Tells the scheme's banner which picture the big-picture viewer moved to: the group (a company's
 * pictures) and the picture within it.
 */
public class BannerSlideEvent {
    public final int groupIndex;
    public final int imageIndex;

    public BannerSlideEvent(int groupIndex, int imageIndex) {
        this.groupIndex = groupIndex;
        this.imageIndex = imageIndex;
    }
}
