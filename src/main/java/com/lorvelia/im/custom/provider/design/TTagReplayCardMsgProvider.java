/*
 * Renders a quick-reply card message as a title above a float layout holding one tappable button
 * per card entry. newView inflates the card and caches its views in a ViewHolder. bindView then
 * slides and fades the row in once, rebuilds the buttons through bindData and reports a show
 * event. A tap, when a conversation group is available and the app-info constant matches, calls
 * clickRelayCardMsg, which sends the chosen question to one of two server calls depending on
 * quotation mode. The response decides whether auto-chat resumes and after how long. Flags kept on
 * the message object stop the animation and the show event from repeating when the row is rebound.
 */
package com.lorvelia.im.custom.provider.design;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.contact.common.TConstact;
import com.lorvelia.im.R;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.custom.message.design.TTagReplayCardMsg;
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

import io.rong.eventbus.EventBus;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

import common.CollectionUtils;

/**
 * Hides the portrait, the name in the summary, the progress indicator and the warning icon for
 * this message type.
 */
@ProviderTag(messageContent = TTagReplayCardMsg.class, showPortrait = false, showSummaryWithName = false, showProgress = false, showWarning = false)
public class TTagReplayCardMsgProvider extends IContainerItemProvider.MessageProvider<TTagReplayCardMsg> {

    /**
     * Sent as the widget_type value with both the show event and the click event.
     */
    private String widget_type = "在线设计线索版";

    /**
     * Created in newView and stored as the view's tag, so bindView reuses these lookups instead of
     * searching the view tree again.
     */
    public static class ViewHolder {
        public TextView title;
        public TMUIFloatLayout replayLayout;
    }


    /**
     * Summary text for the conversation list comes from the message's trip text, or null when
     * there is no message.
     */
    @Override
    public Spannable getContentSummary(TTagReplayCardMsg data) {
        if (data != null) {
            return new SpannableString(data.getTrip());
        }
        return null;
    }


    /**
     * A tap on the row itself does nothing; taps are handled by each tag button set up in
     * bindView.
     */
    @Override
    public void onItemClick(View view, int position, TTagReplayCardMsg content, UIMessage message) {

    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.im_smart_replay_tag_card, null);
        ViewHolder holder = new ViewHolder();
        holder.title = view.findViewById(R.id.title);
        holder.replayLayout = view.findViewById(R.id.replay_layout);
        view.setTag(holder);
        return view;
    }

    /**
     * 添加标签
     *
     * @param tags
     * @param layout
     * @param listener
     */

    public void bindData(List<String> tags, TMUIFloatLayout layout, WordWrapView.ItemClickListener listener) {
        // With no tags, nothing is added, and the layout is not cleared here, so callers clear it
        // first as bindView does.
        if (CollectionUtils.isEmpty(tags)) {
            return;
        }
        for (int i = 0; i < tags.size(); i++) {
            View view = LayoutInflater.from(layout.getContext()).inflate(R.layout.im_item_select_tag_button, null);
            TextView tv = (TextView) view.findViewById(R.id.im_replay_btn);
            String tagName = tags.get(i);
            tv.setText(tagName);
            // A per-iteration copy lets each lambda capture its own position; the third tag, for
            // example, reports index 2.
            int index = i;
            tv.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(tagName, index);
                }
            });
            // Buttons are appended to whatever the layout already holds, in list order.
            layout.addView(view);

        }

    }


    @Override
    public void bindView(View view, int position, TTagReplayCardMsg content, UIMessage message) {
        ViewHolder holder = (ViewHolder) view.getTag();

        // The flag is cleared before animating, so later binds of the same message skip the
        // entrance animation.
        if (content.isNeedShowAnimation()) {
            content.setNeedShowAnimation(false);
            // The row stays invisible until the posted runnable runs after layout, when its width
            // is known.
            view.setAlpha(0);
            view.post(new Runnable() {
                @Override
                public void run() {
                    // The row starts one full width to the left: a 600-pixel row moves from -600
                    // to 0 over 300 ms while alpha goes from 0 to 1.
                    PropertyValuesHolder p1 = PropertyValuesHolder.ofFloat("translationX", -view.getWidth(), 0);
                    PropertyValuesHolder p3 = PropertyValuesHolder.ofFloat("alpha", 0, 1);

                    ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, p1, p3);
                    animator.setDuration(300);
                    animator.start();

                }
            });

        } else {
            // A recycled row may still hold alpha 0 from an earlier animation, so it is reset to
            // fully visible.
            view.setAlpha(1);
        }

        holder.title.setText(content.getTitle());
        // Contents are copied in infoList order, so a button's position indexes straight back into
        // infoList on click.
        List<TTagReplayCardMsg.CardInfo> infoList = content.getCardInfo();
        List<String> list = new ArrayList<>();
        for (TTagReplayCardMsg.CardInfo info : infoList) {
            list.add(info.content);
        }
        // Clearing is needed because bindData only appends and the row may be recycled from
        // another message.
        holder.replayLayout.removeAllViews();
        bindData(list, holder.replayLayout, new WordWrapView.ItemClickListener() {
            @Override
            public void onItemClick(String tag, int pos) {
                TGroup group = null;
                if (view.getContext() != null) {
                    // The group is read from the current conversation fragment at tap time, not
                    // when the row is bound.
                    group = IChatProvider.getIChat().getTConversationFragment().getGroup();
                }
                // Without a group, or with a different app-info constant, the tap has no effect
                // and reports nothing.
                if (group != null && TSDKIMKit.appInfo == TConstact.TAppInfo.TO8TO) {
                    TTagReplayCardMsg.CardInfo info = infoList.get(pos);
                    // Sends the card id together with the tapped entry's question id.
                    clickRelayCardMsg(message.mMessage, content.getCardId(), info.questionId, group);
                    AppWidgetClickEvent.build().setWidgetUid("quick_answer_card")
                            .setWidgetTitle(content.getLatTextContent())
                            .putString("widget_subtitle", info.content)
                            .putString("widget_type", widget_type)
                            .report();
                }
            }

        });
        // The hasShow flag on the message limits the show event to one report per message object,
        // although bindView runs on every rebind.
        if (!content.isHasShow()) {
            AppWidgetShowEvent.build().setWidgetUid("quick_answer_card")
                    .setWidgetTitle(content.getLatTextContent())
                    .putString("widget_type", widget_type)
                    .report();
            content.setHasShow(true);
        }
    }

    /**
     * Auto-chat is paused and the card message is deleted before the request, so a second tap
     * cannot reach a card that is already gone; on an error, auto-chat resumes in quotation mode
     * and the input bar shows otherwise.
     */
    public void clickRelayCardMsg(Message message, int cardId, int index, TGroup group) {
        // Pausing comes first, so no scheduled auto-chat step runs while the request is in flight.
        TAutoChatManager.getInstance().pause().setReplayCardMsg(null);
        TTagReplayCardMsg.deleteMsg(message);
        // With no group, auto-chat stays paused and the card is deleted, but no request is sent.
        if (group != null) {
            if (DecorationQuotation.isQuotation()) {
                // Quotation mode calls calcSendCardMessage; any other mode calls reqReplay and
                // also updates the bottom input bar.
                TImDesignApi.calcSendCardMessage(group.getGroupId(), group.getCorpId(), group.getProjectId(), cardId, index, new ResponseCallback<TAutoChatConfig>() {
                    @Override
                    public void onSuccess(TAutoChatConfig result) {
                        if (result != null) {
                            // The server response decides whether auto-chat stays enabled in the
                            // shared chat config.
                            TAutoChatManager.getInstance().getChatConfig().setAutoChat(result.isAutoChat());
                            if (result.isAutoChat()) {
                                // A non-positive next-request time falls back to 4: 0 gives 4, and
                                // 2.5 stays 2.5.
                                float time = result.getNextRequestTime() > 0 ? result.getNextRequestTime() : 4;
                                TAutoChatManager.getInstance().delayStart(time);
                            } else {
                                TAutoChatManager.getInstance().pause();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiError throwable) {
                        TAutoChatManager.getInstance().delayStart(4);
                    }
                });
            } else {
                TImDesignApi.reqReplay(group.getCorpId(), group.getProjectId(), cardId, index, group.getGroupId(), new ResponseCallback<TAutoChatConfig>() {
                    @Override
                    public void onSuccess(TAutoChatConfig result) {
                        if (result != null) {
                            TAutoChatManager.getInstance().getChatConfig().setAutoChat(result.isAutoChat());
                            // The finish flag from the response decides how the input bar is
                            // updated.
                            EventBus.getDefault().post(new Event.ShowBottomInputEvent(result.isFinish()));

                            if (result.isAutoChat()) {
                                float time = result.getNextRequestTime() > 0 ? result.getNextRequestTime() : 4;
                                TAutoChatManager.getInstance().delayStart(time);
                            } else {
                                TAutoChatManager.getInstance().pause();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiError throwable) {
                        EventBus.getDefault().post(new Event.ShowBottomInputEvent(true));
                    }
                });
            }
        }
    }
}
