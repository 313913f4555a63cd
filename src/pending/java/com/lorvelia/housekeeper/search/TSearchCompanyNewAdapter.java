/*
 * Binds company search results in a paged list. Each card shows a circular logo over a grey
 * placeholder, the company name, case and site counts, and distance. Tapping a card opens the
 * company detail screen with the company id and the current city name. Click reporting depends on
 * adapter-wide state. setKeyWord and setSearchMethod supply the search context, and the
 * three-argument convert switches reporting from the company-tab event to the all-results event.
 * If the keyword and method are not set before a tap, null values are reported.
 */
package com.lorvelia.housekeeper.search;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.api.entity.company.TSearchCompanyValue;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.roundedimage.RoundedColorDrawable;
import com.lorvelia.housekeeper.base.paging.TBaseQuickPagingAdapter;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.util.DensityUtil;
import com.lorvelia.housekeeper.base.util.CityUtils;
import com.lorvelia.housekeeper.base.util.ClickTrackUtils;
import com.lorvelia.housekeeper.company.detail.TCompanyDetailActivity;
import imageload.ImageLoader;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

/**
 * description：搜索装企
 */
public class TSearchCompanyNewAdapter extends TBaseQuickPagingAdapter<TSearchCompanyValue, BaseViewHolder> {
    private String keyWord;
    private String mSearchMethod;
    /**
     * 0 selects the company-tab click report and 1 the all-results report. Any other value reports
     * nothing.
     */
    private int from = 0;
    /**
     * Only the three-argument convert writes this. A bind through the two-argument path alone
     * reuses whatever value was last stored.
     */
    private int mClickPos = 0;

    public TSearchCompanyNewAdapter(@NonNull RecyclerView recyclerView, @NonNull PagingConfig pagingConfig, int itemLayoutId) {
        super(recyclerView, pagingConfig, itemLayoutId);
    }

    /**
     * Used only in click reports, not in the bound text.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setSearchMethod(String mSearchMethod) {
        this.mSearchMethod = mSearchMethod;
    }


    /**
     * This overload marks the bind as coming from the all-results tab (from = 1). These fields are
     * adapter-wide and never reset to 0, so after one such call every card's click reports the
     * all-tab event. mClickPos also holds the last bound position, not necessarily the one
     * clicked.
     */
    public void convert(BaseViewHolder helper, TSearchCompanyValue item, int position) {
        mClickPos = position;
        from = 1;
        convert(helper, item);
    }


    @Override
    protected void convert(BaseViewHolder helper, TSearchCompanyValue entity) {
        // Copied into a local so the listener reports the position stored at bind time. The from
        // field, by contrast, is read when the card is tapped.
        final int clickPos = mClickPos;
        ImageView imageView = helper.getView(R.id.img_company_logo);
        int radius = DensityUtil.dp2px(imageView.getContext(), 28);
        // The rounded grey placeholder, with a 28 dp radius, shows until circleCrop loading
        // replaces it.
        imageView.setImageDrawable(new RoundedColorDrawable(0xffeeeeee, radius, radius, radius, radius));
        ImageLoader.with(imageView)
                .load(entity.getHeadPhoto())
                .circleCrop()
                .into(imageView);

        helper.setText(R.id.txt_company_name, entity.getCname());

        helper.setText(R.id.txt_company_case, "案例：" + entity.getCaseNum());
        helper.setText(R.id.txt_company_construction, "工地：" + entity.getConstructionNum());
        helper.setText(R.id.txt_company_distance, entity.getDistance());


        // Each bind replaces the previous listener, so a recycled view reports and opens the
        // entity it currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(helper.itemView.getContext(), TCompanyDetailActivity.class);
                // Integer.parseInt throws on a missing or non-numeric id when the card is tapped.
                intent.putExtra("companyId", Integer.parseInt(entity.getId()));
                intent.putExtra("cityName", CityUtils.getCityName());
                helper.itemView.getContext().startActivity(intent);
                // The company-tab report takes the live adapter position, while the all-tab report
                // takes the captured clickPos. Both send the current list size, or 0 when the data
                // list is null.
                if (from == 0) {
                    //搜索页装企埋点
                    ClickTrackUtils.StatisticsReporter.reportSearchCompanyClick(TSearchCompanyNewFragment.class,
                            helper.getAdapterPosition(),
                            entity.getId(),
                            entity.getCname(),
                            mSearchMethod,
                            keyWord,
                            getData() == null ? 0 : getData().size());
                } else if (from == 1) {
                    //搜索页点击点击综合tab的装企
                    AppWidgetClickEvent.build()
                            .setPageUid(TSearchAllFragment.class)
                            .setWidgetIndex(String.valueOf(clickPos))
                            .setWidgetUid("all_list")
                            .putString("cmp_type", "cmp")//装企类型
                            .putString("cmp_id", entity.getId())
                            .putString("cmp_title", entity.getCname())
                            .putString("search_key_word", keyWord)
                            .putString("search_method", mSearchMethod)
                            .putString("search_content", "cmp")
                            .putInt("search_result_num", (getData() == null ? 0 : getData().size()))
                            .report();
                }
            }
        });
    }
}
