/*
 * Shows a content card with cover, logo, title, description and an optional price, and opens the
 * matching case when tapped. newView caches the views in a ViewHolder; bindView fills them and
 * reports exposure once per message object through its hasShow flag. onItemClick picks a route by
 * card type (3D first, then 2D, then general case, where the host app decides) and then reports a
 * click event with the same uid and tag as the exposure.
 */
package com.lorvelia.im.custom.provider.design;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.im.R;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.custom.message.design.TContentCardMsg;
import com.lorvelia.im.repository.api.TImDesignApi;
import com.lorvelia.im.repository.provider.TIMProvider;
import com.lorvelia.im.ui.chat.IChat;
import com.lorvelia.im.ui.chat.IChatProvider;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import imageload.ImageLoader;

import common.StringUtils;

/**
 * 作用：1).显示内容卡片消息（封面、标题、描述、价格）
 * 2).点击事件跳转 3D / 2D 案例
 */
@ProviderTag(messageContent = TContentCardMsg.class)
public class TContentCardMsgProvider extends IContainerItemProvider.MessageProvider<TContentCardMsg> {

    /**
     * Fields are filled once in newView and read by bindView on every rebind.
     */
    public static class ViewHolder {
        public TextView tvTitle;    //  标题
        public TextView tvDesc;
        public ImageView ivCaseImg, ivPicIcon; //图标
        public TextView tvCasePrice;
        public View casePriceRoot;
    }


    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_content_card_message, null);

        ViewHolder holder = new ViewHolder();

        holder.tvTitle = view.findViewById(R.id.tv_title);
        holder.tvDesc = view.findViewById(R.id.tv_desc);
        holder.tvCasePrice = view.findViewById(R.id.tv_case_price);
        holder.ivCaseImg = view.findViewById(R.id.iv_case_img);
        holder.ivPicIcon = view.findViewById(R.id.iv_pic_icon);
        holder.casePriceRoot = view.findViewById(R.id.case_price_root);

        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View v, int position, TContentCardMsg data, UIMessage message) {
        ViewHolder viewHolder = (ViewHolder) v.getTag();

        // Only the top two corners of the cover are rounded (4, 4, 0, 0), so the cover meets the
        // text area below with square edges.
        ImageLoader.with(v).load(data.getCoverUrl()).corners(4, 4, 0, 0).into(viewHolder.ivCaseImg);
        ImageLoader.with(v).load(data.getLogoPic()).into(viewHolder.ivPicIcon);

        viewHolder.tvTitle.setText(data.getTitle());
        viewHolder.tvDesc.setText(data.getCoverInfo());
        // Both branches set visibility, so a reused row that showed a price hides it again when
        // this card has none.
        if (!TextUtils.isEmpty(data.getCasePrice())) {
            viewHolder.tvCasePrice.setText(data.getCasePrice());
            viewHolder.casePriceRoot.setVisibility(View.VISIBLE);
        } else {
            viewHolder.casePriceRoot.setVisibility(View.GONE);
        }

        // The hasShow flag on the message object makes the exposure report fire once per object,
        // not once per bind.
        if (!data.isHasShow()) {
            AppWidgetShowEvent.build()
                    .setWidgetUid("plan_card")
                    .setWidgetTitle(data.getTitle())
                    .putString("widget_tag", data.is3D() ? "3D" : "2D")
                    .putInt("designer_id", data.getDesignerId())
                    .report();
            data.setHasShow(true);
        }

    }

    @Override
    public Spannable getContentSummary(TContentCardMsg data) {
        // A null trip becomes an empty summary rather than a null string inside SpannableString.
        return new SpannableString(StringUtils.nullToEmpty(data.getTrip()));
    }

    @Override
    public void onItemClick(View view, int position, TContentCardMsg data, UIMessage message) {

        // Any exception during routing or reporting is logged and dropped, so a tap never crashes
        // the list.
        try {
            // When the quick-button flag is off no navigation happens, but the click is still
            // reported.
            if (TImDesignApi.hasQuickBtn) {
                IChat IChat = IChatProvider.getIChat();
                TIMProvider timProvider = IChat.getTIMProvider();
                // Returning here also skips the click report below.
                if (timProvider == null) {
                    return;
                }
                // A card flagged as 3D takes this branch even if the 2D or case flags are also
                // set.
                if (data.is3D()) {

                    // 3D案例跳转
                    timProvider.go3dCase(data.getUrl(), "");

                } else if (data.is2D()) {

                    // 跳转2D案例
                    timProvider.go2dCase(data.getCompanyId(), data.getYId(), "", 0);

                } else if (data.isCase()) {

                    // In the business app a general case opens as a 3D case, but only when it has
                    // a url.
                    if (TSDKIMKit.appInfo == TConstact.TAppInfo.BUSINESS && !TextUtils.isEmpty(data.getUrl())) {
                        // 3D案例跳转
                        timProvider.go3dCase(data.getUrl(), "");
                    } else if (TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO
                            && !IChat.getActivity().isFinishing() && !IChat.isDestroyed()
                            && !TextUtils.isEmpty(data.getRouteUrl())) {
                        // In the TO8TO app a general case follows its route url, only while the
                        // chat activity is neither finishing nor destroyed.
                        timProvider.routePath(IChat.getActivity(), data.getRouteUrl());
                    }
                }
            }

            // Any card that is not 3D is tagged "2D" here, including general case cards.
            AppWidgetClickEvent.build()
                    .setWidgetUid("plan_card")
                    .setWidgetTitle(data.getTitle())
                    .putString("widget_tag", data.is3D() ? "3D" : "2D")
                    .putInt("designer_id", data.getDesignerId())
                    .report();
        } catch (Exception e) {
            Log.d("route error: ", "" + e.getMessage());
        }
    }


}
