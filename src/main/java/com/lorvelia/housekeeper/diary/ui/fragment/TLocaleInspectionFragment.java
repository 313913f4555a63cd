/*
 * Shows an inspection list for a locale and, when the host supplies a company with a positive id,
 * a company card. The host calls setData to hand over the list, locale id and company info, and
 * setItemClickListener to hear about taps; initView, run when the lazy view is created, reads
 * these, so company info given after that is not drawn. onCreateView inflates the view binding
 * that initView then fills. Taps on an inspection item or on the company card both end in
 * ItemClickListener.onClickItem, and the card also navigates to the company detail page and sends
 * click and one-time show events.
 */
package com.lorvelia.housekeeper.diary.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.actionbar.RatingBarBinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.entity.TLocaleDetail;
import com.lorvelia.housekeeper.base.entity.TLocaleDirectory;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.databinding.DiaryFragmentInspectionBinding;
import com.lorvelia.housekeeper.databinding.DiaryItemMenuCompanyBinding;
import com.lorvelia.housekeeper.diary.ui.adapter.TLocaleDetailInspectionAdapter;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.ArrayList;
import java.util.List;

import imageload.ImageLoader;

@Route(path = "/locale/fragment/diaryInspection")
public class TLocaleInspectionFragment extends TBaseUiFragment {

    private DiaryFragmentInspectionBinding mBinding;
    private RecyclerView mRecyclerView;
    /**
     * Starts as an empty list; setData replaces it only while it is still empty, so the first
     * non-empty list handed over is the one kept.
     */
    private List<TLocaleDirectory.InspectionData> inspectionData = new ArrayList();
    private TLocaleDetailInspectionAdapter mAdapter;
    private TLocaleDetail.CompanyInfo mCompanyInfo;
    private String localeId;
    /**
     * Optional; every click path checks it for null.
     */
    private ItemClickListener itemClickListener;

    @Override
    public int getContentLayoutId() {
        return R.layout.diary_fragment_inspection;
    }

    @Override
    protected FragmentType getFragmentType() {
        return FragmentType.ANDROID_X_LAZY;
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        initView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates through the binding so initView can reach views as binding fields;
        // onCreateLazyView relies on mBinding being set here.
        mBinding = DiaryFragmentInspectionBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    private void initView() {
        mRecyclerView = mBinding.menuRecycler;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mAttachContext));
        // The adapter is built with whatever list and locale id setData stored before this point.
        mAdapter = new TLocaleDetailInspectionAdapter(inspectionData, localeId);
        mAdapter.setClickInspectionListener(() -> {
            if (null != itemClickListener) {
                itemClickListener.onClickItem();
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // The card is shown only for a parsable id above zero, e.g. "125" shows it while "0" or an
        // empty id hides the whole company group.
        if (mCompanyInfo != null && !TextUtils.isEmpty(mCompanyInfo.companyId) && Integer.parseInt(mCompanyInfo.companyId) > 0) {
            //配置装企信息
            mBinding.groupCompany.setVisibility(View.VISIBLE);
            DiaryItemMenuCompanyBinding companyBinding = mBinding.layoutMenuCompany;
            ImageLoader.with(companyBinding.ivCompany)
                    .load(mCompanyInfo.companySettingPic)
                    .roundCorner(8)
                    .placeholder(R.drawable.ic_company_default)
                    .error(R.drawable.ic_company_default)
                    .into(companyBinding.ivCompany);
            List<TLocaleDetail.CompanyInfo.BrandInfo> brandLabel = mCompanyInfo.brandLabel;
            // The tag image comes from the first brand label only, and is loaded only when that
            // label has an image.
            if (brandLabel != null && brandLabel.size() > 0 && !TextUtils.isEmpty(brandLabel.get(0).tabImage)) {
                ImageLoader.with(companyBinding.ivCompanyTag)
                        .load(mCompanyInfo.brandLabel.get(0).tabImage)
                        .into(companyBinding.ivCompanyTag);
            }
            // The count texts and the rating are set only for positive values, so zero leaves the
            // layout's own text in place.
            if (mCompanyInfo.commentNum > 0) {
                companyBinding.tvCommentNum.setText(String.format("%s条", mCompanyInfo.commentNum));
            }
            if (mCompanyInfo.recentServiceNum > 0) {
                companyBinding.tvRecentServiceNum.setText(String.format("近6个月有%s人咨询", mCompanyInfo.recentServiceNum));
            }
            if (mCompanyInfo.evaluationLevel > 0) {
                RatingBarBinder.bindRatingBar(companyBinding.ivCompanyStar, mCompanyInfo.evaluationLevel);
                companyBinding.tvCompanyStar.setText(String.format("%s", mCompanyInfo.evaluationLevel));
            }
            companyBinding.tvCompanyName.setText(mCompanyInfo.getShortName());
            companyBinding.tvAvgPrice.setText(mCompanyInfo.avgPrice);
            mBinding.layoutMenuCompany.getRoot().setOnClickListener(v -> {
                        // Navigates with the company id parsed again from the same string that
                        // passed the check above.
                        ARouter.getInstance().build("/company/detail/act")
                                .withInt("companyId", Integer.parseInt(mCompanyInfo.companyId))
                                .withString("from", "locale")
                                .withString("cityName", CityUtils2.getCompanySelectedCity())
                                .navigation(mAttachContext);
                        AppWidgetClickEvent.build()
                                .setWidgetUid("related_cmp_card")
                                .setWidgetTitle("相关服务-装企卡片")
                                .putString("page_name", "日记详情页")
                                .report();
                        if (null != itemClickListener) {
                            itemClickListener.onClickItem();
                        }
                    }
            );
            // hasShow lives on the CompanyInfo object, so the show event fires at most once per
            // object.
            if (!mCompanyInfo.hasShow) {
                AppWidgetShowEvent.build()
                        .setWidgetUid("related_cmp_card")
                        .setWidgetTitle("相关服务-装企卡片")
                        .putString("page_name", "日记详情页")
                        .report();
                mCompanyInfo.hasShow = true;
            }
        } else {
            mBinding.groupCompany.setVisibility(View.GONE);
        }
        // The inspection group is hidden when the list is empty at this point; setData makes it
        // visible if a list arrives later.
        mBinding.groupInspection.setVisibility(
                ObjectUtil.isEmpty(inspectionData) ? View.GONE : View.VISIBLE
        );
    }

    /**
     * Returns this so it can be chained. localeId and companyInfo are always overwritten, but the
     * list is taken only when none is held yet and the new one is non-empty.
     */
    public TLocaleInspectionFragment setData(List<TLocaleDirectory.InspectionData> inspectionData,
                                             String localeId,
                                             TLocaleDetail.CompanyInfo companyInfo) {
        this.localeId = localeId;
        this.mCompanyInfo = companyInfo;
        if (this.inspectionData.size() == 0 && !ObjectUtil.isEmpty(inspectionData)) {
            this.inspectionData = inspectionData;
            // A null adapter means the view is not created yet; the stored list is then picked up
            // by initView.
            if (null != mAdapter) {
                mAdapter.setNewData(inspectionData);
                mAdapter.notifyDataSetChanged();
                mBinding.groupInspection.setVisibility(View.VISIBLE);
            }
        }
        return this;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Implemented by the host to be told when any inspection item or the company card is tapped.
     */
    public interface ItemClickListener {
        void onClickItem();
    }
}
