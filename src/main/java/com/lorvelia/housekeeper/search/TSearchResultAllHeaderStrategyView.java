/*
 * Fills a fixed strategy card from one bean: a rounded cover, a corner badge from a bundled image,
 * a title, a description and two trip rows. The trip rows take their titles from the first two
 * entries of the bean's contents. The views are looked up once at construction, so initData only
 * sets content.
 */
package com.lorvelia.housekeeper.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.search.bean.TSearchAllStrategyBean;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;

import imageload.ImageLoader;

/**
 * 攻略栏
 */
public class TSearchResultAllHeaderStrategyView extends FrameLayout {

    public TSearchResultAllHeaderStrategyView(@NonNull Context context) {
        this(context, null);
    }

    private ImageView ivCover, ivCoverTrip;
    private TextView tvTitle, tvDesc, tripText1, tripText2;

    private View tripRoot1, tripRoot2;

    private void initView() {
        ivCover = findViewById(R.id.iv_cover);
        ivCoverTrip = findViewById(R.id.iv_cover_trip);
        tvTitle = findViewById(R.id.tv_title);
        tvDesc = findViewById(R.id.tv_content_desc);
        tripText1 = findViewById(R.id.all_stategy_trip_text1);
        tripText2 = findViewById(R.id.all_stategy_trip_text2);
        tripRoot1 = findViewById(R.id.all_stategy_trip1);
        tripRoot2 = findViewById(R.id.all_stategy_trip2);
    }

    public void initData(TSearchAllStrategyBean allStrategyBean) {
        // All steps run in one try block, so the first failure, such as a null bean or contents
        // with fewer than two entries, prints its trace and skips every step after it.
        try{
            ImageLoader.with(getContext())
                    .load(allStrategyBean.getCoverImg())
                    .scaleType(TSDKScaleType.CenterCrop)
                    .corners(6, 10, 6, 10).into(ivCover);
            ImageLoader.with(getContext())
                    .loadResource(R.mipmap.search_item_all_strategy_top_right_icon)
                    .corners(6, 0, 0, 0)
                    .into(ivCoverTrip);
            tvTitle.setText(allStrategyBean.getName());
            tvDesc.setText(allStrategyBean.getDesc());
            tripText1.setText(allStrategyBean.getContents().get(0).getTitle());
            // Each trip row is made visible only after its text is set, so a row whose title
            // lookup throws keeps the visibility it had before.
            tripRoot1.setVisibility(VISIBLE);
            tripText2.setText(allStrategyBean.getContents().get(1).getTitle());
            tripRoot2.setVisibility(VISIBLE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public TSearchResultAllHeaderStrategyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TSearchResultAllHeaderStrategyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates into this frame before initView so the lookups find the card's views.
        LayoutInflater.from(context).inflate(R.layout.search_item_all_stategy, this, true);
        initView();
    }
}
