package layout;

import app.torrenor.PicScrollListener;

public class ItemRange {

    private PicScrollListener owner;

    private int startIndex;

    private int endIndex;

    public ItemRange(PicScrollListener picScrollListener, int startIndex, int endIndex) {
        this.owner = picScrollListener;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    /** The page whose pictures scroll. */
    public PicScrollListener getListener() {
        return owner;
    }

    /** The picture now shown. */
    public int getPosition() {
        return startIndex;
    }

    /** Which list the pictures came from. */
    public int getType() {
        return endIndex;
    }
}
