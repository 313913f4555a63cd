/*
 * Header above a live or hot room list: it shows live rooms in a grid and, for the hot variant, a
 * row of category tags taken from the cached InitActModel with a "更多" entry at the end. Callers
 * fill the grid with setData and read the room ids now on screen with getVisibleRoomIdList. They
 * then pass refreshed rooms to updateRooms, which uses the snapshot from that call to drop rooms
 * missing from the refresh. Tag clicks go through onTagClick to the CategoryItemClickListener.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.adapter.LiveVideoRecyclerAdapter;
import com.raltedex.live.model.HomeTabTitleModel;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.module_common.appview.BaseAppView;
import com.raltedex.module_init.model.InitActModel;
import com.sd.lib.utils.b_2;
import com.sd.lib.utils.v.e_2;
import com.sd.lib.views.FRecyclerView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.live.common.cache.InitActModelCache;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 直播和热播的头部
 */
public class LiveTabLiveHotHeaderView extends BaseAppView implements TagFlowLayout.OnTagClickListener
{
    private FRecyclerView hotRecyclerView;
    private LiveVideoRecyclerAdapter adapter;
    private LiveCategoryFlowLayout categoryLayout;

    /**
     * Backend categories followed by the "更多" entry; the layout listener below trims this list in
     * place when not all tags fit.
     */
    private List<HomeTabTitleModel> categoryList = new ArrayList<>();
    private CategoryItemClickListener categoryClickListener;
    /**
     * Snapshot written by getVisibleRoomIdList and read, then cleared, by updateRooms.
     */
    private List<LiveRoomModel> visibleRoomList = new ArrayList<>();

    public LiveTabLiveHotHeaderView(Context context, AttributeSet attrs)
    {
        // The signature Android calls when inflating from XML; it always builds the hot variant,
        // with category tags.
        this(context, attrs, true);
    }

    public LiveTabLiveHotHeaderView(Context context, AttributeSet attrs, boolean isHot)
    {
        super(context, attrs);
        setContentView(R.layout.view_live_tab_live_hot_header);
        initViews(isHot);
    }

    private void initViews(boolean isHot)
    {
        hotRecyclerView = findViewById(R.id.rv_hot);
        hotRecyclerView.setGridLayoutManager(1, 2);
        hotRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration()
        {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state)
            {
                super.getItemOffsets(outRect, view, parent, state);
                // The same offset is set on all four sides, so two neighbouring items end up twice
                // that value apart.
                int rect = e_2.a(4.5f);
                outRect.set(rect, rect, rect, rect);
            }
        });

        adapter = new LiveVideoRecyclerAdapter(getActivity(), 1);
        hotRecyclerView.setAdapter(adapter);

        InitActModel model = InitActModelCache.get();
        // Tags are built only when isHot is set, the cached model exists and b_2.a is false for
        // its category list; otherwise categoryLayout stays null and no tag click listener is
        // registered.
        if (isHot && null != model && !b_2.a(model.getVideo_classified()))
        {
            categoryList.addAll(model.getVideo_classified());

            final HomeTabTitleModel moreModel = new HomeTabTitleModel();
            moreModel.setTitle("更多");
            // The "更多" entry has classified_id -1 and reaches the click listener like any other
            // tag.
            moreModel.setClassified_id(-1);
            categoryList.add(moreModel);

            categoryLayout = findViewById(R.id.fl_category);
            categoryLayout.setMaxLine(2);
            //先全部展示,再根据测量完成的回调判断是否全部展示完全
            categoryLayout.setData(categoryList);
            // The listener stays registered and runs after every layout pass; once trimmed, the
            // child count equals the list size, so the branch is skipped and no loop follows.
            categoryLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int count = categoryLayout.getChildCount();
                    // With no children yet, subList(count - 1, ...) would get -1 and throw, so the
                    // check waits for a layout that produced views.
                    if (0 == count)
                    {
                        return;
                    }

                    // Example: 9 categories plus "更多" is 10 entries; if only 6 children fit,
                    // entries 5 to 9 (including the old "更多") are cleared and "更多" is appended,
                    // leaving 6.
                    if (categoryList.size() > count)
                    {
                        //全部展示不下,只展示count-1项并'更多'按钮
                        categoryList.subList(count - 1, categoryList.size()).clear();
                        categoryList.add(moreModel);
                        categoryLayout.notifyDataChanged();
                    }
                }
            });

            categoryLayout.setOnTagClickListener(this);
        }
    }

    /**
     * 更新数据
     */
    public void updateRooms(List<LiveRoomModel> roomModelList)
    {
        if (b_2.a(roomModelList))
        {
            return;
        }
        // The adapter's own data list, edited in place so that notifyDataSetChanged shows the
        // changes.
        List<LiveRoomModel> list = adapter.getDataHolder().getData();
        for (LiveRoomModel roomModel : roomModelList)
        {
            // indexOf uses equals, so each refreshed object takes the slot of the existing element
            // equal to it, keeping its position until the sort.
            int index = list.indexOf(roomModel);
            list.remove(index);
            list.add(index, roomModel);
        }

        // Removal runs only when the snapshot is larger than the refresh. Example: 6 visible rooms
        // and 4 returned; the 2 not in roomModelList are removed from the list.
        if (visibleRoomList.size() > roomModelList.size())
        {
            //移除刷新结果中已不存在的可见房间
            for (LiveRoomModel roomModel : visibleRoomList)
            {
                if (!roomModelList.contains(roomModel))
                {
                    list.remove(roomModel);
                }
            }
        }

        // Clearing means that rooms can be dropped on a later update only after a new
        // getVisibleRoomIdList call.
        visibleRoomList.clear();
        // Sorting uses LiveRoomModel's natural order, so the final grid order comes from its
        // compareTo, not from the refresh order.
        Collections.sort(list);
        adapter.notifyDataSetChanged();
    }

    public List<LiveRoomModel> getData()
    {
        return adapter.getDataHolder().getData();
    }

    /**
     * Rebuilds the snapshot from the layout manager's first to last visible positions; a null item
     * at a position is skipped in both the snapshot and the returned ids.
     */
    public List<Integer> getVisibleRoomIdList()
    {
        List<Integer> list = new ArrayList<>();
        visibleRoomList.clear();
        LinearLayoutManager gridLayoutManager = hotRecyclerView.getGridLayoutManager();
        int first = gridLayoutManager.findFirstVisibleItemPosition();
        int last = gridLayoutManager.findLastVisibleItemPosition();
        for (int index = first; index <= last; index++)
        {
            LiveRoomModel item = adapter.getData(index);
            if (null != item)
            {
                visibleRoomList.add(item);
                list.add(item.getRoom_id());
            }
        }
        return list;
    }

    public void setCategoryItemClickListener(CategoryItemClickListener categoryItemClickListener)
    {
        this.categoryClickListener = categoryItemClickListener;
    }

    public void setData(List<LiveRoomModel> list)
    {
        if (b_2.a(list))
        {
            return;
        }
        adapter.getDataHolder().a(list);
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent)
    {
        // Looks up the tag by its clicked position; returns the listener's result, or false when
        // there is no listener or no item.
        HomeTabTitleModel itemData = categoryLayout.getItem(position);
        if (null != categoryClickListener && null != itemData)
        {
            return categoryClickListener.onCategoryClick(itemData);
        }
        return false;
    }

    /**
     * The value returned becomes onTagClick's result.
     */
    public interface CategoryItemClickListener
    {
        boolean onCategoryClick(HomeTabTitleModel itemData);
    }
}
