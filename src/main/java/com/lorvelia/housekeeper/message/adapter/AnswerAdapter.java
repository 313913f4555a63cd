/*
 * Shows the user's answered questions in a ListView, one row per answer bean, and reuses row views
 * through a holder kept in each row's tag. For each row, getView shows the answer text, the
 * subject, the answer date and a like count, and sets a click handler. That handler passes the
 * row's bean to whatever AnswerClickListener was last given to setListener. The adapter keeps the
 * caller's list object as given, so it always reads that list's current contents.
 */
package com.lorvelia.housekeeper.message.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvelia.api.entity.msg.TMsgAnswerData;
import com.lorvelia.housekeeper.R;

import java.util.List;

/**
 * 我回答的问题的列表适配器
 */
public class AnswerAdapter extends BaseAdapter {

    private final LayoutInflater inflater;

    /**
     * The caller's list, stored without copying; getCount and getView read it directly, so a null
     * list fails on the first getCount.
     */
    private final List<TMsgAnswerData.TMsgAnswerBean> answers;

    public AnswerAdapter(Context context, List<TMsgAnswerData.TMsgAnswerBean> answers) {
        this.inflater = LayoutInflater.from(context);
        this.answers = answers;
    }

    @Override
    public int getCount() {
        return answers.size();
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
        AnswerViewHolder viewHolder;
        // A null convertView means no row is being recycled: inflate one and keep its holder in
        // the tag, so that later reuse of the row skips the findViewById lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.msg_index_list_item_answer, null, false);
            viewHolder = new AnswerViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AnswerViewHolder) convertView.getTag();
        }
        // The bean is final so the click handler below captures the bean for this position and not
        // whatever the recycled row shows later.
        final TMsgAnswerData.TMsgAnswerBean bean = answers.get(postion);
        StringBuilder builder = new StringBuilder();
        // The text goes through Html.fromHtml, so the answer content is encoded first and shown as
        // plain text.
        builder.append(" 我的回答&nbsp;<font color='#666666'>");
        // String.valueOf turns a null content into the text "null" instead of throwing, so a bean
        // without content still renders.
        builder.append(TextUtils.htmlEncode(String.valueOf(bean.getContent())));
        builder.append("</font>");
        AnswerViewHolder.getContentView(viewHolder).setText(Html.fromHtml(builder.toString()));
        AnswerViewHolder.getTitleView(viewHolder).setText(bean.getSubject());
        AnswerViewHolder.getTimeView(viewHolder).setText("回答于      " + bean.getAnswerdate());
        // Both branches set the icon and the count view, because a recycled row keeps the state of
        // its previous bean; a row that showed 5 likes and is rebound to a bean with 0 must be
        // reset. INVISIBLE keeps the count's space in the layout.
        if (bean.getLikeNum() > 0) {
            AnswerViewHolder.getGoodStatusIcon(viewHolder).setSelected(true);
            AnswerViewHolder.getGoodNumView(viewHolder).setVisibility(View.VISIBLE);
            AnswerViewHolder.getGoodNumView(viewHolder).setText("" + bean.getLikeNum());
        } else {
            AnswerViewHolder.getGoodNumView(viewHolder).setVisibility(View.INVISIBLE);
            AnswerViewHolder.getGoodStatusIcon(viewHolder).setSelected(false);
        }
        // Each bind installs a new handler that replaces the one from the row's previous use. The
        // listener field is read at click time, so calling setListener after rows are bound still
        // takes effect.
        AnswerViewHolder.getLayout(viewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onClickItem(bean);
            }
        });
        return convertView;
    }

    /**
     * Holds the six child views looked up once per inflated row; the static getters are how
     * getView reaches them.
     */
    public static class AnswerViewHolder {
        private final LinearLayout layout;
        private final ImageView goodStatusIcon;
        private final TextView titleView;
        private final TextView timeView;
        private final TextView contentView;
        private final TextView goodNumView;

        public AnswerViewHolder(View itemView) {
            layout = (LinearLayout) itemView.findViewById(R.id.layout_param);
            goodStatusIcon = (ImageView) itemView.findViewById(R.id.img_good_status);
            titleView = (TextView) itemView.findViewById(R.id.txt_title);
            timeView = (TextView) itemView.findViewById(R.id.txt_time);
            contentView = (TextView) itemView.findViewById(R.id.txt_content);
            goodNumView = (TextView) itemView.findViewById(R.id.txt_good_num);
        }

        static TextView getContentView(AnswerViewHolder holder) {
            return holder.contentView;
        }

        static TextView getGoodNumView(AnswerViewHolder holder) {
            return holder.goodNumView;
        }

        static LinearLayout getLayout(AnswerViewHolder holder) {
            return holder.layout;
        }

        static ImageView getGoodStatusIcon(AnswerViewHolder holder) {
            return holder.goodStatusIcon;
        }

        static TextView getTimeView(AnswerViewHolder holder) {
            return holder.timeView;
        }

        static TextView getTitleView(AnswerViewHolder holder) {
            return holder.titleView;
        }
    }

    /**
     * Null is accepted and makes row clicks do nothing.
     */
    public void setListener(AnswerClickListener listener) {
        this.listener = listener;
    }

    private AnswerClickListener listener;

    public interface AnswerClickListener {
        void onClickItem(TMsgAnswerData.TMsgAnswerBean bean);
    }

}
