package com.lorvelia.housekeeper.company.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyHeader;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.databinding.ActivityCompanyDetailInfoBinding;

import java.util.List;

import imageload.ImageLoader;

/**
 * A company's basic information from the detail head's second block: opening data, sizes, prices,
 * ranges, and the pictures of its shop and its honours.
 */
public class TCompanyDetailInfoActivity extends TBaseUiActivity {

    private static final String KEY_INFO = "company_detail_info";

    public static void startCompanyDetailInfoActivity(Context context, TCompanyHeader.HeadBlockTwo info) {
        if (info == null) {
            return;
        }
        context.startActivity(new Intent(context, TCompanyDetailInfoActivity.class).putExtra(KEY_INFO, info));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCompanyDetailInfoBinding binding = ActivityCompanyDetailInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TCompanyHeader.HeadBlockTwo info = (TCompanyHeader.HeadBlockTwo) getIntent().getSerializableExtra(KEY_INFO);
        if (info == null) {
            finish();
            return;
        }
        binding.tvTitleActivityCompanyDetailInfo.setText(info.companyFullName);
        binding.tvBasicTitleActivityCompanyDetailInfo.setText("基本信息");
        binding.tvBusinessRangeActivityCompanyDetailInfo.setText(info.baseInfoIntro);
        row(binding.tvEstablishDateTitleActivityCompanyDetailInfo, binding.tvEstablishDateContentActivityCompanyDetailInfo, "成立时间", info.establishedTime);
        row(binding.tvAreaTitleActivityCompanyDetailInfo, binding.tvAreaContentActivityCompanyDetailInfo, "门店面积", info.area);
        row(binding.tvBusinessHoursTitleActivityCompanyDetailInfo, binding.tvBusinessHoursContentActivityCompanyDetailInfo, "营业时间", info.businessHours);
        row(binding.tvStoreCountTitleActivityCompanyDetailInfo, binding.tvStoreCountContentActivityCompanyDetailInfo, "门店数量", info.storeNum);
        row(binding.tvDesignerCountTitleActivityCompanyDetailInfo, binding.tvDesignerCountContentActivityCompanyDetailInfo, "设计师", info.designerNum);
        row(binding.tvConstructionMemberCountTitleActivityCompanyDetailInfo, binding.tvConstructionMemberCountContentActivityCompanyDetailInfo, "施工人员", info.workerNum);
        row(binding.tvDecorationPriceTitleActivityCompanyDetailInfo, binding.tvDecorationPriceContentActivityCompanyDetailInfo, "装修报价", info.price);
        row(binding.tvBusinessScopeTitleActivityCompanyDetailInfo, binding.tvBusinessScopeContentActivityCompanyDetailInfo, "装修方式", info.decorateMode);
        row(binding.tvUndertakeAreaTitleActivityCompanyDetailInfo, binding.tvUndertakeAreaContentActivityCompanyDetailInfo, "承接区域", info.businessArea);
        row(binding.tvUndertakePriceTitleActivityCompanyDetailInfo, binding.tvUndertakePriceContentActivityCompanyDetailInfo, "承接范围", info.decorateRange);
        pictures(binding.tvEnvironmentActivityCompanyDetailInfo, binding.rvEnvironmentActivityCompanyDetailInfo, "门店环境", info.environment);
        pictures(binding.tvHonorActivityCompanyDetailInfo, binding.rvHonorActivityCompanyDetailInfo, "荣誉资质", info.honor);
    }

    /** A row shows only with a value. */
    private static void row(TextView title, TextView content, String name, String value) {
        boolean shown = !TextUtils.isEmpty(value);
        title.setVisibility(shown ? TextView.VISIBLE : TextView.GONE);
        content.setVisibility(shown ? TextView.VISIBLE : TextView.GONE);
        title.setText(name);
        content.setText(value);
    }

    private void pictures(TextView title, RecyclerView list, String name, List<String> urls) {
        boolean shown = urls != null && !urls.isEmpty();
        title.setVisibility(shown ? TextView.VISIBLE : TextView.GONE);
        list.setVisibility(shown ? TextView.VISIBLE : TextView.GONE);
        title.setText(name);
        list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        list.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.company_detail_info_pic_item, urls) {
            @Override
            protected void convert(BaseViewHolder helper, String url) {
                ImageLoader.with(helper.itemView).load(url).into((ImageView) helper.getView(R.id.iv_company_detail_info_pic_item));
            }
        });
    }
}
