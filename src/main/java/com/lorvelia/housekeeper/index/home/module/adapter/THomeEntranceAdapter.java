package com.lorvelia.housekeeper.index.home.module.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DecodeFormat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.web.WebUrlHandler;
import com.lorvelia.housekeeper.index.bean.THomeKingKongBean;
import com.lorvelia.housekeeper.index.home.HomeConfigCache;
import com.lorvelia.housekeeper.index.home.HomeTracker;
import com.lorvelia.housekeeper.index.home.planB.UnreadMessageManager;

import java.util.List;

import app.imageloader.ImageRequestBuilder;

import common.CollectionUtils;
import common.DensityUtil;
import app.toolkit.ScreenUtils;
import imageload.ImageLoader;

public class THomeEntranceAdapter extends BaseQuickAdapter<THomeKingKongBean.EntrancesBean.Entrances, BaseViewHolder> {

    private boolean isBig;
    private float itemWidth;
    private boolean isPreview;

    public THomeEntranceAdapter(List<THomeKingKongBean.EntrancesBean.Entrances> data, Context context) {
        super(R.layout.home_item_main_entry_point, data);
        // Five entries per row across the full screen width.
        itemWidth = ScreenUtils.getScreenWidth() / 5.0f;
    }

    public THomeEntranceAdapter(List<THomeKingKongBean.EntrancesBean.Entrances> data, Context context, boolean isBig) {
        super(R.layout.home_item_main_entry_point_big, data);
        this.isBig = isBig;
        itemWidth = ScreenUtils.getScreenWidth() / 5.0f;
    }

    public THomeEntranceAdapter(List<THomeKingKongBean.EntrancesBean.Entrances> data, boolean isPreview) {
        super(R.layout.home_item_main_entry_point, data);
        itemWidth = ScreenUtils.getScreenWidth() / 5.0f;
        this.isPreview = isPreview;
    }

    @Override
    public void setNewData(@Nullable List<THomeKingKongBean.EntrancesBean.Entrances> data) {
        super.setNewData(data);
        // With more than five entries, 30dp is taken off the width before dividing by 5.
        if(CollectionUtils.isNotEmpty(data) && data.size()>5){
            itemWidth = (ScreenUtils.getScreenWidth()- DensityUtil.dp2px(30)) / 5.0f;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final THomeKingKongBean.EntrancesBean.Entrances item) {
        View view = helper.getView(R.id.ll_entry);
        // Width is forced per item because the layout's own width is replaced here.
        view.setLayoutParams(new ViewGroup.LayoutParams((int) itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        String title = item.getTitle();
        helper.setText(R.id.tv_entry, title);

        if (isPreview) {
            ImageLoader.with(mContext)
                    .load(item.getResId())
                    .into(helper.getView(R.id.iv_entry));
        } else {
            final ImageRequestBuilder imageRequestBuilder = ImageLoader.with(mContext);
            imageRequestBuilder.ignoreDecodeFormat(DecodeFormat.PREFER_RGB_565);

            if (item.isShowRedPoint()) {
                String messageStrNumber = item.getMessageStrNumber();
                // A count sent from the server takes priority over the locally computed unread
                // total.
                if (!TextUtils.isEmpty(messageStrNumber)) {//后台返回
                    helper.getView(R.id.tv_red_point).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_red_point, messageStrNumber);
                } else {
                    UnreadMessageManager planBManager = UnreadMessageManager.getInstance();
                    String s = UnreadMessageManager.getInstance().formatUnreadCount(UnreadMessageManager.getInstance().getUnreadTotal());
                    // The local unread total is shown only for entries whose target URL contains
                    // "/dispatch/main". It is cached on the item so later binds and the click
                    // report see it.
                    if (planBManager.containsText(item.getTargetUrl(), "/dispatch/main")
                            && !TextUtils.isEmpty(s)) {//本地计算
                        helper.getView(R.id.tv_red_point).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_red_point, s);
                        item.setMessageStrNumber(s);
                    } else {//略过
                        helper.getView(R.id.tv_red_point).setVisibility(View.GONE);
                    }
                }
            } else {
                helper.getView(R.id.tv_red_point).setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(item.getImgUrl())) {
                // Without an image URL, a local icon is looked up by title.
                imageRequestBuilder.load(HomeConfigCache.getInstance().getIconIdAlt(title));
            } else {
                imageRequestBuilder.load(item.getImgUrl());
            }
            imageRequestBuilder.into(helper.getView(R.id.iv_entry));

            helper.getView(R.id.ll_entry)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The throttle is keyed "kingkong", so it is separate from other click
                            // throttles.
                            if (!ActionThrottle.allowKey("kingkong")) {
                                return;
                            }
                            int position = 0;
                            try {
                                position = item.getPosition();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            String widget_tag = "";
                            if (item.isShowRedPoint()) {
                                // The tag reflects the cached message count: "无未读" (no unread)
                                // when it is empty, "有未读" (has unread) otherwise.
                                widget_tag = TextUtils.isEmpty(item.getMessageStrNumber()) ? "无未读" : "有未读";
                            }
                            HomeTracker.HomeReport.ClickReport.clickKingKongButton(item.getId(),
                                    item.getImgUrl(), item.getTargetUrl(), item.getTitle(), position, item.getReportType(), item.getGroupNum(),
                                    isBig ? "homepage_top_kimkong" : "", widget_tag);

                            // External handling comes first. Only URLs it does not take are routed
                            // inside the app, with a login requirement when the item needs one.
                            boolean processed = WebUrlHandler.openUrl(mContext,
                                    item.getTargetUrl(), null, null);
                            if (!processed) {
                                if (item.isNeedLogin()) {
                                    TRoute.obtain(item.getTargetUrl())
                                            .withBoolean("needLogin", true)
                                            .navigation();
                                } else {
                                    TRoute.go(item.getTargetUrl());
                                }
                            }
                        }
                    });
        }

    }
}
