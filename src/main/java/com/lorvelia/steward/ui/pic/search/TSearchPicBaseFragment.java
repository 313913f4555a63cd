/*
 * Shared base for the picture search tabs: a two-column staggered grid over a PicDataHelper's
 * list, with each subclass supplying the adapter, the helper and how a tapped picture is opened.
 * The adapter is built on the helper's own list, so the helper's onDataChanged callback only has
 * to notify the adapter. Scrolling near the end asks the helper for the next page, and each
 * completed load shows or hides the empty view. performSearch empties the shared list; subclasses
 * then start the new search on the helper.
 */
package com.lorvelia.steward.ui.pic.search;

import android.view.View;

import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.custom.sgv.PicGridAdapter;
import com.lorvelia.steward.custom.sgv.StaggeredGridView;
import com.lorvelia.steward.ui.pic.adapter.OnTypeItemClickListener;
import com.lorvelia.housekeeper.base.util.DisplayUtils;

import java.util.List;

public abstract class TSearchPicBaseFragment<T> extends TSearchBaseFragment {

    private StaggeredGridView gridView;
    private PicGridAdapter adapter;
    private PicDataHelper<T> picHelper;
    /**
     * Stops loadNextPage from being called again on every scroll callback while the trigger
     * condition still holds; it resets once the condition fails.
     */
    private boolean loading;
    /**
     * 滑动阈值
     */
    private final int scrollThreshold = 5;
    /**
     * Moves forward only when the first visible item jumps more than 5 past it: from 0, a
     * firstVisible of 6 sets it to 6, while 4 leaves it at 0.
     */
    private int lastFirstVisible = 0;


    private OnTypeItemClickListener itemClickListener = new OnTypeItemClickListener() {
        @Override
        public void onItemClick(View view, int index) {
            // The keyword is saved before the big-picture screen opens.
            saveKeyword();
            openBigPic(view, index);
        }
    };

    /**
     * 打开大图
     *
     * @param view
     * @param index
     */
    protected abstract void openBigPic(View view, int index);

    private PicDataHelper.PageLoadListener picDataListener = new PicDataHelper.PageLoadListener() {
        @Override
        public void onLoadStart() {

        }

        @Override
        public void onLoadComplete() {
            // A null list falls to the else branch and hides the empty view.
            if (picHelper.getPics()!=null&&picHelper.getPics().size()==0){
                showEmptySearch();
            }else {
                hideEmptyView2();
            }
        }

        @Override
        public void onDataChanged() {
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_search;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        initGridView();
    }

    private void initGridView() {
        gridView = (StaggeredGridView) findView(R.id.search_pic_result_view);
        setMaskView(gridView);

        gridView.setColumnCount(2);
        gridView.setItemMargin(DisplayUtils.dpToPx(12, getResources())); // set the GridView margin
        gridView.setScrollListener(new StaggeredGridView.OnScrollListener() {
            @Override
            public void onScroll(int whichItem, int firstVisible, int lastVisible) {
                // Triggers when the last visible item is exactly 15 past the first, or equals it,
                // and is past item 0; for example firstVisible 10 and lastVisible 25 loads the
                // next page.
                if (((firstVisible + 15) == lastVisible || (firstVisible == lastVisible)) && (lastVisible > 0)) {
                    if (!loading) {
                        loading = true; // 防止重复加载下一页
                        picHelper.loadNextPage();
                    }
                } else {
                    loading = false;
                }

                if(firstVisible-lastFirstVisible>scrollThreshold){//向下滑动并且滑动距离超过阈值
                    lastFirstVisible = firstVisible;
                }
                // The keyboard is hidden on every scroll callback.
                activity.hideSoftInput();
            }
        });
        picHelper = setupListView();
        // The adapter gets the helper's own list, so the helper's changes show after a notify.
        adapter = createAdapter(picHelper.getPics());
        adapter.setOnTypeItemClickListener(itemClickListener);
        gridView.setAdapter(adapter);

        // Registered only after the adapter exists, because onDataChanged calls into it.
        picHelper.setPageLoadListener(picDataListener);
    }

    protected abstract PicGridAdapter createAdapter(List<T> list);

    protected abstract PicDataHelper<T> setupListView();

    /**
     * Returns the grid view; subclasses pass it on with ItemRange events.
     */
    public StaggeredGridView setupEmptyView() {
        return gridView;
    }

    /**
     * Returns the helper chosen in setupListView; subclasses call search on it.
     */
    public PicDataHelper<T> refreshHistoryVisibility() {
        return picHelper;
    }

    @Override
    public void performSearch(String query) {
        // Clears the shared list and notifies at once so old pictures leave the grid before new
        // results arrive.
        picHelper.getPics().clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the adapter built in createAdapter.
     */
    public PicGridAdapter hasHistory() {
        return adapter;
    }
}
