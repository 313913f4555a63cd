package diaryevent;

/**
 * The diary list scrolled to a position.
 */
public class ScrollPositionEvent {
    public int position;

    public ScrollPositionEvent(int position) {
        this.position = position;
    }
}
