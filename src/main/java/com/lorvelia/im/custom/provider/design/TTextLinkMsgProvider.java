/*
 * Renders a text-link message as a title above a numbered list of questions. Tapping a question
 * sends its text and question id as a smart-chat reply to the message's target through
 * TImDesignApi. The list is rebuilt on every bind.
 */
package com.lorvelia.im.custom.provider.design;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvelia.im.R;
import com.lorvelia.im.custom.message.design.QuestionBean;
import com.lorvelia.im.custom.message.design.TTextLinkMsg;
import com.lorvelia.im.repository.api.TImDesignApi;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = TTextLinkMsg.class)
public class TTextLinkMsgProvider extends IContainerItemProvider.MessageProvider<TTextLinkMsg> {
    @Override
    public Spannable getContentSummary(TTextLinkMsg data) {
        if (data != null) {
            return new SpannableString(data.getTrip());
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int position, TTextLinkMsg content, UIMessage message) {

    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.im_view_text_link_info, null);
        ViewHolder holder = new ViewHolder();
        holder.tvTitle = view.findViewById(R.id.tv_title);
        holder.llBody = view.findViewById(R.id.ll_body);
        view.setTag(holder);
        return view;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindView(View view, int position, TTextLinkMsg content, UIMessage message) {
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.tvTitle.setText(content.getTitle());
        // Rows left over from the message previously bound to this recycled view are removed
        // first.
        holder.llBody.removeAllViews();
        // If any row fails to build, the loop stops there; rows already added stay visible and the
        // exception is only printed.
        try {
            // Numbering starts at 1, so the first question shows "1. " and the second "2. ".
            int index = 1;
            for (QuestionBean item : content.getLinkText()) {
                View v = View.inflate(view.getContext(), R.layout.qa_text_view, null);
                TextView tvIndex = v.findViewById(R.id.tv_index);
                TextView tvTitle = v.findViewById(R.id.tv_title);
                tvIndex.setText(index + ". ");
                tvTitle.setText(item.content);
                // Each click sends the conversation's target id, the question's text, its question
                // id, and 0 as the last argument.
                v.setOnClickListener(mView -> TImDesignApi.smartChatReply(message.getTargetId(), item.content, item.questionId, 0));
                holder.llBody.addView(v);
                index++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static class ViewHolder {
        TextView tvTitle;
        LinearLayout llBody;
    }
}
