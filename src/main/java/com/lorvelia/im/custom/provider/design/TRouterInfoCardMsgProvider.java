/*
 * Shows an info card with a text line and two buttons. The left button passes the card's own type
 * to onClickBtn, and the right button passes a fixed 100. onClickBtn opens the house card through
 * TIMProvider.goHouseCard. Each tap also sends operateReport, with 0 for left and 1 for right, and
 * a click event. The show events for both buttons are reported once per content object, guarded by
 * its public hasShow flag.
 */
package com.lorvelia.im.custom.provider.design;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lorvelia.im.R;
import com.lorvelia.im.custom.message.design.TRouterInfoCardMsg;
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

@ProviderTag(messageContent = TRouterInfoCardMsg.class)
public class TRouterInfoCardMsgProvider extends IContainerItemProvider.MessageProvider<TRouterInfoCardMsg> {

    public static class ViewHolder {
        TextView content;
        Button leftBtn;
        Button rightBtn;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.im_router_info_card, null);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.content = (TextView) view.findViewById(R.id.content);
        viewHolder.leftBtn = (Button) view.findViewById(R.id.left_btn);
        viewHolder.rightBtn = (Button) view.findViewById(R.id.right_btn);
        view.setTag(viewHolder);
        return view;
    }

    @Override
    public void onItemClick(View view, int i, TRouterInfoCardMsg routerInfoCardMsg, UIMessage uiMessage) {

    }

    /**
     * Stops early when the view, message, or view context is missing, so a detached button does
     * nothing.
     */
    public void onClickBtn(View v, int type, UIMessage message) {
        if (v == null || message == null || v.getContext() == null) {
            return;
        }
        // getIChat must return a chat; only the provider it returns is null-checked.
        IChat iChat = IChatProvider.getIChat();
        TIMProvider timProvider = iChat.getTIMProvider();
        // Worked values: the right button sends 100, which passes through as 100. A left-button
        // card of type 0 sends iChat.getUploadType() instead.
        if (timProvider != null) {
            // any type other than 100 is replaced by the chat's upload type
            timProvider.goHouseCard(message.getTargetId(), null, null, type != 100 ? iChat.getUploadType() : type);
        }
    }

    @Override
    public void bindView(View v, int position, final TRouterInfoCardMsg content, final UIMessage message) {
        ViewHolder holder = (ViewHolder) v.getTag();
        holder.content.setText(content.getContent());
        holder.leftBtn.setText(content.getLeftTxt());
        holder.rightBtn.setText(content.getRightTxt());
        // Listeners are set again on every bind, so a recycled row's buttons act on the card and
        // message bound last.
        holder.leftBtn.setOnClickListener((View clickedView) -> {
            onClickBtn(clickedView, content.getType(), message);
            // The mode label is worked out when the button is tapped, not when the row is bound.
            String widget_type = DecorationQuotation.isDesignerConsultant() ? "在线设计线索版" : "在线设计项目版";
            TImDesignApi.operateReport(message.getTargetId(), 0, "");
            // widget_value has two cases: type 0 gives the first label, and any other type gives
            // the second.
            AppWidgetClickEvent.build()
                    .setWidgetUid("demand_btn")
                    .setWidgetTitle("上传我家户型图")
                    .putString("widget_value", content.getType() == 0 ? "未提交信息卡" : "已提交信息卡")
                    .putInt("designer_id", content.getDesignerId()) //设计师的id
                    .putString("widget_type", widget_type)
                    .report();
        });
        holder.rightBtn.setOnClickListener((View clickedView) -> {
            onClickBtn(clickedView, 100, message);
            TImDesignApi.operateReport(message.getTargetId(), 1, "");
            AppWidgetClickEvent.build()
                    .setWidgetUid("info_card_btn")
                    .setWidgetTitle("预约上门出图")
                    .putInt("designer_id", content.getDesignerId()) //设计师的id
                    .report();

        });
        // hasShow lives on the content object, so both show events fire once per message object
        // even if the row is rebound.
        if (!content.hasShow) {
            String widget_type = DecorationQuotation.isDesignerConsultant() ? "在线设计线索版" : "在线设计项目版";
            AppWidgetShowEvent.build()
                    .setWidgetUid("demand_btn")
                    .setWidgetTitle("上传我家户型图")
                    .putString("widget_value", content.getType() == 0 ? "未提交信息卡" : "已提交信息卡")
                    .putInt("designer_id", content.getDesignerId()) //设计师的id
                    .putString("widget_type", widget_type)
                    .report();
            AppWidgetShowEvent.build()
                    .setWidgetUid("info_card_btn")
                    .setWidgetTitle("预约上门出图")
                    .putInt("designer_id", content.getDesignerId()) //设计师的id
                    .report();

            content.hasShow = true;
        }

    }

    @Override
    public Spannable getContentSummary(TRouterInfoCardMsg content) {
        // A null message gives a null summary.
        return content != null ? new SpannableString(content.getTrip()) : null;
    }
}
