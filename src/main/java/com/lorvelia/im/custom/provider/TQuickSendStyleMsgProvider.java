/*
 * Shows a quick-send message as a bubble with a title and a list of tappable reply texts parsed
 * from a JSON array in customInfo. Tapping a reply sends its text as a plain text message into the
 * same conversation. Entries whose sendType is not 1 also report the tap, with their contentAnswer
 * data, to TCommonRepository. newView stores a ViewHolder as the view's tag and bindView reads it
 * back. Long-pressing opens the kit's long-click action dialog, which stays registered with
 * RongMessageItemLongClickActionManager while it is showing.
 */
package com.lorvelia.im.custom.provider;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorvelia.im.R;
import com.lorvelia.im.custom.message.TQuickSendStyleMsg;
import com.lorvelia.im.repository.impl.TCommonRepository;
import com.lorvelia.im.repository.remote.TSubscriber;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import io.rong.imkit.RongIM;
import io.rong.imkit.RongMessageItemLongClickActionManager;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.utilities.OptionsPopupDialog;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imkit.widget.provider.MessageItemLongClickAction;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import common.ToastUtils;

/**
 * 快捷发送样式消息
 */
@ProviderTag(messageContent = TQuickSendStyleMsg.class, showReadState = true)
public class TQuickSendStyleMsgProvider extends IContainerItemProvider.MessageProvider<TQuickSendStyleMsg> {

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.im_view_quick_send_style, null);
        ViewHolder holder = new ViewHolder();
        holder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
        holder.llBody = (LinearLayout) view.findViewById(R.id.ll_send_items);
        holder.vLine = view.findViewById(R.id.v_line);
        view.setTag(holder);
        return view;
    }


    @Override
    public void onItemClick(View view, int i, TQuickSendStyleMsg content, UIMessage message) {
    }

    @Override
    public void bindView(View v, int position, TQuickSendStyleMsg content, UIMessage data) {
        ViewHolder holder = (ViewHolder) v.getTag();
        // Direction picks the right or left file-style bubble. It is set on every bind because a
        // recycled view may have shown the other direction.
        if (data.getMessageDirection() == Message.MessageDirection.SEND) {
            v.setBackgroundResource(io.rong.imkit.R.drawable.rc_ic_bubble_right_file);
        } else {
            v.setBackgroundResource(io.rong.imkit.R.drawable.rc_ic_bubble_left_file);
        }
        holder.tvTitle.setText(content.title);
        // Clears reply rows added by an earlier bind of this recycled view; without it, rows would
        // pile up on each rebind.
        holder.llBody.removeAllViews();
        try {
            // customInfo must be a JSON array of objects, each read for "content", "sendType" and
            // "contentAnswer". If it fails to parse, the exception is printed and no rows are
            // added.
            JSONArray jsonArray = new JSONArray(content.customInfo);
            // The separator line is shown only when there is at least one entry; an empty array
            // hides it.
            if (jsonArray.length() > 0) {
                holder.vLine.setVisibility(View.VISIBLE);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    // Each entry gets its own inflated text view, whose click handler captures
                    // that entry's JSON object and the bound UIMessage.
                    TextView itemView = (TextView) View.inflate(v.getContext(), R.layout.im_quick_send_txt, null);
                    itemView.setText(jsonObject.optString("content"));
                    itemView.setOnClickListener(view -> {
                        // Every tap reports a widget click event tagged with the host context's
                        // class before any message is sent.
                        if (v.getContext() != null) {
                            AppWidgetClickEvent.build()
                                    .setPageUid(v.getContext().getClass())
                                    .setWidgetUid("decoration_gift_btn")
                                    .report();
                        }
                        // A missing sendType defaults to 1, which takes the plain-send branch. Any
                        // other value, for example 2, sends the text and also calls the
                        // repository.
                        if (jsonObject.optInt("sendType", 1) != 1) {
                            // The text goes to the bound message's target and conversation type,
                            // with no push content, push data or send callback.
                            RongIM.getInstance().sendMessage(Message.obtain(data.getTargetId(), data.getConversationType(),
                                    TextMessage.obtain(itemView.getText().toString())), (String) null, (String) null,
                                    (IRongCallback.ISendMessageCallback) null);
                            // A missing "contentAnswer" is reported as a null answer map.
                            JSONObject contentAnswer = jsonObject.optJSONObject("contentAnswer");
                            Map returnData = contentAnswer == null ? null : new Gson().fromJson(contentAnswer.toString(), Map.class);
                            // In a private chat the id argument after the sender is the current
                            // user's id; in any other conversation it is the target id. The
                            // conversation type is passed as its numeric value.
                            TCommonRepository.getInstance()
                                    .sendQuickSendMessage(returnData,
                                            jsonObject.optInt("sendType"),
                                            data.getSenderUserId(),
                                            data.getConversationType() == Conversation.ConversationType.PRIVATE ? RongIM.getInstance().getCurrentUserId() : data.getTargetId(),
                                            data.getConversationType().getValue())
                                    .subscribe(new TSubscriber<Integer>() {
                                        @Override
                                        public void onSuccess(Integer aVoid) {

                                        }

                                        // Only failures are surfaced, as a toast with the error
                                        // text; success is ignored.
                                        @Override
                                        public void onFail(String error) {
                                            ToastUtils.show(error);
                                        }
                                    });
                        } else {
                            RongIM.getInstance().sendMessage(Message.obtain(data.getTargetId(), data.getConversationType(),
                                    TextMessage.obtain(itemView.getText().toString())), (String) null, (String) null,
                                    (IRongCallback.ISendMessageCallback) null);
                        }
                    });
                    holder.llBody.addView(itemView);
                }
            } else {
                holder.vLine.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public Spannable getContentSummary(TQuickSendStyleMsg data) {
        return new SpannableString(data.title);
    }

    @Override
    public void onItemLongClick(View view, int position, TQuickSendStyleMsg content, UIMessage message) {
        // Fetches the actions that apply to this message and sorts them by descending priority, so
        // priorities 1, 5, 3 become 5, 3, 1.
        List<MessageItemLongClickAction> messageItemLongClickActions = RongMessageItemLongClickActionManager.getInstance().getMessageItemLongClickActions(message);
        Collections.sort(messageItemLongClickActions, new Comparator<MessageItemLongClickAction>() {
            @Override
            public int compare(MessageItemLongClickAction lhs, MessageItemLongClickAction rhs) {
                return rhs.priority - lhs.priority;
            }
        });
        // Titles are collected in the sorted order, so the index the dialog reports maps straight
        // back to the action list.
        final List<String> items = new ArrayList();

        for (MessageItemLongClickAction action : messageItemLongClickActions) {
            items.add(action.getTitle(view.getContext()));
        }
        OptionsPopupDialog dialog = OptionsPopupDialog.newInstance(view.getContext(), items.toArray(new String[items.size()]))
                .setOptionsPopupDialogListener(new OptionsPopupDialog.OnOptionsItemClickedListener() {
                    @Override
                    public void onOptionsItemClicked(int which) {
                        MessageItemLongClickAction action = messageItemLongClickActions.get(which);
                        // When the chosen action's listener returns false, the base provider's
                        // onItemLongClickAction handles the option instead.
                        if (!action.listener.onMessageItemLongClick(view.getContext(), message)) {
                            onItemLongClickAction(view, position, message);
                        }
                    }
                });
        // The dialog and the raw message are registered with the manager while the dialog is open.
        // The dismiss listener clears both, so neither stays registered after the dialog closes.
        RongMessageItemLongClickActionManager.getInstance().setLongClickDialog(dialog);
        RongMessageItemLongClickActionManager.getInstance().setLongClickMessage(message.getMessage());
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                RongMessageItemLongClickActionManager.getInstance().setLongClickDialog(null);
                RongMessageItemLongClickActionManager.getInstance().setLongClickMessage(null);
            }
        });
        dialog.show();
    }

    /**
     * Holds the title, the container for reply rows and the separator, filled once in newView and
     * reused by bindView.
     */
    static class ViewHolder {
        TextView tvTitle;
        LinearLayout llBody;
        View vLine;
    }

}
