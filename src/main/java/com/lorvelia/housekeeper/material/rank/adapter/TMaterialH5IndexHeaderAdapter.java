/*
 * Binds the header blocks of a material index page as multi-type list rows: an icon grid, layouts
 * with one to four ad images, and a flash-sale block. The constructor maps view types 2 to 7 to
 * layouts, and convert hands each row to one handler per type. Each handler loads images, sets
 * click listeners that navigate with TRoute.go and report a CLICK, and reports a SHOW only while
 * the bound bean's isReport flag is still false, then sets the flag. Every report reads the city
 * name and id by casting mContext to TMaterialH5IndexActivity, so the adapter only works inside
 * that activity; any other context throws ClassCastException on bind or click.
 */
package com.lorvelia.housekeeper.material.rank.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.entity.AppEntrance;
import com.lorvelia.housekeeper.material.rank.bean.TMaterialH5IndexHeaderBean;
import com.lorvelia.housekeeper.material.rank.bean.TMaterialH5IndexReport;
import com.lorvelia.housekeeper.material.rank.ui.TMaterialH5IndexActivity;
import com.lorvelia.housekeeper.newucenter.view.TUcenterBannerView;

import common.DensityUtil;
import imageload.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Each bean's item type selects one of the registered layouts, and the same value later comes back
 * as the holder's view type that convert switches on.
 */
public class TMaterialH5IndexHeaderAdapter extends BaseMultiItemQuickAdapter<TMaterialH5IndexHeaderBean, BaseViewHolder> {

    /**
     * The same value is passed to ImageLoader.cornerRadius unconverted, but it goes through
     * DensityUtil.dp2px before it reaches the banner in the four-ad layout.
     */
    private static final int CORNER = 10;

    /**
     * The list is handed to the base adapter as its data; only types 2 to 7 get a layout here.
     */
    public TMaterialH5IndexHeaderAdapter(List<TMaterialH5IndexHeaderBean> data) {
        super(data);
        addItemType(2, R.layout.item_material_h5_index_header_jin_gang);
        addItemType(3, R.layout.item_material_h5_index_header_guang_gao_one);
        addItemType(4, R.layout.item_material_h5_index_header_guang_gao_two);
        addItemType(5, R.layout.item_material_h5_index_header_guang_gao_three);
        addItemType(6, R.layout.item_material_h5_index_header_guang_gao_four);
        addItemType(7, R.layout.item_material_h5_index_header_seckill);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TMaterialH5IndexHeaderBean item) {
        // Every registered type has a branch; a holder of any other view type is left unbound by
        // this method.
        if (2 == helper.getItemViewType()) {
            handleJinGangItem(helper, item);
        } else if (3 == helper.getItemViewType()) {
            handleGuangGaoOne(helper, item);
        } else if (4 == helper.getItemViewType()) {
            handleGuangGaoTwo(helper, item);
        } else if (5 == helper.getItemViewType()) {
            handleGuangGaoThree(helper, item);
        } else if (6 == helper.getItemViewType()) {
            handleGuangGaoFour(helper, item);
        } else if (7 == helper.getItemViewType()) {
            handleSeckill(helper, item);
        }
    }


    /**
     * 处理金刚位列表
     */
    private void handleJinGangItem(@NonNull BaseViewHolder helper, TMaterialH5IndexHeaderBean item) {
        // Binds as many slots as the shorter of the child views and the data allows: with 5 child
        // views and 3 entries, children 0 to 2 are bound and children 3 and 4 are not touched, so
        // they keep whatever they already showed. jinGangs must not be null.
        LinearLayout jinGangLayout = helper.getView(R.id.material_jin_gang);
        List<TMaterialH5IndexHeaderBean.HeaderBeanJinGang> datas = item.jinGangs;
        for (int i = 0; i < jinGangLayout.getChildCount(); i++) {
            if (i >= datas.size()) {
                break;
            }
            // Each child must be a LinearLayout whose child 0 takes the icon and child 1 is a
            // TextView for the name; handleJinGang relies on that order.
            LinearLayout jinGang = (LinearLayout) jinGangLayout.getChildAt(i);
            handleJinGang(jinGang, datas.get(i), i);
        }
    }

    /**
     * 金刚位处理
     */
    private void handleJinGang(LinearLayout container, TMaterialH5IndexHeaderBean.HeaderBeanJinGang jinGang, int pos) {
        ((TextView) container.getChildAt(1)).setText(jinGang.name);
        // Falls back to default_pic_shape if the icon fails to load.
        ImageLoader.with(mContext).uri(jinGang.imgPathExt).error(R.drawable.default_pic_shape).into(container.getChildAt(0));
        // The listener is replaced on every bind and captures pos, the entry's index in jinGangs,
        // which is the position sent with the click report.
        container.setOnClickListener(v -> {
            TRoute.go(jinGang.url);
            TMaterialH5IndexReport.reportShowJingGang(TMaterialH5IndexReport.CLICK, ((TMaterialH5IndexActivity) mContext).currentCityName, ((TMaterialH5IndexActivity) mContext).currentCityId, pos, jinGang.name);
        });
        // The flag lives on the bean, so recycling or rebinding the same bean does not report a
        // second SHOW; a newly loaded list of beans reports again.
        if (!jinGang.isReport) {
            jinGang.isReport = true;
            TMaterialH5IndexReport.reportShowJingGang(TMaterialH5IndexReport.SHOW, ((TMaterialH5IndexActivity) mContext).currentCityName, ((TMaterialH5IndexActivity) mContext).currentCityId, pos, jinGang.name);
        }
    }

    /**
     * Needs at least one entry in guangGaos; the single image is reported as position 0.
     */
    private void handleGuangGaoOne(BaseViewHolder helper, TMaterialH5IndexHeaderBean item) {
        ImageLoader.with(mContext).uri(item.guangGaos.get(0).imgPathExt).cornerRadius(CORNER).error(R.drawable.default_pic_shape).into(helper.getView(R.id.material_guang_gao_one));
        helper.getView(R.id.material_guang_gao_one).setOnClickListener(v -> {
            TRoute.go(item.guangGaos.get(0).url);
            TMaterialH5IndexReport.reportShowGuangGao(TMaterialH5IndexReport.CLICK, ((TMaterialH5IndexActivity) mContext).currentCityName, ((TMaterialH5IndexActivity) mContext).currentCityId, 0);
        });
        if (!item.guangGaos.get(0).isReport) {
            item.guangGaos.get(0).isReport = true;
            TMaterialH5IndexReport.reportShowGuangGao(TMaterialH5IndexReport.SHOW, ((TMaterialH5IndexActivity) mContext).currentCityName, ((TMaterialH5IndexActivity) mContext).currentCityId, 0);
        }
    }

    /**
     * Needs at least two entries; index 0 drives view one and index 1 drives view two, and each
     * index is also the reported position.
     */
    private void handleGuangGaoTwo(BaseViewHolder helper, TMaterialH5IndexHeaderBean item) {
        ImageLoader.with(mContext).uri(item.guangGaos.get(0).imgPathExt).cornerRadius(CORNER).error(R.drawable.default_pic_shape).into(helper.getView(R.id.material_guang_gao_one));
        ImageLoader.with(mContext).uri(item.guangGaos.get(1).imgPathExt).cornerRadius(CORNER).error(R.drawable.default_pic_shape).into(helper.getView(R.id.material_guang_gao_two));
        helper.getView(R.id.material_guang_gao_one).setOnClickListener(v -> {
            TRoute.go(item.guangGaos.get(0).url);
            TMaterialH5IndexReport.reportShowGuangGao(TMaterialH5IndexReport.CLICK, ((TMaterialH5IndexActivity) mContext).currentCityName, ((TMaterialH5IndexActivity) mContext).currentCityId, 0);
        });
        helper.getView(R.id.material_guang_gao_two).setOnClickListener(v -> {
            TRoute.go(item.guangGaos.get(1).url);
            TMaterialH5IndexReport.reportShowGuangGao(TMaterialH5IndexReport.CLICK, ((TMaterialH5IndexActivity) mContext).currentCityName, ((TMaterialH5IndexActivity) mContext).currentCityId, 1);
        });

        // Each ad has its own flag, so one already reported does not stop the other's SHOW.
        if (!item.guangGaos.get(0).isReport) {
            item.guangGaos.get(0).isReport = true;
            TMaterialH5IndexReport.reportShowGuangGao(TMaterialH5IndexReport.SHOW, ((TMaterialH5IndexActivity) mContext).currentCityName, ((TMaterialH5IndexActivity) mContext).currentCityId, 0);
        }
        if (!item.guangGaos.get(1).isReport) {
            item.guangGaos.get(1).isReport = true;
            TMaterialH5IndexReport.reportShowGuangGao(TMaterialH5IndexReport.SHOW, ((TMaterialH5IndexActivity) mContext).currentCityName, ((TMaterialH5IndexActivity) mContext).currentCityId, 1);
        }
    }

    /**
     * Needs at least three entries, mapped in order to views one, two and three with positions 0,
     * 1 and 2.
     */
    private void handleGuangGaoThree(BaseViewHolder helper, TMaterialH5IndexHeaderBean item) {
        ImageLoader.with(mContext).uri(item.guangGaos.get(0).imgPathExt).cornerRadius(CORNER).error(R.drawable.default_pic_shape).into(helper.getView(R.id.material_guang_gao_one));
        ImageLoader.with(mContext).uri(item.guangGaos.get(1).imgPathExt).cornerRadius(CORNER).error(R.drawable.default_pic_shape).into(helper.getView(R.id.material_guang_gao_two));
        ImageLoader.with(mContext).uri(item.guangGaos.get(2).imgPathExt).cornerRadius(CORNER).error(R.drawable.default_pic_shape).into(helper.getView(R.id.material_guang_gao_three));
        helper.getView(R.id.material_guang_gao_one).setOnClickListener(v -> {
            TRoute.go(item.guangGaos.get(0).url);
            TMaterialH5IndexReport.reportShowGuangGao(TMaterialH5IndexReport.CLICK, ((TMaterialH5IndexActivity) mContext).currentCityName, ((TMaterialH5IndexActivity) mContext).currentCityId, 0);
        });
        helper.getView(R.id.material_guang_gao_two).setOnClickListener(v -> {
            TRoute.go(item.guangGaos.get(1).url);
            TMaterialH5IndexReport.reportShowGuangGao(TMaterialH5IndexReport.CLICK, ((TMaterialH5IndexActivity) mContext).currentCityName, ((TMaterialH5IndexActivity) mContext).currentCityId, 1);
        });
        helper.getView(R.id.material_guang_gao_three).setOnClickListener(v -> {
            TRoute.go(item.guangGaos.get(2).url);
            TMaterialH5IndexReport.reportShowGuangGao(TMaterialH5IndexReport.CLICK, ((TMaterialH5IndexActivity) mContext).currentCityName, ((TMaterialH5IndexActivity) mContext).currentCityId, 2);
        });

        if (!item.guangGaos.get(0).isReport) {
            item.guangGaos.get(0).isReport = true;
            TMaterialH5IndexReport.reportShowGuangGao(TMaterialH5IndexReport.SHOW, ((TMaterialH5IndexActivity) mContext).currentCityName, ((TMaterialH5IndexActivity) mContext).currentCityId, 0);
        }

        if (!item.guangGaos.get(1).isReport) {
            item.guangGaos.get(1).isReport = true;
            TMaterialH5IndexReport.reportShowGuangGao(TMaterialH5IndexReport.SHOW, ((TMaterialH5IndexActivity) mContext).currentCityName, ((TMaterialH5IndexActivity) mContext).currentCityId, 1);
        }

        if (!item.guangGaos.get(2).isReport) {
            item.guangGaos.get(2).isReport = true;
            TMaterialH5IndexReport.reportShowGuangGao(TMaterialH5IndexReport.SHOW, ((TMaterialH5IndexActivity) mContext).currentCityName, ((TMaterialH5IndexActivity) mContext).currentCityId, 2);
        }
    }

    /**
     * Entries 1 and 2 become fixed images in views two and three, and every other entry goes into
     * the carousel in view one, so at least three entries are needed.
     */
    private void handleGuangGaoFour(BaseViewHolder helper, TMaterialH5IndexHeaderBean item) {
        List<TMaterialH5IndexHeaderBean.HeaderBeanGuangGao> list = item.guangGaos;
        // View one is not loaded directly here; it is the carousel filled further down.
        ImageLoader.with(mContext).uri(list.get(1).imgPathExt).cornerRadius(CORNER).error(R.drawable.default_pic_shape).into(helper.getView(R.id.material_guang_gao_two));
        ImageLoader.with(mContext).uri(list.get(2).imgPathExt).cornerRadius(CORNER).error(R.drawable.default_pic_shape).into(helper.getView(R.id.material_guang_gao_three));

        helper.getView(R.id.material_guang_gao_two).setOnClickListener(v -> {
            TRoute.go(item.guangGaos.get(1).url);
            TMaterialH5IndexReport.reportShowGuangGao(TMaterialH5IndexReport.CLICK, ((TMaterialH5IndexActivity) mContext).currentCityName, ((TMaterialH5IndexActivity) mContext).currentCityId, 1);
        });
        helper.getView(R.id.material_guang_gao_three).setOnClickListener(v -> {
            TRoute.go(item.guangGaos.get(2).url);
            TMaterialH5IndexReport.reportShowGuangGao(TMaterialH5IndexReport.CLICK, ((TMaterialH5IndexActivity) mContext).currentCityName, ((TMaterialH5IndexActivity) mContext).currentCityId, 2);
        });

        // Only the two fixed images are reported here; carousel entries report through
        // onItemSelected.
        if (!item.guangGaos.get(1).isReport) {
            item.guangGaos.get(1).isReport = true;
            TMaterialH5IndexReport.reportShowGuangGao(TMaterialH5IndexReport.SHOW, ((TMaterialH5IndexActivity) mContext).currentCityName, ((TMaterialH5IndexActivity) mContext).currentCityId, 1);
        }

        if (!item.guangGaos.get(2).isReport) {
            item.guangGaos.get(2).isReport = true;
            TMaterialH5IndexReport.reportShowGuangGao(TMaterialH5IndexReport.SHOW, ((TMaterialH5IndexActivity) mContext).currentCityName, ((TMaterialH5IndexActivity) mContext).currentCityId, 2);
        }
        // Collects indexes 0, 3, 4 and onward: with 5 ads the carousel holds the entries at 0, 3
        // and 4 in that order.
        List<AppEntrance.EntrancesBean> entrances = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (i == 1 || i == 2) {
                continue;
            }
            TMaterialH5IndexHeaderBean.HeaderBeanGuangGao guangGao = list.get(i);
            AppEntrance.EntrancesBean bean = new AppEntrance.EntrancesBean();
            bean.setImgUrl(guangGao.imgPathExt);
            bean.setTargetUrl(guangGao.url);
            entrances.add(bean);
        }
        // View one must be a TUcenterBannerView in this layout.
        TUcenterBannerView bannerView = helper.getView(R.id.material_guang_gao_one);
        bannerView.setEntrances(entrances);
        // CORNER is read as dp and converted to pixels for the carousel radius.
        bannerView.setRadius(DensityUtil.dp2px(CORNER));
        bannerView.setListener(new TUcenterBannerView.BannerListener() {
            @Override
            public void onItemClick(AppEntrance.EntrancesBean entrancesBean, int position) {
                // 轮播图不含索引1、2的固定广告位，上报时换算回原索引
                int reportPos=position;
                // Carousel position 0 is list index 0, and any later position sits after the two
                // fixed slots. With 5 ads, carousel position 2 becomes 2 + 2 = 4, the entry at
                // index 4.
                if (position>0) {
                    reportPos = position + 2;
                }
                // Navigation uses the target URL copied into the entrance bean, which is the ad's
                // url.
                TRoute.go(entrancesBean.getTargetUrl());
                TMaterialH5IndexReport.reportShowGuangGao(TMaterialH5IndexReport.CLICK, ((TMaterialH5IndexActivity) mContext).currentCityName, ((TMaterialH5IndexActivity) mContext).currentCityId, reportPos);
            }

            @Override
            public void onItemSelected(AppEntrance.EntrancesBean entrancesBean, int position) {
                // The flag is on an EntrancesBean built afresh on every bind, so after the row is
                // bound again the carousel can report SHOW again, while the fixed images stay
                // reported through their own beans.
                if (!entrancesBean.isShowReported()) {
                    entrancesBean.setShowReported(true);
                    int reportPos=position;
                    // Same conversion as in onItemClick, so SHOW and CLICK use one position
                    // scheme.
                    if (position>0) {
                        reportPos = position + 2;
                    }
                    TMaterialH5IndexReport.reportShowGuangGao(TMaterialH5IndexReport.SHOW, ((TMaterialH5IndexActivity) mContext).currentCityName, ((TMaterialH5IndexActivity) mContext).currentCityId, reportPos);
                }
            }
        });
    }

    /**
     * 处理秒杀信息
     */
    private void handleSeckill(BaseViewHolder helper, TMaterialH5IndexHeaderBean item) {
        // flash and its goodsList must not be null.
        TMaterialH5IndexHeaderBean.HeaderBeanFlash flash = item.flash;
        // The "more" link routes to the full flash-sale list and reports without a position.
        helper.getView(R.id.seckill_more).setOnClickListener(v -> {
            TRoute.go(flash.flashGoodsListUrl);
            TMaterialH5IndexReport.reportShowSeckillMore(TMaterialH5IndexReport.CLICK, ((TMaterialH5IndexActivity) mContext).currentCityName, ((TMaterialH5IndexActivity) mContext).currentCityId);
        });


        if (!item.flash.isReport) {
            item.flash.isReport = true;
            TMaterialH5IndexReport.reportShowSeckillMore(TMaterialH5IndexReport.SHOW, ((TMaterialH5IndexActivity) mContext).currentCityName, ((TMaterialH5IndexActivity) mContext).currentCityId);
        }

        ((TextView) helper.getView(R.id.seckill_desc)).setText(flash.subtitle);
        ((TextView) helper.getView(R.id.seckill_title)).setText(flash.columnTitle);
        // Only the first three goods are shown, in slots one to three; later goods are skipped.
        // With fewer than three goods, the remaining slots are not touched.
        for (int i = 0; i < flash.goodsList.size(); i++) {
            if (i == 0) {
                RelativeLayout oneLayout = helper.getView(R.id.material_seckill_one_layout);
                // Calls the overload that binds one product into one slot container.
                handleSeckill(oneLayout, flash, i);
            }
            if (i == 1) {
                RelativeLayout oneLayout = helper.getView(R.id.material_seckill_two_layout);
                handleSeckill(oneLayout, flash, i);
            }
            if (i == 2) {
                RelativeLayout oneLayout = helper.getView(R.id.material_seckill_three_layout);
                handleSeckill(oneLayout, flash, i);
            }
        }
    }

    /**
     * 处理秒杀
     */
    @SuppressLint("SetTextI18n")
    private void handleSeckill(RelativeLayout container, TMaterialH5IndexHeaderBean.HeaderBeanFlash flash, int pos) {
        // The slot's children are used by index: 0 image, 1 name, 3 flash price, 5 original price,
        // 6 reduction text, 7 sold-out marker. 2 and 4 are only made visible. goodsImgUrlExt must
        // have at least one URL, because only the first one is shown.
        TMaterialH5IndexHeaderBean.GoodsList goodsList = flash.goodsList.get(pos);
        // Uses a fixed radius of 4 rather than CORNER.
        ImageLoader.with(mContext).uri(goodsList.goodsImgUrlExt.get(0)).cornerRadius(4).error(R.drawable.default_pic_shape).into(container.getChildAt(0));
        ((TextView) container.getChildAt(1)).setText(goodsList.goodsName);
        // Children 2 and 4 are set visible on every bind, so a reused slot always shows them.
        container.getChildAt(2).setVisibility(View.VISIBLE);
        ((TextView) container.getChildAt(3)).setText("" + goodsList.flashSalePrice);
        container.getChildAt(4).setVisibility(View.VISIBLE);
        TextView sourcePrice = (TextView) container.getChildAt(5);
        // Strike-through is added to the existing paint flags so the others are kept.
        sourcePrice.getPaint().setFlags(sourcePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The original price is taken from lowestPrice.
        sourcePrice.setText("" + goodsList.lowestPrice);
        TextView reducePrice = (TextView) container.getChildAt(6);
        reducePrice.setText(goodsList.reducePriceStr);
        // Hidden when the text is null or empty, and shown otherwise, so a reused slot does not
        // keep an old visibility.
        reducePrice.setVisibility(goodsList.reducePriceStr == null || goodsList.reducePriceStr.length() == 0 ? View.GONE : View.VISIBLE);

        // pos is the product's index in goodsList and goes into both reports with the activity
        // type, activity code, goods id and name.
        container.setOnClickListener(v -> {
            TRoute.go(goodsList.flashGoodsDetailUrl);
            TMaterialH5IndexReport.reportShowSeckillList(TMaterialH5IndexReport.CLICK, ((TMaterialH5IndexActivity) mContext).currentCityName, ((TMaterialH5IndexActivity) mContext).currentCityId, pos, flash.activityType, goodsList.activityCode, goodsList.goodsId, goodsList.goodsName);
        });
        // The SHOW flag sits on the product bean, so each product reports once while that bean is
        // kept.
        if (!goodsList.isReport) {
            goodsList.isReport = true;
            TMaterialH5IndexReport.reportShowSeckillList(TMaterialH5IndexReport.SHOW, ((TMaterialH5IndexActivity) mContext).currentCityName, ((TMaterialH5IndexActivity) mContext).currentCityId, pos, flash.activityType, goodsList.activityCode, goodsList.goodsId, goodsList.goodsName);
        }
        // The sold-out marker follows isSoldOut on every bind, which also clears it for a reused
        // slot.
        container.getChildAt(7).setVisibility(goodsList.isSoldOut ? View.VISIBLE : View.GONE);
    }

}
