package diaryevent;

import com.lorvelia.housekeeper.base.entity.TLocaleDirectory;

import java.util.List;

/**
 * The quick comment templates of a diary book's directory.
 */
public class ShortcutCommentEvent {
    public List<TLocaleDirectory.CommentData> comments;

    public ShortcutCommentEvent(List<TLocaleDirectory.CommentData> comments) {
        this.comments = comments;
    }
}
