package diaryevent;

import com.lorvelia.housekeeper.diary.entity.TLocaleDetailItem;

/**
 * A change to a diary book's list: 1 a new diary, 2 an edited one, 3 an upload's result, 4 a
 * deleted one (by id or item), 5 scroll to a diary of a book.
 */
public class DiaryUpdateEvent {
    public TLocaleDetailItem item;
    public String diaryId;
    public int localeId;
    public int type;

    public DiaryUpdateEvent(TLocaleDetailItem item, int type) {
        this.item = item;
        this.type = type;
    }

    public DiaryUpdateEvent(String diaryId, int type) {
        this.diaryId = diaryId;
        this.type = type;
    }

    public DiaryUpdateEvent(String diaryId, int localeId, int type) {
        this(diaryId, type);
        this.localeId = localeId;
    }
}
