package com.lorvelia.housekeeper.material.brands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.material.bean.TCateDetailBean;
import com.lorvelia.tianeye.Tianeye;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The recommend tab's brand ranking and goods ranking stand one under the other, each with its
 * title above its row of cards, the cards side by side.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class TChooseBranchTabRecommendFragmentTest {

    private static final String DETAIL = "{\"subCategory\":{\"categoryId\":12,\"categoryName\":\"热水器\"},"
            + "\"brandList\":[{\"brandName\":\"海尔\",\"score\":\"96\"},{\"brandName\":\"史密斯\",\"score\":\"94\"},"
            + "{\"brandName\":\"林内\",\"score\":\"91\"}],"
            + "\"goodsRankList\":[{\"listId\":5,\"name\":\"燃气热水器榜\",\"goodsList\":[{\"brandName\":\"海尔\",\"model\":\"JSQ25\"},"
            + "{\"brandName\":\"林内\",\"model\":\"RUS-16\"}]}]}";

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    private static int left(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0];
    }

    @Test
    public void eachRankingShowsItsTitleAboveItsCardsSideBySide() {
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TCateDetailBean detail = new Gson().fromJson(DETAIL, TCateDetailBean.class);
        TChooseBranchTabRecommendFragment.RecommendAdapter adapter = new TChooseBranchTabRecommendFragment.RecommendAdapter();
        adapter.setData(detail.getSubCategory(), detail.getBrandList(), detail.getGoodsRankList());
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(780, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 360, 780);

        View brands = list.getChildAt(0);
        View goods = list.getChildAt(1);
        assertTrue("the goods ranking stands under the brand ranking", top(goods) >= top(brands) + brands.getHeight());
        TextView brandTitle = brands.findViewById(R.id.item_choose_brand_recommend_tab_item_name_tv);
        assertEquals("热水器品牌榜", brandTitle.getText().toString());
        ViewGroup brandRow = brands.findViewById(R.id.item_choose_brand_recommend_tab_item_linear_layout);
        assertTrue(top(brandRow) >= top(brandTitle) + brandTitle.getHeight());
        assertEquals(3, brandRow.getChildCount());
        for (int i = 1; i < 3; i++) {
            View before = brandRow.getChildAt(i - 1);
            assertTrue("brand cards side by side", left(brandRow.getChildAt(i)) >= left(before) + before.getWidth());
        }
        TextView name = brandRow.getChildAt(1).findViewById(R.id.item_choose_brand_recommend_tab_item_name_tv);
        TextView score = brandRow.getChildAt(1).findViewById(R.id.item_choose_brand_recommend_tab_item_score_tv);
        assertEquals("史密斯", name.getText().toString());
        assertTrue("a brand's score under its name", top(score) >= top(name) + name.getHeight());

        TextView goodsTitle = goods.findViewById(R.id.item_choose_brand_recommend_tab_item_name_tv);
        TextView goodsName = goods.findViewById(R.id.item_choose_brand_recommend_tab_item_desc_tv);
        View goodsRow = goods.findViewById(R.id.item_choose_brand_recommend_tab_good_wrapper_linear_layout);
        assertEquals("热水器推荐榜", goodsTitle.getText().toString());
        assertEquals("燃气热水器榜", goodsName.getText().toString());
        assertTrue(top(goodsName) >= top(goodsTitle) + goodsTitle.getHeight());
        assertTrue(top(goodsRow) >= top(goodsName) + goodsName.getHeight());
    }

    @Test
    public void aRecycledRowOfARankingWithNoGoodsShowsThatRankingAndNoCards() {
        if (!Tianeye.isInitialized()) {
            Tianeye.getInstance().setApplicationId("test-app");
            Tianeye.getInstance().initialize(RuntimeEnvironment.getApplication());
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TCateDetailBean detail = new Gson().fromJson(DETAIL, TCateDetailBean.class);
        TChooseBranchTabRecommendFragment.RecommendAdapter adapter = new TChooseBranchTabRecommendFragment.RecommendAdapter();
        adapter.setData(detail.getSubCategory(), null, detail.getGoodsRankList());
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 1);
        adapter.onBindViewHolder(row, 0);
        adapter.setData(detail.getSubCategory(), null, Collections.singletonList(
                new Gson().fromJson("{\"listId\":6,\"name\":\"电热水器榜\",\"goodsList\":[]}", TCateDetailBean.GoodsRankListDTO.class)));
        adapter.onBindViewHolder(row, 0);

        TextView name = row.itemView.findViewById(R.id.item_choose_brand_recommend_tab_item_desc_tv);
        assertEquals("电热水器榜", name.getText().toString());
        assertEquals(0, ((ViewGroup) row.itemView.findViewById(R.id.item_choose_brand_recommend_tab_good_wrapper_linear_layout)).getChildCount());
    }
}
