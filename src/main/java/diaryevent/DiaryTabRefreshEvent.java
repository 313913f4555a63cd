package diaryevent;

/**
 * A diary book tab was refreshed; its index.
 */
public class DiaryTabRefreshEvent {
    public int index;

    public DiaryTabRefreshEvent(int index) {
        this.index = index;
    }
}
