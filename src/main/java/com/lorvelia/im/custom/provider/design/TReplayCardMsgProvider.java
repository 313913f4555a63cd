/*
 * Shows a smart-reply card, centered and without a portrait: a title, body text, and a
 * word-wrapped row of reply options built from the card's CardInfo list. Tapping an option does
 * something only when a group is open and the app is TO8TO. The tap pauses auto-chat, deletes the
 * card message, and sends the chosen question through one of two TImDesignApi calls, chosen by the
 * DecorationQuotation mode. The server response then restarts or pauses auto-chat. bindView also
 * reports a widget show event once per message object, and each option tap reports a click event;
 * both carry the widget_type label derived from the current mode.
 */
package com.lorvelia.im.custom.provider.design;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.im.R;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.custom.message.design.TReplayCardMsg;
import com.lorvelia.im.custom.view.WordWrapView;
import com.lorvelia.im.repository.api.TAutoChatConfig;
import com.lorvelia.im.repository.api.TAutoChatManager;
import com.lorvelia.im.repository.api.TImDesignApi;
import com.lorvelia.im.repository.entity.DecorationQuotation;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.ui.chat.IChatProvider;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import netcallback.ResponseCallback;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能回复
 */
@ProviderTag(messageContent = TReplayCardMsg.class, showPortrait = false, centerInHorizontal = true, showProgress = false, showSummaryWithName = false, showWarning = false)
public class TReplayCardMsgProvider extends IContainerItemProvider.MessageProvider<TReplayCardMsg> {
    /**
     * Label reported as widget_type in the show and click events; bindView recomputes it from the
     * DecorationQuotation mode on every bind.
     */
    private String widget_type = "在线设计项目版";

    public static class ViewHolder {
        public TextView title;
        public TextView content;
        public WordWrapView replayLayout;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.im_smart_replay_card, null);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.title = (TextView) view.findViewById(R.id.title);
        viewHolder.content = (TextView) view.findViewById(R.id.content);
        viewHolder.replayLayout = (WordWrapView) view.findViewById(R.id.replay_layout);
        view.setTag(viewHolder);
        return view;
    }

    @Override
    public void onItemClick(View view, int i, TReplayCardMsg replayCardMsg, UIMessage message) {

    }

    @Override
    public void bindView(View v, int position, final TReplayCardMsg content, final UIMessage message) {
        // The holder was attached as the tag in newView, so this view must be one created there.
        ViewHolder holder = (ViewHolder) v.getTag();
        holder.title.setText(content.getTitle());
        holder.content.setText(content.getContent());
        final List<TReplayCardMsg.CardInfo> cardInfo = content.getCardInfo();
        List<String> data = new ArrayList<>();
        // Option texts are collected in CardInfo order, so the position passed to the click
        // listener indexes straight back into cardInfo; an empty list shows no options.
        for (TReplayCardMsg.CardInfo card : cardInfo) {
            data.add(card.content);
        }

        // When none of the three modes match, the value is reset to the default.
        if (DecorationQuotation.isQuotation()) {
            // The checks run in order, so when several mode flags are true, quotation wins, then
            // company PK, then designer consultant.
            widget_type = "在线算报价";
        } else if (DecorationQuotation.isCompanyPK()) {
            widget_type = "装企在线pk";
        } else if (DecorationQuotation.isDesignerConsultant()) {
            widget_type = "在线设计线索版";
        } else {
            widget_type = "在线设计项目版";
        }

        // Clears the option views this recycled row held for an earlier card before binding the
        // current card's options.
        holder.replayLayout.removeAllViews();
        holder.replayLayout.bindData(data);
        // position1 is the tapped option's index in data, and it maps to the same index in
        // cardInfo.
        holder.replayLayout.setListener((String line, int position1) -> {
            // The group comes from the current conversation fragment; with no group, or in another
            // app, the tap does nothing and reports nothing.
            final TGroup group = IChatProvider.getIChat().getTConversationFragment().getGroup();
            if (group != null && TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO) {
                TReplayCardMsg.CardInfo info = cardInfo.get(position1);
                // Sends the card id together with the tapped option's questionId, so the server
                // knows which reply was picked.
                clickRelayCardMsg(message.mMessage, content.getCardId(), info.questionId, group);
                AppWidgetClickEvent.build()
                        .setWidgetUid("IA_card")
                        .setWidgetTitle(content.getContent())
                        .putInt("designer_id", content.getDesignerId()) //设计师的id
                        .putString("widget_subtitle", info.content) //标题
                        .putString("widget_type", widget_type)
                        .report();
            }
        });

        // hasShow is stored on the message content object, so rebinding the same message, for
        // example after scrolling, does not report the show event again.
        if (!content.isHasShow()) {
            AppWidgetShowEvent.build()
                    .setWidgetUid("IA_card")
                    .setWidgetTitle(content.getContent())
                    .putInt("designer_id", content.getDesignerId())
                    .putString("widget_type", widget_type)
                    .report();
            content.setHasShow(true);
        }

    }

    @Override
    public Spannable getContentSummary(TReplayCardMsg content) {
        // A null message gives a null summary.
        return content != null ? new SpannableString(content.getTrip()) : null;
    }

    /**
     * Pauses auto-chat and clears the manager's stored reply card, then deletes the card message.
     * Both steps run even when group is null; only the server request needs a group. Because
     * auto-chat stays paused until a callback restarts it, a null group leaves it paused.
     */
    public void clickRelayCardMsg(final Message message, int cardId,
                                  int quesId, TGroup group) {
        TAutoChatManager.getInstance().pause().setReplayCardMsg(null);
        TReplayCardMsg.deleteMsg(message);
        if (group != null) {
            if (DecorationQuotation.isQuotation()) {
                // In quotation mode the request goes to calcSendCardMessage, with the group id
                // first; every other mode uses reqReplay below, which takes the group id last.
                TImDesignApi.calcSendCardMessage(group.getGroupId(),
                        group.getCorpId(), group.getProjectId(), cardId, quesId, new ResponseCallback<TAutoChatConfig>() {

                            @Override
                            public void onError(ApiError e) {
                                // On failure, auto-chat is restarted after the fixed delay of 4.
                                TAutoChatManager.getInstance().delayStart(4);
                            }

                            @Override
                            public void onSuccess(TAutoChatConfig data) {
                                // A null response leaves auto-chat in the paused state set at the
                                // start of clickRelayCardMsg.
                                if (data != null) {
                                    TAutoChatManager.getInstance().getChatConfig().setAutoChat(data.isAutoChat());
                                    if (data.isAutoChat()) {
                                        // Uses the server's next request time only when it is
                                        // positive: 0 or a negative value becomes 4, and 10 stays
                                        // 10.
                                        float delay = data.getNextRequestTime() > 0 ? data.getNextRequestTime() : 4;
                                        TAutoChatManager.getInstance().delayStart(delay);
                                    } else {
                                        TAutoChatManager.getInstance().pause();
                                    }
                                }
                            }
                        });
            } else {
                // Same response handling as the quotation branch: restart after 4 on error, then
                // follow isAutoChat and the delay rule on success.
                TImDesignApi.reqReplay(group.getCorpId(), group.getProjectId(), cardId, quesId, group.getGroupId(), new ResponseCallback<TAutoChatConfig>() {

                    @Override
                    public void onError(ApiError e) {
                        TAutoChatManager.getInstance().delayStart(4);
                    }

                    @Override
                    public void onSuccess(TAutoChatConfig data) {
                        if (data != null) {
                            TAutoChatManager.getInstance().getChatConfig().setAutoChat(data.isAutoChat());
                            if (data.isAutoChat()) {
                                float delay = data.getNextRequestTime() > 0 ? data.getNextRequestTime() : 4;
                                TAutoChatManager.getInstance().delayStart(delay);
                            } else {
                                TAutoChatManager.getInstance().pause();
                            }
                        }
                    }
                });
            }
        }


    }
}
