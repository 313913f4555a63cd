/*
 * Binds quick buttons that have a name, an optional corner badge and an optional left icon, and
 * reports analytics events for them. Each bind builds a bundle of ids and an AB code and picks the
 * widget-type label from DecorationQuotation flags. The bundle and label go into a click event
 * when the row is tapped, and into a show event the first time each item object is bound. In
 * company-PK mode both events use their own widget uid and a page tag instead of the bundle and
 * label. refresh keeps the caller's list itself, which is the list getQuickSendBtnList returns.
 */
package com.lorvelia.im.ui.chat;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.im.R;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.repository.entity.DecorationQuotation;
import com.lorvelia.im.repository.entity.design.QuickButtonInfo;
import com.lorvelia.im.repository.impl.TCacheDataSource;
import com.lorvelia.im.repository.impl.TCommonRepository;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.ArrayList;
import java.util.List;

import common.DensityUtil;

import imageload.ImageLoader;

import imagecallback.ImageReadyCallback;

/**
 * IM 快速发送按钮
 */
public class TQuickSendBtnAdapter2 extends RecyclerView.Adapter<TQuickSendBtnAdapter2.ViewHolder> {

    private List<QuickButtonInfo> quickSendBtnList = new ArrayList<>();
    private Click clickListener;

    /**
     * Label sent in events outside PK mode. Binding replaces the default when the quotation or
     * designer-consultant flag is set, and the new value stays for later binds.
     */
    private String widget_type = "在线设计项目版";

    @Override
    public int getItemCount() {
        return quickSendBtnList.size();
    }

    public List<QuickButtonInfo> getQuickSendBtnList() {
        return quickSendBtnList;
    }

    public void refresh(List<QuickButtonInfo> quickSendBtnList) {
        // Stores the caller's list rather than a copy, so changes the caller makes show up on the
        // next bind.
        this.quickSendBtnList = quickSendBtnList;
        notifyDataSetChanged();
    }

    public void setClickListener(Click clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final QuickButtonInfo quickSendInfo = quickSendBtnList.get(position);
        holder.tvQuickSendBtn.setText(quickSendInfo.getName());
        String subscript = quickSendInfo.getSubscript();
        // The badge is shown only for a non-empty subscript URL; otherwise it is hidden so a
        // recycled row drops its old badge.
        if (!TextUtils.isEmpty(subscript)) {
            ImageLoader.with(holder.ivQuickTip)
                    .load(subscript)
                    .into(holder.ivQuickTip);
            holder.ivQuickTip.setVisibility(View.VISIBLE);
        } else {
            holder.ivQuickTip.setVisibility(View.GONE);
        }

        // The loaded icon is sized to 16dp square and placed on the left. An empty icon clears the
        // compound drawables at once, so a recycled row does not keep the previous item's icon.
        if (!TextUtils.isEmpty(quickSendInfo.getLeftIcon())) {
            ImageLoader.with(holder.tvQuickSendBtn).load(quickSendInfo.getLeftIcon())
                    .intoTarget(new ImageReadyCallback() {
                        @Override
                        public void onResourceReady(Drawable drawable) {
                            int dp = DensityUtil.dp2px(16);
                            drawable.setBounds(0, 0, dp, dp);
                            holder.tvQuickSendBtn.setCompoundDrawables(drawable, null, null, null);
                        }
                    });
        } else {
            holder.tvQuickSendBtn.setCompoundDrawables(null, null, null, null);
        }

        // Current account id. It is compared as text with the item's designer id to decide which
        // id goes into the bundle.
        String designId = TCommonRepository.getInstance().getSPData(TCacheDataSource.TSharedPreType.ACCOUNT_ID);


        Bundle bundle = new Bundle();

        // In BUSINESS mode the designer id is added when it matches the account, otherwise the
        // customer-manager id goes under widget_value. In TO8TO mode the designer id is always
        // added, and other modes add no id.
        if (TSDKIMKit.appInfo == TConstact.TAppInfo.BUSINESS) {
            if (TextUtils.equals(designId, quickSendInfo.getDesignerId() + "")) {
                bundle.putInt("designer_id", quickSendInfo.getDesignerId());
            } else {
                bundle.putInt("widget_value", quickSendInfo.getCustomerManagerId());
            }
        } else if (TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO) {
            bundle.putInt("designer_id", quickSendInfo.getDesignerId());
        }

        // The quotation flag takes priority when both flags are set.
        if (DecorationQuotation.isQuotation()) {
            widget_type = "在线算报价";
        } else if (DecorationQuotation.isDesignerConsultant()) {
            widget_type = "在线设计线索版";
        }

        if (!TextUtils.isEmpty(DecorationQuotation.getABCode())) {
            bundle.putString("ab_code", DecorationQuotation.getABCode());
        }

        // The click callback runs first, if one is set. The event then uses the bundle built at
        // bind time and widget_type as it stands when the tap happens.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(holder.getLayoutPosition(), holder.itemView, quickSendInfo);
            }
            if (DecorationQuotation.isCompanyPK()) {
                AppWidgetClickEvent.build()
                        .setWidgetUid("PK_IM_bottom_btn")
                        .setWidgetTitle(quickSendInfo.getName())
                        .putString("page_tag", "装企在线PK")
                        .report();

            } else {
                AppWidgetClickEvent.build()
                        .setWidgetUid("IM_group_bottom_btn")
                        .setWidgetTitle(quickSendInfo.getName())
                        .putString("widget_type", widget_type)
                        .putAll(bundle)
                        .report();

            }

        });

        // The report flag on the item makes the show event fire once per item object, however
        // often its row is rebound. New objects from a refresh are reported again.
        if (!quickSendInfo.report) {
            quickSendInfo.report = true;

            if (DecorationQuotation.isCompanyPK()) {
                AppWidgetShowEvent.build()
                        .setWidgetUid("PK_IM_bottom_btn")
                        .setWidgetTitle(quickSendInfo.getName())
                        .putString("page_tag", "装企在线PK")
                        .report();
            } else {
                AppWidgetShowEvent.build()
                        .setWidgetUid("IM_group_bottom_btn")
                        .setWidgetTitle(quickSendInfo.getName())
                        .putString("widget_type", widget_type)
                        .putAll(bundle)
                        .report();
            }
        }

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.im_adapter_quick_send_btn, parent, false));
        return holder;
    }

    public interface Click {
        void onItemClick(int position, View v, QuickButtonInfo quickButtonInfo);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvQuickSendBtn;
        ImageView ivQuickTip;

        public ViewHolder(View itemView) {
            super(itemView);
            tvQuickSendBtn = itemView.findViewById(R.id.tv_quick_send_btn);
            ivQuickTip = itemView.findViewById(R.id.iv_quick_tip);
        }
    }

}
