/*
 * Shows one category's pictures grouped by colour tag: a horizontal strip of tag names above a
 * five-column staggered grid in which each tag gets a header row followed by its pictures. The
 * view model's first result is flattened into the grid and the strip. For sections with more
 * pictures left, their next pictures are prefetched in the background and stored, then spliced
 * into the grid when the section's last picture is tapped. Scrolling the grid selects the matching
 * tag, and tapping a tag scrolls the grid to its header. Tapping a picture opens a full-screen
 * viewer over every loaded picture.
 */
package com.lorvelia.housekeeper.material.revision.index.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.ui.bigpic.TCommunityPictureActivity;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.material.pic.TMaterialPicView;
import com.lorvelia.housekeeper.material.revision.bean.TMaterialColorSystemBean;
import com.lorvelia.housekeeper.material.revision.index.adapter.TMaterialColorSystemContentAdapter;
import com.lorvelia.housekeeper.material.revision.index.adapter.TMaterialColorSystemTagAdapter;
import com.lorvelia.housekeeper.material.revision.index.vm.TMaterialNewIndexViewModel;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import java.util.ArrayList;
import java.util.List;

import common.DensityUtil;

/**
 * 色系
 */
@Route(path = "/material/shoot/color")
public class TMaterialColorSystemFragment extends TRealLazyAndroidXFragment {

    /**
     * Also used when estimating the last section's height for the footer spacer.
     */
    private static final int MAX_COUNT = 5; // 每行列数

    /**
     * Read from the arguments; Bundle.getInt gives 0 when the key is missing, so only an explicit
     * negative value makes initData show the empty view.
     */
    private int categoryId;

    private String wholeCode;

    private RecyclerView colorSystemContentRV;
    private TMaterialColorSystemContentAdapter colorSystemContentAdapter;
    private RecyclerView hotTagRV;
    private TMaterialColorSystemTagAdapter hotTagAdapter;

    /**
     * Set to the view model's list in handleDataInit. From then on it is the same list object as
     * subTagComplexDataListForPic.
     */
    private List<TMaterialColorSystemBean.SubTagComplexDataList> subTagComplexDataList = new ArrayList<>(); // 获取的初试化数据
    private List<TMaterialColorSystemBean.SubTagComplexDataList> subTagComplexDataListForPic = new ArrayList<>(); // 用于大图浏览的数据
    private final List<TMaterialColorSystemBean.ColorSystemTagBean> hotTags = new ArrayList<>(); // 色系左侧tag

    /**
     * Prefetched next pages keyed by tagWholeCode, filled by handlePreMoreDara and read when a
     * load-more item is tapped or the picture list is built.
     */
    private List<TMaterialColorSystemBean.SubTagComplexDataList> preMoreSubTagComplexDataLists = new ArrayList<>();

    /**
     * Becomes true after the first getPicList call, so prefetched pictures are appended to the
     * section lists at most once.
     */
    private boolean hasAddPic = false;
    private TMaterialNewIndexViewModel viewModel;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values must be present before initData can request anything; a missing wholeCode
        // leaves it null and leads to the empty view.
        Bundle bundle = getArguments();
        if (bundle != null) {
            categoryId = bundle.getInt("categoryId");
            wholeCode = bundle.getString("wholeCode");
        }
    }


    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_material_color_system);
        // Order matters: initListener needs the adapters created in initView, and initVM registers
        // the observers before initData starts the request that feeds them.
        initView();
        initListener();
        initVM();
        initData();
    }


    /******************************************************* event of view start ***********************************************************/

    @SuppressLint("NotifyDataSetChanged")
    private void initListener() {

        // Only items of view type 1, the picture cells, react. Header rows have type 0 and are
        // ignored.
        colorSystemContentAdapter.setOnItemClickListener((adapter, view, position) -> {

            int itemViewType = adapter.getItemViewType(position);
            if (1 == itemViewType) {
                TMaterialColorSystemBean colorSystemBean = (TMaterialColorSystemBean) adapter.getItem(position);
                if (colorSystemBean != null) {
                    // The last picture of a section with remaining pictures acts as a load-more
                    // trigger. The isLoadingMoreData flag keeps repeated taps from splicing the
                    // same page twice. Nothing happens until a prefetch result exists.
                    if (colorSystemBean.isLoadMore && !colorSystemBean.isLoadingMoreData) {
                        if (!preMoreSubTagComplexDataLists.isEmpty()) {
                            String tagWholeCode = colorSystemBean.pictureItems.tagWholeCode;
                            colorSystemBean.isLoadingMoreData = true;
                            loadMorePreData(tagWholeCode, position);
                        }

                    } else {
                        wrapperPicList(colorSystemBean.pictureItems);
                        reportContentClick(colorSystemBean.pictureItems.tagName, position, colorSystemBean.pictureItems.id);
                    }
                }
            }
        });

        // Tapping a tag marks only that tag selected and scrolls the grid so the header row whose
        // title equals the tag name sits at the top.
        hotTagAdapter.setOnItemClickListener((adapter, view, position) -> {

            TMaterialColorSystemBean.ColorSystemTagBean colorSystemTagBean = hotTagAdapter.getItem(position);
            if (colorSystemTagBean != null) {

                for (TMaterialColorSystemBean.ColorSystemTagBean tagBean : hotTagAdapter.getData()) {
                    tagBean.isSelectIndex = -1;
                }
                colorSystemTagBean.isSelectIndex = position;
                hotTagAdapter.notifyDataSetChanged();
                for (int i = 0; i < colorSystemContentAdapter.getData().size(); i++) {
                    TMaterialColorSystemBean colorSystemBean = colorSystemContentAdapter.getData().get(i);
                    if (colorSystemBean.itemType == 0 && colorSystemBean.title.equals(colorSystemTagBean.name)) {
                        moveToPositionForContentRV(colorSystemContentRV, i);
                        break;
                    }
                }
            }
        });

        colorSystemContentRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                TMaterialColorSystemFragment.this.onScrolled(recyclerView);
            }
        });
    }

    /******************************************************* event of view end ***********************************************************/


    private void initView() {
        colorSystemContentRV = (RecyclerView) findViewById(R.id.recycler_view_content);
        colorSystemContentRV.setLayoutManager(new StaggeredGridLayoutManager(MAX_COUNT, StaggeredGridLayoutManager.VERTICAL));
        colorSystemContentAdapter = new TMaterialColorSystemContentAdapter(new ArrayList<>());
        colorSystemContentRV.setAdapter(colorSystemContentAdapter);

        hotTagAdapter = new TMaterialColorSystemTagAdapter(new ArrayList<>());
        hotTagRV = (RecyclerView) findViewById(R.id.recycler_view_head);
        hotTagRV.setLayoutManager(new LinearLayoutManager(TBaseModuleApplication.getContext(), LinearLayoutManager.HORIZONTAL, false));
        hotTagRV.setAdapter(hotTagAdapter);

    }

    /**
     * Uses the first visible position of the first span. When that item is a header row, the strip
     * follows along to that section's tag.
     */
    private void onScrolled(@NonNull RecyclerView recyclerView) {
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            int[] firstVisibleItemPositions = new int[layoutManager.getSpanCount()];
            layoutManager.findFirstVisibleItemPositions(firstVisibleItemPositions);
            TMaterialColorSystemBean info = colorSystemContentAdapter.getData().get(firstVisibleItemPositions[0]);
            if (info.getItemType() == 0) {
                handleLeftState(info);
            }
        }
    }

    private void handleLeftState(TMaterialColorSystemBean info) {
        // If no tag name matches the header title, position stays 0 and the first tag is selected.
        int position = 0;
        for (int i = 0; i < hotTags.size(); i++) {
            TMaterialColorSystemBean.ColorSystemTagBean colorSystemTagBean = hotTags.get(i);
            if (colorSystemTagBean.name.equals(info.title)) {
                position = i;
                break;
            }
        }
        handleMove(position);
    }

    private void handleMove(int position) {
        handleSelectPosition(position);
        moveToPositionLeft(hotTagRV, position);
    }

    /**
     * A selected tag stores its own index in isSelectIndex and every other tag stores -1. The tag
     * click listener follows the same convention.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void handleSelectPosition(int position) {
        for (int i = 0; i < hotTags.size(); i++) {
            TMaterialColorSystemBean.ColorSystemTagBean colorSystemTagBean = hotTags.get(i);
            colorSystemTagBean.isSelectIndex = -1;
            if (position == i) {
                colorSystemTagBean.isSelectIndex = i;
            }
        }
        hotTagAdapter.notifyDataSetChanged();
    }

    /**
     * Called for each emission of the initial data.
     */
    private void handleDataInit(TMaterialColorSystemBean.RootBean data) {
        hideLoadView();
        if (data == null) {
            showEmptyView();
            return;
        }

        subTagComplexDataList = data.subTagComplexDataList;
        subTagComplexDataListForPic = subTagComplexDataList;
        // Called before the empty check. It stamps each picture with its section's tagWholeCode so
        // that wrapperPicList can find the tapped picture later.
        addTagForPic(subTagComplexDataList);

        if (subTagComplexDataList == null || subTagComplexDataList.isEmpty()) {
            showEmptyView();
            return;
        }
        List<TMaterialColorSystemBean> preLoadMoreData = new ArrayList<>();
        List<TMaterialColorSystemBean> contentData = new ArrayList<>();
        // For each section, this adds a tag to the strip, a type 0 header row, and one type 1 row
        // per picture. For example, sections A with 3 pictures and B with 2 give 7 grid rows: A,
        // a1, a2, a3, B, b1, b2.
        for (TMaterialColorSystemBean.SubTagComplexDataList subTagComplexData : subTagComplexDataList) {
            hotTags.add(new TMaterialColorSystemBean.ColorSystemTagBean(subTagComplexData.tagName));
            contentData.add(new TMaterialColorSystemBean(0, subTagComplexData.tagName));
            List<TMaterialColorSystemBean.PictureItems> pictureItems = subTagComplexData.pictureItems;
            for (int j = 0; j < pictureItems.size(); j++) {
                TMaterialColorSystemBean colorSystemBean = new TMaterialColorSystemBean(1, pictureItems.get(j));
                // Only the section's last picture is marked as the load-more trigger. It records
                // the section's offset and remainAmount, and it is queued for prefetching.
                if (subTagComplexData.remainAmount > 0 && j == pictureItems.size() - 1) {
                    colorSystemBean.isLoadMore = true;
                    colorSystemBean.pictureItems.offset = subTagComplexData.offset;
                    colorSystemBean.pictureItems.remainAmount = subTagComplexData.remainAmount;
                    preLoadMoreData.add(colorSystemBean);
                }
                colorSystemBean.pictureItems.tagName = subTagComplexData.tagName;
                colorSystemBean.pictureItems.tagWholeCode = subTagComplexData.tagWholeCode;
                contentData.add(colorSystemBean);
            }
        }

        if (!hotTags.isEmpty()) {
            hotTagAdapter.setNewData(hotTags);
        }

        if (!contentData.isEmpty()) {
            colorSystemContentAdapter.setNewData(contentData);
            // Any exception thrown while sizing the footer is printed and swallowed. That also
            // skips the prefetch request.
            try {
                int lastGridLayoutCount = 1;
                int lastSize = subTagComplexDataList.get(subTagComplexDataList.size() - 1)
                        .pictureItems.size();
                if (lastSize > MAX_COUNT) {
                    // Rows needed by the last section, rounded up: 12 pictures over 5 columns give
                    // 3 rows, and 5 or fewer give 1. The estimate only sizes the footer.
                    lastGridLayoutCount = (lastSize + MAX_COUNT - 1) / MAX_COUNT;
                }
                // The row and header heights are converted from dp with DensityUtil. Three rows
                // give 3 × dp2px(75) + dp2px(40).
                int lastViewHeight = 75;
                int tagViewHeight = 40;
                int contentViewHeight = lastGridLayoutCount * DensityUtil.dp2px(lastViewHeight) + DensityUtil.dp2px(tagViewHeight);
                handleFooterView(contentViewHeight);
                if (!preLoadMoreData.isEmpty()) {
                    handlePreLoadMore(preLoadMoreData);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Receives either a view model emission or a prefetched section from loadMorePreData. Its
     * position field is the grid index of the load-more item.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void handleDataMore(TMaterialColorSystemBean.SubTagComplexDataList data) {
        if (data == null) {
            return;
        }
        if (data.pictureItems != null && !data.pictureItems.isEmpty()) {
            List<TMaterialColorSystemBean.PictureItems> pictureItems = data.pictureItems;
            // The item stops being a load-more trigger, so a later tap opens the viewer instead.
            // The new pictures take its tagName.
            TMaterialColorSystemBean moreLoadContent = colorSystemContentAdapter.getData().get(data.position);
            moreLoadContent.isLoadMore = false;
            List<TMaterialColorSystemBean> finalData = new ArrayList<>();
            for (TMaterialColorSystemBean.PictureItems pictureItem : pictureItems) {
                pictureItem.tagWholeCode = data.tagWholeCode;
                pictureItem.tagName = moreLoadContent.pictureItems.tagName;
                finalData.add(new TMaterialColorSystemBean(1, pictureItem));
            }
            // Inserted directly after the trigger item, inside its own section. With the trigger
            // at index 3 and two new pictures, those pictures land at indexes 4 and 5.
            colorSystemContentAdapter.getData().addAll(data.position + 1, finalData);
            colorSystemContentAdapter.notifyDataSetChanged();
        }
        TMaterialColorSystemBean moreLoadContent = colorSystemContentAdapter.getData().get(data.position);
        moreLoadContent.isLoadingMoreData = true;

    }


    private void handlePreLoadMore(List<TMaterialColorSystemBean> preLoadMoreData) {
        // Sends every load-more item to the view model in one request. The answer arrives through
        // the pre-more observer in handlePreMoreDara.
        if (categoryId >= 0) {
            viewModel.getRealShotMultiTagListMoreData(categoryId, preLoadMoreData);
        }
    }

    private void handlePreMoreDara(List<TMaterialColorSystemBean.SubTagComplexDataList> data) {
        if (data != null) {
            // Prefetched pictures are stamped with their tagWholeCode as well, so the viewer's
            // index lookup can match them.
            addTagForPic(data);
            preMoreSubTagComplexDataLists = data;
        }
    }



    /**
     * Adds a blank footer for whatever part of the list's height the estimated last section leaves
     * empty. With a 1000 px list and a 400 px last section, the footer is 600 px tall. That lets
     * scrollToPositionWithOffset bring even the last header to the top. No footer is added when
     * the estimate fills the height.
     */
    private void handleFooterView(int totalHeight) {

        int height = colorSystemContentRV.getHeight() - totalHeight;
        if (height > 0) {
            View view = new View(getContext());
            view.setMinimumWidth(1);
            view.setMinimumHeight(height);
            colorSystemContentAdapter.addFooterView(view);
        }


    }

    private void initVM() {
        // The same view model serves three streams: initial data, more data and prefetched data.
        // Each is observed with this fragment as the lifecycle owner.
        viewModel = ViewModelProviders.of(this).get(TMaterialNewIndexViewModel.class);
        viewModel.getMaterialColorSystemBean().observe(this, this::handleDataInit);
        viewModel.getMaterialColorSystemMoreBean().observe(this, this::handleDataMore);
        viewModel.getMaterialColorSystemPreMoreBean().observe(this, this::handlePreMoreDara);
    }

    private void initData() {

        if (categoryId < 0 || TextUtils.isEmpty(wholeCode)) {
            showEmptyView();
            return;
        }
        showLoadView();
        viewModel.getRealShotMultiTagListData(categoryId, wholeCode);
    }


    /**
     * Asks the view model for one section's next page starting at offset. The result would come
     * back through handleDataMore with the given grid position.
     */
    private void loadMoreData(String tagWholeCode, int position, int offset) {
        if (categoryId >= 0 && !TextUtils.isEmpty(tagWholeCode)) {
            viewModel.getRealShotMultiTagListMoreData(categoryId, tagWholeCode, offset, position);
        }
    }

    /**
     * Works only from prefetched data. It makes no request, and if no prefetched section has this
     * tagWholeCode the tap does nothing.
     */
    private void loadMorePreData(String tagWholeCode, int position) {

        if (categoryId < 0 || TextUtils.isEmpty(tagWholeCode)) {
            return;
        }
        for (TMaterialColorSystemBean.SubTagComplexDataList subTagComplexDataList : preMoreSubTagComplexDataLists) {
            if (subTagComplexDataList.tagWholeCode.equals(tagWholeCode)) {
                subTagComplexDataList.position = position;
                handleDataMore(subTagComplexDataList);
                break;
            }
        }
    }

    public void moveToPositionForContentRV(RecyclerView recyclerView, int n) {
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(n, 0);
        }
    }

    /**
     * An offset of half the strip's width puts the tag's leading edge at the centre. On a 1080 px
     * wide strip the offset is 540 px.
     */
    public void moveToPositionLeft(RecyclerView recyclerView, int n) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            int middle = recyclerView.getWidth() / 2;
            layoutManager.scrollToPositionWithOffset(n, middle);
        }
    }

    /**
     * Flattens all sections in their original order into one list for the viewer. On the first
     * call only, the matching prefetched pictures are appended to each section's own pictureItems
     * list. That list is shared with subTagComplexDataList, so the change is permanent.
     */
    private List<TMaterialColorSystemBean.PictureItems> getPicList() {
        List<TMaterialColorSystemBean.PictureItems> picList = new ArrayList<>();
        if (ObjectUtil.isEmpty2(subTagComplexDataListForPic)) {
            return picList;
        }
        for (TMaterialColorSystemBean.SubTagComplexDataList subTagComplexData : subTagComplexDataListForPic) {
            if (!hasAddPic && ObjectUtil.isNotEmpty(preMoreSubTagComplexDataLists)) {
                for (TMaterialColorSystemBean.SubTagComplexDataList preMore : preMoreSubTagComplexDataLists) {
                    if (TextUtils.equals(subTagComplexData.tagWholeCode, preMore.tagWholeCode)) {
                        subTagComplexData.pictureItems.addAll(preMore.pictureItems);
                        break;
                    }
                }
            }
            picList.addAll(subTagComplexData.pictureItems);
        }

        hasAddPic = true;
        return picList;
    }


    /**
     * Builds parallel lists of original URLs, thumbnail URLs and ids from all loaded pictures,
     * then opens the viewer at the tapped picture.
     */
    private void wrapperPicList(TMaterialColorSystemBean.PictureItems bean) {

        List<TMaterialColorSystemBean.PictureItems> picList = getPicList();
        if (ObjectUtil.isEmpty2(picList) || ObjectUtil.isEmpty2(bean)) {
            return;
        }
        List<String> originUrlList = new ArrayList<>();
        List<String> thumbnaiUrlList = new ArrayList<>();
        List<Integer> idList = new ArrayList<>();
        int index = 0;
        for (int i = 0; i < picList.size(); i++) {
            TMaterialColorSystemBean.PictureItems colorSystemBean = picList.get(i);
            // An empty entry stops the loop, so only pictures before it reach the viewer.
            if (ObjectUtil.isEmpty2(colorSystemBean)) {
                break;
            }

            originUrlList.add(colorSystemBean.originUrl);
            thumbnaiUrlList.add(colorSystemBean.thumbnailUrl);
            idList.add(colorSystemBean.id);
            // A match needs both id and tagWholeCode, because the same id may appear under several
            // tags. If nothing matches, index stays 0 and the viewer opens on the first picture.
            if (colorSystemBean.id == bean.id && TextUtils.equals(colorSystemBean.tagWholeCode, bean.tagWholeCode)) {
                index = i;
            }
        }
        if (!ObjectUtil.isEmpty2(originUrlList)) {
            // A copy is needed because the lambda can only capture effectively final locals, and
            // index is reassigned in the loop.
            int finalIndex = index;
            TCommunityPictureActivity.startActivityWithoutTrans(
                    getActivity(),
                    originUrlList,
                    thumbnaiUrlList,
                    index,
                    context -> new TMaterialPicView(context, null, idList, finalIndex, categoryId));
        }
    }

    /**
     * Copies each section's tagWholeCode onto all of its pictures.
     */
    private void addTagForPic(List<TMaterialColorSystemBean.SubTagComplexDataList> data) {
        if (ObjectUtil.isEmpty2(data)) {
            return;
        }
        for (TMaterialColorSystemBean.SubTagComplexDataList subTagComplexData : data) {
            for (TMaterialColorSystemBean.PictureItems pictureItem : subTagComplexData.pictureItems) {
                pictureItem.tagWholeCode = subTagComplexData.tagWholeCode;
            }
        }
    }

    /**
     * Reports a picture tap with the tag name, picture id and adapter position. That position
     * counts header rows too, so in the example above b1 reports index 5.
     */
    private void reportContentClick(String tagName, int position, int id) {
        AppWidgetClickEvent.build()
                .putString("widget_target", TMaterialPicActivity.getCategoryId(getContext()))
                .putString("widget_type", TMaterialPicActivity.getTabName(getContext()))
                .putString("widget_tag", tagName)
                .putInt("widget_index", position)
                .putString("widget_uid", "info_list")
                .putInt("content_id", id)
                .putString("content_type", "des_photo")
                .report();
    }


}
