/*
 * Holds the paging settings, built through the nested Builder: page size, first page number, the
 * DataRequester called for each page, the optional FirstLoadListener, and flags. PagingHelper
 * reads those flags to choose between the adapter's load-more complete, end and disable calls.
 * Only totalCount can change after build, through setTotalCount, and PagingHelper reads it on
 * every all-pages-loaded check. The Builder fills defaults in its constructor, so a config built
 * without setters pages from 1 in pages of 10 with a requester that does nothing.
 */
package com.lorvelia.housekeeper.base.paging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PagingConfig {
    private final int pageSize;
    private final int firstPage;
    private final FirstLoadListener listener;
    private final DataRequester requester;
    private final int[] insertPositions;
    private final boolean fullPageCheck;
    private final boolean showLoadMoreEnd;
    private final boolean stopScrollOnInsert;
    private final boolean autoLoadNextPage;
    private final boolean showEndView;
    private final int preloadNumber;
    private final boolean loadMoreEnabled;
    /**
     * Not final, so it may be set after build. A value of 0 or below (default -1) turns off the
     * all-pages-loaded check. With 25 and page size 10, paging ends once page 3 is loaded.
     */
    private int totalCount;

    public static Builder builder() {
        return new Builder();
    }

    @Nullable
    public FirstLoadListener getListener() {
        return listener;
    }

    int getPageSize() {
        return pageSize;
    }

    public int getPreloadNumber() {
        return preloadNumber;
    }

    @NonNull
    public DataRequester getRequester() {
        return requester;
    }

    int getFirstPage() {
        return firstPage;
    }

    /**
     * Returns the field itself; PagingHelper uses it to keep existing items at these indexes when
     * a page is prepended.
     */
    public int[] getInsertPositions() {
        return insertPositions;
    }

    public int getTotalCount() {
        return totalCount;
    }


    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    public boolean isStopScrollOnInsert() {
        return stopScrollOnInsert;
    }


    boolean isShowEndView() {
        return showEndView;
    }

    public boolean isAutoLoadNextPage() {
        return autoLoadNextPage;
    }

    boolean isFullPageCheck() {
        return fullPageCheck;
    }

    boolean isShowLoadMoreEnd() {
        return showLoadMoreEnd;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    private PagingConfig(Builder builder) {
        pageSize = builder.pageSize;
        firstPage = builder.firstPage;
        totalCount = builder.totalCount;
        fullPageCheck = builder.fullPageCheck;
        showLoadMoreEnd = builder.showLoadMoreEnd;
        requester = builder.requester;
        listener = builder.listener;
        insertPositions = builder.insertPositions;
        stopScrollOnInsert = builder.stopScrollOnInsert;
        autoLoadNextPage = builder.autoLoadNextPage;
        showEndView = builder.showEndView;
        preloadNumber = builder.preloadNumber;
        loadMoreEnabled = builder.loadMoreEnabled;
    }

    /**
     * Fields are package-private and copied one by one by PagingConfig's private constructor, so a
     * new setting must be added in both places.
     */
    public static final class Builder {
        int pageSize;
        int firstPage;
        FirstLoadListener listener;
        int totalCount;
        boolean fullPageCheck;
        boolean showLoadMoreEnd;
        DataRequester requester;
        int[] insertPositions;
        boolean stopScrollOnInsert;
        boolean autoLoadNextPage;
        boolean showEndView;
        int preloadNumber;
        boolean loadMoreEnabled;

        /**
         * Fallback used when setRequester is never called; it sends nothing, so no page result
         * ever arrives.
         */
        private static final DataRequester defaultRequester = (page, size) -> {
            defaultRequest(page, size);
        };

        private static void defaultRequest(int page, int size) {

        }

        /**
         * Defaults: pages numbered from 1, 10 items per page, no total count, load-more on with
         * the end view shown, and a preload threshold of 5. Fields that have no setter below keep
         * these values, and insertPositions stays null.
         */
        public Builder() {
            firstPage = 1;
            pageSize = 10;
            totalCount = -1;
            fullPageCheck = false;
            showLoadMoreEnd = true;
            requester = defaultRequester;
            stopScrollOnInsert = false;
            autoLoadNextPage = false;
            showEndView = true;
            preloadNumber = 5;
            loadMoreEnabled = true;

        }

        public PagingConfig build() {
            return new PagingConfig(this);
        }

        public Builder setLoadMoreEnabled(boolean loadMoreEnabled) {
            this.loadMoreEnabled = loadMoreEnabled;
            return this;
        }

        public Builder setAutoLoadNextPage(boolean auto) {
            this.autoLoadNextPage = auto;
            return this;
        }

        /**
         * @param fullPageCheck true时会检查数据是否完整(根据pagesize)，不完整则直接展示没有更多数据
         */
        public Builder setFullPageCheck(boolean fullPageCheck) {
            this.fullPageCheck = fullPageCheck;
            return this;
        }

        public Builder setShowLoadMoreEnd(boolean showLoadMoreEnd) {
            this.showLoadMoreEnd = showLoadMoreEnd;
            return this;
        }

        public Builder setPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public Builder setListener(@Nullable FirstLoadListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setRequester(@NonNull DataRequester requester) {
            this.requester = requester;
            return this;
        }


        public Builder setFirstPage(int firstPage) {
            this.firstPage = firstPage;
            return this;
        }

        /**
         * Same meaning as PagingConfig.setTotalCount but applied at build; -1 keeps the all-pages
         * check off.
         */
        public Builder setTotalCount(int totalCount) {
            this.totalCount = totalCount;
            return this;
        }
    }
}
