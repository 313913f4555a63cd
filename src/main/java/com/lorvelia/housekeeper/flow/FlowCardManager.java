/*
 * Sets up a paged feed on a RecyclerView, a two-column staggered grid by default, and acts as the
 * paging DataRequester. The expected order is: construct, which sizes the columns from the screen
 * width; addItemProvider for each view type; configure, which builds the PagingConfig with this
 * manager as requester; then attachTo, which sets the layout manager, creates the PagingManager
 * and sets the adapter. Calling attachTo before configure throws IllegalArgumentException because
 * pagingConfig is still null. Each page request arriving at request is forwarded to the
 * PageLoadListener together with the paging helper and the adapter.
 */
package com.lorvelia.housekeeper.flow;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import java.lang.ref.WeakReference;

import app.flow.ItemClickListener;
import app.flow.PageLoadListener;
import app.util.toast.TsdkLogger;
import ui.drawing.SizeScaler;
import common.DensityUtil;

public class FlowCardManager<T extends MultiItemEntity> implements DataRequester {


    /**
     * Held weakly so the manager does not keep the Activity alive; it is read only once, in the
     * constructor.
     */
    private final WeakReference<Activity> activityRef;
    /**
     * Null until configure runs; bindRecyclerView throws if it is still null.
     */
    private PagingConfig pagingConfig;

    /**
     * Rebuilt on every attachTo through initNetworkErrorView.
     */
    private PagingLoadMoreView networkErrorView;

    private RecyclerView recyclerView;
    private final FlowRawAdapter<T> adapter;
    /**
     * Null until attachTo, so getPagingHelper and request can see null before then.
     */
    private PagingManager<T, BaseViewHolder> pagingHelper;

    private PageLoadListener pageLoadListener;


    public FlowCardManager(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.adapter = new FlowRawAdapter<>();

        // Runs in the constructor, so the shared column width is set before any RecyclerView is
        // attached.
        initItemWidth();

    }


    /**
     * Step 3
     */
    private void bindRecyclerView(RecyclerView recyclerView) {
        // Requires configure to have run first, because the PagingManager below is built from
        // pagingConfig.
        if (this.pagingConfig == null) {
            throw new IllegalArgumentException("TPagingConfig cannot be null");
        }
        if (this.adapter == null) {
            throw new IllegalArgumentException("FlowCardAdapter cannot be null");
        }
        // Every attachTo creates a new PagingManager and replaces any earlier one.
        this.pagingHelper = new PagingManager<>(pagingConfig, recyclerView, adapter);

        initNetworkErrorView();

        recyclerView.setAdapter(this.adapter);
    }

    /**
     * Step 2
     */
    private void setupLayoutManager(RecyclerView recyclerView) {
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the grid from moving items between the two columns to fill gaps.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(manager);
    }
    /**
     * Step 1
     *
     */
    private void initItemWidth() {
        // If the Activity has already been collected, get() yields null, and that null is passed
        // on unchanged.
        int[] screenPixelSize = DisplayUtils.getScreenSize(activityRef.get());
        // Column width in pixels is the screen width minus 15dp of spacing, halved for two
        // columns. For example, 1080px at 3x density gives (1080 - 45) / 2 = 517 with integer
        // division. Because the field is static, the most recently constructed manager sets it for
        // every user of SizeScaler.
        SizeScaler.maxSize = (screenPixelSize[0] - DensityUtil.dpToPx(15)) / 2;

    }

    private void initNetworkErrorView() {

        networkErrorView = new PagingLoadMoreView();
        networkErrorView.setNetworkErrorText("网络出问题了，请检查网络连接");
    }

    /**
     * A null layoutManager selects the default two-column staggered grid. Returns this for
     * chaining.
     */
    public FlowCardManager<T> attachTo(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager, ItemClickListener<T> listener) {
        this.recyclerView = recyclerView;
        if (layoutManager == null) {
            setupLayoutManager(recyclerView);
        } else {
            recyclerView.setLayoutManager(layoutManager);
        }

        bindRecyclerView(recyclerView);

        if (listener != null) {
            // The listener is called from the scroll visibility tracker's onTrack, when an item is
            // reported, not when it is tapped.
            recyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
                @Override
                public void onTrack(View child, int position) {
                    // Positions at or past the data size, such as footer rows, are skipped so that
                    // getData().get never throws.
                    if (position < adapter.getData().size()) {
                        listener.onItemClick(child, position, adapter.getData().get(position), adapter);
                    }
                }
            });
        }

        return this;
    }

    public FlowRawAdapter<T> getRawAdapter() {
        return adapter;
    }

    public PagingManager<T, BaseViewHolder> getPagingHelper() {
        return pagingHelper;
    }

    /**
     * Registers the provider's view type and layout. It should be called for every item type
     * before items of that type are bound.
     */
    public FlowCardManager<T> addItemProvider(BaseItemProvider provider) {
        if (this.adapter == null) {
            throw new IllegalArgumentException("FlowCardAdapter cannot be null");
        }
        adapter.registerItemProvider(provider);

        return this;
    }






    /**
     * Must run before attachTo. Without a builder the PagingConfig defaults are used; in both
     * cases the requester is this manager and the first-load listener is the one given here. Also
     * stores the PageLoadListener that request forwards to.
     */
    public FlowCardManager<T> configure(PageLoadListener pageLoadListener, FirstLoadListener firstLoadListener, PagingConfig.Builder builder) {
        this.pageLoadListener = pageLoadListener;
        if (builder != null) {
            this.pagingConfig = builder.setRequester(this).setListener(firstLoadListener).build();
        }else {
            this.pagingConfig = PagingConfig.builder().setRequester(this).setListener(firstLoadListener).build();
        }

        return this;
    }

    @Override
    public void request(int page, int pageSize) {
        // Without a PageLoadListener a page request only logs and loads nothing.
        if (pageLoadListener != null) {
            pageLoadListener.onPageLoad(page, pageSize, pagingHelper, adapter);
        }

        // Logs the header, data and footer counts at the time of each request, for debugging.
        TsdkLogger.infoTagged("FlowCardManager", "run() bank>> " + " with: hlc = [" + adapter.getHeaderLayoutCount() + "], date = [" + adapter.getData().size() + "], flc = [" + adapter.getFooterLayoutCount() + "]");
    }
}
