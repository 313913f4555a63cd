package app.diary3;

import com.lorvelia.api.entity.locale.TLive;

/**
 * Only the field set by the chosen constructor is meaningful; the others keep their defaults
 * (false, null, 0).
 */
public class DiaryBookEditEvent {
    public boolean enabled = false;
    public TLive liveInfo;
    public int count;
    /** The page showing the book closes once the edit is applied. */
    public boolean needFinish;

    public DiaryBookEditEvent(TLive toggle) {
        this.liveInfo = toggle;
    }

    public DiaryBookEditEvent(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Constructors are told apart by argument type, so an int here always means count.
     */
    public DiaryBookEditEvent(int count) {
        this.count = count;
    }

}
