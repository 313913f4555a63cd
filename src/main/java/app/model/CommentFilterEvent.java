package app.model;

/**
 * A keyword of a five-dimension page's header was picked: the page whose state matches reloads its
 * comments with that keyword.
 */
public class CommentFilterEvent {
    public int mode;
    public int keywordId;
    public int pageState;

    public CommentFilterEvent(int mode, int keywordId, int pageState) {
        this.mode = mode;
        this.keywordId = keywordId;
        this.pageState = pageState;
    }
}
