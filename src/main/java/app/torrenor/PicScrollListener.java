package app.torrenor;

import com.lorvelia.housekeeper.base.entity.TTorreNorInfo;

/**
 * The big-picture page that owns a picture scroll: ItemRange events carry it so that a list can
 * tell which page's scroll it hears, and answer with where the picture now shown sits.
 */
public interface PicScrollListener {
    void onAnimInfoChanged(TTorreNorInfo animInfo);
}
