/*
 * Shows the user's own questions in a ListView and reuses each row through a holder stored in its
 * tag. getView writes the answer and view counts, the subject and the post date into the row. It
 * uses the question's type to choose whether the status line is shown and how it is coloured. A
 * click on the row hands the question bean to the QuestionClickListener set through setListener,
 * if there is one.
 */
package com.lorvelia.housekeeper.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvelia.api.entity.msg.TMsgQuestionData;
import com.lorvelia.housekeeper.R;

import java.util.List;

/**
 * 我的问题的列表适配器
 */
public class QuestionAdapter extends BaseAdapter {

    private final LayoutInflater inflater;

    /**
     * The list object passed in by the caller; getCount and getView read it directly.
     */
    private final List<TMsgQuestionData.TMsgQuestionBean> questions;


    public QuestionAdapter(Context context, List<TMsgQuestionData.TMsgQuestionBean> questions) {
        this.inflater = LayoutInflater.from(context);
        this.questions = questions;
        questions.clear();
    }

    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int postion, View convertView, ViewGroup parent) {
        QuestionViewHolder viewHolder;
        // With no recycled row, inflate a new one and store its holder in the tag so later reuse
        // skips findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.msg_index_list_item_question, null, false);
            viewHolder = new QuestionViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (QuestionViewHolder) convertView.getTag();
        }
        // Final so the click handler below captures this position's question.
        final TMsgQuestionData.TMsgQuestionBean question = questions.get(postion);
        // Counts are concatenated with their suffixes; the trailing spaces are part of the
        // displayed answer text.
        QuestionViewHolder.getAnswerView(viewHolder).setText(question.getAnswner_nums() + "回答          ");
        QuestionViewHolder.getViewNumView(viewHolder).setText(question.getView_nums() + "人看过");

        QuestionViewHolder.getContentView(viewHolder).setText(question.getSubject());
        // Type 1 shows the status in orange and selected, type 0 in grey and unselected, and -1 or
        // any other value hides it while keeping its space. The visible branches set colour,
        // selection and text every time because a recycled row keeps the state of its previous
        // question.
        if (question.getType() == 1) {
            QuestionViewHolder.getStatusView(viewHolder).setVisibility(View.VISIBLE);
            QuestionViewHolder.getStatusView(viewHolder).setTextColor(0xffffa629);
            QuestionViewHolder.getStatusView(viewHolder).setSelected(true);
            QuestionViewHolder.getStatusView(viewHolder).setText(question.getStatus());
        } else if (question.getType() == 0) {
            QuestionViewHolder.getStatusView(viewHolder).setVisibility(View.VISIBLE);
            QuestionViewHolder.getStatusView(viewHolder).setTextColor(0xff999999);
            QuestionViewHolder.getStatusView(viewHolder).setSelected(false);
            QuestionViewHolder.getStatusView(viewHolder).setText(question.getStatus());
        } else if (question.getType() == -1) {
            // The hidden branches leave the old text and colour on the view; this is harmless
            // because the view becomes visible again only through type 1 or 0, which set
            // everything.
            QuestionViewHolder.getStatusView(viewHolder).setVisibility(View.INVISIBLE);
        } else {
            QuestionViewHolder.getStatusView(viewHolder).setVisibility(View.INVISIBLE);
        }
        QuestionViewHolder.getTimeView(viewHolder).setText(question.getPutdate());

        // A new handler replaces the previous one on each bind. The listener is read at click
        // time, so it may be set or cleared after binding.
        QuestionViewHolder.getLayout(viewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickItem(question);
                }
            }
        });
        return convertView;
    }

    /**
     * Caches the six child views of one inflated row; getView reaches them through the static
     * getters.
     */
    public static class QuestionViewHolder {
        private final RelativeLayout layout;
        private final TextView contentView;
        private final TextView timeView;
        private final TextView answerView;
        private final TextView viewNumView;
        private final TextView statusView;

        public QuestionViewHolder(View itemView) {
            layout = (RelativeLayout) itemView.findViewById(R.id.layout_param);
            contentView = (TextView) itemView.findViewById(R.id.txt_content);
            timeView = (TextView) itemView.findViewById(R.id.txt_time);
            answerView = (TextView) itemView.findViewById(R.id.txt_answer);
            viewNumView = (TextView) itemView.findViewById(R.id.txt_view_num);
            statusView = (TextView) itemView.findViewById(R.id.txt_status);
        }

        static TextView getAnswerView(QuestionViewHolder holder) {
            return holder.answerView;
        }

        static TextView getContentView(QuestionViewHolder holder) {
            return holder.contentView;
        }

        static RelativeLayout getLayout(QuestionViewHolder holder) {
            return holder.layout;
        }

        static TextView getStatusView(QuestionViewHolder holder) {
            return holder.statusView;
        }

        static TextView getTimeView(QuestionViewHolder holder) {
            return holder.timeView;
        }

        static TextView getViewNumView(QuestionViewHolder holder) {
            return holder.viewNumView;
        }
    }

    public void setListener(QuestionClickListener listener) {
        this.listener = listener;
    }

    private QuestionClickListener listener;

    public interface QuestionClickListener {
        void onClickItem(TMsgQuestionData.TMsgQuestionBean bean);
    }

}
