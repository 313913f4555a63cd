package app.torrenor;

/**
 * The big-picture page that owns a picture scroll: ItemRange events carry it so that a list can
 * tell which page's scroll it hears. Its pages implement it with no members.
 */
public interface PicScrollListener {
}
