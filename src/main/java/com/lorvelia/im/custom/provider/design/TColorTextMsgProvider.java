/*
 * Shows a two-part text message: plain content plus a highlighted tap target. bindView fills both
 * parts and reports a show event the first time a given message object is bound. It also sets a
 * click handler that routes to getRouterUrl through the chat's TIMProvider, reports a click event
 * and sends an operation report for the conversation target. The list preview is built from
 * getTrip.
 */
package com.lorvelia.im.custom.provider.design;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvelia.im.R;
import com.lorvelia.im.custom.message.design.TColorTextMsg;
import com.lorvelia.im.repository.api.TImDesignApi;
import com.lorvelia.im.repository.entity.DecorationQuotation;
import com.lorvelia.im.repository.provider.TIMProvider;
import com.lorvelia.im.ui.chat.IChat;
import com.lorvelia.im.ui.chat.IChatProvider;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * Unlike the other providers here, this tag sets no flags, so the kit's default portrait, progress
 * and warning display applies.
 */
@ProviderTag(messageContent = TColorTextMsg.class)
public class TColorTextMsgProvider extends IContainerItemProvider.MessageProvider<TColorTextMsg> {

    /**
     * The holder is stored as the row tag, so each bind reuses the two TextViews found in newView.
     */
    public static class ViewHolder {
        TextView tvContent;
        TextView tvHighLight;
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.im_color_text, null);
        ViewHolder holder = new ViewHolder();
        holder.tvContent = view.findViewById(R.id.tv_content);
        holder.tvHighLight = view.findViewById(R.id.tv_high_light);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View v, int position, TColorTextMsg content, UIMessage message) {
        ViewHolder holder = (ViewHolder) v.getTag();
        holder.tvContent.setText(content.getContent());
        holder.tvHighLight.setText(content.getHighTxt());
        // hasShow lives on the message object, so the show event fires once per object however
        // often the row is rebound.
        if (!content.hasShow) {
            AppWidgetShowEvent.build()
                    .setWidgetUid("cases_link")//组件唯一标识
                    .setWidgetTitle("去找设计灵感")//组件名称
                    .putString("widget_type", DecorationQuotation.getWidgetType())//挂件类型
                    .putInt("designer_id", content.getDesignerId())
                    .report();
            content.hasShow = true;
        }
        // The listener is replaced on every bind, so it always acts on the message shown in the
        // row at that moment.
        holder.tvHighLight.setOnClickListener(view -> {
            if (holder.tvHighLight.getContext() != null ) {
                IChat iChat = IChatProvider.getIChat();
                TIMProvider timProvider = iChat.getTIMProvider();
                // Routing is skipped when there is no TIMProvider, but the click report and
                // operation report below still run.
                if (timProvider != null) {
                    timProvider.routePath(iChat.getActivity(), content.getRouterUrl());
                }
                AppWidgetClickEvent.build()
                        .setWidgetUid("cases_link")//组件唯一标识
                        .setWidgetTitle("去找设计灵感")//组件名称
                        .putString("widget_type", DecorationQuotation.getWidgetType())//挂件类型
                        .putInt("designer_id", content.getDesignerId())
                        .report();
                // Sends the operation report with the conversation's target id and the same router
                // URL that was just routed to.
                TImDesignApi.operateReport(message.getTargetId(), 3, content.getRouterUrl());

            }

        });
    }

    @Override
    public Spannable getContentSummary(TColorTextMsg colorTextMsg) {
        // A null message gives a null preview instead of throwing.
        return colorTextMsg != null ? new SpannableString(colorTextMsg.getTrip()) : null;
    }

    @Override
    public void onItemClick(View view, int position, TColorTextMsg content, UIMessage message) {
    }
}
