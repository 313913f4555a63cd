/*
 * Shows brand categories in two panes that stay in step: a column of category tabs on the left and
 * a scrolling list on the right with one titled grid of brand items per category. When the view
 * model delivers the category list, the tabs and sections are built, and each category gets its
 * index as a position that tabs, sections and offsets all share. The current and previous
 * categories live in the view model's LiveData. Tapping a tab, or letting the right list come to
 * rest, sets the previous category before the current one, and the observers unselect and select
 * the matching tabs. Section top offsets are measured once, after the first layout, and drive both
 * directions of the sync.
 */
package com.lorvelia.housekeeper.material.brands;

import app.util.toast.TsdkLogger;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.material.bean.TBrandCate;
import com.lorvelia.housekeeper.material.view.TLeftCateTabView;
import com.lorvelia.housekeeper.material.viewmodel.TWholeBrandListViewModel;
import com.lorvelia.housekeeper.strategy.view.ObservableNestedScrollView;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import common.DensityUtil;
import imageload.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The router opens this screen by path, and onLifeBundle supplies page metadata for lifecycle
 * reporting.
 */
@Route(path = "/material/allCategory")
public class TWholeBrandListActivity extends TBaseUiActivity {

    /**
     * Vertical container of the left tabs; onLeftPositionSelected casts its parent to ScrollView,
     * so the layout must keep that nesting.
     */
    private LinearLayout leftContent;
    /**
     * Root view handed to the base activity through getPageStatusRootView; set in onCreate before
     * any status is observed.
     */
    private View rootView;

    /**
     * Holds the category list, the load status and the current and previous category LiveData that
     * both panes react to.
     */
    TWholeBrandListViewModel viewModel;


    /**
     * Builds one left tab for a category. The tap handler reads cate.getPosition() and
     * topDistances, so inflateCateContainer must already have set positions and the right list
     * must have finished its first layout.
     */
    private TLeftCateTabView generateCateView(TBrandCate cate) {
        TLeftCateTabView categoryTextView = new TLeftCateTabView(TWholeBrandListActivity.this);
        categoryTextView.setText(cate.getCategoryName());
        categoryTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore taps while the right list is still flinging
                if (rightScrollView.getScrollState() == 2) {
                    return;
                }
                // The tab being left is recorded and published as the last category before the new
                // current one is set. Because the observers run in that order, tapping the already
                // selected tab unselects and then reselects it, so it stays highlighted.
                lastFirstCompletelyVisibleItemPosition = viewModel.getCurBrandCate().getValue().getPosition();
                viewModel.getLastBrandCate().setValue(viewModel.getBrandCates().getValue().get(lastFirstCompletelyVisibleItemPosition));
                viewModel.getCurBrandCate().setValue(cate);
                // Jumps without animation so the tapped section's measured top sits at the top of
                // the right list; with offsets [0, 300, 500], tapping position 2 scrolls to 500.
                rightScrollView.scrollTo(0, topDistances.get(cate.getPosition()));
                AppWidgetClickEvent clickEvent = AppWidgetClickEvent.build();
                clickEvent.setWidgetUid("main_type_list")
                        .setWidgetTitle(cate.getCategoryName())
                        .setWidgetIndex(String.valueOf(cate.getPosition()))
                        .report();
            }
        });

        // The tab is 22dp high, while the 36 margins are raw pixels with no dp2px conversion.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(22));
        params.bottomMargin = 36;
        params.topMargin = 36;
        categoryTextView.setLayoutParams(params);
        // The exposure event is reported for each tab as it is built, not when the tab scrolls
        // into view.
        AppWidgetShowEvent.build()
                .setWidgetUid("main_type_list")
                .setWidgetTitle(cate.getCategoryName())
                .setWidgetIndex(String.valueOf(cate.getPosition()))
                .report();
        return categoryTextView;
    }

    /**
     * Adds one centred tab per category in list order and writes each category's index into it;
     * tabs, right sections and topDistances are all looked up by this index. Null or empty input
     * adds nothing. This must run before inflateItemContainer, which selects the first category
     * and so needs leftContent and the positions.
     */
    private void inflateCateContainer(List<TBrandCate> categories) {
        if (categories == null || categories.isEmpty()) {
            return;
        }
        leftContent = findViewById(R.id.activity_twhole_brand_list_cate_content);
        for (int i = 0; i < categories.size(); i++) {
            TBrandCate cate = categories.get(i);
            cate.setPosition(i);
            TextView categoryTextView = generateCateView(cate);

            categoryTextView.setGravity(Gravity.CENTER);
            leftContent.addView(categoryTextView);
        }

    }

    private LinearLayoutCompat rightLinearLayout;
    private ObservableNestedScrollView rightScrollView;

    /**
     * Fills the right list with one inflated section per category, installs the scroll-stop
     * listener, selects the first category and defers offset measurement to the first layout pass.
     * It reads categories.get(0), so it needs a non-empty list, which the onCreate observer
     * ensures.
     */
    private void inflateItemContainer(final List<TBrandCate> categories) {
        rightLinearLayout = findViewById(R.id.activity_twhole_brand_list_right_linear_layout);
        rightScrollView = findViewById(R.id.activity_twhole_brand_list_items_container);
        rightScrollView.setOnScrollListener(new ObservableNestedScrollView.ScrollListener() {
            @Override
            public void onScrollStateChanged(ObservableNestedScrollView scrollView, int newState, int dy) {
                // Acts only when scrolling has stopped. It picks the first section whose top
                // offset is at or beyond the resting position dy. With offsets [0, 300, 500], dy
                // 250 gives index 1 and dy 0 gives 0, while dy past 500 leaves the selection
                // unchanged. Before the first layout topDistances is empty, so nothing changes.
                if (newState == 0) {
                    int i = 0;
                    try {
                        for (; i < topDistances.size(); i++) {
                            if (dy <= topDistances.get(i)) {
                                TBrandCate curTCate = viewModel.getCurBrandCate().getValue();
                                // With no current category there is nothing to unselect, so the
                                // update is skipped.
                                if (curTCate == null) {
                                    return;
                                }
                                lastFirstCompletelyVisibleItemPosition = curTCate.getPosition();
                                viewModel.getLastBrandCate().setValue(categories.get(lastFirstCompletelyVisibleItemPosition));
                                viewModel.getCurBrandCate().setValue(categories.get(i));
                                return;
                            }
                        }
                    } catch (Exception e) {
                        // Any exception in this lookup is logged here, so it cannot escape the
                        // scroll callback.
                        TsdkLogger.errorTagged("TWholeBrandListActivity", "inflateItemContainer Exception:" + e.getLocalizedMessage());
                    }
                }

            }

            @Override
            public void onScrolled(ObservableNestedScrollView scrollView, boolean isToTop, int l, int t, int oldl, int oldt) {
            }
        });

        // Sections are added in the same order as the tabs, so child index equals category
        // position.
        for (int i = 0; i < categories.size(); i++) {
            TBrandCate cate = categories.get(i);
            WholeBrandCateViewHolder viewHolder = new WholeBrandCateViewHolder(LayoutInflater.from(rightLinearLayout.getContext()).inflate(
                    R.layout.item_cate_activity_whole_brand_list, rightLinearLayout, false));
            viewHolder.titleView.setText(cate.getCategoryName());
            viewHolder.contentGrid.setAdapter(new BrandItemAdapter(cate.getCategoryName(), cate.getSubCategoryList(), cate.getCategoryId()));
            rightLinearLayout.addView(viewHolder.itemView);
        }
        // Setting the first category triggers the observer that highlights tab 0, whose position
        // inflateCateContainer has already set.
        viewModel.getCurBrandCate().setValue(categories.get(0));
        this.rightLinearLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // stretch the last section so it can still be scrolled to the top
                View view = rightLinearLayout.getChildAt(rightLinearLayout.getChildCount() - 1);
                // Reuses the child's margin params when it has them and otherwise wraps its
                // params, so a bottom margin can be set.
                ViewGroup.LayoutParams l = view.getLayoutParams();
                ViewGroup.MarginLayoutParams layoutParams;
                if (l instanceof ViewGroup.MarginLayoutParams) {
                    layoutParams = (ViewGroup.MarginLayoutParams) l;
                } else {
                    layoutParams = new ViewGroup.MarginLayoutParams(l);
                }

                // Bottom margin = scroll container height − 18dp − section height, so the last
                // section can scroll up to the top. For example, a 1000px container, 18dp as 54px
                // at density 3 and a 300px section give a 646px margin.
                layoutParams.bottomMargin = ((ViewGroup) rightLinearLayout.getParent()).getHeight() - DensityUtil.dp2px(18) - view.getHeight();

                view.setLayoutParams(layoutParams);
                // Running offset: each entry is the child's top margin plus the total above it,
                // and the total grows by the child's height plus its bottom margin. Two
                // margin-less sections of 300px and 200px give [0, 300].
                int all = 0;
                for (int i = 0; i < rightLinearLayout.getChildCount(); i++) {
                    View childView = rightLinearLayout.getChildAt(i);
                    ViewGroup.LayoutParams lp = childView.getLayoutParams();
                    if (lp instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) lp;
                        int top = margins.topMargin + all;
                        int bottom = margins.bottomMargin;
                        all = all + (childView.getHeight() + bottom);
                        topDistances.add(top);
                    } else {
                        int top = all;
                        all = all + (childView.getHeight());
                        topDistances.add(top);
                    }
                }
                // The listener is removed after the first pass, so offsets are measured once and
                // later layout changes do not update topDistances.
                rightLinearLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Grid adapter for one category's brand items; the category name is kept for event reporting.
     */
    class BrandItemAdapter extends BaseAdapter {

        String categoryName;
        List<TBrandCate.TBrandItem> items;
        List<Integer> shownIds = new ArrayList<>();

        public BrandItemAdapter(String categoryName, List<TBrandCate.TBrandItem> itemList, String categoryId) {
            this.categoryName = categoryName;
            this.items = itemList;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final TBrandCate.TBrandItem item = items.get(position);
            LinearLayoutCompat brandItemContainer = new LinearLayoutCompat(parent.getContext());
            brandItemContainer.setGravity(Gravity.CENTER_HORIZONTAL);
            brandItemContainer.setOrientation(LinearLayoutCompat.VERTICAL);


            ImageView brandPicture = new ImageView(brandItemContainer.getContext());
            TextView brandName = new TextView(brandItemContainer.getContext());
            brandName.setMaxLines(1);
            brandName.setTextColor(getResources().getColor(R.color.tmui_config_color_gray_1));
            brandName.setEllipsize(TextUtils.TruncateAt.END);
            brandName.setMaxWidth(DensityUtil.dp2px(60));


            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            );
            layoutParams.topMargin = DensityUtil.dp2px(4);
            brandName.setLayoutParams(layoutParams);


            brandItemContainer.addView(brandPicture, new ViewGroup.LayoutParams(DensityUtil.dp2px(60), DensityUtil.dp2px(60)));
            brandItemContainer.addView(brandName);
            brandName.setTextSize(12.0F);
            brandName.setText(item.getCategoryName());

            ImageLoader.with(parent.getContext()).placeholder(R.drawable.default_pic_shape).error(R.drawable.default_pic_shape).load(item.getCover()).into(brandPicture);
            // Tapping opens the category detail route with the item's main category id and
            // category id, then reports a click with the item's index within this grid.
            brandItemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TRoute.obtain("/material/mainCategoryDetail")
                            .withInt("mainCategoryId", item.getMainCategoryId())
                            .withInt("categoryId", item.getCategoryId())
                            .navigation();
                    final String TYPELIST = "sub_type_list";
                    AppWidgetClickEvent clickEvent = AppWidgetClickEvent.build();
                    clickEvent.setWidgetUid(TYPELIST)
                            .setWidgetTitle(item.getCategoryName())
                            .setWidgetClass(categoryName)
                            .setWidgetIndex(String.valueOf(position))
                            .report();
                }
            });
            // The hasShow flag lives on the item itself, so the exposure event is reported only
            // the first time each item's view is built, even though getView may run many times.
            if (!item.isHasShow()) {
                item.setHasShow(true);
                final String TYPELIST = "sub_type_list";
                AppWidgetShowEvent showEvent = AppWidgetShowEvent.build();
                showEvent.setWidgetUid(TYPELIST)
                        .setWidgetTitle(item.getCategoryName())
                        .setWidgetClass(categoryName)
                        .setWidgetIndex(String.valueOf(position))
                        .report();
            }
            return brandItemContainer;
        }
    }

    /**
     * Position of the category that was current before the latest change; it is -1 until a tab tap
     * or scroll stop sets it, and it indexes the category list to publish the last category.
     */
    int lastFirstCompletelyVisibleItemPosition = -1;

    /**
     * Highlights the tab and scrolls the left ScrollView so that tab sits at its top.
     */
    private void onLeftPositionSelected(int position) {
        ScrollView scrollParent = (ScrollView) leftContent.getParent();
        TLeftCateTabView targetView = (TLeftCateTabView) leftContent.getChildAt(position);
        targetView.updateSelected(true);
        scrollParent.scrollTo(0, targetView.getTop());
    }

    /**
     * Clears the highlight only, without scrolling the left column.
     */
    private void onLeftPositionUnselected(int position) {
        TLeftCateTabView targetView = (TLeftCateTabView) leftContent.getChildAt(position);
        targetView.updateSelected(false);
    }

    @Nullable
    @Override
    public View getPageStatusRootView() {
        return rootView;
    }

    /**
     * Sets the layout, wires the observers and then requests the categories. A null or empty list
     * shows the empty view instead of building the panes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_twhole_brand_list);
        rootView = findViewById(R.id.activity_twhole_brand_list_cate_root_view);

        viewModel = ViewModelProviders.of(this).get(TWholeBrandListViewModel.class);

        viewModel.getBrandCates().observe(this, new Observer<List<TBrandCate>>() {
            @Override
            public void onChanged(@Nullable List<TBrandCate> tBrandCates) {
                if (tBrandCates == null || tBrandCates.isEmpty()) {
                    showEmptyView();
                    return;
                }
                inflateCateContainer(tBrandCates);
                inflateItemContainer(tBrandCates);
            }
        });

        viewModel.status.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Status 2 shows the network error view and 1 the normal view; any other value
                // leaves the page unchanged.
                if (integer == 2) {
                    showNetErrorView();
                } else if (integer == 1) {
                    showNormalView();
                }
            }
        });

        // These two observers are the only place where tab highlighting changes; both read the
        // category's position, which inflateCateContainer assigned.
        viewModel.getCurBrandCate().observe(this, new Observer<TBrandCate>() {
            @Override
            public void onChanged(@Nullable TBrandCate brandCate) {
                onLeftPositionSelected(brandCate.getPosition());
            }
        });

        viewModel.getLastBrandCate().observe(this, new Observer<TBrandCate>() {
            @Override
            public void onChanged(@Nullable TBrandCate brandCate) {
                onLeftPositionUnselected(brandCate.getPosition());
            }
        });

        viewModel.requestAllCates(this);

    }

    /**
     * Fixed page identity for lifecycle reporting: the class's canonical name as uid, a display
     * name, a business level path and a shown flag.
     */
    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("page_uid", TWholeBrandListActivity.this.getClass().getCanonicalName());
        bundle.putString("page_name", "全部分类页");
        bundle.putString("bizlevel", "如何选材|全部分类页|");
        bundle.putString("is_show", "1");
        return bundle;
    }

    /**
     * Top offset of each right-hand section in scroll coordinates, indexed by category position;
     * it stays empty until the right list's first layout.
     */
    List<Integer> topDistances = new ArrayList<>();


    /**
     * Holds a section's title and grid. It extends RecyclerView.ViewHolder only to keep the
     * inflated itemView, since sections are added straight to a LinearLayout.
     */
    static class WholeBrandCateViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        GridView contentGrid;

        public WholeBrandCateViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.item_cate_activity_whole_brand_list_title_tv);
            contentGrid = itemView.findViewById(R.id.item_cate_activity_whole_brand_list_content_gridview);
        }
    }
}
