package com.lorvelia.steward.ui.pic.search;

import com.lorvelia.steward.ui.pic.PicHelper;

import java.lang.reflect.Type;

/**
 * The pictures that a search tab found for its keyword (the "keyword" parameter), a page at a time; the tab's grid
 * and its big-picture screen share them.
 */
public abstract class PicDataHelper<T> extends PicHelper<T> {

    protected PicDataHelper(String path, Type listType) {
        super(path, listType);
    }

    /** Asks for the keyword's first page, the earlier results dropped. */
    public void search(String keyword) {
        putFilter("keyword", keyword);
        startAgain(0);
    }

    public void clear() {
        clearPics();
    }

    public void setPageLoadListener(final PageLoadListener pageLoadListener) {
        registerListener(new PicHelperListener() {
            @Override
            public void onLoadStart() {
                pageLoadListener.onLoadStart();
            }

            @Override
            public void onLoadError() {
                pageLoadListener.onLoadFailed();
            }

            @Override
            public void onLoadFinish() {
                pageLoadListener.onLoadComplete();
            }

            @Override
            public void onDataChanged() {
                pageLoadListener.onDataChanged();
            }

            @Override
            public void onLoadSuccess() {
                pageLoadListener.onLoadFinished();
            }
        });
    }

    /** A page: started, failed, ended (found or not), the list changed, or a page added. */
    public interface PageLoadListener {
        default void onLoadStart() {
        }

        default void onLoadFailed() {
        }

        default void onLoadComplete() {
        }

        default void onDataChanged() {
        }

        default void onLoadFinished() {
        }
    }
}
