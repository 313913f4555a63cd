/*
 * Shows one recommendation tab for a material sub-category as a vertical list: an optional
 * brand-ranking header row followed by one row per goods ranking, each row holding a horizontal
 * strip of ranked cards. An activity-scoped view model announces the chosen category, the fragment
 * asks its own view model to load that category, and each change of the sub-category LiveData
 * flows through updateBrandList into RecommendAdapter.setData. The list view is created lazily, so
 * data that arrives first is replayed in onCreateLazyView. Binding reports one impression per
 * ranking bean, and taps navigate through TRoute and report a click event.
 */
package com.lorvelia.housekeeper.material.brands;

import app.util.toast.TsdkLogger;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.DensityUtil;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.material.bean.TCateDetailBean;
import com.lorvelia.housekeeper.material.rank.view.TMaterialRankBrandLinearView;
import com.lorvelia.housekeeper.material.viewmodel.TChooseBrandDescViewModel;
import com.lorvelia.housekeeper.material.viewmodel.TChooseBrandRecommendTabViewModel;
import imageload.ImageLoader;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on the inherited lazy-view helpers setContentView, mBaseRootView, showEmptyView and
 * showNormalView; the RecyclerView exists only after onCreateLazyView has run.
 */
public class TChooseBranchTabRecommendFragment extends TChooseBranchTabFragment {

    /**
     * Argument key for the sub-category id; onCreate reads it into mSubCategoryId.
     */
    public static final String KEY_ID = "id";
    public static final String KEY_MAIN_CATEGORY_ID = "key_main_category_id";
    /**
     * Suffixes appended to the category name to form the header title and each goods-ranking
     * title.
     */
    public static final String BRAND_LIST_TEXT = "品牌榜";
    public static final String RECOM_LIST_TEXT = "推荐榜";
    /**
     * Scoped to this fragment; it holds the sub-category LiveData, the brand list and the
     * goods-ranking LiveData that updateBrandList reads.
     */
    TChooseBrandRecommendTabViewModel viewModel;
    /**
     * Scoped to the host activity, so it is shared with the activity, and its current brand
     * category triggers each reload here.
     */
    TChooseBrandDescViewModel activityViewModel;
    /**
     * Null until onCreateLazyView; initAdapter does nothing while it is null.
     */
    RecyclerView recyclerView;
    RecommendAdapter branchAdapter;
    /**
     * Fixed from the arguments and passed with every request; mSubCategoryId starts from the
     * arguments and is replaced on each category change.
     */
    int mMainCategoryId;
    int mSubCategoryId;

    private void initAdapter() {
        if (recyclerView == null) return;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A fresh adapter per call, so nothing from the previous sub-category survives a rebind.
        branchAdapter = new RecommendAdapter();

        recyclerView.setAdapter(branchAdapter);
    }

    /**
     * id is the sub-category id. Both ids go into the arguments Bundle, so they are read back in
     * onCreate even after the system recreates the fragment.
     */
    public static TChooseBranchTabRecommendFragment newInstance(int id, int mainCategoryId) {
        TChooseBranchTabRecommendFragment fragment = new TChooseBranchTabRecommendFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_ID, id);
        args.putInt(KEY_MAIN_CATEGORY_ID, mainCategoryId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs on every change of the sub-category. initAdapter builds a new adapter each time, so
     * earlier rows are dropped. If the view is not created yet, branchAdapter stays null and the
     * list is rebuilt once the lazy view is created.
     */
    private void updateBrandList(TCateDetailBean.SubCategoryDTO subCategory) {
        initAdapter();
        // A null sub-category means nothing to show: rows are cleared if an adapter exists and the
        // empty view is shown.
        if (subCategory == null) {
            if (branchAdapter != null) {
                branchAdapter.clearData();
            }
            showEmptyView();
            return;
        }

        try {
            // Both lists are read at the moment the sub-category changes, so they must already
            // hold the new category's data when that value is set.
            List<TCateDetailBean.BrandListDTO> brandList = viewModel.getBrandList();
            List<TCateDetailBean.GoodsRankListDTO> goodRankList = viewModel.getGoodRankList().getValue();
            // Either list alone is enough to show content; for example no brands and two goods
            // rankings gives two rows and no header.
            if ((brandList != null && !brandList.isEmpty())
                    || (goodRankList != null && !goodRankList.isEmpty())) {
                branchAdapter.setData(subCategory, brandList, goodRankList);
            } else {
                branchAdapter.clearData();
                showEmptyView();
            }
        } catch (Exception e) {
            // Any failure is logged and swallowed, leaving the list as it was.
            TsdkLogger.errorTagged("TChooseBranchTabRecommendFragment", "updateBrandList Exception :" + e.getLocalizedMessage());
        }
    }

    @Override
    public View getContentView() {
        // Null before the lazy view is created.
        return recyclerView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both ids stay 0.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mSubCategoryId = arguments.getInt(KEY_ID);
            mMainCategoryId = arguments.getInt(KEY_MAIN_CATEGORY_ID);
        }
        viewModel = ViewModelProviders.of(this).get(TChooseBrandRecommendTabViewModel.class);
        activityViewModel = ViewModelProviders.of(getActivity()).get(TChooseBrandDescViewModel.class);

        // Observed with the fragment as lifecycle owner, so values arrive only while it is active
        // and the observer goes away when it is destroyed. A non-null value switches to the normal
        // view before the list is filled; null falls through to the empty view in updateBrandList.
        viewModel.getSubCategory().observe(this, new Observer<TCateDetailBean.SubCategoryDTO>() {
                    @Override
                    public void onChanged(TCateDetailBean.SubCategoryDTO result) {
                        if (result != null) {
                            showNormalView();
                        }
                        updateBrandList(result);
                    }
                }
        );

        // This observer only starts a request; the fragment renders nothing from it directly, only
        // what the sub-category LiveData later emits.
        activityViewModel.getCurBrandCate().observe(this, new Observer<TCateDetailBean.SubCategoryListDTO>() {
            @Override
            public void onChanged(TCateDetailBean.SubCategoryListDTO subCategoryListDTO) {
                // Keeps the stored id in step with the category shown in the activity.
                mSubCategoryId = subCategoryListDTO.getCategoryId();
                viewModel.requestBrandListInfo(getContext(), mMainCategoryId, subCategoryListDTO.getCategoryId());
            }
        });
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_t_choose_branch_recommend_tab);
        // Assigning the field here is what lets initAdapter and getContentView work from now on.
        recyclerView = mBaseRootView.findViewById(R.id.fragment_choose_branch_recommend_tab_recycler_view);

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every row, the last one included, gets the same bottom gap.
                outRect.bottom = DensityUtil.dp(10);
            }
        });

        // Replays a sub-category that arrived before the view existed, since updateBrandList could
        // not build a list then.
        if (viewModel.getSubCategory().getValue() != null) {
            updateBrandList(viewModel.getSubCategory().getValue());
        }
    }

    /**
     * items holds an optional SubCategoryDTO at index 0 followed by GoodsRankListDTO entries.
     * brandList and subCategory are kept separately for building the header cards, titles and
     * click routes.
     */
    static class RecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<Object> items = new ArrayList<>();
        List<TCateDetailBean.BrandListDTO> brandList;
        TCateDetailBean.SubCategoryDTO subCategory;

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Only a header at index 0 is type 0; every other row is type 1, so onCreateViewHolder
            // sees no other type.
            if (position == 0 && items.get(0) instanceof TCateDetailBean.SubCategoryDTO) {
                return 0;
            }
            return 1;
        }

        /**
         * The header row is added only when there are brands. Example: three brands and two goods
         * rankings give items = [subCategory, ranking1, ranking2] and a count of 3; no brands and
         * the same rankings give a count of 2.
         */
        public void setData(TCateDetailBean.SubCategoryDTO subCategory, List<TCateDetailBean.BrandListDTO> brandList, List<TCateDetailBean.GoodsRankListDTO> goodRankList) {
            items.clear();
            if (brandList != null && !brandList.isEmpty()) {
                items.add(subCategory);
            }
            if (goodRankList != null) {
                items.addAll(goodRankList);
            }
            // Stored by reference, not copied.
            this.brandList = brandList;
            this.subCategory = subCategory;
            notifyDataSetChanged();
        }

        /**
         * brandList is the same list object passed to setData, so clearing it also empties that
         * caller's list; it also makes header binding stop early and adjustPosition stop
         * subtracting.
         */
        public void clearData() {
            items.clear();
            if (brandList != null) {
                brandList.clear();
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Type 0 inflates the brand header layout and type 1 the goods-ranking layout.
            if (viewType == 0) {
                return new BrandViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tchoose_brand_recommend_tab_brand_wrapper, parent, false));
            } else if (viewType == 1) {
                return new GoodsRankViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tchoose_brand_recommend_tab_goods_wrapper, parent, false));
            }
            // Reached only for types other than 0 and 1, which getItemViewType never returns.
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object o = items.get(position);
            int itemViewType = getItemViewType(position);
            if (itemViewType == 0) {
                BrandViewHolder brandHolder = (BrandViewHolder) holder;
                TCateDetailBean.SubCategoryDTO subCategory = (TCateDetailBean.SubCategoryDTO) o;
                brandHolder.nameView.setText(subCategory.getCategoryName() + BRAND_LIST_TEXT);

                // Returns before the click listener and cards are set, so a header bound with no
                // brands shows only its title.
                if (brandList == null || brandList.isEmpty()) return;
                brandHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the adapter's current subCategory at tap time, not the one from
                        // this bind.
                        openBrandRank(RecommendAdapter.this.subCategory.getCategoryId(), RecommendAdapter.this.subCategory.getCategoryName());
                    }
                });

                brandHolder.brandLinearView.setTextContent(brandHolder.nameView);
                // Holders are recycled, so old cards are removed first or each rebind would append
                // another set.
                brandHolder.brandWrapper.removeAllViews();

                for (int i = 0; i < brandList.size(); i++) {
                    View inflate = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.item_tchoose_brand_recommend_tab_brand_item, brandHolder.brandWrapper, false);
                    ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
                    // The wrapper LinearLayout turns these margin params into its own LayoutParams
                    // on addView, keeping the margins, which is why the layout listener below can
                    // cast them.
                    ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
                    // The first card gets a 12dp left margin and the rest 8dp; when there are
                    // exactly three cards the layout listener replaces these margins.
                    if (i == 0) {
                        marginLayoutParams.leftMargin = DensityUtil.dp(12);
                    } else {
                        marginLayoutParams.leftMargin = DensityUtil.dp(8);
                    }
                    inflate.setLayoutParams(marginLayoutParams);

                    View cardView = inflate.findViewById(R.id.item_choose_brand_recommend_tab_item_card_view);
                    layoutParams = cardView.getLayoutParams();
                    Resources resources = Resources.getSystem();
                    // Scale the card relative to a 360dp wide screen
                    float rate = 1f * resources.getDisplayMetrics().widthPixels / (resources.getDisplayMetrics().density * 360);
                    // Example: a display 1440 pixels wide at density 3 gives rate = 1440 / (3 ×
                    // 360) ≈ 1.33, so the card is about 4/3 of DensityUtil.dp(101); a 1080-pixel
                    // display at density 3 gives rate 1.0 and no change.
                    layoutParams.width = (int) (((float) DensityUtil.dp(101)) * rate);
                    // Height starts from the inflated layout's own value, so width and height
                    // scale by the same rate.
                    layoutParams.height = (int) (((float) layoutParams.height * rate));
                    cardView.setLayoutParams(layoutParams);

                    TextView nameTv = inflate.findViewById(R.id.item_choose_brand_recommend_tab_item_name_tv);
                    TextView scoreTv = inflate.findViewById(R.id.item_choose_brand_recommend_tab_item_score_tv);
                    ImageView coverIv = inflate.findViewById(R.id.item_choose_brand_recommend_tab_item_cover_iv);
                    ImageView iconIv = inflate.findViewById(R.id.item_choose_brand_recommend_tab_item_icon_iv);
                    TCateDetailBean.BrandListDTO brandListDTO = brandList.get(i);

                    nameTv.setText(brandListDTO.getBrandName());
                    scoreTv.setText(brandListDTO.getScore());
                    ImageLoader.with(holder.itemView.getContext()).placeholder(R.drawable.default_pic_shape).error(R.drawable.default_pic_shape).centerCrop().load(brandListDTO.getHeadUrl()).into(coverIv);

                    // Only the first three cards get a crown icon; later cards keep whatever the
                    // item layout sets.
                    if (i == 0) {
                        iconIv.setImageResource(R.mipmap.icon_crown_rank_01);
                    } else if (i == 1) {
                        iconIv.setImageResource(R.mipmap.icon_crown_rank_02);
                    } else if (i == 2) {
                        iconIv.setImageResource(R.mipmap.icon_crown_rank_03);
                    }
                    brandHolder.brandWrapper.addView(inflate);
                }

                // The flag lives on the bean, so the impression is reported once per bean object
                // rather than once per bind; a new bean from a reload reports again.
                if (!subCategory.isHasShow()) {
                    subCategory.setHasShow(true);
                    AppWidgetShowEvent.build()
                            .setWidgetUid("brand_top_btn")
                            .setWidgetTitle(subCategory.getCategoryName())
                            .report();
                }

                // Added on every bind and removed by itself after its first call, so listeners do
                // not pile up.
                brandHolder.brandWrapper.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // With three items, split the free width into 12:7:7:12 margins
                        if (brandHolder.brandWrapper.getChildCount() == 3) {
                            int parentW = brandHolder.brandWrapper.getWidth();
                            View childAt0 = brandHolder.brandWrapper.getChildAt(0);
                            int childW = childAt0.getWidth();
                            // 38 is the sum of the parts 12 + 7 + 7 + 12. Example: wrapper 1000 px
                            // and cards 300 px leave 100 px, rate ≈ 2.63, outer margins (int) 31.6
                            // = 31 and inner margins (int) 18.4 = 18, so the gaps are 31, 18, 18,
                            // 31 and 2 px are lost to truncation.
                            float rate = (parentW - 3 * childW) * 1f / 38;
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childAt0.getLayoutParams();
                            int lmSum = (int) (12 * rate);
                            layoutParams.leftMargin = lmSum;
                            // The outer cards get no inner-side margin because the middle card's
                            // two margins form both inner gaps.
                            layoutParams.rightMargin = 0;
                            childAt0.setLayoutParams(layoutParams);

                            View childAt1 = brandHolder.brandWrapper.getChildAt(1);
                            layoutParams = (LinearLayout.LayoutParams) childAt1.getLayoutParams();
                            int mSum = (int) (7 * rate);
                            layoutParams.leftMargin = layoutParams.rightMargin = mSum;
                            childAt1.setLayoutParams(layoutParams);

                            View childAt2 = brandHolder.brandWrapper.getChildAt(2);
                            layoutParams = (LinearLayout.LayoutParams) childAt2.getLayoutParams();
                            layoutParams.leftMargin = 0;
                            layoutParams.rightMargin = lmSum;
                            childAt2.setLayoutParams(layoutParams);
                        }

                        // Removed whether or not there were three cards, so this adjustment runs
                        // only once per bind.
                        brandHolder.brandWrapper.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            } else if (itemViewType == 1) {
                GoodsRankViewHolder goodsRankViewHolder = (GoodsRankViewHolder) holder;
                TCateDetailBean.GoodsRankListDTO goodsRankListDTO = (TCateDetailBean.GoodsRankListDTO) o;
                List<TCateDetailBean.GoodsRankListDTO.GoodsListDTO> goodsListDTOS = goodsRankListDTO.getGoodsList();
                goodsRankViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is captured at bind time and used only for the reported index.
                        openGoodsRank(goodsRankListDTO, position);
                    }
                });
                // The wrapper is emptied before the empty-list check so recycled cards never
                // remain.
                GoodsRankViewHolder.getWrapperLayout(goodsRankViewHolder).removeAllViews();

                // The title uses the adapter's subCategory field, not anything in this ranking
                // bean.
                goodsRankViewHolder.nameView.setText(subCategory.getCategoryName() + RECOM_LIST_TEXT);
                goodsRankViewHolder.descView.setText(goodsRankListDTO.getName());
                // A ranking with no goods returns after the title, the click listener and the
                // wrapper are reset, so it shows no cards.
                if (goodsListDTOS == null || goodsListDTOS.isEmpty()) return;
                for (int i = 0; i < goodsListDTOS.size(); i++) {
                    TCateDetailBean.GoodsRankListDTO.GoodsListDTO goodsListDTO = goodsListDTOS.get(i);
                    View innerView = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.item_tchoose_brand_recommend_tab_goods_rank_item, GoodsRankViewHolder.getWrapperLayout(goodsRankViewHolder), false);
                    ViewGroup.LayoutParams layoutParams = innerView.getLayoutParams();
                    ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
                    if (i == 0) {
                        marginLayoutParams.leftMargin = DensityUtil.dp(12);
                    } else {
                        marginLayoutParams.leftMargin = DensityUtil.dp(8);
                    }
                    innerView.setLayoutParams(marginLayoutParams);

                    View cardView = innerView.findViewById(R.id.item_choose_brand_recommend_tab_goods_rank_item_card_view);
                    layoutParams = cardView.getLayoutParams();
                    Resources resources = Resources.getSystem();
                    float rate = 1f * resources.getDisplayMetrics().widthPixels / (resources.getDisplayMetrics().density * 360);
                    layoutParams.width = (int) (((float) DensityUtil.dp(101)) * rate);
                    layoutParams.height = (int) (((float) layoutParams.height * rate));
                    cardView.setLayoutParams(layoutParams);

                    TextView nameTv = innerView.findViewById(R.id.item_choose_brand_recommend_tab_goods_rank_item_name_tv);
                    TextView descTv = innerView.findViewById(R.id.item_choose_brand_recommend_tab_goods_rank_item_desc_tv);
                    ImageView iconIv = innerView.findViewById(R.id.item_choose_brand_recommend_tab_goods_rank_item_icon_iv);
                    ImageView coverIv = innerView.findViewById(R.id.item_choose_brand_recommend_tab_goods_rank_item_cover_iv);

                    // The card title joins brand name and model with a slash.
                    nameTv.setText(goodsListDTO.getBrandName() + "/" + goodsListDTO.getModel());
                    descTv.setText(goodsListDTO.getFeatures());


                    if (i == 0) {
                        iconIv.setImageResource(R.mipmap.icon_crown_rank_01);
                    } else if (i == 1) {
                        iconIv.setImageResource(R.mipmap.icon_crown_rank_02);
                    } else if (i == 2) {
                        iconIv.setImageResource(R.mipmap.icon_crown_rank_03);
                    }

                    // Goods covers use rounded corners with radius 8, while brand covers are
                    // center-cropped.
                    ImageLoader.with(holder.itemView.getContext()).placeholder(R.drawable.default_pic_shape).error(R.drawable.default_pic_shape).radius(8).load(goodsListDTO.getCover()).into(coverIv);

                    GoodsRankViewHolder.getWrapperLayout(goodsRankViewHolder).addView(innerView);
                }

                // The once-per-bean rule is the same as for the brand header; the reported index
                // leaves out the header row.
                if (!goodsRankListDTO.isHasShow()) {
                    goodsRankListDTO.setHasShow(true);
                    AppWidgetShowEvent.build()
                            .setWidgetUid("goods_top_btn")
                            .setWidgetIndex(String.valueOf(adjustPosition(position)))
                            .setWidgetTitle(goodsRankListDTO.getName())
                            .report();
                }

                // The same one-time 12:7:7:12 margin split as the brand header, applied to the
                // goods wrapper.
                GoodsRankViewHolder.getWrapperLayout(goodsRankViewHolder).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // With three items, split the free width into 12:7:7:12 margins
                        if (GoodsRankViewHolder.getWrapperLayout(goodsRankViewHolder).getChildCount() == 3) {
                            int parentW = GoodsRankViewHolder.getWrapperLayout(goodsRankViewHolder).getWidth();
                            View childAt0 = GoodsRankViewHolder.getWrapperLayout(goodsRankViewHolder).getChildAt(0);
                            int childW = childAt0.getWidth();
                            float rate = (parentW - 3 * childW) * 1f / 38;
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childAt0.getLayoutParams();
                            int lmSum = (int) (12 * rate);
                            layoutParams.leftMargin = lmSum;
                            layoutParams.rightMargin = 0;
                            childAt0.setLayoutParams(layoutParams);

                            View childAt1 = GoodsRankViewHolder.getWrapperLayout(goodsRankViewHolder).getChildAt(1);
                            layoutParams = (LinearLayout.LayoutParams) childAt1.getLayoutParams();
                            int mSum = (int) (7 * rate);
                            layoutParams.leftMargin = layoutParams.rightMargin = mSum;
                            childAt1.setLayoutParams(layoutParams);

                            View childAt2 = GoodsRankViewHolder.getWrapperLayout(goodsRankViewHolder).getChildAt(2);
                            layoutParams = (LinearLayout.LayoutParams) childAt2.getLayoutParams();
                            layoutParams.leftMargin = 0;
                            layoutParams.rightMargin = lmSum;
                            childAt2.setLayoutParams(layoutParams);
                        }
                        GoodsRankViewHolder.getWrapperLayout(goodsRankViewHolder).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        }

        // Position among the goods rankings, not counting the brand header row
        private int adjustPosition(int position) {
            // Example: with a header, the first goods ranking at position 1 reports index 0;
            // without a header it is at position 0 and reports 0 unchanged.
            if (brandList != null && !brandList.isEmpty()) {
                position--;
            }
            return position;
        }

        /**
         * Navigates with the sub-category id and this ranking's list id, then reports a click with
         * the same index the impression used.
         */
        private void openGoodsRank(TCateDetailBean.GoodsRankListDTO goodsRankListDTO, int position) {
            TRoute.obtain("/material/rank/model")
                    .withInt("subCategoryId", subCategory.getCategoryId())
                    .withInt("listId", goodsRankListDTO.getListId())
                    .navigation();

            AppWidgetClickEvent.build()
                    .setWidgetUid("goods_top_btn")
                    .setWidgetIndex(String.valueOf(adjustPosition(position)))
                    .setWidgetTitle(goodsRankListDTO.getName())
                    .report();
        }

        /**
         * Navigates to the full brand ranking for the given sub-category, then reports a click
         * titled with its name.
         */
        void openBrandRank(int subCategoryId, String name) {
            TRoute.obtain("/material/rank/all").withInt("subCategoryId", subCategoryId).navigation();
            AppWidgetClickEvent.build()
                    .setWidgetUid("brand_top_btn")
                    .setWidgetTitle(name)
                    .report();
        }
    }

    /**
     * Looks up its views once per holder, so binding reuses them across recycles.
     */
    static class GoodsRankViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout wrapperLayout;
        TextView nameView;
        TextView descView;
        View moreButton;

        public GoodsRankViewHolder(@NonNull View itemView) {
            super(itemView);
            wrapperLayout = itemView.findViewById(R.id.item_choose_brand_recommend_tab_good_wrapper_linear_layout);
            nameView = itemView.findViewById(R.id.item_choose_brand_recommend_tab_item_name_tv);
            descView = itemView.findViewById(R.id.item_choose_brand_recommend_tab_item_desc_tv);
            moreButton = itemView.findViewById(R.id.item_choose_brand_recommend_tab_item_btn_more);
        }

        /**
         * Static accessor that onBindViewHolder and its layout listener use to reach the private
         * wrapper.
         */
        static LinearLayout getWrapperLayout(GoodsRankViewHolder goodsRankViewHolder) {
            return goodsRankViewHolder.wrapperLayout;
        }
    }

    /**
     * Holder for the brand header row; brandWrapper receives one inflated card per brand on each
     * bind.
     */
    static class BrandViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        LinearLayout brandWrapper;
        View moreButton;
        TMaterialRankBrandLinearView brandLinearView;

        public BrandViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.item_choose_brand_recommend_tab_item_name_tv);
            brandWrapper = itemView.findViewById(R.id.item_choose_brand_recommend_tab_item_linear_layout);
            moreButton = itemView.findViewById(R.id.item_choose_brand_recommend_tab_item_btn_more);
            brandLinearView = itemView.findViewById(R.id.item_choose_brand_recommend_tab_item_brand_linear_view);
        }
    }

    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("page_uid", this.getClass().getCanonicalName());
        bundle.putString("bizlevel", "如何选材|主分类详情页|");
        bundle.putString("is_show", "1");
        bundle.putString("page_name", "推荐榜单页");
        return bundle;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
