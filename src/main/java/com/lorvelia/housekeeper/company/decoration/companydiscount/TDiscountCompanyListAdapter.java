/*
 * Binds the discount-list rows for TCompany items. Each row gets a circular head photo, the name,
 * the distance and the site and case counts. It may also get a level badge and shop info, which
 * chooses between an activity image and a new-company tag and fills up to two sale rows. Whether
 * the badge shows is read from TCompanyDiscountListActivity's static state, so it follows that
 * screen's current type and city. The branches also hide the views they do not fill, since rows
 * are reused.
 */
package com.lorvelia.housekeeper.company.decoration.companydiscount;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.api.entity.company.TCompany;
import com.lorvelia.housekeeper.R;

import java.util.List;

import imageload.ImageLoader;

public class TDiscountCompanyListAdapter extends BaseQuickAdapter<TCompany, BaseViewHolder> {

    public TDiscountCompanyListAdapter(@Nullable List<TCompany> data) {
        super(data);
    }

    public TDiscountCompanyListAdapter(Context context) {
        super(R.layout.decoration_company_discount_recycle_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TCompany item) {
        // 公司头像
        ImageView currentImageView = helper.getView(R.id.iv_company_head_image);
        // The default head is set first so a reused row does not show the previous company's photo
        // while the new one loads.
        currentImageView.setImageResource(R.drawable.icon_head_photo_default);
        currentImageView = helper.getView(R.id.iv_company_head_image);
        ImageLoader.with(currentImageView.getContext())
            .load(item.getHeadPhoto())
            .circleCrop()
            .into(currentImageView);
        Log.d(TDiscountCompanyListAdapter.class.getName(), item.getCname() + "的imageUrl：" + item.getHeadPhoto());
        // 公司name
        helper.setText(R.id.tv_company_name, item.getCname());

        // 距离
        helper.setText(R.id.tv_to_company_distance, item.getDistance());
        // 工地数
        helper.setText(R.id.tv_construction_num, "工地：" + item.getBuildingSiteNum());
        // 案例数
        helper.setText(R.id.tv_case_num, "案例：" + item.getCaseNum());
        // 公司级别
        if (TCompanyDiscountListActivity.isShowCompanyLevel()) {
            // The item's hadcooperate value serves as the level number.
            setCompanyLevel(helper, item.getHadcooperate());
        } else {
            helper.setGone(R.id.iv_company_level, false);
        }

        // 开关显示
        TCompany.ShopInfo currentShopInfo = item.getShopInfo();
        // Without shop info the sale rows, the activity image and the "new" tag are hidden.
        if (currentShopInfo != null) {
            // 最新动态活动图
            if (!TextUtils.isEmpty(currentShopInfo.getNewActivityImg())) {
                // An activity image takes priority. The new-company tag is hidden with INVISIBLE,
                // which keeps its space, and the image is loaded.
                helper.setVisible(R.id.tv_is_company_new, false);
                helper.setVisible(R.id.iv_activity_img, true);
                currentImageView = helper.getView(R.id.iv_activity_img);
                ImageLoader.with(currentImageView.getContext()).load(currentShopInfo.getNewActivityImg()).into(currentImageView);
            } else {
                helper.setVisible(R.id.iv_activity_img, false);
                // 新公司标识为1时显示
                if (currentShopInfo.getIsNew() == 1) {
                    helper.setVisible(R.id.tv_is_company_new, true);
                } else {
                    helper.setGone(R.id.tv_is_company_new, false);
                }
            }
            // 优惠
            List<TCompany.LogoMsg> saleInfoList = currentShopInfo.getSaleInfo();
            // Only the first two sale entries are shown, one per row. For example, a list of three
            // fills the rows from entries 0 and 1 and ignores entry 2. An empty or null list hides
            // both rows.
            if (saleInfoList != null) {
                // 第一行
                if (saleInfoList.size() > 0) {
                    helper.setVisible(R.id.ll_fist_sale_info, true);
                    currentImageView = helper.getView(R.id.iv_discount);
                    ImageLoader.with(currentImageView.getContext()).load(saleInfoList.get(0).getImgUrl())
                        .into(currentImageView);
                    helper.setText(R.id.tv_discount, saleInfoList.get(0).getTitle());
                } else {
                    helper.setGone(R.id.ll_fist_sale_info, false);
                }
                // 第二行
                if (saleInfoList.size() > 1) {
                    helper.setVisible(R.id.ll_second_sale_info, true);
                    currentImageView = helper.getView(R.id.iv_cu);
                    ImageLoader.with(currentImageView.getContext()).load(saleInfoList.get(1).getImgUrl())
                        .into(currentImageView);
                    helper.setText(R.id.tv_cu, saleInfoList.get(1).getTitle());
                } else {
                    helper.setGone(R.id.ll_second_sale_info, false);
                }
            } else {
                helper.setGone(R.id.ll_fist_sale_info, false);
                helper.setGone(R.id.ll_second_sale_info, false);
            }
        } else {
            helper.setVisible(R.id.iv_activity_img, false);
            helper.setGone(R.id.tv_is_company_new, false);
            helper.setGone(R.id.ll_fist_sale_info, false);
            helper.setGone(R.id.ll_second_sale_info, false);
        }
    }

    /**
     * 设置公司级别
     */
    private void setCompanyLevel(BaseViewHolder helper, int level) {
        // Levels 0 to 6 each map to a drawable, with 0 mapping to a plain white one. Any other
        // value leaves resourceId at 0, which clears the image while the view is still made
        // visible.
        int resourceId = 0;
        switch (level) {
            case 0:
                resourceId = R.drawable.bg_white;
                break;
            case 1:
                resourceId = R.drawable.company_1;
                break;
            case 2:
                resourceId = R.drawable.company_2;
                break;
            case 3:
                resourceId = R.drawable.company_3;
                break;
            case 4:
                resourceId = R.drawable.company_4;
                break;
            case 5:
                resourceId = R.drawable.company_5;
                break;
            case 6:
                resourceId = R.drawable.company_6;
                break;
            default:
                break;
        }

        ImageView companyLevelImageView = helper.getView(R.id.iv_company_level);
        companyLevelImageView.setImageResource(resourceId);
        companyLevelImageView.setVisibility(View.VISIBLE);
    }
}
