/*
 * Shows a scrolling list of entry groups under a titled top bar, each group drawn as a
 * three-column grid of tiles. The constructor inflates the layout, then sets up the top bar and
 * the list, asking subclasses for the title and the group adapter. A tap on a tile travels from
 * HomeGridAdapter through HomeGroupAdapter, which adds the group and tile indexes, to the click
 * handler here. That handler either launches the entry itself or builds its fragment and passes it
 * to the OnHomeControlListener. The first visible row and its offset are kept in static fields
 * shared by every instance, so a new layout reopens at the same scroll place.
 */
package com.lorvelia.radar.ui.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovo.tmui.base.BaseRecyclerAdapter;
import com.mirovo.tmui.base.RecyclerViewHolder;
import com.mirovo.tmui.widget.TMUITopBarLayout;
import com.mirovo.tmui.widget.TMUIWindowInsetLayout;
import com.mirovo.tmui.widget.group.TMUIGridListView;
import com.lorvelia.radar.R;
import com.lorvelia.radar.view.RadarViewManager;

import java.util.List;

import uat.radar.UatSwitchStore;
import entry.FragmentEntryGroup;
import entry.FragmentEntryLauncher;
import span.SpanUtils;
import drawable.RoundDrawableHelper;

public abstract class HomeLayout extends TMUIWindowInsetLayout {
    public HomeLayout(Context context) {
        super(context);
        // Inflating into this view must come first, because both init methods look up their views
        // inside rootView.
        View view = LayoutInflater.from(context).inflate(R.layout.radar_home_layout, this);
        this.rootView = view;
        initTopBar();
        initRecyclerView();

    }
    /**
     * Static, so the scroll place outlives this layout being rebuilt; both start at 0, which
     * restores to the top of the list.
     */
    private static int savedScrollOffset;
    private static int savedPosition;
    /**
     * Per-instance id under which the list's view state is saved and restored, see
     * dispatchSaveInstanceState.
     */
    private int recyclerViewId = RoundDrawableHelper.generateViewId();
    private View rootView;
    private RecyclerView recyclerView;
    private HomeGroupAdapter itemAdapter;
    private OnScrollListener scrollListener;


    private TMUITopBarLayout topBar;

    private OnHomeControlListener homeControlListener; // 用于控制全局操作的监听器

    /**
     * Called from the constructor, before a subclass's own fields are initialized, so the adapter
     * must not depend on them.
     */
    protected abstract HomeGroupAdapter getItemAdapter();

    protected abstract String getTitle();

    private void initRecyclerView() {
        recyclerView = rootView.findViewById(R.id.recyclerView);
        itemAdapter = getItemAdapter();
        itemAdapter.setItemClickListener(new OnGroupItemClickListener() {
            @Override
            public void onItemClick2(View view, TMUIGridListView.Item item, int[][] positions) {
                try {
                    // Launcher entries start themselves and clear the recorded tap; other entries
                    // record which tile was tapped and get a new fragment built reflectively from
                    // item.target, and any failure, such as a target without a public no-arg
                    // constructor, is only printed.
                    if (item instanceof FragmentEntryLauncher) {
                        ((FragmentEntryLauncher) item).launch(getContext());

                        RadarViewManager.getInstance().clickPositions = null;
                    } else {
                        // positions holds one pair of group index and tile index, e.g. {{1, 2}}
                        // for the third tile in the second group.
                        RadarViewManager.getInstance().clickPositions = positions;

                        Fragment fragment = (Fragment) item.target.newInstance();
                        openFragment(fragment);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // 为 RecyclerView 设置适配器
        recyclerView.setAdapter(itemAdapter);
        // 设置一个默认的布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Records the scroll place on every scroll state change and reports direction only for
        // larger steps.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getLayoutManager() != null) {
                    getPositionAndOffset();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only moves of more than 20 pixels count: dy 21 reports a downward scroll, dy -15
                // reports nothing.
                if (Math.abs(dy) > 20) { // Use threshold to avoid micro-scrolling
                    if (scrollListener != null) {
                        // If dy > 0, then we scrolled down, otherwise we scrolled up
                        scrollListener.onScrollDirectionChanged(dy > 0);
                    }
                }
            }
        });
        // Runs after the layout manager is set, using values left by the last scroll state change
        // of any earlier instance.
        restoreScrollPosition();
    }

    private void initTopBar() {
        topBar = rootView.findViewById(R.id.topbar);
        topBar.setTitle(getTitle());
        // Finishes the host Activity; when the context is not an Activity the button does nothing.
        topBar.addImageButton(R.drawable.radar_icon_topbar_back, R.id.topbar_right_about_button).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // 触发返回操作的具体逻辑
                if (getContext() instanceof Activity) {//关闭当前Activity
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

    private void restoreScrollPosition() {
        // The cast relies on the LinearLayoutManager that initRecyclerView sets.
        if (recyclerView.getLayoutManager() != null && savedPosition >= 0) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(savedPosition, savedScrollOffset);
        }
    }

    private void getPositionAndOffset() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // The first attached child may be partly scrolled off, so its top can be negative, e.g.
        // -40, and restoring with that offset puts the row back at the same place.
        View topView = layoutManager.getChildAt(0);  // Get the view of the first visible item
        if (topView != null) {
            // Get the top offset of this view
            savedScrollOffset = topView.getTop();
            // Get the position of this item
            savedPosition = layoutManager.getPosition(topView);
        }
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // The list's saved state is keyed by its view id, so the id is swapped to this instance's
        // generated id for the call and then set back so lookups by R.id.recyclerView still find
        // it.
        int savedId = recyclerView.getId();
        recyclerView.setId(recyclerViewId);
        super.dispatchRestoreInstanceState(container);
        recyclerView.setId(savedId);
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // Must use the same id swap as restore, or the saved state would be stored under a key
        // restore never reads.
        int savedId = recyclerView.getId();
        recyclerView.setId(recyclerViewId);
        super.dispatchSaveInstanceState(container);
        recyclerView.setId(savedId);
    }

    public interface OnGroupItemClickListener {
        void onItemClick2(View view, TMUIGridListView.Item item, int[][] positions);
    }

    /**
     * Binds each entry group to a row showing its name and a nested grid of its items.
     */
    static class HomeGroupAdapter extends BaseRecyclerAdapter<FragmentEntryGroup> {

        private OnGroupItemClickListener itemClickListener;
        private final Context context;

        public HomeGroupAdapter(Context context, List<FragmentEntryGroup> datas) {
            super(context, datas);
            this.context = context;
        }


        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.radar_home_group_grid_item;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, final int position, final FragmentEntryGroup group) {
             holder.getTextView(R.id.item_name).setText(group.name);
            RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.group_kit_container);
            // Each bind makes a new three-column grid and a new adapter for the group's items.
            recyclerView.setLayoutManager(new GridLayoutManager(this.context, 3));

            HomeGridAdapter adapter = new HomeGridAdapter(this.context, group.items);
            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int itemPosition) {
                    TMUIGridListView.Item item = group.items.get(itemPosition);
                    // Needs setItemClickListener to have been called first, as initRecyclerView
                    // does; position is the group's position captured when the row was bound.
                    itemClickListener.onItemClick2(view, item, new int[][]{{position, itemPosition}});
                }
            });

            recyclerView.setAdapter(adapter);
        }



        public void setItemClickListener(OnGroupItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }
    }

    /**
     * 设置全局操作的监听器
     */
    public void setHomeControlListener(OnHomeControlListener listener) {
        this.homeControlListener = listener;
    }

    /**
     * 定义了操作全局的接口
     */
    public interface OnHomeControlListener {
        void onFragmentOpen(Fragment fragment);
    }

    /**
     * Does nothing when no OnHomeControlListener is set, so the built fragment is dropped.
     */
    protected void openFragment(Fragment fragment) {
        if (homeControlListener != null) {
            homeControlListener.onFragmentOpen(fragment);
        }
    }

    public void setRecyclerViewScrollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }

    public interface OnScrollListener {
        /**
         * Called with true for downward scrolls and false for upward ones, only past the 20-pixel
         * threshold.
         */
        void onScrollDirectionChanged(boolean isScrollingDown);
    }

    static class HomeGridAdapter extends BaseRecyclerAdapter<TMUIGridListView.Item> {

        public HomeGridAdapter(Context context, List<TMUIGridListView.Item> datas) {
            super(context, datas);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.radar_home_grid_item;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, TMUIGridListView.Item item) {
            CharSequence spanText;
            String itemName =  item.name;
            holder.getTextView(R.id.item_name).setText(itemName);

            if(TextUtils.equals(itemName,"")&& UatSwitchStore.isUatEnabled()){
                spanText = SpanUtils.highlight(itemName,"",Color.parseColor(""));
                holder.getTextView(R.id.item_name).setText(spanText);
            }
            // An icon of 0 means none, so the image view is left unchanged.
            if (item.icon != 0) {
                holder.getImageView(R.id.item_icon).setImageResource(item.icon);
            }
        }
    }
}
