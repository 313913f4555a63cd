package app.model;

/**
 * A keyword of a five-dimension page's header was picked: the page whose state matches reloads its
 * comments with that keyword.
 */
public class CommentSortEvent {
    public int mode;
    public int keywordId;
    public int pageState;

    public CommentSortEvent(int mode, int keywordId, int pageState) {
        this.mode = mode;
        this.keywordId = keywordId;
        this.pageState = pageState;
    }
}
